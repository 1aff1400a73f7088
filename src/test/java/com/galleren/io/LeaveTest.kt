/*
 * Covers the leave list and the leave form: the seeded row and its reason dialog, applying for a
 * new leave, a failed submit while offline, attaching a document to an existing leave, and the
 * checks on an empty form. The list is read through its adapter's bindings in list order. The form
 * is opened from the list's add button or from a row's document button, and the string null as
 * leave_id marks a new leave. MediaScanner is installed as a shadow for every test here, so scans
 * of picked files finish at once.
 */
package com.galleren.io

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.galleren.io.ui.Leave
import com.galleren.io.ui.LeaveListing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceStandIns.MediaScanner::class])
class LeaveTest : AppHarness() {

    /** The views of row i. */
    private fun row(listing: LeaveListing, i: Int) =
        rows(listing.findViewById(R.id.recyclerView)!!) { adapter: LeaveListing.RecyclerAdapter -> adapter.binding!! }[i]

    private fun shownRow(listing: LeaveListing, i: Int) = row(listing, i).let {
        // Columns are type, from date, to date, status and document label, turned into Strings.
        listOf(it.exName.text, it.fromDate.text, it.toDate.text, it.exStatus.text, it.voucherStatus.text).map { "$it" }
    }

    private fun openLeave(listing: LeaveListing, button: View): Leave {
        tap(button)
        val leave = follow(started(listing), Leave::class.java)
        // Four types means the spinner has loaded, so a later selection has entries to pick from.
        await("leave types") { leave.findViewById<Spinner>(R.id.leave_name)!!.count == 4 }
        return leave
    }

    @Test
    fun listShowsRowsAndReasonDialog() {
        signIn()
        val listing = open(LeaveListing::class.java)
        assertEquals(listOf("Casual Leave", "From Date : 2026-09-14", "To Date : 2026-09-15", "Approved",
            "Upload Supported Document"), shownRow(listing, 0))
        assertEquals("Casual Leave", rowBoundAhead(listing.findViewById(R.id.recyclerView)!!, 0, R.id.ex_name))
        // Tapping the reason card opens a dialog with that leave's reason; its yes button
        // dismisses it.
        tap(rowOnScreen(listing.findViewById(R.id.recyclerView)!!, 0).findViewById(R.id.tv_reason_card)!!)
        val reason = ShadowDialog.getLatestDialog()
        assertEquals("Family function", reason.findViewById<TextView>(R.id.successMsg)!!.text)
        tap(reason.findViewById(R.id.btn_yes)!!)
        assertFalse(reason.isShowing)
    }

    /** Signs in and fills a new leave from the list's add button: sick leave on 21 and 22 December. */
    private fun filledNewLeave(): Leave {
        signIn()
        val listing = open(LeaveListing::class.java)
        val leave = openLeave(listing, listing.findViewById(R.id.leave_add)!!)
        leave.findViewById<Spinner>(R.id.leave_name)!!.setSelection(2)
        // Index 2 is the type with id 2; the wait makes sure leaveId follows the selection before
        // the dates are set.
        await("type") { leave.leaveId == "2" }
        // edit_date_from holds the start of the leave and edit_date its end.
        leave.findViewById<TextView>(R.id.edit_date_from)!!.text = "2026-12-21"
        leave.findViewById<TextView>(R.id.edit_date)!!.text = "2026-12-22"
        leave.findViewById<TextView>(R.id.edit_remark)!!.text = "Fever"
        return leave
    }

    @Test
    fun applyingAddsAPendingRow() {
        // The new leave is listed first, with Pending status.
        val after = submit(filledNewLeave(), "Leave applied successfully", LeaveListing::class.java)
        assertEquals(listOf("Sick Leave", "From Date : 2026-12-21", "To Date : 2026-12-22", "Pending",
            "Upload Supported Document"), shownRow(after, 0))
    }

    @Test
    fun submitWhileOfflineClosesDialogAndKeepsTheTypes() {
        val leave = filledNewLeave()
        // Going offline only after the form is filled means the submit request is the first to
        // fail.
        goOffline()
        tap(leave.findViewById(R.id.add_expense)!!)
        awaitToast("Something went wrong")
        // The failure closes the progress dialog, keeps the four loaded types and starts no
        // screen.
        assertFalse(leave.pDialog!!.isShowing)
        assertEquals(4, leave.findViewById<Spinner>(R.id.leave_name)!!.count)
        assertNull(started(leave))
    }

    @Test
    fun documentIsRequiredAndStoredOnTheLeave() {
        signIn()
        val listing = open(LeaveListing::class.java)
        val leave = openLeave(listing, rowOnScreen(listing.findViewById(R.id.recyclerView)!!, 0).findViewById(R.id.voucherStatus)!!)
        // The form carries row 0's leave id and hides the type spinner, since only a document is
        // added.
        assertEquals("1", leave.leave_id)
        assertFalse(shown(leave.findViewById(R.id.leave_name)!!))
        tap(leave.findViewById(R.id.add_expense)!!)
        // Submitting before any document is attached is refused with a toast.
        assertEquals("Please upload your supported document", ShadowToast.getTextOfLatestToast())

        // Registers the gallery provider under the media authority, so the picked content uri
        // resolves through it.
        Robolectric.setupContentProvider(DeviceStandIns.Gallery::class.java, "media")
        val picked = android.net.Uri.parse("content://media/external/images/media/7")
        // A gallery row with no file path, then a path whose file is gone, attach nothing.
        for (unreadable in listOf(null, File(app.cacheDir, "gone.png"))) {
            DeviceStandIns.Gallery.picture = unreadable
            pickFromGallery(leave, R.id.uploadimage, picked)
            assertEquals("", leave.screenImage)
        }
        // This time the gallery row points at a file that exists on disk.
        DeviceStandIns.Gallery.picture = File(pictureUri("document.png").path!!)
        pickFromGallery(leave, R.id.uploadimage, picked)
        assertTrue(leave.screenImage.isNotEmpty())
        val after = submit(leave, "Document uploaded successfully", LeaveListing::class.java)
        // The row's document label changes once a document is stored.
        assertEquals("Supported Document Uploaded", shownRow(after, 0)[4])
    }

    @Test
    fun newLeaveFlagsEachMissingField() {
        signIn()
        val leave = open(Leave::class.java, "leave_id" to "null")
        await("leave types") { leave.findViewById<Spinner>(R.id.leave_name)!!.count == 4 }
        // One tap on an empty form reports all missing fields: three toasts and an inline error on
        // the reason, and no screen starts.
        tap(leave.findViewById(R.id.add_expense)!!)
        for (toast in listOf("Please Select Leave Type", "Please enter from date", "Please enter from To"))
            assertTrue(toast, ShadowToast.showedToast(toast))
        assertEquals("Please enter your reason", leave.findViewById<TextView>(R.id.edit_remark)!!.error)
        assertNull(started(leave))
    }
}
