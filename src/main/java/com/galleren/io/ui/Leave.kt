/*
 * Runs a leave-request form: it loads leave types from the server into a spinner, lets the user
 * pick start and end dates, can attach a document image, and posts the request. The image can come
 * from an in-app CameraX preview or from the gallery, and either way it ends up as a Base64 JPEG
 * in screenImage. The spinner lists a placeholder first and the server types after it, and the
 * selection handler turns a spinner position into leaveId. The "leave_id" intent extra decides
 * which validation the submit button applies, and both modes send the request through
 * leave_submit.
 */
package com.galleren.io.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galleren.io.Constant
import com.galleren.io.R
import com.galleren.io.databinding.ActivityLeaveBinding
import com.galleren.io.session.SessionManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.roundToLong

/**
 * Activity state is shared across the network callbacks, the dialogs and the camera callbacks, all
 * of which run on the main thread.
 */
class Leave : AppCompatActivity() {


    lateinit var binding: ActivityLeaveBinding
    var activity: AppCompatActivity? = null
    var pDialog: ProgressDialog? = null
    var session: SessionManager? = null


    /**
     * Folder where takePhoto writes captured JPEG files, set once in onCreate by
     * getOutputDirectory.
     */
    private lateinit var outputDirectory: File
    /**
     * Single-thread executor created in onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    companion object {
        private const val TAG = "CameraXGFG"
        /**
         * SimpleDateFormat pattern for capture file names, used with Locale.US so the digits do
         * not depend on the device locale.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val REQUEST_CODE_PERMISSIONS = 20
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        private const val CAMERA_REQUEST_CODE = 2
        private const val READ_EXTERNAL_STORAGE_REQUEST_CODE = 1
        private const val MY_BACKGROUND_LOCATION_REQUEST = 100
        private const val MY_FINE_LOCATION_REQUEST = 99
    }

    var year = 0
    private var imageCapture: ImageCapture? = null
    var month = 0
    var dayOfMonth = 0

    /**
     * Spinner labels: the placeholder at index 0, then one "type_name" per server entry in the
     * same order as leaveType_list.
     */
    var leaveType: ArrayList<String> = ArrayList()
    var leaveTypeId: ArrayList<String> = ArrayList()
    /**
     * Raw "data" array from the leave-type response. Index i here matches spinner position i + 1.
     */
    var leaveType_list: JSONArray = JSONArray()

    val REQUEST_ID_MULTIPLE_PERMISSIONS = 101
    /**
     * Server "type_id" of the current spinner choice. It is empty until a real type is selected,
     * and it is passed to leave_submit as the leave type.
     */
    var leaveId: String = ""
    /**
     * Base64 JPEG of the attached document, or empty when none is attached. Each new camera or
     * gallery result replaces it.
     */
    var screenImage: String = ""
    /**
     * Raw "leave_id" extra turned into a string. It is the literal "null" when the extra is
     * absent, and it is sent back to the server on submit.
     */
    var leave_id: String = ""


