/*
 * Shows a help screen whose email, dial and chat buttons use contact details fetched from the
 * server. onCreate sets up the buttons and then calls getDataAll. Its asynchronous reply fills
 * header_email, header_phone and header_whatsappno. The listeners read those fields only when
 * tapped, so a tap before the reply uses their initial values. The back button and system back
 * both reopen Account or MainActivity, chosen by the "type" extra, and then finish this screen.
 */
package com.galleren.io.support

import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galleren.io.Constant
import com.galleren.io.MainActivity
import com.galleren.io.databinding.ActivityHelpAndSupportBinding
import com.galleren.io.session.SessionManager
import com.galleren.io.ui.Account
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HelpAndSupport : AppCompatActivity() {
    var session: SessionManager? = null
    var pDialog: ProgressDialog? = null
    var pagetype:String=""

    /**
     * The click listeners read these at tap time. getDataAll replaces each one only when the
     * server sends a non-empty value for it; otherwise the earlier value stays.
     */
    var header_whatsappno = ""
    var header_phone = ""
    var header_email = ""

    private lateinit var binding: ActivityHelpAndSupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpAndSupportBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        pDialog = Constant.getProgressBar(this)
        session = SessionManager(this)

        // The string template turns a missing extra into the text "null", which never equals
        // "account", so a caller that passes no type returns to MainActivity.
        pagetype = "${intent.getStringExtra("type")}"

        binding.back.setOnClickListener {

            if (pagetype == "account") {
                val mainIntent =
                    Intent(
                        applicationContext,
                        Account::class.java
                    )
                // With CLEAR_TOP, a target already running in the task is brought forward and the
                // activities above it are closed; finish() then removes this screen too.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mainIntent)
                finish()
            } else{
                val mainIntent =
                    Intent(
                        applicationContext,
                        MainActivity::class.java
                    )
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mainIntent)
                finish()
            }

        }

        getDataAll()


        binding.emailUs.setOnClickListener {
            // The recipient is header_email as it stands at tap time, and the subject, body and CC
            // address are fixed text.
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf(header_email))
            i.putExtra(Intent.EXTRA_SUBJECT, "Subject text here...")
            i.putExtra(Intent.EXTRA_TEXT, "Body of the content here...")
            i.putExtra(Intent.EXTRA_CC, arrayOf("cc@mail.example"))
            i.type = "text/html"
            i.setPackage("com.google.android.gm") // limits the chooser to the Gmail app
            startActivity(Intent.createChooser(i, "Send mail"))
        }

        binding.callUs.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only puts the number into the dialer; the user still places the call.
            intent.data = Uri.parse("tel:" + header_phone)
            startActivity(intent)
        }
        binding.whatsapp.setOnClickListener {
            // Both branches open the same link and differ only in the target package; the first is
            // used when isAppInstalled finds it. The number is header_whatsappno after a fixed
            // prefix.
            if (isAppInstalled("com.whatsapp")) {
                val uri = "https://api.whatsapp.com/send?phone=+91$header_whatsappno"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                i.setPackage("com.whatsapp")
                startActivity(i)
            } else {
                val uri = "https://api.whatsapp.com/send?phone=+91$header_whatsappno"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                i.setPackage("com.whatsapp.w4b")
                startActivity(i)
            }
        }
    }

    private fun isAppInstalled(packageName: String): Boolean {
        val pm: PackageManager = packageManager
        // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
        // becomes false; any other exception passes through.
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun getDataAll() {
        // The check keeps a repeated call from showing a dialog that is already visible.
        if (!pDialog!!.isShowing) {
            pDialog!!.show()
        }
        val call = Constant.getUrl().helpSupport()
        call.clone().enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response_string: Response<String?>) {
                // The dialog is dismissed before parsing so it closes whatever the body holds.
                pDialog!!.dismiss()
                // Retrofit gives a null body for a non-2xx reply, which leaves the fields as they are.
                val response = response_string.body() ?: return
                Constant.logPrint("help_support_response", response)
                try {
                    val `object` = JSONObject(response)
                    // A reply missing "status", "data" or any of the three keys throws
                    // JSONException into the catch below. Fields assigned before the failing key
                    // keep their new values: a reply with header_email but no header_phone updates
                    // only the email.
                    val status = `object`.getString("status")
                    if (status == "success") {
                        val data = `object`.getJSONObject("data")
                        if (data.getString("header_email") != "") {
                            header_email = data.getString("header_email")
                        }
                        if (data.getString("header_phone") != "") {
                            header_phone = data.getString("header_phone")
                        }
                        if (data.getString("header_whatsappno") != "") {
                            header_whatsappno = data.getString("header_whatsappno")
                        }
                    } else {
                        // A well-formed reply with any other status changes no field.
                        Constant.setToast(applicationContext, "Something went wrong")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                // Network or conversion failures land here and leave the contact fields unchanged.
                pDialog!!.dismiss()
                Constant.setToast(applicationContext, "Something went wrong")
            }
        })
    }

    override fun onBackPressed() {
        // This picks the same target as the back button, after the default back handling has run.
        super.onBackPressed()
        if (pagetype == "account") {
            val mainIntent =
                Intent(
                    applicationContext,
                    Account::class.java
                )
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainIntent)
            finish()
        }else{
            val mainIntent =
                Intent(
                    applicationContext,
                    MainActivity::class.java
                )
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainIntent)
            finish()
        }
    }
}
