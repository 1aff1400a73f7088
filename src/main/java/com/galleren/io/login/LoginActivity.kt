/*
 * Shows a login screen that takes an email or mobile number and a password, checks that neither is
 * blank, and sends them through the Retrofit service returned by Constant.getUrl(). On creation it
 * also requests runtime permissions and opens Google's phone-number hint picker. A number picked
 * there comes back through onActivityResult and is written into the username field. A successful
 * JSON reply is handed to SessionManager.createLoginSession, then MainActivity is started and this
 * screen is finished. The progress dialog is shown before each request and dismissed in both
 * callbacks, so pDialog must be created in onCreate before any login tap.
 */
package com.galleren.io.login

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galleren.io.Constant
import com.galleren.io.MainActivity
import com.galleren.io.R
import com.galleren.io.databinding.ActivityLoginBinding
import com.galleren.io.session.SessionManager
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {
    // Store instance variables
    var activity: AppCompatActivity? = null
    private lateinit var binding: ActivityLoginBinding
    var session: SessionManager? = null

    /**
     * Built in onCreate and dereferenced with !! in doLogin and both callbacks, so it must exist
     * before the login button can run.
     */
    var pDialog: ProgressDialog? = null

    var welcomtoneon: TextView? = null
    var welcomdesc: TextView? = null

    var cancel_btn: ImageView? = null
    var username: TextInputLayout? = null
    var password: TextInputLayout? = null

    var username_edit: TextInputEditText? = null
    var password_edit: TextInputEditText? = null

    var loginbutton: TextView? = null
    var registerbutton: TextView? = null
    var forgotpass: TextView? = null
    var loginviaotp: TextView? = null

    var status: Int = 0

    /**
     * Passed to Constant.checkPermissions only on API 23 and up, where runtime permission requests
     * exist.
     */
    var permissions = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS,
        Manifest.permission.SEND_SMS,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private lateinit var googleApiClient: GoogleApiClient
    private val CREDENTIAL_PICKER_REQUEST = 1
    /**
     * Request code given to startIntentSenderForResult and matched again in onActivityResult to
     * recognise the picker's result.
     */
    private val REQUEST_PHONE_NUMBER = 1
    /**
     * Starts empty on every new instance, so onCreate always takes the picker branch; it is later
     * filled from the returned Credential id.
     */
    private var phoneNumber = ""
    /**
     * Holds either "hide" or "show" and tracks the eye button's state; "hide" means the password
     * is masked.
     */
    var passwordtext = "hide"


    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating the binding and setting it as content must come before findViewById and any
        // binding access below.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activity = this
        pDialog = Constant.getProgressBar(this)
        session = SessionManager(applicationContext)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Constant.checkPermissions(this@LoginActivity.activity, permissions)
        }


        // Makes the username field editable and focused so it is the input target when the screen
        // opens.
        binding.usernameEdit.isEnabled = true
        binding.usernameEdit.setTextIsSelectable(true)
        binding.usernameEdit.setFocusable(true)
        binding.usernameEdit.setFocusableInTouchMode(true)
        binding.usernameEdit.requestFocus()

        welcomtoneon = findViewById(R.id.welcomtoneon)
        welcomdesc = findViewById(R.id.welcomdesc)

        username = findViewById(R.id.username)
        username_edit = findViewById(R.id.username_edit)
        password = findViewById(R.id.password)
        password_edit = findViewById(R.id.password_edit)

        binding.usernameEdit.isEnabled = true
        binding.usernameEdit.setTextIsSelectable(true)
        binding.usernameEdit.setFocusable(true)
        binding.usernameEdit.setFocusableInTouchMode(true)
        binding.usernameEdit.requestFocus()

        binding.cancelBtn.setOnClickListener { finish() }

        // Each tap flips the state: from "hide" it becomes "show", the password appears as plain
        // text and the closed-eye icon is set; the next tap masks it again.
        binding.passwordeye.setOnClickListener {
            if (passwordtext == "hide") {
                passwordtext = "show"
                binding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.passwordeye.setImageResource(R.drawable.passwordeyeclose)
            } else {
                passwordtext = "hide"
                binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.passwordeye.setImageResource(R.drawable.passwordeye)
            }
        }
        // Both fields are checked before deciding, so each blank field gets its own error; with
        // both empty, both errors show and doLogin is not called. Only an exactly empty string
        // fails, so whitespace passes.
        binding.login.setOnClickListener {
            val usernameString = binding.usernameEdit.text.toString()
            val passwordString = binding.passwordEdit.text.toString()
            var validation = "yes"

            if (usernameString == "") {
                binding.usernameEdit.error = "Please Enter Email id / Mobile Number"
                validation = "no"
            }

            if (passwordString == "") {
                binding.passwordEdit.error = "Please Enter password"
                validation = "no"
            }

            if (validation == "yes") {
                doLogin(usernameString, passwordString)
            }
        }

        // The client is built with just the Credentials API, which getHintPickerIntent needs to
        // create the hint intent.
        googleApiClient = GoogleApiClient.Builder(this).addApi(Auth.CREDENTIALS_API).build()
        if (phoneNumber.isEmpty()) {
            val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
            val intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest)
            try {
                // The picker's answer arrives later in onActivityResult under
                // REQUEST_PHONE_NUMBER.
                startIntentSenderForResult(intent.intentSender, REQUEST_PHONE_NUMBER, null, 0, 0, 0)
            } catch (e: IntentSender.SendIntentException) {
                Toast.makeText(this, "failed to show phone picker", Toast.LENGTH_SHORT).show()
            }
        } else {
            onGotPhoneNumberToSendTo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code is ignored, leaving the username field as
        // it was.
        if (requestCode == REQUEST_PHONE_NUMBER && resultCode == RESULT_OK) {
            // A missing extra or Credential yields an empty string rather than null, which the
            // check below reports with a toast.
            phoneNumber = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.id ?: ""

            if (phoneNumber.isEmpty()) {
                Toast.makeText(this, "failed to get phone number", Toast.LENGTH_SHORT).show()
            } else {
                onGotPhoneNumberToSendTo()
            }
        }


    }

    private fun onGotPhoneNumberToSendTo() {
        // Show the picked number without the +91 country prefix
        val number = phoneNumber.replace("+91", "")
        // For a Credential id of "+911234567890" the field gets "1234567890"; an id without +91 is
        // shown unchanged.
        binding.usernameEdit.setText(number)
    }

    /**
     * Do Login.
     *
     * @param usernameString the username string
     * @param passwordString the password string
     */
    private fun doLogin(usernameString: String, passwordString: String) {
        // The isShowing check avoids calling show again while an earlier request still has the
        // dialog up.
        if (!pDialog!!.isShowing) pDialog!!.show()
        val call = Constant.getUrl().doLogin(usernameString, passwordString)
        // A Retrofit Call can be executed only once, so a clone is enqueued; the request runs off
        // the main thread and Retrofit delivers both callbacks on the main thread on Android.
        call.clone().enqueue(object : Callback<String?> {
            override fun onResponse(
                call: Call<String?>, responseString: Response<String?>
            ) {
                // Dismissed first so the dialog closes on every response path, including a null
                // body, which then ends with no message.
                pDialog!!.dismiss()
                val loginresp = responseString.body()
                if (loginresp != null) {
                    try {
                        // A missing "status", "message" or "data" key throws JSONException, caught
                        // below, which says that something went wrong.
                        val jsonObject = JSONObject(loginresp)
                        val status = jsonObject.getString("status")
                        val message = jsonObject.getString("message")
                        // Only the exact value "success" logs in; any other status, such as
                        // "failed", just shows the server's message and keeps the user here.
                        if (status == "success") {
                            Constant.setToast(this@LoginActivity, message)
                            val data = jsonObject.getJSONObject("data")
                            // The "data" value must be a JSON object; a string or missing value
                            // throws and lands in the catch below.
                            session!!.createLoginSession(data)

                            val intent = Intent(applicationContext, MainActivity::class.java)
                            // CLEAR_TOP removes activities above an existing MainActivity in the
                            // task, and finish() below drops this screen so back does not return
                            // to login.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        } else {
                            Constant.setToast(this@LoginActivity, message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Constant.setToast(this@LoginActivity, "Something went wrong")
                    }
                }

            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                // A failed call closes the dialog and says so; the user can tap login again.
                pDialog!!.dismiss()
                Constant.setToast(this@LoginActivity, "Something went wrong")
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes the screen directly with finish() rather than calling the superclass
        // handler.
        finish()
    }
}
