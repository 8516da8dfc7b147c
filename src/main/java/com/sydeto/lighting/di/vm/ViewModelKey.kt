/*
 * Marks a Dagger map binding so that its ViewModel class becomes the key ViewModelFactory looks
 * up.
 */
package com.sydeto.lighting.di.vm

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
