/*
 * Runs a report screen where two date pickers fill a from date field and a to date field, each as
 * year-month-day text. Both pickers open on today, cap the selectable range at the current time
 * and write only into their own field. The back button and system back close the screen, and help
 * opens HelpAndSupport on top.
 */
package com.galleren.io.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import com.galleren.io.databinding.ActivityReportBinding
import com.galleren.io.support.HelpAndSupport
import java.util.Calendar

class Report : AppCompatActivity() {

    private lateinit var binding: ActivityReportBinding
    var address_string = ""
    /**
     * month, year and dayOfMonth are reset to today each time a picker opens and set its first
     * selection. Picked dates are not stored here.
     */
    var month = 0
    var year = 0
    var dayOfMonth = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.back.setOnClickListener {
            finish()

        }

        binding.help.setOnClickListener {
            val intent = Intent(applicationContext, HelpAndSupport::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }


        binding.calender1.setOnClickListener {
            calender_from_date()
        }


        binding.calender2.setOnClickListener {
            calender_to_date()
        }




    }






    private fun calender_from_date() {

        // Get Current Date
        val c = Calendar.getInstance()
        year = c[Calendar.YEAR]
        month = c[Calendar.MONTH]
        dayOfMonth = c[Calendar.DAY_OF_MONTH]
        // The listener's own month field shadows the activity's month, so a picked date never
        // updates the activity fields.
        val datePickerDialog = DatePickerDialog(this,object : DatePickerDialog.OnDateSetListener{
            var fmonth: String? = null
            var fDate: String? = null
            var month = 0
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                try {
                    // Days under 10 are padded by hand, so day 5 becomes "05". Larger days are
                    // printed as they are.
                    if (dayOfMonth < 10) {
                        fmonth = "0$monthOfYear"
                        // monthOfYear is zero based. Prefixing "0" and parsing drops the zero
                        // again, and +1 gives the calendar month, so 2 becomes "02", then 2, then
                        // 3, and 11 becomes "011", then 11, then 12.
                        month = fmonth!!.toInt()+1
                        fDate = "0$dayOfMonth"
                        val formattedValue = String.format("%02d",month)
                        // With month 3 and day 5 the field reads year-03-05.
                        binding.fromDate.setText("$year-$formattedValue-$fDate")


                    } else {
                        fmonth = "0$monthOfYear"
                        month = fmonth!!.toInt()+1
                        val formattedValue = String.format("%02d",month)
                        binding.fromDate.setText("$year-$formattedValue-$dayOfMonth")


                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } ,year, month, dayOfMonth )


        // Limits the picker to now, so future days cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()

    }



    /**
     * Follows the same steps as calender_from_date but writes into toDate. No order between the
     * two dates is checked here.
     */
    private fun calender_to_date() {

        // Get Current Date
        val c = Calendar.getInstance()
        year = c[Calendar.YEAR]
        month = c[Calendar.MONTH]
        dayOfMonth = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(this,object : DatePickerDialog.OnDateSetListener{
            var fmonth: String? = null
            var fDate: String? = null
            var month = 0
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                try {
                    if (dayOfMonth < 10) {
                        fmonth = "0$monthOfYear"
                        month = fmonth!!.toInt()+1
                        fDate = "0$dayOfMonth"
                        val formattedValue = String.format("%02d",month)
                        binding.toDate.setText("$year-$formattedValue-$fDate")


                    } else {
                        fmonth = "0$monthOfYear"
                        month = fmonth!!.toInt()+1
                        val formattedValue = String.format("%02d",month)
                        binding.toDate.setText("$year-$formattedValue-$dayOfMonth")


                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } ,year, month, dayOfMonth )


        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()

    }



    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
