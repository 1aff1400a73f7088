/*
 * Shows the splash layout for two seconds while a background thread fills the progress bar. It
 * then lets SessionManager.checkLogin route to the main or login screen and finishes itself.
 */
package com.galleren.io.login

import android.os.Bundle
import android.os.Handler
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import com.galleren.io.R
import com.galleren.io.session.SessionManager

class Splash : AppCompatActivity() {
    var activity : AppCompatActivity?=null
    private var progressStatus = 0
    private val handler = Handler()
    private var SPLASH_TIME_OUT: Long = 2000

    var session: SessionManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        activity = this
        session = SessionManager(this)

        val progressBar:ProgressBar = findViewById<ProgressBar>(R.id.splash_progress)!!
            // 100 steps of 20 ms take about 2000 ms, matching SPLASH_TIME_OUT. Each value is
            // posted to the Handler created on the main thread, since the view may only be touched
            // there.
            Thread {
                while (progressStatus < 100) {
                    progressStatus += 1
                    try {
                        Thread.sleep(20)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    handler.post {
                        progressBar.progress = progressStatus
                    }
                }

            }.start()
        Handler().postDelayed({
            session!!.checkLogin()
            finish()
        }, SPLASH_TIME_OUT)


    }

}
