/*
 * Sweeps screens for checks the feature tests leave out: back and picker views, error handling and
 * empty lists. assertShows needs each given view to be visible and to have a non-null face, which
 * the test takes to be a word or an image. The offline and failing-server sweeps open each screen
 * with its required extra set to the string null, then check that the latest dialog, the progress
 * dialog, is closed once the error is handled.
 */
package com.galleren.io

import android.app.Activity
import android.view.View
import com.galleren.io.activity.Report
import com.galleren.io.login.LoginActivity
import com.galleren.io.login.PasswordChange
import com.galleren.io.support.HelpAndSupport
import com.galleren.io.team.MyTeam
import com.galleren.io.ui.Account
import com.galleren.io.ui.Attendance
import com.galleren.io.ui.Expense
import com.galleren.io.ui.ExpenseAdd
import com.galleren.io.ui.Leave
import com.galleren.io.ui.LeaveListing
import com.galleren.io.ui.MyProfile
import com.galleren.io.ui.Notification
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the jobs' own tests don't reach: each screen's back, the form pickers, and the empty expense and leave lists. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : AppHarness() {

    private fun assertShows(screen: Activity, vararg ids: Int) {
        for (id in ids) {
            val view = screen.findViewById<View>(id)!!
            // The message names the screen and the view's resource entry, so a failure shows which
            // view lacks a visible face.
            assertTrue("${screen.javaClass.simpleName}: ${app.resources.getResourceEntryName(id)}",
                shown(view) && face(view) != null)
        }
    }

    @Test
    fun everyBackAndPickerShowsAWordOrAnImage() {
        signIn()
        for (screen in listOf(Account::class.java, Attendance::class.java, Expense::class.java, LeaveListing::class.java,
                MyProfile::class.java, MyTeam::class.java, Notification::class.java, HelpAndSupport::class.java, Report::class.java))
            assertShows(open(screen), R.id.back)
        assertShows(open(LoginActivity::class.java), R.id.cancel_btn)
        assertShows(open(PasswordChange::class.java), R.id.cancel_btn)
        // Forms opened as new (id null) show their date and time picker icons.
        assertShows(open(ExpenseAdd::class.java, "expense_id" to "null"), R.id.back, R.id.calender_img, R.id.time_img)
        assertShows(open(Leave::class.java, "leave_id" to "null"), R.id.back, R.id.calender_from, R.id.calender_img)
    }

    @Test
    fun screensLoadingWhileOfflineCloseTheirDialogAndSaySo() {
        signIn()
        goOffline()
        // Each screen is paired with the extra it reads: most take type, and Leave needs leave_id.
        for ((screen, extras) in listOf(MyTeam::class.java to "type", HelpAndSupport::class.java to "type",
                Attendance::class.java to "type", Expense::class.java to "type", LeaveListing::class.java to "type",
                Leave::class.java to "leave_id", Notification::class.java to "type", Account::class.java to "type")) {
            // Clearing toasts first makes sure the awaited message comes from this screen and not
            // the previous one.
            ShadowToast.reset()
            open(screen, extras to "null")
            awaitToast("Something went wrong")
            assertFalse(screen.simpleName, ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun screensWhoseServerFailsCloseTheirDialog() {
        signIn()
        // The requests reach the server but fail there, which is a different path from having no
        // network.
        failRequests()
        for (type in listOf(HelpAndSupport::class.java, Notification::class.java, Account::class.java)) {
            val screen = open(type)
            await("${type.simpleName} dialog closed") { !ShadowDialog.getLatestDialog().isShowing }
            // After the failure the screen stays open instead of finishing.
            assertFalse(screen.isFinishing)
        }
    }

    @Test
    fun emptyListsSayThereIsNothingToShow() {
        // This account has no expenses or leaves, so both lists come back empty.
        signIn("meera.joshi@staff.example", "meera@123")
        for (type in listOf(Expense::class.java, LeaveListing::class.java)) {
            val screen = open(type)
            await("${type.simpleName} empty") { shown(screen.findViewById(R.id.empty_view)!!) }
            assertShows(screen, R.id.empty_view)
        }
    }
}
