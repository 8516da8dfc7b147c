/*
 * Opens My Performance from the Mine tab through HomeSteps, picks a date range in the calendar
 * dialog and checks which finished services are listed. Taps on the calendar are reproduced by
 * calling its date-change listener, read by reflection. That way the range logic sees exactly the
 * days from and to, in that order.
 */
package com.sydeto.healthyStaff.ui.activity.settings

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.fragment.HomeSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MyPerformanceActivityTest : HomeSteps() {
    /**
     * Returns null while the row at pos is not bound, which is why the checks wait for non-null
     * rows.
     */
    private fun RecyclerView.row(pos: Int): View? = findViewHolderForAdapterPosition(pos)?.itemView

    @Test
    fun pickedRangeShowsItsFinishedServices() {
        val screen = fromMine(R.id.tvMyPerformance, MyPerformanceActivity::class.java)
        screen.findViewById<View>(R.id.date_container).performClick()
        idleUntil { screen.dialog()?.dialog?.isShowing == true }
        val dialog = screen.dialog()!!.dialog as AlertDialog
        // Searches the dialog's view tree depth first for the CalendarView.
        fun find(v: View): CalendarView? = v as? CalendarView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val calendar = find(dialog.window!!.decorView)!!
        // the user taps the first and the last day of the range
        val tapped = ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener")
        val from = LocalDate.now().minusDays(5)
        val to = LocalDate.now().minusDays(2)
        // CalendarView months are 0-based, hence monthValue - 1; from is five days back and to is
        // two days back.
        for (d in listOf(from, to)) tapped.onSelectedDayChange(calendar, d.year, d.monthValue - 1, d.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The range start is shown as year-month-day without zero padding.
        idleUntil { screen.findViewById<TextView>(R.id.tv_date_from).text.toString() == "${from.year}-${from.monthValue}-${from.dayOfMonth}" }
        val days = screen.findViewById<RecyclerView>(R.id.listView)
        // of the services finished one, three and ten days ago only the second lies in the range: a day with a header and one row
        idleUntil { days.adapter!!.itemCount == 1 && days.row(0)?.findViewById<RecyclerView>(R.id.recycler)?.row(1) != null }
        val day = days.row(0)!!
        // The only day in the range is three days back, titled in LocalDate's ISO form.
        assertEquals(LocalDate.now().minusDays(3).toString(), day.findViewById<TextView>(R.id.tvTitle).text.toString())
        // Row 0 of the day's inner list is its header, so the one service sits at row 1.
        val row = day.findViewById<RecyclerView>(R.id.recycler).row(1)!!
        assertEquals(listOf("王建国", "健康评估", "00:40"), listOf(R.id.tv_service_resident, R.id.tv_service_name, R.id.tv_service_consuming_time)
            .map { row.findViewById<TextView>(it).text.toString() })
    }
}
