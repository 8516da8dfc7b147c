/*
 * Wires dependency injection at startup: init builds the component, injects the App, then
 * registers lifecycle callbacks so each activity created afterwards is injected. An activity
 * created before init is skipped, so init must run first. Only activities implementing
 * HasSupportFragmentInjector are handled. For those that are also FragmentActivity, a recursive
 * fragment callback injects every Injectable fragment, child fragments included.
 */
package com.sydeto.healthyStaff.di.injector

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sydeto.healthyStaff.App
import com.sydeto.healthyStaff.di.component.DaggerAppComponent
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

/**
 * Injects the App, then every activity that has an injector as it is created, and every Injectable
 * fragment inside such an activity.
 */
object AppInjector {
    fun init(app: App) {
        DaggerAppComponent.builder().application(app).build().inject(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Android dispatches this from inside the activity's super.onCreate, so the activity's
            // injected fields are set once that call returns.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun handleActivity(activity: Activity) {
        // An activity without HasSupportFragmentInjector gets neither activity nor fragment
        // injection.
        if (activity !is HasSupportFragmentInjector) return
        AndroidInjection.inject(activity)
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // The callback runs after the fragment's own onCreate has returned, so injected
                // fields are not yet set inside that onCreate.
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    if (f is Injectable) AndroidSupportInjection.inject(f)
                }
            }, true
        )
    }
}
