/*
 * Lets a signed-in user set a new password: two fields with show/hide eye toggles, a submit button
 * that checks the input locally, and a network call that sends the session's user id with the new
 * password. Only a form that passes all three checks reaches changepassword. That method shows the
 * progress dialog and enqueues the request. When the response's JSON status is "success", it
 * toasts the server message and closes the screen; every other outcome leaves the screen open.
 */
package com.galleren.io.login

import android.app.ProgressDialog
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.galleren.io.Constant
import com.galleren.io.R
import com.galleren.io.databinding.ActivityPasswordChangeBinding
import com.galleren.io.session.SessionManager

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PasswordChange : AppCompatActivity() {
    var activity: AppCompatActivity? = null
    var newpass: String? = null
    var confpass: String? = null
    lateinit var binding: ActivityPasswordChangeBinding
    var default_edit_text: TextInputEditText? = null
    var redefault_edit_text: TextInputEditText? = null
    var session: SessionManager? = null
    /**
     * Visibility state of the new-password field, either "hide" or "show"; the eye listener flips
     * it together with the field's transformation, so the two stay in step. repasswordtext does
     * the same for the confirm field.
     */
    var passwordtext: String = "hide"
    var repasswordtext: String = "hide"
    var pDialog: ProgressDialog? = null
    var studentId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        session= SessionManager(applicationContext)
        pDialog = Constant.getProgressBar(this)
        binding.cancelBtn.setOnClickListener {
            finish()
        }
        // HideReturnsTransformationMethod shows the plain text and PasswordTransformationMethod
        // masks it; the icon switches to the closed eye while the text is visible.
        binding.passwordeye.setOnClickListener(View.OnClickListener {
            if (passwordtext == "hide"){
                passwordtext ="show"
                binding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.passwordeye.setImageResource(R.drawable.passwordeyeclose)
            }else{
                passwordtext ="hide"
                binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.passwordeye.setImageResource(R.drawable.passwordeye)
            }
        })
        binding.rechangepasswordeye.setOnClickListener {
            if (repasswordtext == "hide"){
                repasswordtext ="show"
                binding.redefaultEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.rechangepasswordeye.setImageResource(R.drawable.passwordeyeclose)
            }else{
                repasswordtext ="hide"
                binding.redefaultEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.rechangepasswordeye.setImageResource(R.drawable.passwordeye)
            }
        }

        // All three checks always run, so several errors can be set at once. The mismatch check
        // runs last and overwrites the confirm field's empty message: new "abc" with confirm ""
        // ends showing "Confirm Password does not match". Two empty fields are equal, so each
        // shows its own empty message instead.
        binding.signUp.setOnClickListener {
            var formValid = "yes"
            newpass = binding.passwordEdit.text.toString()
            confpass = binding.redefaultEditText.text.toString()
            if (newpass == ""){
                formValid = "no"
                (default_edit_text ?: binding.passwordEdit).error = "Please Enter New Password"
            }
            if (confpass == ""){
                formValid = "no"
                (redefault_edit_text ?: binding.redefaultEditText).error = "Please Re-enter Password"
            }
            if (confpass != newpass){
                formValid = "no"
                (redefault_edit_text ?: binding.redefaultEditText).error = "Confirm Password does not match"
            }
            // newpass was just assigned from the field's text, so the non-null assertion cannot
            // fail here.
            if (formValid=="yes")
                changepassword(newpass!!)
        }
    }

    /**
     * Called only with a non-empty password that matches its confirmation. The isShowing check
     * avoids calling show on a dialog that is already up, and each callback path dismisses it.
     */
    private fun changepassword(newpass_string: String) {
        if (!pDialog!!.isShowing)
            pDialog!!.show()
        val call = Constant.getUrl().changePassword(session?.userId,newpass_string)
        // clone produces a fresh Retrofit call carrying the same request, so enqueue always runs
        // on a call that has not been executed before.
        call.clone().enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response_string: Response<String>) {
                pDialog!!.dismiss()
                val response = response_string.body()
                Constant.logPrint("response", response.toString())
                // A null body, as Retrofit returns for a non-2xx response, only dismisses the
                // dialog and shows no message.
                if (response != null) {
                    // A body that is not JSON, or that lacks "status" or "message", throws and
                    // falls through to the generic toast.
                    try {
                        val jsonObject = JSONObject(response)
                        val status = jsonObject.getString("status")
                        val message = jsonObject.getString("message")
                        when {
                            status.equals("success") -> {
                                Constant.setToast(this@PasswordChange,message)
                                finish()
                            }
                            else -> {
                                Constant.setToast(this@PasswordChange,message)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Constant.setToast(this@PasswordChange, "Something went wrong")
                    }
                }
            }

            // Network or conversion failure gets the same generic toast, and the screen stays
            // open.
            override fun onFailure(call: Call<String>, t: Throwable) {
                pDialog!!.dismiss()
                Constant.setToast(this@PasswordChange, "Something went wrong")
            }
        })
    }
}
