/*
 * Collects an expense, or extra vouchers for one, and posts it through addExpense. onCreate reads
 * the extras, loads the purposes into the spinner and picks the submit rule by whether expense_id
 * is "null". Vouchers come from the gallery (onActivityResult, then showVoucher) or the CameraX
 * preview (takePhoto, then ExpenseAddTakePhotoCallback); each takes the next of five slots counted
 * by imgCount and lands as Base64 JPEG text in screenImage through screenImage4. Both sources pass
 * canAddImage and checkAndRequestPermissions first. expense_submit sends every slot, empty ones as
 * empty strings, and returns to Expense on a success status.
 */
package com.galleren.io.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galleren.io.Constant
import com.galleren.io.R
import com.galleren.io.databinding.ActivityExpenseAddBinding
import com.galleren.io.session.SessionManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Adds an expense, or uploads more vouchers to an existing one. Expense starts it with the extras
 * "expense_id" (the text "null" for a new expense) and "contImage" (vouchers already uploaded).
 */
class ExpenseAdd : AppCompatActivity() {

    // binding, imgCount, the screenImage fields and encodeImage are written to by
    // ExpenseAddTakePhotoCallback.
    lateinit var binding: ActivityExpenseAddBinding
    var activity: AppCompatActivity? = null
    var pDialog: ProgressDialog? = null
    var session: SessionManager? = null

    /**
     * Folder for camera files: an app-named folder in the first external media directory, or
     * filesDir when that folder is missing or cannot be made.
     */
    private lateinit var outputDirectory: File
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Null until the listener in startCamera binds the camera; takePhoto does nothing while it is
     * null.
     */
    private var imageCapture: ImageCapture? = null

    companion object {
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val GALLERY_REQUEST_CODE = 1
        private const val REQUEST_ID_MULTIPLE_PERMISSIONS = 101
        /**
         * Matches the five screenImage fields and the five image fields of addExpense.
         */
        private const val MAX_IMAGES = 5
        private const val SELECT_PURPOSE = "Select Purpose"
    }

    /**
     * Spinner labels: the placeholder at position 0, then one purpose_name for each purpose_list
     * entry, in the same order.
     */
    var purposeType: ArrayList<String> = ArrayList()
    var purpose_list: JSONArray = JSONArray()
    /**
     * Empty while the placeholder is selected or a lookup failed; a new expense is refused while
     * it is empty.
     */
    var purposeId: String = ""
    var expense_id: String = ""

    // Number of voucher slots in use; the next image goes to slot imgCount + 1.
    var imgCount: Int = 0
    /**
     * Slot 1 is screenImage and slot 5 is screenImage4. An empty string marks a free slot and is
     * still posted as such.
     */
    var screenImage: String = ""
    var screenImage1: String = ""
    var screenImage2: String = ""
    var screenImage3: String = ""
    var screenImage4: String = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpenseAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activity = this
        pDialog = Constant.getProgressBar(this)
        session = SessionManager(this)

        outputDirectory = getOutputDirectory()
        cameraExecutor = Executors.newSingleThreadExecutor()

        // A missing extra becomes the text "null", the same as a new expense.
        expense_id = "" + intent.getStringExtra("expense_id")
        // Vouchers already uploaded count against the limit. With contImage 3, the next image
        // takes slot 4 (screenImage3), and only two more fit.
        imgCount = intent.getIntExtra("contImage", 0)

        // The placeholder comes first, so spinner position n maps to purpose_list index n - 1.
        purposeType.add(SELECT_PURPOSE)
        // The spinner shows just the placeholder until purpose_data fills the list and calls init
        // again.
        init()

        binding.back.setOnClickListener { openExpenseList() }
        binding.calenderImg.setOnClickListener { calender_date(binding.editDate) }
        binding.editDate.setOnClickListener { calender_date(binding.editDate) }
        binding.timeImg.setOnClickListener { timePicker(binding.editTime) }
        binding.editTime.setOnClickListener { timePicker(binding.editTime) }

