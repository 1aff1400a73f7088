/*
 * Hosts a screen whose back button closes it, plus helpers that keep a CalendarView and the shared
 * Constant.current_date string in step and that launch the system camera to show the returned
 * thumbnail. The date string is read and written in the same year-month-day form, split and joined
 * on "-", so a date the user picks can be parsed back later. The camera path runs from maps(),
 * which sends the capture request, to onActivityResult, which matches the same request code before
 * reading the picture.
 */
package com.galleren.io.testmode

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.CalendarView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import com.galleren.io.Constant
import com.galleren.io.databinding.ActivityTest1Binding
import java.io.File
import java.util.Calendar
import java.util.concurrent.ExecutorService

class test1 : AppCompatActivity() {
    private val CAMERA_REQUEST = 1888

    private lateinit var binding: ActivityTest1Binding
    val MY_PERMISSIONS_REQUEST_CAMERA = 100
    val ALLOW_KEY = "ALLOWED"
    val CAMERA_PREF = "camera_pref"

    private var outputDirectory: File? = null

    private var cameraExecutor: ExecutorService? = null

    private val cameraRequest = 1888

    var activity: AppCompatActivity? = null

    private var imageCapture: ImageCapture? = null

    lateinit var imageView: ImageView
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTest1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        activity = this

        binding.back.setOnClickListener {
            finish()
        }

    }

    /**
     * Shows Constant.current_date in the calendar and writes every user pick back to it, so the
     * parse and the format below must keep the same "-" separated year, month, day order.
     */
    private fun changeDate() {
        // Caps the calendar at the current time, so days after today can't be selected.
        binding.currentDate.setMaxDate(System.currentTimeMillis())
        val datesplit = Constant.current_date.split("-").toTypedArray()
        val year = datesplit[0].toInt()
        val month = datesplit[1].toInt()
        val day = datesplit[2].toInt()
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // Calendar months count from zero, so a stored month of 3 is set here as 2.
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = day
        val milliTime = calendar.timeInMillis
        binding.currentDate.date = milliTime
        binding.currentDate.setOnDateChangeListener(
            CalendarView.OnDateChangeListener { view, year, month, dayOfMonth ->
                var month = month
                // The listener also gives a zero-based month; a pick reported as 2 becomes 3
                // before it is written.
                month += 1
                var month_string = "" + month
                var day_string = "" + dayOfMonth
                // Pads one-digit parts to two, so month 3 becomes "03" and day 7 becomes "07",
                // keeping the stored string at a fixed width.
                if (month_string.length == 1) {
                    month_string = "0$month_string"
                }
                if (day_string.length == 1) {
                    day_string = "0$day_string"
                }
                Constant.current_date = "$year-$month_string-$day_string"
            })
    }


    /**
     * The photo arrives later in onActivityResult under the cameraRequest code.
     */
    fun maps() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, cameraRequest)
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a photo taken for the request code sent by maps() is handled; a cancelled camera
        // returns no data.
        if (requestCode == cameraRequest && resultCode == RESULT_OK) {
            // With no output location in the intent, the camera app puts a small thumbnail Bitmap
            // in the "data" extra.
            val photo = data?.extras?.get("data") as Bitmap
            imageView.setImageBitmap(photo)
        }
    }

}
