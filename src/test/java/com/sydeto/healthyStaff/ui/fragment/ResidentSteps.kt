package com.sydeto.healthyStaff.ui.fragment

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.activity.resident.ResidentDetailActivity
import com.sydeto.healthyStaff.ui.adapter.ResidentAdapter
import org.robolectric.Shadows.shadowOf

/** The steps a user takes to the residents: logged in, the resident tab, a row, a filter. */
abstract class ResidentSteps : HomeSteps() {
    /**
     * The names in the adapter's order.
     */
    fun RecyclerView.names() = (adapter as ResidentAdapter).datas.map { it.username }

    /** Taps row [pos] of [rv] once it is laid out. */
    fun tap(rv: RecyclerView, pos: Int) {
        // Scrolling makes the list bind a view holder for [pos].
        rv.scrollToPosition(pos)
        idleUntil { rv.findViewHolderForAdapterPosition(pos) != null }
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /** Opens the filter under [anchor] and returns the popup shown. */
    fun popup(anchor: View): PopupWindow {
        val before = shadowOf(app).latestPopupWindow
        // The tap is repeated each round until a popup other than [before] is showing, so a popup
        // left from an earlier filter is never returned.
        idleUntil { anchor.performClick(); shadowOf(app).latestPopupWindow.let { it != before && it?.isShowing == true } }
        return shadowOf(app).latestPopupWindow
    }

    /** Logs in and opens the resident tab; returns its list, loaded. */
    fun residentTab(): ResidentListFragment {
        val list = tab(R.id.resident_container, ResidentManagementFragment::class.java)
            .childFragmentManager.fragments.filterIsInstance<ResidentListFragment>().single()
        idleUntil { list.recyclerView!!.names().isNotEmpty() }
        return list
    }

    /** The detail of the resident named [name], opened from the list. */
    fun detail(name: String): ResidentDetailActivity {
        val rv = residentTab().recyclerView!!
        // A name not in the list gives -1, which never gets a row.
        tap(rv, rv.names().indexOf(name))
        return next(ResidentDetailActivity::class.java).also { d -> idleUntil { d.viewModel.detail.value != null } }
    }
}