    @SuppressLint("SetTextI18n", "MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activity = this
        // The progress dialog is shared by leave_type_data and leave_submit. Each shows it only if
        // it is not already showing, and each dismisses it in both callbacks.
        pDialog = Constant.getProgressBar(this)
        session = SessionManager(this)

        // Initialize our background executor
        outputDirectory = getOutputDirectory()
        // Created here so onDestroy can always shut it down, since the field is lateinit.
        cameraExecutor = Executors.newSingleThreadExecutor()


        // The placeholder must be the first adapter entry, before leave_type_data appends the
        // server types, so spinner positions are offset by one from leaveType_list.
        leaveType.add("Select Leave Type")

        // String concatenation with a missing extra gives "null", which is the value the mode
        // check further down compares against.
        leave_id = "" + intent.getStringExtra("leave_id")




        // Goes back to LeaveListing by starting it fresh and then finishing this screen, the same
        // route onBackPressed and a successful submit take.
        binding.back.setOnClickListener {
            val intent = Intent(applicationContext, LeaveListing::class.java)

            startActivity(intent)
            finish()
        }
        // The icon and the text field open the same picker for the end date, and calenderFrom and
        // editDateFrom do the same for the start date.
        binding.calenderImg.setOnClickListener {
            calender_date(binding.editDate)
        }
        binding.editDate.setOnClickListener {
            calender_date(binding.editDate)
        }

       binding. calenderFrom.setOnClickListener {
            calender_date(binding.editDateFrom)
        }
        binding.editDateFrom.setOnClickListener {
            calender_date(binding.editDateFrom)
        }

        // Updates leaveId whenever the spinner selection changes, so submit reads the id of the
        // type that is currently shown.
        binding.leaveName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                // The placeholder is recognised by its label, so picking it leaves leaveId holding
                // whatever value it had before.
                val selectLeaveType: String = binding.leaveName.getSelectedItem().toString()
                if (selectLeaveType.trim() == "Select Leave Type") {

                } else {

                    try {
                        // Positions are shifted by one because of the placeholder. For example,
                        // position 2 reads leaveType_list index 1. A JSON error is only printed,
                        // and leaveId keeps its old value.
                        var  leaveTypeObj = leaveType_list.getJSONObject(position  -1)
                         leaveId = leaveTypeObj.getString("type_id")
                        Constant.logPrint("leave_type_id", leaveId)

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // Clears the id when the spinner reports no selection at all.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                leaveId = ""
            }
        }
           // Starts the asynchronous load. The spinner gets its adapter only later, inside that
           // call's success path through init().
           leave_type_data()


        // If either permission is missing, this click only requests it. The chooser then opens
        // from onRequestPermissionsResult once both permissions are granted.
        binding.uploadimage.setOnClickListener {
            if (checkAndRequestPermissions(this)) {
                chooseImage(this)
            }
        }



        // With no "leave_id" extra, the form section hideLl is shown, and submit requires a type,
        // both dates and a reason. No document is required in this mode, but any that is attached
        // is still sent.
        if(leave_id == "null" ){
            binding.hideLl.setVisibility(View.VISIBLE)
            binding.addExpense.setOnClickListener {
                val fromDate: String = binding.editDateFrom.getText().toString()
                val toDate: String = binding.editDate.getText().toString()
                val reason: String = binding.editRemark.getText().toString()
                var formValid = "yes"

                // Every check runs even after one fails, so the user sees all the errors at once.
                // The String flag only gates the final call.
                val selectLeavetype: String = binding.leaveName.getSelectedItem().toString()
                if (selectLeavetype.trim() == "Select Leave Type") {
                    formValid = "no"
                    validateSpinner(binding.leaveName, "Select Leave Type")
                    Toast.makeText(this, "Please Select Leave Type", Toast.LENGTH_SHORT).show()
                }
                // Date text is empty until a date is chosen in the picker, because these fields
                // are filled only by calender_date.
                if (fromDate == "") {
                    Constant.setToast(applicationContext, "Please enter from date")
                    formValid = "no"

                }
                if (toDate == "") {
                    Constant.setToast(applicationContext, "Please enter from To")
                    formValid = "no"

                }
                if (reason == "") {
                    binding.editRemark.setError("Please enter your reason")
                    formValid = "no"

                }

                // leaveId comes from the spinner listener and is not re-read here. The placeholder
                // check above is what keeps an unselected type from being submitted.
                if (formValid == "yes") {
                    leave_submit(leaveId, fromDate, toDate, reason)
                }
            }
        } else{
            // When a "leave_id" extra is present, the only requirement is an attached document.
            // The type, dates and reason are sent exactly as they are, even if they are empty.
            binding.addExpense.setOnClickListener {
                val fromDate: String = binding.editDateFrom.getText().toString()
                val toDate: String = binding.editDate.getText().toString()
                val reason: String = binding.editRemark.getText().toString()
                var formValid = "yes"

                // screenImage is empty until a camera or gallery result has been encoded.
                if (screenImage == "") {
                    formValid = "no"
                    Constant.setToast(applicationContext, "Please upload your supported document")


                }




                if (formValid == "yes") {
                    leave_submit(leaveId, fromDate, toDate, reason)
                }
            }

        }



        // Does nothing until startCamera has built imageCapture, because takePhoto returns early
        // while that field is null.
        binding.cameraClick.setOnClickListener {
            takePhoto()
        }


    }


