/*
 * Shows the signed-in user's profile and lets them replace the profile picture. onCreate fills the
 * fields from SessionManager and wires the buttons. The picture button opens the cropper, and
 * onActivityResult turns the cropped image into a Base64 JPEG held in screenImage. Update only
 * sends that string through doUploadImg, whose success response is written back into the session.
 * Back navigation goes to Account or MainActivity, depending on the "type" extra read at startup.
 */
package com.galleren.io.ui

import android.Manifest
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.galleren.io.Constant
import com.galleren.io.MainActivity
import com.galleren.io.databinding.ActivityMyProfileBinding
import com.galleren.io.login.PasswordChange
import com.galleren.io.session.SessionManager
import com.theartofdev.edmodo.cropper.CropImage
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.util.Calendar

/**
 * Update works only after a crop has finished in this instance, because screenImage starts empty
 * and nothing but onActivityResult fills it.
 */
class MyProfile : AppCompatActivity() {

    lateinit var storagePermission: Array<String>
    lateinit var cameraPermission: Array<String>

    /*Calender*/
    var year = 0
    /**
     * These are reset to today by calender_dob before each dialog opens, so they only seed the
     * picker's starting date.
     */
    var month = 0
    var dayOfMonth = 0

    /*Progress Dailog*/
    var pDialog: ProgressDialog? = null

    /*SessionManager*/
    var session: SessionManager? = null

    /*Image using Screen*/
    var screenImage = ""
    /**
     * Holds the "type" extra as text and picks where back navigation returns to.
     */
    var pagetype = ""
    private lateinit var binding: ActivityMyProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       binding= ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        /*Camera permission*/
        cameraPermission = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        storagePermission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)



        /*Progress Dialog*/
        pDialog = Constant.getProgressBar(this)
        session = SessionManager(applicationContext)
        // A missing extra becomes the text "null" through Kotlin's nullable toString, so pagetype
        // is never null and any value other than "account" leads to MainActivity.
        pagetype = intent.getStringExtra("type").toString()

        /*Back Pressed*/
        binding.back.setOnClickListener {
            // This routing repeats onBackPressed. Both clear the stack above the target and then
            // finish this screen.
            if (pagetype == "account") {
                val intent = Intent(applicationContext, Account::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(applicationContext, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }

        /*Set FirstName*/
        binding.editFn.setText(session?.userName)

        /*Set Email*/
        binding.editEmail.setText(session?.userEmail)

        /*Set Phone Num*/
        binding.editPhone.setText("+91-" + session?.userPhone)

        /*Set Date of Birth*/
        binding.editDob.setText(session?.userDOB)

        /*Set userProfile*/
        if (session?.userProfile != "null") {
            // Runs only when the stored profile value is not the literal text "null". The full
            // image address is the session base URL followed directly by that stored value.
            Constant.setImage(
                applicationContext,
                session?.userBaseUrl + session?.userProfile,
                binding.imageUser
            )
        }

        /*Password Change*/
        binding.changePssword.setOnClickListener {
            startActivity(Intent(applicationContext, PasswordChange::class.java))
        }

        /*Update Button*/
        binding.update.setOnClickListener {
            // valid is only set to "yes" when a cropped image has already been encoded, so the
            // upload is skipped and a toast shown until the user picks a picture.
            val valid: String
            if (screenImage == "") {
                Constant.setToast(applicationContext, "Please select your profile")
                valid = "no"
            } else {
                valid = "yes"
            }
            if (valid == "yes") {
                doUploadImg(screenImage)
            }
        }

        /*Date of Birth picker*/
        binding.imageDob.setOnClickListener {
            calender_dob()
        }

        /*Img Upload Button*/
        binding.imgUpload.setOnClickListener {
            pickFromGallery()
        }
    }

    private fun pickFromGallery() {
        CropImage.activity().start(this)
    }

    /**
     * On a successful crop, the preview is loaded from the result URI before the bitmap is
     * decoded, so the image shows even if decoding fails.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the cropper's results are read here. CropImage.activity().start(this) returns its
        // result through this callback.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri = result.uri
                Glide.with(this).load(resultUri).into(binding.imageUser)
                if (resultUri != null) {
                    try {
                        // use closes the stream after decoding. If the URI cannot be opened, the
                        // catch leaves screenImage unchanged.
                        val bitmap = contentResolver.openInputStream(resultUri).use {
                            BitmapFactory.decodeStream(it)
                        }
                        screenImage = encodeImage(bitmap)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Compresses to JPEG at quality 10 out of 100, trading image detail for a short request body.
     * Base64.DEFAULT inserts line breaks into the output.
     */
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 10, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)

    }

    private fun doUploadImg(imgencodeString: String) {

        // The progress dialog is shown once for the request and dismissed in both callbacks. A
        // null body leaves the screen with no message.
        if (!pDialog!!.isShowing) pDialog!!.show()
        val call = Constant.getUrl().profileUpdate(session?.userId, imgencodeString)

        // Retrofit runs the request in the background and, on Android, delivers the callbacks on
        // the main thread, so views and toasts can be touched directly.
        call.clone().enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, responseString: Response<String?>) {
                pDialog!!.dismiss()
                val responseStr = responseString.body()
                if (responseStr != null) {
                    try {
                        val jresponse = JSONObject(responseStr)
                        val status = jresponse.getString("status")
                        val message = jresponse.getString("message")
                        // Only a "success" status stores the returned "data" object as the new
                        // login session. Either way the server's message is shown, and missing
                        // keys fall into the catch.
                        if (status == "success") {
                            Constant.setToast(this@MyProfile, message)
                            val jobData = jresponse.getJSONObject("data")
                            session!!.createLoginSession(jobData)
                        } else {
                            Constant.setToast(this@MyProfile, message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                pDialog!!.dismiss()
                Constant.setToast(this@MyProfile, "Something went wrong")
            }
        })
    }

    /**
     * The picker opens on today and cannot go past the current time. The chosen date is written to
     * the DOB field as year-month-day.
     */
    private fun calender_dob() {
        val calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]
        dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this@MyProfile,
            object : DatePickerDialog.OnDateSetListener {
                var fDate: String? = null
                var fmonth: String? = null
                // This shadows the activity's month field, so the picker result never changes the
                // stored calendar fields.
                var month = 0
                override fun onDateSet(
                    view: DatePicker,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    try {
                        // The picker's month is zero-based. For example, monthOfYear 0 becomes
                        // "00", then 0, plus 1 gives 1, formatted "01". With day 5 this branch
                        // writes "2000-01-05", padding the day. Day 15 goes to the else branch and
                        // is written unpadded as "15".
                        if (dayOfMonth < 10) {
                            fmonth = "0$monthOfYear"
                            month = fmonth!!.toInt() + 1
                            fDate = "0$dayOfMonth"
                            val F_dateData = String.format("%02d", month)
                            binding.editDob.setText("$year" + "-" + F_dateData + "-" + fDate)
                        } else {
                            fmonth = "0$monthOfYear"
                            month = fmonth!!.toInt() + 1
                            val F_dateData = String.format("%02d", month)
                            binding.editDob.setText("$year" + "-" + F_dateData + "-" + dayOfMonth)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, year, month, dayOfMonth
        )
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Does the same routing as the toolbar back button, using the pagetype read in onCreate.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (pagetype == "account") {
            val intent = Intent(applicationContext, Account::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }
}
