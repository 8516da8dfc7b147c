/*
 * Declares the singleton Dagger component built from the support injection module, AppModule and
 * ActivityBuilderModule. The builder binds the App instance, so those modules can depend on it,
 * and inject(app) fills App's fields.
 */
package com.sydeto.healthyStaff.di.component

import com.sydeto.healthyStaff.App
import com.sydeto.lighting.di.module.ActivityBuilderModule
import com.sydeto.lighting.di.module.AppModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, ActivityBuilderModule::class])
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: App): Builder

        fun build(): AppComponent
    }

    fun inject(app: App)
}
