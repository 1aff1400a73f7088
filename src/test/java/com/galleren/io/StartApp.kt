package com.galleren.io

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.galleren.io.login.Splash
import com.galleren.io.stub.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Starts the app in Robolectric from its launcher activity against the API stand-in, and prints
 * each screen it reaches. With -Duser= and -Dpassword= it also signs in on the login screen.
 * Kept out of the test run; README names the command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = ApiServer.start(Integer.getInteger("port", 0))
        System.setProperty("api.url", server.url())
        println("API stand-in: " + server.url())
        var activity: Activity = open(Intent(RuntimeEnvironment.getApplication(), Splash::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity = open(next(activity) ?: return)
        val user = System.getProperty("user.login") ?: return
        activity.findViewById<TextView>(R.id.username_edit)!!.text = user
        activity.findViewById<TextView>(R.id.password_edit)!!.text = System.getProperty("user.password", "")
        activity.findViewById<TextView>(R.id.login)!!.performClick()
        val end = System.currentTimeMillis() + 10_000
        var intent = next(activity)
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            intent = next(activity)
        }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        intent?.let { open(it) }
        server.stop()
    }

    /** The next screen started, passing over intents without one (the phone-number hint picker). */
    private fun next(from: Activity): Intent? {
        while (true) {
            val intent = shadowOf(from).nextStartedActivity
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
            if (intent.component != null) return intent
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("screen: " + type.simpleName)
        return activity
    }
}