        binding.purposeName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    purposeId = ""
                } else {
                    try {
                        // Position 2 reads purpose_list index 1, because the placeholder shifts
                        // every entry by one.
                        purposeId = purpose_list.getJSONObject(position - 1).getString("purpose_id")
                        Constant.logPrint("purpose_id", purposeId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                purposeId = ""
            }
        }
        // The purposes are requested only after the listener is in place.
        purpose_data()

        binding.uploadimage.setOnClickListener {
            // The limit is checked first, so a full screen shows a toast without a permission
            // prompt. When a permission is missing, the chooser opens later from
            // onRequestPermissionsResult.
            if (canAddImage() && checkAndRequestPermissions(this)) {
                chooseImage(this)
            }
        }
        // This is the shutter in the camera layout; it does nothing until startCamera has bound
        // imageCapture.
        binding.cameraClick.setOnClickListener { takePhoto() }

        if (expense_id == "null") {
            // New expense: every field is checked, and all missing ones are flagged in one tap.
            binding.hideLl.visibility = View.VISIBLE
            binding.addExpense.setOnClickListener {
                // Every check runs instead of stopping at the first, so each missing field shows
                // its toast or field error in one tap.
                var formValid = "yes"
                // No selected item counts as the placeholder.
                val selected = binding.purposeName.selectedItem?.toString() ?: SELECT_PURPOSE
                if (selected == SELECT_PURPOSE || purposeId == "") {
                    formValid = "no"
                    Constant.setToast(applicationContext, "Please select purpose")
                }
                if (binding.editDate.text.toString() == "") {
                    formValid = "no"
                    Constant.setToast(applicationContext, "Please enter date")
                }
                if (binding.editTime.text.toString() == "") {
                    formValid = "no"
                    Constant.setToast(applicationContext, "Please enter time")
                }
                // Amount and description are judged after trimming, so spaces alone count as
                // empty, and they are posted trimmed.
                if (binding.editExpenseAmount.text.toString().trim() == "") {
                    formValid = "no"
                    binding.editExpenseAmount.error = "Please enter amount"
                }
                if (binding.editDes.text.toString().trim() == "") {
                    formValid = "no"
                    binding.editDes.error = "Please enter description"
                }
                // The upload-later switch lets a new expense go without any voucher.
                if (!binding.imageStatus.isChecked && !hasNewImage()) {
                    formValid = "no"
                    Constant.setToast(applicationContext, "Please add voucher or choose upload later")
                }
                if (formValid == "yes") {
                    expense_submit()
                }
            }
        } else {
            // Existing expense: only new vouchers are asked for; the other fields go as they stand.
            binding.hideLl.visibility = View.GONE
            binding.addExpense.setOnClickListener {
                // Only images added on this screen count; vouchers counted by contImage do not.
                if (hasNewImage()) {
                    expense_submit()
                } else {
                    Constant.setToast(applicationContext, "Please add at least one voucher")
                }
            }
        }
    }

    /**
     * Builds a fresh adapter over purposeType on each call, so entries added to the list appear
     * only once this runs again.
     */
    private fun init() {
        val dataAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, R.layout.simple_spinner_item, purposeType)
        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        binding.purposeName.adapter = dataAdapter
    }

    private fun hasNewImage(): Boolean =
        screenImage != "" || screenImage1 != "" || screenImage2 != "" ||
            screenImage3 != "" || screenImage4 != ""

    /**
     * Shows a toast and returns false once imgCount reaches 5, for example after five new vouchers
     * or when contImage is 5.
     */
    private fun canAddImage(): Boolean {
        if (imgCount >= MAX_IMAGES) {
            Constant.setToast(applicationContext, "You can't add more then 5 images")
            return false
        }
        return true
    }

    /**
     * Options are matched by their label text, so their order only sets where each one sits in the
     * dialog.
     */
    private fun chooseImage(context: Context) {
        val optionsMenu = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Exit")
        val builder = AlertDialog.Builder(context)
        builder.setItems(optionsMenu) { dialogInterface, i ->
            if (optionsMenu[i] == "Take Photo") {
                // The camera layout replaces the form until ExpenseAddTakePhotoCallback restores it.
                binding.lyrBottom.visibility = View.GONE
                binding.scrollLl.visibility = View.GONE
                binding.rlCamera.visibility = View.VISIBLE
                startCamera()
            } else if (optionsMenu[i] == "Choose from Gallery") {
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // The pick comes back through onActivityResult under GALLERY_REQUEST_CODE.
                startActivityForResult(pickPhoto, GALLERY_REQUEST_CODE)
            } else if (optionsMenu[i] == "Exit") {
                dialogInterface.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Returns true only when the needed permissions are already granted. Otherwise it requests the
     * missing ones and returns false, and onRequestPermissionsResult reopens the chooser. Storage is
     * asked for only below Android 10: images are read through the picked uri and photos go to the
     * app's own media directory, and newer versions never grant WRITE_EXTERNAL_STORAGE.
     */
    fun checkAndRequestPermissions(context: Activity): Boolean {
        val listPermissionsNeeded = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            // The answer arrives in onRequestPermissionsResult under
            // REQUEST_ID_MULTIPLE_PERMISSIONS.
            ActivityCompat.requestPermissions(context, listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false
        }
        return true
    }

    /**
     * Reads the permissions as they now stand rather than grantResults, so one granted before this
     * request still counts. The chooser reopens only when every needed permission is held.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Constant.setToast(applicationContext, "Halcyon Requires Access to Camara.")
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                Constant.setToast(applicationContext, "Halcyon Requires Access to Your Storage.")
            } else {
                chooseImage(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or another request code, changes nothing.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK) {
            val selectedImage = data?.data ?: return
            // The limit is checked again after the pick, before a slot is taken.
            if (!canAddImage()) return
            val bitmap: Bitmap? = try {
                // The image is read through the returned uri. A null stream or a failed decode
                // yields null, and errors while opening it are caught here.
                contentResolver.openInputStream(selectedImage)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (bitmap == null) {
                Constant.setToast(applicationContext, "Unable to load the selected image")
                return
            }
            // The slot is counted only after a successful decode, so a failed pick uses none.
            imgCount += 1
            // A null from encodeImage is kept as an empty string.
            showVoucher(imgCount, bitmap, encodeImage(bitmap, 50) ?: "")
        }
    }

    /** Puts a gallery image into voucher slot [slot] (1..5), as ExpenseAddTakePhotoCallback does for photos. */
    @SuppressLint("SetTextI18n")
    private fun showVoucher(slot: Int, bitmap: Bitmap, encoded: String) {
        // Each slot writes its text to this screen's field and to the matching Constant field,
        // then picks its view; a slot outside 1 to 5 changes nothing.
        val imageView: ImageView = when (slot) {
            1 -> { screenImage = encoded; Constant.mImageView = encoded; binding.mImageView }
            2 -> { screenImage1 = encoded; Constant.mImageView1 = encoded; binding.mImageView1 }
            3 -> { screenImage2 = encoded; Constant.mImageView2 = encoded; binding.mImageView2 }
            4 -> { screenImage3 = encoded; Constant.mImageView3 = encoded; binding.mImageView3 }
            5 -> { screenImage4 = encoded; Constant.mImageView4 = encoded; binding.mImageView4 }
            else -> return
        }
        binding.selectedImgLl.visibility = View.VISIBLE
        // llImg2 is made visible from slot 4 on and is never hidden again here.
        if (slot >= 4) {
            binding.llImg2.visibility = View.VISIBLE
        }
        imageView.visibility = View.VISIBLE
        imageView.setImageBitmap(bitmap)
        // At slot 5 the prompt turns into the limit message.
        binding.tvVoucher.text = if (slot == MAX_IMAGES) "You can't add more then 5 images" else "Add More Voucher"
    }

    // Camera photos are encoded at JPEG quality 100, gallery images at 50, as in Leave.
    internal fun encodeImage(bm: Bitmap, quality: Int = 100): String? {
        val baos = ByteArrayOutputStream()
        // Compresses to JPEG at the given quality. Base64.DEFAULT wraps its output with line
        // breaks, and these are posted as they stand.
        bm.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }

    /** Returns silently until startCamera has bound imageCapture. */
    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        if (!canAddImage()) return

        // Named by the time to the millisecond, with Locale.US digits, so two photos get distinct
        // names unless they are taken in the same millisecond.
        val photoFile = File(
            outputDirectory,
            SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis()) + ".jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // The slot is taken now, so the callback fills slot imgCount.
        imgCount += 1
        // The callback runs on the main thread and receives the file and this activity, whose
        // fields it fills.
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this),
            ExpenseAddTakePhotoCallback(photoFile, this)
        )
    }

    private fun getOutputDirectory(): File {
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        // If mkdirs fails, no folder exists, and exists() then sends the files to filesDir.
        return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider future has completed, so get()
        // returns without waiting.
        cameraProviderFuture.addListener(Runnable {
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()
                .also { it.setSurfaceProvider(binding.viewFinder.surfaceProvider) }
            imageCapture = ImageCapture.Builder().build()
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Unbinding first lets "Take Photo" run again without binding the use cases twice.
                cameraProvider.unbindAll()
                // The camera is bound to this activity's lifecycle, so it closes when the screen
                // stops.
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the executor is shut down here; the camera itself is released through the lifecycle
        // binding.
        cameraExecutor.shutdown()
    }

    /** Date picker writing yyyy-MM-dd; an expense cannot be dated in the future. */
    private fun calender_date(edittext: EditText) {
        val cal = Calendar.getInstance()
        // For example, monthOfYear 0 and day 9 are written as month 01 and day 09.
        val datepickerdialog = DatePickerDialog(this, { _, year, monthOfYear, dayOfMonth ->
            // monthOfYear is zero-based.
            edittext.setText(String.format(Locale.US, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth))
        }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
        // Today is the latest day the picker offers.
        datepickerdialog.datePicker.maxDate = System.currentTimeMillis()
        datepickerdialog.show()
    }

    /** Time picker writing HH:mm. */
    private fun timePicker(edittext: EditText) {
        val cal = Calendar.getInstance()
        // A 24-hour picker: hour 9 and minute 5 are written as 09:05.
        TimePickerDialog(this, { _, hourOfDay, minute ->
            edittext.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute))
        }, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], true).show()
    }

    // Loads the expense purposes into the spinner
    private fun purpose_data() {
        if (!pDialog!!.isShowing) {
            pDialog!!.show()
        }
        Constant.getUrl().expensePurpose().clone().enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response_string: Response<String>) {
                pDialog!!.dismiss()
                val response = response_string.body()
                try {
                    // A missing body becomes an empty object, whose empty status takes the error
                    // branch.
                    val mainjsonObj = JSONObject(response ?: "{}")
                    if (mainjsonObj.optString("status") == "success") {
                        purpose_list = mainjsonObj.getJSONArray("data")
                        for (x in 0 until purpose_list.length()) {
                            // A purpose without purpose_name throws. The spinner then keeps only
                            // the names added before it, and init is not called.
                            purposeType.add(purpose_list.getJSONObject(x).getString("purpose_name"))
                        }
                        init()
                    } else {
                        Constant.setToast(applicationContext, "Something went wrong")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                pDialog!!.dismiss()
                Constant.setToast(applicationContext, "Something went wrong")
            }
        })
    }

    /** Posts the expense, or the new vouchers of an existing one. */
    private fun expense_submit() {
        if (!pDialog!!.isShowing) {
            pDialog!!.show()
        }
        // The upload-later switch is sent as "1" or "0".
        val uploadLater = if (binding.imageStatus.isChecked) "1" else "0"
        val call = Constant.getUrl().addExpense(
            session?.userId, expense_id, purposeId,
            binding.editDate.text.toString(), binding.editTime.text.toString(),
            binding.editExpenseAmount.text.toString().trim(), binding.editDes.text.toString().trim(),
            uploadLater, screenImage, screenImage1, screenImage2, screenImage3, screenImage4
        )
        call.clone().enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response_string: Response<String>) {
                pDialog!!.dismiss()
                val response = response_string.body()
                try {
                    val mainjsonObj = JSONObject(response ?: "{}")
                    // The server's message is shown for both outcomes, or a generic one when it
                    // sends none.
                    val message = mainjsonObj.optString("message", "Something went wrong")
                    Constant.setToast(applicationContext, message)
                    if (mainjsonObj.optString("status") == "success") {
                        // On any other status the form stays filled, so the user can correct it
                        // and submit again.
                        openExpenseList()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Constant.setToast(applicationContext, "Something went wrong")
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                pDialog!!.dismiss()
                Constant.setToast(applicationContext, "Something went wrong")
            }
        })
    }

    /**
     * Starts a new Expense screen, without flags, and closes this one.
     */
    private fun openExpenseList() {
        val intent = Intent(applicationContext, Expense::class.java)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // super finishes this screen, and a new Expense screen is then started, as with the back
        // button in the header.
        super.onBackPressed()
        openExpenseList()
    }
}
