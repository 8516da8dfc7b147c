package com.sydeto.healthyStaff.ui.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.StandInTest
import com.sydeto.healthyStaff.ui.activity.HomeActivity
import org.robolectric.Shadows.shadowOf

/** The steps to a tab of the home screen: logged in as the doctor, the tab tapped. */
abstract class HomeSteps : StandInTest() {
    /**
     * Set by tab(); fromMine and the tests reach the home screen through it.
     */
    lateinit var home: HomeActivity

    fun <T : Fragment> tab(id: Int, cls: Class<T>): T {
        logIn()
        // next() takes the next started activity, so wait until the login has asked for the home
        // screen.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        home = next(HomeActivity::class.java)
        home.findViewById<View>(id).performClick()
        // single() fails if the tab holds anything other than exactly one [cls] fragment.
        return home.supportFragmentManager.fragments.filterIsInstance(cls).single()
    }

    /** Taps [id] on the mine tab and returns the screen it opens. */
    fun <T : Activity> fromMine(id: Int, cls: Class<T>): T {
        tab(R.id.mine_container, MineFragment::class.java).requireView().findViewById<View>(id).performClick()
        return next(cls)
    }
}
