package com.galleren.io

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.galleren.io.session.SessionManager
import com.galleren.io.stub.ApiServer
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the API stand-in for each test and points the app at it. */
abstract class AppHarness {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("api.url", server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("api.url")
    }

    /** Runs the main looper, where Retrofit delivers its answers, until the condition holds. */
    fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Signs in through the app's own API call and session, as LoginActivity does. */
    fun signIn(username: String = "asha.menon@staff.example", password: String = "asha@123") {
        val reply = JSONObject(Constant.getUrl().doLogin(username, password).execute().body()!!)
        SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(reply.getJSONObject("data"))
    }

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: null

    fun startedFrom(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity ?: nextStarted()

    fun awaitToast(text: String) = await("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }
}
