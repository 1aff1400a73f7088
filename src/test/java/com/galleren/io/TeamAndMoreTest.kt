/*
 * Exercises the team, notification, help, about, report and test screens plus two broadcast
 * receivers, on top of AppHarness. Each test signs in where a screen needs an employee, opens the
 * activity, acts on views, rows or dialogs, and asserts the intents, toasts and visibility that
 * follow. The expected names, titles and contacts are not set here, so they must match what the
 * server answers for each account. The receiver tests skip the screens and broadcast straight to
 * the application.
 */
package com.galleren.io

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.galleren.io.activity.About
import com.galleren.io.activity.GpsStateReceiver
import com.galleren.io.activity.PowerConnectionReceiver
import com.galleren.io.activity.Report
import com.galleren.io.support.HelpAndSupport
import com.galleren.io.team.MyTeam
import com.galleren.io.testmode.test1
import com.galleren.io.ui.Account
import com.galleren.io.ui.Notification
import com.galleren.io.web.WebActivity
import com.tsuryo.swipeablerv.SwipeableRecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeamAndMoreTest : AppHarness() {

    /**
     * The three view helpers throw at once when an id is missing from the screen, rather than
     * reading a default.
     */
    private fun visibility(screen: android.app.Activity, id: Int) = screen.findViewById<View>(id)!!.visibility

    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id)!!.text.toString()

    private fun click(screen: android.app.Activity, id: Int) = tap(screen.findViewById(id)!!)

    /** Name of each team row and its location, or null when the location row is hidden. */
    private fun teamRows(team: MyTeam) = rows(team.findViewById(R.id.recyclerView)!!) { adapter: MyTeam.RecyclerAdapter ->
        val row = adapter.binding!!
        "${row.employeName.text}" to (if (row.teamLocLl.visibility == View.VISIBLE) "${row.currentLocation.text}" else null)
    }

    private fun notificationTitles(screen: Notification) =
        rows(screen.findViewById(R.id.notification_recycle)!!) { adapter: Notification.RecyclerAdapter ->
            "${adapter.binding!!.txtTitle.text}"
        }

    @Test
    fun managerSeesTeamWithLocations() {
        signIn()
        val team = open(MyTeam::class.java)
        // The second member has no location, so that row's location line is hidden and its pair
        // carries null; the order is the row order of the list.
        assertEquals(listOf("Ravi Kulkarni" to "Site office, Nashik", "Meera Joshi" to null), teamRows(team))
        assertEquals(View.GONE, visibility(team, R.id.empty_view))
        assertEquals("Ravi Kulkarni", rowBoundAhead(team.findViewById(R.id.recyclerView)!!, 0, R.id.employe_name))

        // The back view only has to start something with clear-top; opened with type = account,
        // the system back must also aim at Account.
        click(team, R.id.back)
        assertClearsTop(started(team))
        val fromAccount = open(MyTeam::class.java, "type" to "account")
        fromAccount.onBackPressed()
        val account = started(fromAccount)
        assertEquals(Account::class.java.name, account!!.component!!.className)
        assertClearsTop(account)
    }

    @Test
    fun employeeWithoutTeamSeesEmptyView() {
        // The first member of the default account's team, signed in as himself, manages nobody, so
        // his team list comes back empty.
        signIn("ravi.kulkarni@staff.example", "ravi@123")
        val team = open(MyTeam::class.java)
        // The team arrives after the screen opens, so the test waits for the list container to be
        // hidden before looking at the empty view.
        await("empty team") { visibility(team, R.id.noti_scroll) == View.GONE }
        assertNotNull(face(team.findViewById(R.id.empty_view)!!))
    }

    @Test
    fun helpContactsGoIntoEmailCallAndWhatsapp() {
        val help = open(HelpAndSupport::class.java)
        // Each intent below is built from one of these three fields, so the clicks wait until all
        // of them are filled.
        await("contacts") { help.header_email != "" && help.header_phone != "" && help.header_whatsappno != "" }

        click(help, R.id.emailUs)
        val chooser = started(help)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent is wrapped in a chooser and carried as its EXTRA_INTENT, with the
        // address as a one-element array.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("support@help.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        click(help, R.id.callUs)
        val dial = started(help)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:020-5550100", dial.dataString)

        click(help, R.id.whatsapp)
        val chat = started(help)!!
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://api.whatsapp.com/send?phone=+919876500099", chat.dataString)
        assertEquals("com.whatsapp.w4b", chat.`package`)
    }

    @Test
    fun aboutLinksOpenWebPagesAndBackFollowsType() {
        val about = open(About::class.java, "type" to "account")
        val links = listOf(
            Triple(R.id.about_us, "About us", "https://vendor.example/about-us"),
            Triple(R.id.privacy_policy, "Privacy Policy", "https://vendor.example/privacy-policy"),
            Triple(R.id.terms_conditions, "Terms & Conditions", "https://vendor.example/terms-conditions"))
        var last: Intent? = null
        // Every link must start WebActivity with its own title and url extras; only the last
        // intent is kept, to open the page itself.
        for ((id, title, url) in links) {
            click(about, id)
            last = started(about)!!
            assertEquals(WebActivity::class.java.name, last.component!!.className)
            assertEquals(title, last.getStringExtra("title"))
            assertEquals(url, last.getStringExtra("url"))
        }
        val web = follow(last, WebActivity::class.java)
        assertEquals("Terms & Conditions", text(web, R.id.title))
        click(web, R.id.back)
        assertTrue(web.isFinishing)

        // Opened with type = account, back goes to Account and finishes About; opened without
        // type, back goes to MainActivity.
        click(about, R.id.back)
        assertEquals(Account::class.java.name, started(about)!!.component!!.className)
        assertTrue(about.isFinishing)

        val fromHome = open(About::class.java)
        click(fromHome, R.id.back)
        assertEquals(MainActivity::class.java.name, started(fromHome)!!.component!!.className)
    }

    @Test
    fun swipeDeletesOneNotificationAndClearEmptiesList() {
        signIn()
        val screen = open(Notification::class.java)
        val recycler = screen.findViewById<RecyclerView>(R.id.notification_recycle)!!
        assertEquals(listOf("Team meeting", "Expense approved", "Holiday notice"), notificationTitles(screen))
        assertEquals("Team meeting", rowBoundAhead(recycler, 0, R.id.txtTitle))

        // A delete puts a new adapter on the list, so a change of adapter identity marks that the
        // list was reloaded.
        val before = recycler.adapter
        (recycler as SwipeableRecyclerView).onSwipe(1, ItemTouchHelper.LEFT)
        awaitToast("Notification deleted")
        await("reloaded list") { recycler.adapter !== before }
        assertEquals(listOf("Team meeting", "Holiday notice"), notificationTitles(screen))

        // Clear removes all of this employee's notifications, after which the list is hidden, the
        // empty view shown and the clear button gone.
        click(screen, R.id.tv_clear)
        awaitToast("All notifications cleared")
        await("empty view") { !shown(recycler) }
        assertEquals(View.VISIBLE, visibility(screen, R.id.empty_view))
        assertEquals(View.GONE, visibility(screen, R.id.tv_clear))
    }

    @Test
    fun failedDeleteAndClearCloseTheDialogAndKeepTheList() {
        signIn()
        val screen = open(Notification::class.java)
        val recycler = screen.findViewById<RecyclerView>(R.id.notification_recycle)!!
        assertEquals(3, notificationTitles(screen).size)
        // With requests failing, a swipe and a clear must still end with the progress dialog
        // closed.
        failRequests()
        (recycler as SwipeableRecyclerView).onSwipe(1, ItemTouchHelper.LEFT)
        click(screen, R.id.tv_clear)
        await("dialog closed") { !screen.pDialog!!.isShowing }
        goOffline()
        // Offline, each change on its own must show the generic error toast and leave the dialog
        // closed; the reset comes first so a toast from the previous change cannot satisfy the
        // wait.
        for (change in listOf({ recycler.onSwipe(1, ItemTouchHelper.LEFT) }, { click(screen, R.id.tv_clear) })) {
            ShadowToast.reset()
            change()
            awaitToast("Something went wrong")
            assertFalse(screen.pDialog!!.isShowing)
        }
        // No failed delete may change the list: all three rows are still there.
        assertEquals(3, recycler.adapter!!.itemCount)
    }

    @Test
    fun employeeWithoutNotificationsSeesEmptyViewAndNoClear() {
        // This employee has no notifications, so the list is hidden and no clear button is
        // offered.
        signIn("meera.joshi@staff.example", "meera@123")
        val screen = open(Notification::class.java)
        await("empty view") { visibility(screen, R.id.noti_scroll) == View.GONE }
        assertNotNull(face(screen.findViewById(R.id.empty_view)!!))
        assertEquals(View.GONE, visibility(screen, R.id.tv_clear))
    }

    @Test
    fun reportPickersFillDatesAndHelpOpensSupport() {
        val report = open(Report::class.java)
        for ((view, field, day) in listOf(Triple(R.id.calender_1, R.id.from_date, 5), Triple(R.id.calender_2, R.id.to_date, 15))) {
            click(report, view)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog months count from 0, so month 2 is written as 03 in the field, and
            // days are padded to two digits: day 5 becomes 05.
            picker.updateDate(2026, 2, day)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            await("date $day") { text(report, field) == "2026-03-%02d".format(day) }
        }

        click(report, R.id.help)
        assertEquals(HelpAndSupport::class.java.name, started(report)!!.component!!.className)
    }

    @Test
    fun testScreenTakesCancelledCameraAndBackFinishes() {
        val screen = open(test1::class.java)
        // maps() starts an activity for result; handing that same intent back with RESULT_CANCELED
        // and no data must leave the screen working, so back can still finish it.
        screen.maps()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        click(screen, R.id.back)
        assertTrue(screen.isFinishing)
    }

    /**
     * The tests flip this secure setting before each broadcast, so the receiver's answer must
     * follow it.
     */
    private fun setLocationMode(mode: Int) = Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, mode)

    @Test
    fun gpsReceiverTellsListenersLocationOnThenOff() {
        val change = Intent(LocationManager.PROVIDERS_CHANGED_ACTION).putExtra("source", "test")
        // single() fails unless exactly one GpsStateReceiver is registered for the
        // providers-changed action.
        val receiver = shadowOf(app).getReceiversForIntent(change).filterIsInstance<GpsStateReceiver>().single()
        val heard = mutableListOf<String>()
        receiver.addListener(object : GpsStateReceiver.GpsStateReceiverListener {
            override fun gpsAvailable() { heard += "available" }
            override fun gpsUnavailable() { heard += "unavailable" }
        })

        setLocationMode(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        app.sendBroadcast(change)
        // sendBroadcast only queues delivery on the main looper; idle runs it, so the listener has
        // been called before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("available"), heard)

        setLocationMode(Settings.Secure.LOCATION_MODE_OFF)
        app.sendBroadcast(change)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("available", "unavailable"), heard)
    }

    @Test
    fun powerReceiverTakesConnectAndDisconnect() {
        // Each action must reach exactly one PowerConnectionReceiver; the test then only delivers
        // a charging-on-AC intent and asserts nothing about what the receiver does with it.
        for (action in listOf(Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED)) {
            val power = Intent(action).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
            val receivers = shadowOf(app).getReceiversForIntent(power)
            assertEquals(action, 1, receivers.filterIsInstance<PowerConnectionReceiver>().size)
            app.sendBroadcast(power)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
