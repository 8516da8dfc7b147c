/*
 * Provides app-wide singletons, the App as Context and private SharedPreferences built from it,
 * and includes ViewModelModule and RemoteModule so their bindings join the same component.
 */
package com.sydeto.lighting.di.module

import android.content.Context
import android.content.SharedPreferences

import com.sydeto.healthyStaff.App

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [ViewModelModule::class, RemoteModule::class])
class AppModule {

    @Singleton
    @Provides
    fun provideContext(application: App): Context {
        return application
    }

    @Singleton
    @Provides
    fun provideSharedPreference(context: Context): SharedPreferences{
        return context.getSharedPreferences("JKHM", Context.MODE_PRIVATE)
    }
}