    /**
     * Builds a new adapter over leaveType, so it must run after the server names are appended or
     * the spinner shows only the placeholder.
     */
    private fun init() {
        val dataAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, R.layout.simple_spinner_item, leaveType)
        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        binding.leaveName.setAdapter(dataAdapter)

    }

    /**
     * Shows errorMessage on the spinner's selected TextView and returns false. It returns true
     * only when there is no selected view or that view is not a TextView.
     */
    fun validateSpinner(spin: Spinner, errorMessage: String?): Boolean {
        val selectedTextView = spin.getSelectedView()
        return if (selectedTextView != null && selectedTextView is TextView) {
            selectedTextView.setError(errorMessage)
            false
        } else {
            true
        }
    }

    /**
     * Dispatches on the label of the tapped item. "Take Photo" swaps the form for the in-app
     * camera view, and "Choose from Gallery" starts a pick with request code 1, which is handled
     * in onActivityResult.
     */
    private fun chooseImage(context: Context) {
        val optionsMenu = arrayOf<CharSequence>(
            "Take Photo",
            "Choose from Gallery",
            "Exit"
        ) // create a menuOption Array

        // create a dialog for showing the optionsMenu
        val builder =
            AlertDialog.Builder(context)
        // set the items in builder
        builder.setItems(optionsMenu) { dialogInterface, i ->
            if (optionsMenu[i] == "Take Photo") {
                // Open the camera and get the photo
                binding.lyrBottom.setVisibility(View.GONE)
                // The form stays hidden until onImageSaved makes these views visible again. A
                // failed capture leaves the camera view on screen.
                binding.scrollLl.setVisibility(View.GONE)
                binding.rlCamera.setVisibility(View.VISIBLE)

                startCamera()

            } else if (optionsMenu[i] == "Choose from Gallery") {
                // choose from  external storage
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // Request code 1 selects the gallery branch in onActivityResult.
                startActivityForResult(pickPhoto, 1)
            } else if (optionsMenu[i] == "Exit") {
                dialogInterface.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Returns true only when CAMERA and WRITE_EXTERNAL_STORAGE are both granted. Otherwise it
     * requests just the missing ones under REQUEST_ID_MULTIPLE_PERMISSIONS and returns false. The
     * context is dereferenced with !!, so a null argument throws.
     */
    fun checkAndRequestPermissions(context: Activity?): Boolean {
        val WExtstorePermission =
            ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        val listPermissionsNeeded = ArrayList<String>()
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (WExtstorePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            // The reply arrives in onRequestPermissionsResult under the same request code.
            ActivityCompat.requestPermissions(context, listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false
        }
        return true
    }

    /**
     * Re-checks the permissions themselves instead of reading grantResults. Camera is checked
     * before storage, so only the first missing one gets a toast, and the chooser reopens only
     * when both are granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(applicationContext, "Halcyon Requires Access to Camara.", Toast.LENGTH_SHORT).show()
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(applicationContext, "Halcyon Requires Access to Your Storage.", Toast.LENGTH_SHORT).show()
            } else {
                chooseImage(this)
            }
        }
    }


    /**
     * Handles results for request code 0, which reads a bitmap from the "data" extra, and request
     * code 1, which is a gallery pick. Canceled results and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_CANCELED) {
            when (requestCode) {
                // Encodes the bitmap from the extra at full quality. A null bitmap makes imgstring
                // null, and toString() then stores the text "null" in screenImage.
                0 -> if (resultCode == RESULT_OK && data != null) {
                    val extras = data.extras
                    val selectedImage = extras!!["data"] as Bitmap?
                    binding.selectedImgLl.setVisibility(View.VISIBLE)
                    binding.mImageView.setImageBitmap(selectedImage)
                    val imgstring = if (selectedImage != null) encodeImage(selectedImage) else null
                    screenImage = imgstring.toString()
                }
                // Resolves the picked content uri to a file path through the MediaStore DATA
                // column, shows the decoded file as a preview, and then encodes it through the
                // media scanner.
                1 -> if (resultCode == RESULT_OK && data != null) {
                    val selectedImage = data.data
                    val filePath = arrayOf(MediaStore.Images.Media.DATA)
                    if (selectedImage != null) {
                        // A null cursor skips the whole branch, so no preview is shown and
                        // screenImage keeps its previous value.
                        val c = contentResolver.query(selectedImage, filePath, null, null, null)
                        if (c != null) {
                            c.moveToFirst()
                            val columnIndex = c.getColumnIndex(filePath[0])
                            // An empty cursor, or a row without a file path (as for a document
                            // from a cloud provider), gives no path, and nothing is attached.
                            val picturePath: String? = if (c.count > 0) c.getString(columnIndex) else null
                            if (picturePath == null) {
                                c.close()
                                return
                            }
                            binding.selectedImgLl.setVisibility(View.VISIBLE)
                            // The preview is decoded straight from the path, while the stored
                            // Base64 comes from the scanner callback. So screenImage can be set
                            // after the preview appears.
                            binding.mImageView.setImageBitmap(BitmapFactory.decodeFile(picturePath))
                            c.close()
                            val f = File(picturePath)
                            // Scans the file so a content uri is available, then reads that uri in
                            // the callback and stores a JPEG at quality 50 as screenImage.
                            MediaScannerConnection.scanFile(this, arrayOf(f.absolutePath), null) { path, uri ->
                                try {
                                    val thumbnail =
                                        contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                                    screenImage = encodeGalleryImage(thumbnail)!!
                                } catch (e: Exception) {
                                    // A file the scanner gives no uri for, or that does not
                                    // decode, leaves no document attached.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Compresses to JPEG at quality 100 and Base64-encodes the bytes. Base64.DEFAULT inserts line
     * breaks into the output.
     */
    internal fun encodeImage(bm: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    /**
     * Works the same way as encodeImage but at JPEG quality 50, so gallery attachments are smaller
     * than camera ones.
     */
    private fun encodeGalleryImage(bm: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos) //bm is the bitmap object
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

        /**
         * Saves one frame from the bound ImageCapture to a time-stamped JPEG in outputDirectory.
         * On success it restores the form, shows the photo and stores it Base64-encoded in
         * screenImage.
         */
        private fun takePhoto() {
            // Get a stable reference of the modifiable image capture use case
            val imageCapture = imageCapture ?: return

            // Create output file to hold the image
            val photoFile = File(
                outputDirectory,
                SimpleDateFormat(FILENAME_FORMAT, Locale.US
                ).format(System.currentTimeMillis()) + ".jpg")

            // Create output options object which contains file + metadata
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            // Set up image capture listener, which is triggered after photo has
            // been taken
            imageCapture.takePicture(
                outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                    }

                    // Runs on the main executor passed to takePicture, so the view changes here
                    // happen on the UI thread.
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        val savedUri = Uri.fromFile(photoFile)
                        // Undoes the visibility changes that "Take Photo" made in chooseImage and
                        // closes the camera view.
                        binding.lyrBottom.setVisibility(View.VISIBLE)
                        binding.scrollLl.setVisibility(View.VISIBLE)
                        binding.selectedImgLl.setVisibility(View.VISIBLE)
                        binding.mImageView.setVisibility(View.VISIBLE)
                        binding. mImageView.setImageURI(savedUri)
                        binding.rlCamera.setVisibility(View.GONE)

                        try {
                            // Reads the saved file back through a file uri and decodes it. A
                            // missing file is printed and screenImage stays unchanged.
                            val thumbnail = contentResolver.openInputStream(savedUri).use { BitmapFactory.decodeStream(it) }
                            // Each capture overwrites screenImage, so the most recent one is
                            // always the one submitted.
                            screenImage = encodeImage(thumbnail)!!
                            Constant.logPrint("screenImage", screenImage)

                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }

                    }
                })
        }

        /**
         * Uses an app-named folder under the first external media directory and creates it if
         * needed. It falls back to internal filesDir when there is no such directory or the folder
         * does not exist after mkdirs.
         */
        private fun getOutputDirectory(): File {
            val mediaDir = externalMediaDirs.firstOrNull()?.let {
                File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            // Capture files therefore always have a writable parent folder to go into.
            return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
        }

        /**
         * Gets the process camera provider asynchronously. When it is ready on the main thread, a
         * preview on viewFinder and a new imageCapture are bound to the back camera for this
         * activity's lifecycle.
         */
        private fun startCamera() {


            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

            cameraProviderFuture.addListener(Runnable {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                // Preview

                val preview = Preview.Builder()
                    .build()
                    .also {
                        it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                    }

                // A new ImageCapture is assigned each time the camera starts, so takePhoto always
                // uses the most recently bound one.
                imageCapture = ImageCapture.Builder().build()


                // Select back camera as a default
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                // unbindAll before binding lets "Take Photo" be chosen again without the old use
                // cases staying bound.
                try {
                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll()

                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)

                } catch(exc: Exception) {
                }

            }, ContextCompat.getMainExecutor(this))
        }

        /**
         * Shuts down the executor created in onCreate. The camera use cases were bound to this
         * lifecycle, so CameraX releases them itself.
         */
        override fun onDestroy() {
            super.onDestroy()
            cameraExecutor.shutdown()
        }


    /**
     * Opens a date picker that starts on today and writes the chosen date into edittext as
     * year-MM-dd. The earliest selectable day is today, because minDate is one second before now.
     */
    private fun calender_date(edittext: EditText) {
        // The activity's year, month and dayOfMonth fields are overwritten with today here only to
        // seed the dialog.
        val cal = Calendar.getInstance()
        year = cal[Calendar.YEAR]
        month = cal[Calendar.MONTH]
        dayOfMonth = cal[Calendar.DAY_OF_MONTH]
        val datepickerdialog = DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
            var fDate: String? = null
            var fmonth: String? = null
            var month = 0


            // monthOfYear is zero-based. For example, day 5 with monthOfYear 2 gives fmonth "02",
            // month 3, dmonth "03" and fDate "05", so the text reads year-03-05.
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                try {
                    // Days 1 to 9 get a leading zero by string prefix, and later days are written
                    // as they are. Both branches compute the month the same way.
                    if(dayOfMonth < 10){
                        fmonth = "0"+monthOfYear
                        month = fmonth!!.toInt() +1
                        fDate = "0"+dayOfMonth
                        // The "%02d" format pads single-digit months. Prefixing "0" to monthOfYear
                        // first does not change its integer value, so "011" still parses to 11.
                        val dmonth = String.format("%02d", month)
                        edittext.setText("" + year + "-" + dmonth + "-" + fDate)

                    } else{

                        fmonth = "0"+monthOfYear
                        month = fmonth!!.toInt() +1
                        val dmonth = String.format("%02d", month)
                        edittext.setText("" + year + "-" + dmonth + "-" + dayOfMonth)
                    }



                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, year, month, dayOfMonth)
        datepickerdialog.datePicker.maxDate = (System.currentTimeMillis() * 1.05).roundToLong()
        // The upper bound above is the current epoch time multiplied by 1.05, so it is set
        // relative to the clock.
        datepickerdialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datepickerdialog.show()
    }

    // Loads the leave types into the spinner
    private fun leave_type_data() {
        // Shows the shared progress dialog only if it is not already up. Both callbacks then
        // dismiss it.
        if (!pDialog!!.isShowing) {
            pDialog!!.show()
        }

        //leaveType
        val call = Constant.getUrl().leaveType()

        // Enqueues a clone, which leaves the original call unexecuted. The callbacks come back on
        // Android's main thread, so they can touch views.
        call.clone().enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response_string: Response<String>) {
                pDialog!!.dismiss()
                val response = response_string.body()
                if (response != null) {
                    try {

                        val mainjsonObj = JSONObject(response)
                        if (mainjsonObj.getString("status") == "success") {
                            // Names are appended after the placeholder, keeping the
                            // position-minus-one mapping between leaveType and leaveType_list.
                            leaveType_list = mainjsonObj.getJSONArray("data")

                            for (x in 0 until leaveType_list.length()) {
                                val userObj = leaveType_list.getJSONObject(x)
                                leaveType.add(userObj.getString("type_name"))
                            }

                            // Only now does the spinner get an adapter. If the status is not
                            // "success" or the request fails, the spinner is left with no adapter.
                            init()
                        } else {
                            Constant.setToast(applicationContext, "Something went wrong")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A network or conversion failure dismisses the dialog and shows a generic toast. The
            // spinner stays without types.
            override fun onFailure(call: Call<String>, t: Throwable) {
                pDialog!!.dismiss()
                Constant.setToast(applicationContext, "Something went wrong")
            }
        })
    }

        /**
         * Submits the leave request
         */
        private fun leave_submit(leaveType:String,fromDate:String,toDate:String,reasonLeave:String) {
            if (!pDialog!!.isShowing) {
                pDialog!!.show()
            }

            // Sends the user id from the session, the selected type id, both dates, the reason,
            // the raw leave_id (possibly "null") and the Base64 image, which may be empty.
            val call =  Constant.getUrl().leave(session?.userId,leaveType,fromDate,toDate,reasonLeave,leave_id,screenImage)

            // A null body, such as on an HTTP error, only dismisses the dialog and shows nothing
            // to the user.
            call.clone().enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response_string: Response<String>) {
                    pDialog!!.dismiss()
                    val response = response_string.body()
                    if (response != null) {
                        try {

                            val mainjsonObj = JSONObject(response)
                            val status = mainjsonObj.getString("status")
                            // A response without "status" or "message" throws here. The catch
                            // below only prints it, so the user sees nothing.
                            val message = mainjsonObj.getString("message")

                            // On success the server's message is shown and the user returns to
                            // LeaveListing. On any other status the message is shown and the form
                            // stays open for another try.
                            if (status == "success") {
                                Constant.setToast(applicationContext, message)
                                val intent = Intent(applicationContext,LeaveListing::class.java)
                                startActivity(intent)
                                finish()
                            } else {
                                Constant.setToast(applicationContext, message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    pDialog!!.dismiss()
                    Constant.setToast(applicationContext, "Something went wrong")
                }
            })
        }

    /**
     * The default back handling finishes this activity, and a new LeaveListing is then started in
     * its place.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(applicationContext, LeaveListing::class.java)
        startActivity(intent)
        finish()
    }

}
