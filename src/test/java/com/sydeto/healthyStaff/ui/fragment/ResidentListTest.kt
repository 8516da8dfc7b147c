/*
 * Walks the resident tab the way a user would, using the steps from `ResidentSteps`. It checks the
 * list order, a row rebinding without diseases, and the three-level area filter with its reset to
 * all. It then checks the service package filter, which is carried into the search screen, where
 * the sign filter and a keyword narrow the list further before a row opens the detail. The filters
 * build on each other, so each expected list depends on every filter set before it.
 */
package com.sydeto.healthyStaff.ui.fragment

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Resident
import com.sydeto.healthyStaff.ui.activity.resident.ResidentDetailActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentSearchActivity
import com.sydeto.healthyStaff.ui.adapter.ResidentAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resident tab: the list, its filters, the search screen and a row opening the detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ResidentListTest : ResidentSteps() {
    @Test
    fun listFiltersSearchAndDetail() {
        val list = residentTab()
        val rv = list.recyclerView!!
        // The list arrives in this order, and the later filter checks assume it.
        assertEquals(listOf("陈秀英", "刘强", "孙志明", "王建国", "赵丽"), rv.names())
        // a row rebound to a resident without a disease list drops the labels it showed
        val row = rv.findViewHolderForAdapterPosition(0) as ResidentAdapter.ResidentViewHolder
        assertEquals(View.VISIBLE, row.labelsView.visibility)
        // The row is rebound in place with JSON whose disease list is null, with no reload from
        // the server.
        row.setData(Gson().fromJson("{\"username\":\"新居民\",\"diseases_list\":null}", Resident::class.java))
        assertEquals(View.GONE, row.labelsView.visibility)

        // area: 东城区 > 光明街道 > 阳光社区居委会, then 全部 in the first column: every resident again
        val sunny = popup(list.requireView().findViewById(R.id.filter_area)).contentView
        tap(sunny.findViewById(R.id.rv_level1), 1)
        tap(sunny.findViewById(R.id.rv_level2), 2)
        tap(sunny.findViewById(R.id.rv_level3), 1)
        idleUntil { rv.names() == listOf("赵丽") }
        // The area popup opens again at the top level; index 0 there clears the area filter.
        tap(popup(list.requireView().findViewById(R.id.filter_area)).contentView.findViewById(R.id.rv_level1), 0)
        idleUntil { rv.names().size == 5 }
        // With no area chosen, the label falls back to its default string.
        assertEquals(list.getString(R.string.area_filter), list.view<android.widget.TextView>(R.id.tv_area).text.toString())

        // area: 东城区 > 和平街道 > 安康社区居委会
        val area = popup(list.requireView().findViewById(R.id.filter_area)).contentView
        tap(area.findViewById(R.id.rv_level1), 1)
        tap(area.findViewById(R.id.rv_level2), 1)
        tap(area.findViewById(R.id.rv_level3), 2)
        // Only this community's two residents remain.
        idleUntil { rv.names() == listOf("刘强", "孙志明") }
        assertEquals("安康社区居委会", list.view<android.widget.TextView>(R.id.tv_area).text.toString())

        // service package: 慢病管理服务包
        tap(popup(list.requireView().findViewById(R.id.filter_service_pkg)).contentView.findViewById(R.id.pv_vListRv), 2)
        idleUntil { rv.names() == listOf("孙志明") }

        // the search box carries the filters; keyword and sign narrow further
        home.findViewById<View>(R.id.search_container).performClick()
        // The search screen opens with the tab's filters already applied, so it starts at the same
        // single resident.
        val search = next(ResidentSearchActivity::class.java)
        val srv = search.findViewById<RecyclerView>(R.id.recycler)
        idleUntil { srv.names() == listOf("孙志明") }
        // Package index 0 lifts the package filter, which leaves the area's two residents.
        tap(popup(search.findViewById(R.id.filter_service_pkg)).contentView.findViewById(R.id.pv_vListRv), 0)
        idleUntil { srv.names() == listOf("刘强", "孙志明") }
        // area back to all: the popup opens at the top level
        val all = popup(search.findViewById(R.id.filter_area)).contentView
        tap(all.findViewById(R.id.rv_level1), 1)
        tap(all.findViewById(R.id.rv_level2), 1)
        tap(all.findViewById(R.id.rv_level3), 0)
        idleUntil { srv.names().size == 5 }
        // Sign index 1 leaves one resident and index 2 leaves the other four, so these two options
        // split all five.
        tap(popup(search.findViewById(R.id.filter_sign)).contentView.findViewById(R.id.pv_vListRv), 1)
        idleUntil { srv.names() == listOf("赵丽") }
        tap(popup(search.findViewById(R.id.filter_sign)).contentView.findViewById(R.id.pv_vListRv), 2)
        idleUntil { srv.names() == listOf("陈秀英", "刘强", "孙志明", "王建国") }
        // The keyword is applied only when the search icon is tapped.
        search.findViewById<EditText>(R.id.et_keyword).setText("刘")
        search.findViewById<View>(R.id.iv_search).performClick()
        idleUntil { srv.names() == listOf("刘强") }

        tap(srv, 0)
        val detail = next(ResidentDetailActivity::class.java)
        idleUntil { detail.view<android.widget.TextView>(R.id.tv_username).text.toString() == "刘强" }
    }

    /**
     * A local shorthand for finding a view in a fragment's root view.
     */
    private fun <T : View> androidx.fragment.app.Fragment.view(id: Int): T = requireView().findViewById(id)
}
