/*
 * Shows a user's attendance records for a date range and sends the back action to one of two
 * screens. onCreate sets up the progress dialog and the session, and sets the range to the first
 * and last day of the current month. It then loads the records, and each date picked later loads
 * them again. attendance_List sends the session user id, the year and month captured once in
 * onCreate, and the current from_date and to_date. It then fills in the present and absent totals
 * and passes the returned array to RecyclerAdapter, which marks each row as half day, absent or
 * present.
 */
package com.galleren.io.ui

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.DatePicker

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galleren.io.Constant
import com.galleren.io.MainActivity
import com.galleren.io.R
import com.galleren.io.databinding.ActivityAttendanceBinding
import com.galleren.io.databinding.AttendenceNewLayoutBinding
import com.galleren.io.session.SessionManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Attendance : AppCompatActivity() {
    var activity: AppCompatActivity? = null
    var session: SessionManager? = null
    var pDialog: ProgressDialog? = null
    private var binding: ActivityAttendanceBinding? = null
    var attendance_data: JSONObject = JSONObject()
    /**
     * Holds the "message" array from the last successful load. Each success replaces it entirely;
     * a failure leaves it as it was.
     */
    var attendance_list: JSONArray = JSONArray()
    var pagetype = ""
    /**
     * year_send and month_send are set once in onCreate from today's date. They are sent unchanged
     * with every request, even after a picker changes the range.
     */
    var year_send = ""
    var month_send = ""
    /**
     * Both hold "yyyy-MM-dd" strings. Each picker rewrites one of them, and every request sends
     * both.
     */
    var from_date = ""
    var to_date = ""
    var address_string = ""
    /**
     * Set to today's date just before a picker opens, and used as the picker's starting selection.
     */
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        activity = this
        pDialog = Constant.getProgressBar(this)
        session = SessionManager(this)
        // The listener reads pagetype when tapped, by which time onCreate has set it below.
        // "account" returns to Account and any other value returns to MainActivity. CLEAR_TOP with
        // NEW_TASK, followed by finish, leaves this screen off the stack.
        binding!!.back.setOnClickListener {
            if (pagetype.equals("account")) {
                val i = Intent(applicationContext, Account::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            } else {
                val i = Intent(applicationContext, MainActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            }
        }
        // Kotlin's toString on a null extra gives the text "null", so a missing "type" extra falls
        // into the MainActivity branch.
        pagetype = intent.getStringExtra("type").toString()
        val c = Calendar.getInstance()
        c.add(Calendar.MONTH, 0)
        // Setting the day to the month's actual minimum and then its actual maximum gives the
        // month's bounds. In a 30-day month, for example, the range runs from day "01" to day
        // "30".
        c[Calendar.DAY_OF_MONTH] = c.getActualMinimum(Calendar.DAY_OF_MONTH)
        val firstDayOfMonth: Date = c.time
        c[Calendar.DAY_OF_MONTH] = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        val lastDayOfMonth: Date = c.time
        val sdff = SimpleDateFormat("yyyy-MM-dd")
        from_date = sdff.format(firstDayOfMonth)
        to_date = sdff.format(lastDayOfMonth)
        binding!!.fromDate.setText(from_date)
        binding!!.toDate.setText(to_date)
        val sdf_year = SimpleDateFormat("yyyy")
        year_send = sdf_year.format(Date())
        Log.e("year_send", year_send)
        val sdf_month = SimpleDateFormat("MM")
        month_send = sdf_month.format(Date())
        Log.e("month_send", month_send)
        // Each calendar icon opens a picker that changes one end of the range and reloads the
        // list.
        binding!!.calender1.setOnClickListener(View.OnClickListener { view: View? -> calender_from_date() })
        binding!!.calender2.setOnClickListener(View.OnClickListener { view: View? -> calender_to_date() })
        // The first load covers the whole current month.
        attendance_List(year_send, month_send, from_date, to_date)
    }

    /**
     * The dialog is shown only if it is not already up.
     */
    private fun attendance_List(year: String, month: String, from_date: String, to_date: String) {
        if (!pDialog!!.isShowing) {
            pDialog!!.show()
        }
        // The call is queued asynchronously, and the dialog is closed on both the response path
        // and the failure path.
        val call = Constant.getUrl().attendance_List_api(
            session?.userId,
            year,
            month,
            from_date,
            to_date
        )
        call.clone().enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response_string: Response<String?>) {
                pDialog!!.dismiss()
                // Retrofit gives a null body for an unsuccessful HTTP reply. In that case nothing
                // on screen changes except that the dialog closes.
                val jsonResponse = response_string.body()
                if (jsonResponse != null) {
                    try {
                        val obj = JSONObject(jsonResponse)
                        // All three keys are read before status is checked. A reply missing
                        // totalpresent or totalabsent therefore throws and ends in the catch's
                        // toast, even when status is "success".
                        val status = obj.getString("status")
                        val totalPresent = obj.getString("totalpresent")
                        val totalAbsent = obj.getString("totalabsent")
                        if (status == "success") {
                            val jsonArray = obj.getJSONArray("message")
                            attendance_list = jsonArray
                            binding!!.tvPresentDays.setText("$totalPresent Days")
                            binding!!.tvAbsentDays.setText("$totalAbsent Days")

                            // An empty array hides the list and shows the empty view. The previous
                            // adapter stays attached to the hidden list.
                            if (attendance_list.length() <= 0) {
                                binding!!.notiScroll.visibility = View.GONE
                                binding!!.emptyView.visibility = View.VISIBLE
                            } else {
                                binding!!.notiScroll.visibility = View.VISIBLE
                                binding!!.emptyView.visibility = View.GONE
                                // A new adapter and layout manager are attached on every non-empty
                                // load, so the list always shows the latest reply only.
                                val adapter = RecyclerAdapter(this@Attendance, attendance_list)
                                val linearlayout = LinearLayoutManager(applicationContext)
                                linearlayout.orientation = LinearLayoutManager.VERTICAL
                                binding!!.recyclerView.layoutManager = linearlayout
                                binding!!.recyclerView.adapter = adapter
                            }
                        } else {
                            Constant.setToast(applicationContext, "Something went wrong")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Constant.setToast(applicationContext, "Something went wrong")
                    }
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                pDialog!!.dismiss()
                Constant.setToast(applicationContext, "Something went wrong")
            }
        })
    }

    /**
     * Shows one row per JSON object in listItem, and getItemCount takes the row count from the
     * array passed in at construction.
     */
    inner class RecyclerAdapter
        (
        var context: Context,
        var listItem: JSONArray
    ) : RecyclerView.Adapter<RecyclerAdapter.RecyclerViewHolder>() {
        var GDialog: ProgressDialog = Constant.getProgressBar(context)
        var binding_data: AttendenceNewLayoutBinding? = null
        var animation: Animation? = null
        var recycler_view: RecyclerView? = null
        inner class RecyclerViewHolder(itemView: AttendenceNewLayoutBinding) :
            RecyclerView.ViewHolder(itemView.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerAdapter.RecyclerViewHolder {
            val binding = AttendenceNewLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // binding_data holds only the row inflated most recently.
            binding_data = binding
            return RecyclerViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, i: Int) {
            // The row is written through the holder's own views, whichever row was inflated last.
            val binding_data = AttendenceNewLayoutBinding.bind(holder.itemView)
            try {
                val object_i = listItem.getJSONObject(i)
                // Only the first row opens its detail panel when bound. Every other row keeps the
                // layout's default until show_down is tapped.
                if (i == 0) {
                    binding_data.hideShowLyt.visibility = View.VISIBLE
                }
                // The toggle looks up views inside this holder's own itemView, so a tap flips only
                // the panel of the row it belongs to.
                holder.itemView.findViewById<View>(R.id.show_down)?.setOnClickListener(View.OnClickListener {
                    val detailPanel = holder.itemView.findViewById<View>(R.id.hide_show_lyt)
                    detailPanel?.visibility =
                        if (detailPanel?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                })
                val attendance_present = object_i.getString("attendance_present")
                val attendance_intime = object_i.getString("attendance_intime")
                val attendance_outtime = object_i.getString("attendance_outtime")
                // For a JSON null, getString returns the text "null", so these checks compare
                // against that string. A row with only one of in time and out time is a half day
                // "H", for example in "09:30" with out null. With both times or neither, an
                // attendance_present of "A" marks the row absent and any other value marks it
                // present.
                if (attendance_intime != "null" && attendance_outtime == "null") {
                    binding_data.atPresentColor.visibility = View.VISIBLE
                    binding_data.atPresentColor.setBackgroundResource(R.drawable.half_day_back_color)
                    binding_data.atPresent.setText("H")
                } else if (attendance_intime == "null" && attendance_outtime != "null") {
                    binding_data.atPresentColor.visibility = View.VISIBLE
                    binding_data.atPresentColor.setBackgroundResource(R.drawable.half_day_back_color)
                    binding_data.atPresent.setText("H")
                } else if (attendance_present == "A") {
                    binding_data.atPresentColor.visibility = View.VISIBLE
                    binding_data.atPresentColor.setBackgroundResource(R.drawable.absent_back_dark)
                    binding_data.atPresent.setText("A")
                } else {
                    binding_data.atPresentColor.visibility = View.VISIBLE
                    binding_data.atPresentColor.setBackgroundResource(R.drawable.present_back_dark)
                    binding_data.atPresent.setText("P")
                }
                // A missing time hides both its value and its label, and nothing here shows them
                // again.
                if (attendance_intime == "null") {
                    binding_data.atTimeIn.visibility = View.GONE
                    binding_data.atDayIn.visibility = View.GONE
                }
                if (attendance_outtime == "null") {
                    binding_data.atTimeOut.visibility = View.GONE
                    binding_data.atDayOut.visibility = View.GONE
                }
                // The date and both times are written even when their views are hidden, so a
                // missing time is set as the text "null" on a view that is gone.
                binding_data.atDate.setText(object_i.getString("attendance_date"))
                binding_data.atTimeIn.setText(object_i.getString("attendance_intime"))
                binding_data.atTimeOut.setText(object_i.getString("attendance_outtime"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Holders marked this way are not reused for other positions. The time views hidden
            // above for one date therefore do not carry over to another date.
            holder.setIsRecyclable(false)
        }

        override fun getItemCount(): Int {
            return listItem.length()
        }
    }

    /**
     * Opens a picker for the start of the range. Choosing a date writes from_date and the fromDate
     * field, then reloads.
     */
    private fun calender_from_date() {
        val calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]
        dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this@Attendance,
            object : DatePickerDialog.OnDateSetListener {
                // These fields belong to the listener. Its month shadows the activity's month, and
                // the year and dayOfMonth parameters likewise shadow the activity fields.
                var fmonth: String? = null
                var fDate: String? = null
                var month = 0
                override fun onDateSet(
                    view: DatePicker,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    try {
                        // monthOfYear counts from zero. Prefixing "0" and parsing drops that zero
                        // again, so adding one gives the calendar month: 2 becomes "02", then 2,
                        // then 3, then "03". Days under 10 get a leading zero added by hand, so
                        // day 5 of that month gives "Y-03-05" and day 12 gives "Y-03-12".
                        if (dayOfMonth < 10) {
                            fmonth = "0$monthOfYear"
                            month = fmonth!!.toInt() + 1
                            fDate = "0$dayOfMonth"
                            val monthString: String = String.format("%02d", month)
                            from_date = "$year-$monthString-$fDate"
                            binding!!.fromDate.setText(from_date)
                            // The reload pairs the new from_date with the existing to_date.
                            // Nothing here checks that the start falls on or before the end.
                            attendance_List(year_send, month_send, from_date, to_date)
                        } else {
                            fmonth = "0$monthOfYear"
                            month = fmonth!!.toInt() + 1
                            val monthString: String = String.format("%02d", month)
                            from_date = "$year-$monthString-$dayOfMonth"
                            binding!!.fromDate.setText(from_date)
                            attendance_List(year_send, month_send, from_date, to_date)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            year,
            month,
            dayOfMonth
        )
            // Using the current time as the maximum date blocks choosing any day after today.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis())
        datePickerDialog.show()
    }

    /**
     * Works like calender_from_date but for the end of the range: it writes to_date and the toDate
     * field, then reloads with the current from_date.
     */
    private fun calender_to_date() {
        val calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]
        dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            this@Attendance,
            object : DatePickerDialog.OnDateSetListener {
                var fmonth: String? = null
                var fDate: String? = null
                var month = 0
                override fun onDateSet(
                    view: DatePicker,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    try {
                        if (dayOfMonth < 10) {
                            fmonth = "0$monthOfYear"
                            month = fmonth!!.toInt() + 1
                            fDate = "0$dayOfMonth"
                            val monthString: String = String.format("%02d", month)
                            to_date = "$year-$monthString-$fDate"
                            binding!!.toDate.setText(to_date)
                            // The day and month padding is the same as for the start date, so
                            // monthOfYear 11 with day 9 gives "Y-12-09".
                            attendance_List(year_send, month_send, from_date, to_date)
                        } else {
                            fmonth = "0$monthOfYear"
                            month = fmonth!!.toInt() + 1
                            val monthString: String = String.format("%02d", month)
                            to_date = "$year-$monthString-$dayOfMonth"
                            binding!!.toDate.setText(to_date)
                            attendance_List(year_send, month_send, from_date, to_date)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            year,
            month,
            dayOfMonth
        )
        // As with the start date, no day after today can be chosen, but the end may still be
        // earlier than the start.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis())
        datePickerDialog.show()
    }

    /**
     * The superclass call runs first and finishes this activity by default. The same routing as
     * the back icon then starts Account or MainActivity depending on pagetype.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (pagetype.equals("account")) {
            val i = Intent(applicationContext, Account::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        } else {
            val i = Intent(applicationContext, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }
    }
}
