/*
 * Stores the running Application in a static field during onCreate, so code without a Context can
 * reach it.
 */
package com.sydeto.common.base

import android.app.Application

open class BaseApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        sApplication = this
    }

    companion object {
        private var sApplication: Application? = null

        fun getApplication(): Application? {
            return sApplication
        }
    }
}
