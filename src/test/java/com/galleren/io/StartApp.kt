/*
 * Runs the app's real start path by hand and prints where it leads. screen builds whichever
 * activity an intent names and prints its class. The main looper is advanced two seconds so the
 * splash screen's delayed hand-off fires, and the screen it opens is built in turn. An optional
 * sign-in then fills the login form, clicks login and waits until another screen starts or a toast
 * appears.
 */
package com.galleren.io

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.galleren.io.login.Splash
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Starts the app in Robolectric from its launcher activity against the API stand-in (on -Dport=,
 * else a free port), and prints each screen it reaches. With -Duser.login= and -Duser.password=
 * it also signs in on the login screen. Kept out of the test run; README names the command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppHarness() {
    @Test
    fun start() {
        println("API stand-in: " + server.url())
        var activity = screen(Intent(app, Splash::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A null intent ends the run on the splash screen.
        activity = screen(nextScreen(activity) ?: return)
        // Without the login property the run stops on the screen after splash.
        val user = System.getProperty("user.login") ?: return
        activity.findViewById<TextView>(R.id.username_edit)!!.text = user
        activity.findViewById<TextView>(R.id.password_edit)!!.text = System.getProperty("user.password", "")
        activity.findViewById<TextView>(R.id.login)!!.performClick()
        var next: Intent? = null
        await("the answer to the login") {
            next = nextScreen(activity)
            next != null || ShadowToast.getTextOfLatestToast() != null
        }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        next?.let { screen(it) }
    }

    private fun screen(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("screen: " + type.simpleName)
        return activity
    }
}
