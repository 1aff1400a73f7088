/*
 * Checks where the splash screen sends the user. screenAfterSplash builds Splash and asserts
 * nothing starts before the main looper moves on two seconds. It then checks that Splash is
 * finishing and started one activity with FLAG_ACTIVITY_CLEAR_TOP, and returns that activity's
 * class name. The two tests differ only in whether a login session is stored first.
 */
package com.galleren.io

import android.content.Intent
import android.os.Looper
import com.galleren.io.login.LoginActivity
import com.galleren.io.login.Splash
import com.galleren.io.session.SessionManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun screenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assert(splash.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue("$next", next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        return next.component?.className
    }

    @Test
    fun splashOpensLoginWithoutSession() {
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun splashOpensHomeWithStoredSession() {
        val data = JSONObject()
        // These are the same keys that ApiServer's employeeData sends after login, each set to
        // "x", so the test shows their presence is enough for Splash to pick MainActivity.
        for (key in listOf("employee_id", "employee_parent", "employee_headname", "employee_fname",
                "employee_lname", "employee_email", "employee_mobile", "employee_dob",
                "employee_profile", "base_url")) data.put(key, "x")
        SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(data)
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }
}
