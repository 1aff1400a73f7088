/*
 * Shows the signed-in user's account menu: a greeting and profile picture taken from
 * SessionManager, and rows that each open another screen with a "type" extra of "account" and then
 * close this one. On creation it asks the server for an invite text, which the invite row later
 * shares through the system chooser. The team row is hidden when the caller passes "0" as
 * "getemployeeteam". Logging out goes through a confirmation dialog that clears the session and
 * starts the login screen as the only activity of a new task.
 */
package com.galleren.io.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galleren.io.Constant
import com.galleren.io.MainActivity
import com.galleren.io.R
import com.galleren.io.activity.About
import com.galleren.io.databinding.ActivityAccountBinding
import com.galleren.io.login.LoginActivity
import com.galleren.io.session.SessionManager
import com.galleren.io.support.HelpAndSupport
import com.galleren.io.team.MyTeam
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Account : AppCompatActivity() {

    private lateinit var binding: ActivityAccountBinding
    var session: SessionManager? = null
    /**
     * getStringExtra returns null when the extra is absent, and toString turns that into the text
     * "null", so a missing extra leaves the team row visible.
     */
    var getemployeeteam: String = ""
    var pDialog: ProgressDialog? = null
    /**
     * Stays empty until shareEarn succeeds, so pressing invite before the reply arrives shares an
     * empty message.
     */
    var share_text: String = ""

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // pDialog must be set before shareEarn runs, because shareEarn shows and dismisses it with
        // "!!".
        pDialog = Constant.getProgressBar(this)
        session = SessionManager(this)
        shareEarn()

        getemployeeteam = intent.getStringExtra("getemployeeteam").toString()
        if (getemployeeteam == "0") {
            binding.myTeam.visibility = View.GONE
        } else {
            binding.myTeam.visibility = View.VISIBLE
        }
        // CLEAR_TOP drops any screens stacked above an existing MainActivity, and finish removes
        // this screen, so back always lands on the main screen.
        binding.back.setOnClickListener {
            val i = Intent(applicationContext, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }

        // The picture is loaded only when the stored profile value is not the text "null"; its
        // address is the stored base URL followed by the stored profile path.
        if (session?.userProfile != "null"){
            val userProfile = session?.userBaseUrl + session?.userProfile
            Constant.setImage(applicationContext, userProfile, binding.imageUser)
        }
        // The picture area and the profile row both lead to MyProfile.
        binding.changeProfile.setOnClickListener {
            val i = Intent(applicationContext, MyProfile::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("type", "account")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }

        binding.myProfile.setOnClickListener {
            val i = Intent(applicationContext, MyProfile::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("type", "account")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }
        binding.attendance.setOnClickListener {
            val i = Intent(applicationContext, Attendance::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("type", "account")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }

        binding.myTeam.setOnClickListener {
            val i = Intent(applicationContext, MyTeam::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("type", "account")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }

        binding.expense.setOnClickListener {
            val i = Intent(applicationContext, Expense::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("type", "account")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }

        binding.help.setOnClickListener {
            val i = Intent(applicationContext, HelpAndSupport::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("type", "account")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }

        binding.aboutRl.setOnClickListener {
            val i = Intent(applicationContext, About::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra("type", "account")
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }
        // Sends share_text as plain text through the system chooser, so the user chooses the app
        // that receives it.
        binding.inviteRl.setOnClickListener {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, share_text)
            sharingIntent.type = "text/plain"
            startActivity(
                Intent.createChooser(
                    sharingIntent,
                    "Invite friend"
                )
            )
        }
        binding.logout.setOnClickListener { v ->
            customalert(
                v
            )
        }
    }

    /**
     * Re-reads the name and picture on each resume, so on first display the picture is requested
     * both here and in onCreate.
     */
    override fun onResume() {
        binding.userName.setText("Hi! " + session?.userName)
        if (session?.userProfile != "null"){
            val userProfile = session?.userBaseUrl + session?.userProfile
            Constant.setImage(applicationContext, userProfile, binding.imageUser)
        }
        super.onResume()
    }

    /**
     * Builds the logout confirmation from the custome_alert layout; "no" only closes the dialog,
     * and the user can also dismiss it from outside because it is cancelable.
     */
    fun customalert(v: View) {
        val dialog = Dialog(v.context)
        val inflater: LayoutInflater =
            this.layoutInflater
        val dialog_layout: View = inflater.inflate(R.layout.custome_alert, null)
        val text = dialog_layout.findViewById<TextView>(R.id.txt_dia)!!
        text.setText("Do you really want to exit ?")
        val yes_button = dialog_layout.findViewById<TextView>(R.id.btn_yes)!!
        val no_button = dialog_layout.findViewById<TextView>(R.id.btn_no)!!
        dialog.setContentView(dialog_layout)
        dialog.setCancelable(true)
        dialog.show()
        no_button.setOnClickListener { dialog.dismiss() }
        yes_button.setOnClickListener {
            // The session is cleared before the login screen starts; CLEAR_TASK with NEW_TASK
            // leaves login as the only activity, so back can't return to account screens.
            session!!.logoutUser()
            dialog.dismiss()
            val intent = Intent(applicationContext, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("EXIT", true)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Fetches the invite text in the background and holds the progress dialog up until a reply or
     * failure arrives. A successful reply is expected as JSON with "status" equal to "success" and
     * a "data" object holding "share_message" and "share_link", which are joined with a newline
     * into share_text. A Retrofit Call can run only once, so a clone is enqueued rather than the
     * original.
     */
    private fun shareEarn() {
        if (!pDialog!!.isShowing) pDialog!!.show()
        val call: Call<String>? = Constant.getUrl().shareEarn()
        if (call != null) {
            call.clone().enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response_string: Response<String>) {
                    pDialog!!.dismiss()
                    // A non-2xx reply has a null body and leaves share_text as it is.
                    val response_data: String = response_string.body() ?: return
                    Constant.logPrint("share_earn_response", response_data)
                    try {
                        val obj = JSONObject(response_data)
                        val status = obj.getString("status")
                        if (status == "success") {
                            val item = obj.getJSONObject("data")
                            val share_message = item.getString("share_message")
                            val share_link = item.getString("share_link")
                            share_text = share_message + "\n" + share_link
                        } else {
                            // A parsed reply whose status is anything other than "success" shows a
                            // toast and leaves share_text unchanged.
                            Constant.setToast(applicationContext, "Something went wrong")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Network or conversion failures close the dialog and show the same toast as a
                // non-success status.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    pDialog!!.dismiss()
                    Constant.setToast(applicationContext, "Something went wrong")
                }
            })
        }
    }

    /**
     * super finishes this screen, and the steps after it reopen MainActivity the same way the
     * on-screen back button does.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        val i = Intent(applicationContext, MainActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        finish()
    }
}
