/*
 * Empty AppGlideModule that lets Glide's annotation processor generate the app's API.
 */
package com.sydeto.healthyStaff

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule()
