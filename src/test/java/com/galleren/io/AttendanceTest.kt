/*
 * Drives the attendance screens under Robolectric: punching in and out from the home screen, then
 * reading the history list back through its adapter's bound rows. Each test signs in, opens a
 * screen and waits for the asynchronous loads before it asserts, because labels, toasts and counts
 * change only after replies arrive. Date ranges are set through the latest DatePickerDialog, the
 * start picker before the end picker, and counts and rows are read only after both picks.
 */
package com.galleren.io

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.galleren.io.ui.Attendance
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class AttendanceTest : AppHarness() {

    /**
     * Reads the punch button's own text, which switches between the punch-in and punch-out labels
     * as the day's state changes.
     */
    private fun label(home: MainActivity) = home.findViewById<TextView>(R.id.txt_punch)!!.text.toString()

    private fun punch(home: MainActivity, toast: String) {
        tap(home.findViewById(R.id.txt_punch)!!)
        // Matches by prefix because the toast may carry more text after the fixed message; the
        // wait is needed because the toast appears only after the request completes.
        await("toast $toast") { ShadowToast.getTextOfLatestToast()?.startsWith(toast) == true }
    }

    /** Letter, in-time and out-time of each row, as the list shows them. */
    private fun rows(attendance: Attendance) =
        rows(attendance.findViewById(R.id.recyclerView)!!) { adapter: Attendance.RecyclerAdapter ->
            val row = adapter.binding_data!!
            // Column order is date, letter, in-time, out-time, and each CharSequence becomes a
            // String so rows compare against plain string lists.
            listOf(row.atDate.text, row.atPresent.text, row.atTimeIn.text, row.atTimeOut.text).map { "$it" }
        }

    private fun pick(attendance: Attendance, view: Int, date: LocalDate) {
        tap(attendance.findViewById(view)!!)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero and LocalDate months from one, so month 11 is passed
        // as 10.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        // Only the positive button hands the date to the screen; updateDate by itself just moves
        // the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Attendance, signed in as the manager, over the picked range. */
    private fun range(from: LocalDate, to: LocalDate): Attendance {
        signIn()
        return open(Attendance::class.java).also {
            pick(it, R.id.calender_1, from)
            // The end is picked second, so the reload after it sees both ends of the range.
            pick(it, R.id.calender_2, to)
        }
    }

    private fun text(attendance: Attendance, id: Int) = attendance.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun punchInThenOutShowsInAttendance() {
        // This account has no attendance today, so the button starts at Punch In.
        signIn("ravi.kulkarni@staff.example", "ravi@123")
        val home = open(MainActivity::class.java)
        await("label") { label(home) == "Punch In" }
        punch(home, "Punch in recorded")
        await("label") { label(home) == "Punch Out" }
        punch(home, "Punch out recorded")
        // A third tap after both punches is refused with a toast instead of being recorded again.
        punch(home, "You have already punched in and out today")

        val again = open(MainActivity::class.java)
        // A fresh home screen reads the day's state back: after both punches the label stays Punch
        // Out instead of returning to Punch In.
        await("label on reopening") { label(again) == "Punch Out" }

        val attendance = open(Attendance::class.java)
        // The list runs in date order and the default range is the current month, so today's row
        // is the last one.
        val today = rows(attendance).last()
        assertEquals(LocalDate.now().toString(), today[0])
        assertEquals("P", today[1])
        // Only the shape of the times is checked (two digits each for hours, minutes and seconds),
        // because their values depend on when the test runs.
        assertTrue(today.toString(), today[2].matches(Regex("\\d\\d:\\d\\d:\\d\\d")) && today[3].matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // Today's punch is this account's only attendance in the month, so the present count is
        // one.
        assertEquals("1 Days", text(attendance, R.id.tv_present_days))
    }

    @Test
    fun historyOpensOnCurrentMonthAndPickersReload() {
        signIn()
        val attendance = open(Attendance::class.java)
        val month = YearMonth.now()
        assertEquals(month.atDay(1).toString(), text(attendance, R.id.from_date))
        assertEquals(month.atEndOfMonth().toString(), text(attendance, R.id.to_date))
        // Absent days equal today's day of the month (7 on the seventh): days up to and including
        // today with no record count as absent, and later days do not.
        await("month") { text(attendance, R.id.tv_absent_days) == "${LocalDate.now().dayOfMonth} Days" }

        pick(attendance, R.id.calender_1, LocalDate.of(2026, 11, 1))
        pick(attendance, R.id.calender_2, LocalDate.of(2026, 11, 5))
        // Five days split as two P and one H, which count as three present, and two A, which count
        // as two absent. So a half day counts toward present days.
        await("range") {
            text(attendance, R.id.tv_present_days) == "3 Days" && text(attendance, R.id.tv_absent_days) == "2 Days"
        }
        assertEquals(listOf("A", "P", "P", "H", "A"), rows(attendance).map { it[1] })
        // A row with no out-time shows the text null in that column.
        assertEquals(listOf("2026-11-04", "H", "09:01:44", "null"), rows(attendance)[3])
        assertEquals("2026-11-01", rowBoundAhead(attendance.findViewById(R.id.recyclerView)!!, 0, R.id.at_date))
    }

    @Test
    fun arrowOpensItsOwnRowWhereverTheListIsScrolled() {
        val attendance = range(LocalDate.of(2026, 10, 20), LocalDate.of(2026, 11, 3))
        val list = attendance.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The range covers the last twelve days of one month and the first three of the next, with
        // both ends included, so it has 15 rows.
        await("range") { list.adapter?.itemCount == 15 }
        // Scrolling to the last row means the tapped arrow belongs to a holder far from the top;
        // the times it reveals must still be row 14's own.
        list.scrollToPosition(14)
        val row = rowOnScreen(list, 14)
        val times = listOf(R.id.at_time_in, R.id.at_time_out).map { row.findViewById<TextView>(it)!! }
        tap(row.findViewById(R.id.show_down)!!)
        assertEquals(listOf("09:12:03", "17:55:21"), times.filter { shown(it) }.map { "${it.text}" })
        // A second tap on the same arrow collapses the row and hides both times again.
        tap(row.findViewById(R.id.show_down)!!)
        assertTrue(times.none { shown(it) })
    }

    @Test
    fun emptyRangeShowsEmptyView() {
        // The start comes after the end, so the range holds no days.
        val attendance = range(LocalDate.of(2026, 11, 5), LocalDate.of(2026, 11, 1))
        // The list's scroll container leaves the layout (GONE), and the empty view shows with a
        // zero count.
        await("empty view") { attendance.findViewById<View>(R.id.notiScroll)!!.visibility == View.GONE }
        assertNotNull(face(attendance.findViewById(R.id.empty_view)!!))
        assertEquals("0 Days", text(attendance, R.id.tv_present_days))
    }
}
