/*
 * Builds the home screen, wires each entry to its screen, and keeps the punch label in step with
 * the server. onCreate reads the session for the user id and the avatar, then calls punchState,
 * which asks for today's attendance row and sets the label. A tap runs punch, which posts the
 * punch and, on a success status, calls punchState again so the label follows the new state. Both
 * requests share the one progress dialog, and their replies come back through Retrofit callbacks
 * on the main thread.
 */
package com.galleren.io

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galleren.io.activity.Report
import com.galleren.io.databinding.ActivityMainBinding
import com.galleren.io.session.SessionManager
import com.galleren.io.ui.Account
import com.galleren.io.ui.Attendance
import com.galleren.io.ui.Expense
import com.galleren.io.ui.LeaveListing
import com.galleren.io.ui.Notification
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Home screen: today's date, the user's avatar, the punch button and the entries to the other
 * screens.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    var session: SessionManager? = null
    var pDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pDialog = Constant.getProgressBar(this)
        session = SessionManager(this)

        binding.currentDate.text = Constant.localDate().format(Date())
        // A profile stored as the text "null" means no avatar; otherwise the image path is joined
        // straight onto the base URL, with no separator added here.
        if (session?.userProfile != "null") {
            Constant.setImage(applicationContext, session?.userBaseUrl + session?.userProfile, binding.imageUser)
        }

        binding.liAccount.setOnClickListener { startActivity(Intent(applicationContext, Account::class.java)) }
        binding.liAttendance.setOnClickListener { startActivity(Intent(applicationContext, Attendance::class.java)) }
        binding.liExpense.setOnClickListener { startActivity(Intent(applicationContext, Expense::class.java)) }
        binding.liLeave.setOnClickListener { startActivity(Intent(applicationContext, LeaveListing::class.java)) }
        binding.liExpense1.setOnClickListener { startActivity(Intent(applicationContext, Report::class.java)) }
        binding.notificationLayout.setOnClickListener {
            startActivity(Intent(applicationContext, Notification::class.java))
        }
        binding.punchIn.setOnClickListener { punch() }
        // The label keeps its layout text until this first reply arrives, and a failed request
        // leaves it there.
        punchState()
    }

    /**
     * Asks the server for today's attendance row: "Punch In" until today has an in-time, then
     * "Punch Out".
     */
    private fun punchState() {
        // The device's own date, as Attendance takes its default range.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // The yyyy-MM-dd text splits into year, month and day. Year and month go as their own
        // fields, and today is both ends of the range, so only today's rows are asked for.
        val parts = today.split("-")
        Constant.getUrl().attendance_List_api(session?.userId, parts[0], parts[1], today, today)
            .clone().enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    // An answer without a body, such as an error status, leaves the label as it
                    // is.
                    val body = response.body() ?: return
                    try {
                        val rows = JSONObject(body).getJSONArray("message")
                        // Only the first row decides. org.json reads a JSON null as the text
                        // "null", so a null in-time counts as not punched in; a missing key throws
                        // and is only printed below.
                        val punchedIn = rows.length() > 0 &&
                            rows.getJSONObject(0).getString("attendance_intime") != "null"
                        binding.txtPunch.text = if (punchedIn) "Punch Out" else "Punch In"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<String?>, t: Throwable) {}
            })
    }

    /** Records a punch for the user; the server takes the first of the day as in, the next as out. */
    private fun punch() {
        // The dialog is shown only if it is not already up, so both calls share one dialog, and
        // every callback dismisses it.
        if (!pDialog!!.isShowing) pDialog!!.show()
        Constant.getUrl().punchData(session?.userId).clone().enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                pDialog!!.dismiss()
                val body = response.body() ?: return
                try {
                    val jsonObject = JSONObject(body)
                    // The server's message is shown whatever the status.
                    Constant.setToast(applicationContext, jsonObject.getString("message"))
                    if (jsonObject.getString("status") == "success") punchState()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                pDialog!!.dismiss()
                // Only a failed request reaches this; a reply that cannot be parsed just prints
                // its stack trace.
                Constant.setToast(applicationContext, "Could not reach the server")
            }
        })
    }
}
