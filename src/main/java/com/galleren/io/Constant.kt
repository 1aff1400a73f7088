/*
 * Collects app-wide helpers in one singleton: relative endpoint names that getUrl's Retrofit
 * service resolves, mutable fields shared by every caller in the process, and small UI helpers for
 * images, toasts, the keyboard, dialogs, permissions, connectivity and the status bar. serverDate,
 * serverDateTime and localDateTime read time_zone each time they are called, so time_zone must be
 * set before they are built. The other formatters use the device zone. Each formatter call returns
 * a new SimpleDateFormat, so callers never share a mutable instance.
 */
package com.galleren.io

import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.galleren.io.api.GetResponse
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object Constant {


    const val about_app = "https://app.example/about-us"
    const val privacy_policy="https://app.example/privacy-policy"
    const val terms_conditions="https://app.example/terms-conditions"

    /**
     * getUrl uses this only when the api.url system property is absent. The names below are
     * relative paths resolved against that base.
     */
    const val YOUR_API_URL_LIVE = "https://app.example/api/"
    /**
     * Request code passed to requestPermissions by checkPermissions. An activity's
     * onRequestPermissionsResult can match on it to recognise that request's answer.
     */
    const val MULTIPLE_PERMISSIONS = 100
    const val LOGIN = "employeelogin"
    const val PUNCH_DATA_API = "employee-attendance"
    const val ATTENDANCE_LIST_API = "employeeattendancerecord"
    const val EXPENSE_LIST_API = "employee-expenses"
    const val EXPENSE_ADD_API = "addtestexpenses"
    const val PURPOSE_DATA_API = "expensepurpose"
    const val CHANGEPASSWORD = "change-password"
    const val HELPSUPPORT = "help-support"
    const val PROFILEUPDATE = "profile-update"
    const val APPVERSION = "appversion"
    const val LEAVE = "leave"
    const val LEAVETYPE = "leave-type"
    const val MY_TEAM_LIST_API = "employee-team"
    const val ALLLEAVE = "all-leave"
    const val APPNOTIFICATION = "app-notification"
    /**
     * Unlike the names above, this is a complete URL on another host, so it is not a path under
     * the API base.
     */
    const val CHAT_SERVER_URL = "http://chat.example/webservices/chat/server.php"
    const val SEND_CURRENT_LOCATION = "updatecurrentlocation"
    const val ALLDELETENOTIFICATION = "all-delete-notification"
    const val IDCLEARNOTIFICATION = "single-delete-notification"
    const val SHAREEARN = "share-earn"

    /**
     * Global mutable state: every reader sees the last value written, and these defaults come back
     * only when the process restarts.
     */
    var current_date: String = ""
    var mImageView: String = ""
    var mImageView1: String = ""
    var mImageView2: String = ""
    var mImageView3: String = ""
    var mImageView4: String = ""
    var currentLocation: String = ""
    var my_team_status: String = ""
    var profileImg: String = ""
    var fmcToken: String = ""
    var EMAIL: String = "support@app.example"
    var CALL_US: String = "0000000000"
    var WHATSAPP_NUMBER: String = "0000000000"
    var WHATSAPP_TEXT: String = "Hello Sample Academy"
    var TELEGRAM_URL: String = "sampleacademy"
    var skip: String = ""
    var fragments: String = "home"
    /**
     * These JSON holders are shared references, so mutating the object a caller gets changes it
     * for every other caller too.
     */
    var trilclassclick: JSONArray = JSONArray()
    var course_data: JSONObject = JSONObject()

    var notificationcount: Int = 0
    var notification: String = "0"
    var hitOnVerifyBtn: String = "no"


    var add_expanse: String = ""
    var expanse_customer_id: String = "0"
    var expanse_customer_u_id: String = "0"
    var expanse_visit_id: String = "0"
    var u_id: String = "0"
    var visit_id: String = "0"
    var attribute_id: String = "0"

    /**
     * Passed to TimeZone.getTimeZone; an ID that method does not recognise yields GMT. Its value
     * must be a real zone ID before formatters are built.
     */
    var time_zone = "time_zone"

    /**
     * An empty url shows the avtar drawable directly. Otherwise Glide loads it centre-cropped with
     * avtar as placeholder, and context must be non-null there or !! throws.
     */
    fun setImage(context: Context?, url: String, imageView: ImageView) {

        if (url == "") {
            imageView.setImageResource(R.drawable.avtar)
        } else {
            Glide.with(context!!)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.avtar)
                .into(imageView)
        }
    }
    /**
     * Follows the same steps as setImage: empty url shows avtar, anything else loads through
     * Glide.
     */
    fun setProfileImg(context: Context?, url: String, imageView: ImageView) {

        if (url == "") {
            imageView.setImageResource(R.drawable.avtar)
        } else {
            Glide.with(context!!)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.avtar)
                .into(imageView)
        }
    }


    /**
     * Returns the dialog unshown. Because it is not cancelable, back presses cannot close it, so
     * callers must dismiss it on every outcome, failures included.
     */
    fun getProgressBar(context: Context): ProgressDialog {
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Please wait... For a while")
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        progressDialog.setIndeterminateDrawable(context.resources.getDrawable(R.drawable.loader))
        return progressDialog
    }


    /**
     * Hiding works from the edit text's window token, so the view must be attached to a window for
     * the call to act on it.
     */
    fun hideKeyBoard(context: Context, editText: EditText) {
        val inputMethodManager =
            context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun showkeyboard(context: Context, editText: EditText) {
        val inputMethodManager =
            context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Both requests use editText's window token; toggleSoftInput is issued with SHOW_FORCED as
        // the show flag.
        inputMethodManager.showSoftInputFromInputMethod(editText.windowToken, 0)
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }


    fun setToast(context: Context?, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun setToastLong(context: Context?, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * title becomes the logcat tag, so entries can be filtered by it.
     */
    fun logPrint(title: String?, message: String) {
        Log.d(title, message)
    }

    fun getUrl(): GetResponse {
        // A new client is built on every call. Connect gives up after 1 second, while writes may
        // take 10 and reads 20 seconds.
        val client = OkHttpClient().newBuilder()
            .connectTimeout(1000, TimeUnit.MILLISECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
        // The base URL (the system property api.url, which points tests and local runs at the API
        // stand-in, else YOUR_API_URL_LIVE) ends in "/" and the endpoint names have no leading
        // slash, so each one resolves under /api/. The scalars converter hands bodies over as
        // plain strings or primitives, not parsed objects.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.url", YOUR_API_URL_LIVE)!!)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(GetResponse::class.java)
    }


    /**
     * Returns true only when every listed permission is already granted, and true for an empty
     * array. Otherwise only the missing ones are requested and false returns at once, before the
     * user answers. For example, with CAMERA granted and a location permission missing, only the
     * location permission is requested and the result is false.
     */
    fun checkPermissions(activity: AppCompatActivity?, permissions: Array<String>): Boolean {
        val listPermissionsNeeded = java.util.ArrayList<String>()
        for (p in permissions) {
            val result = ContextCompat.checkSelfPermission(activity!!, p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p)
            }
        }
        // The answer arrives later in the activity's permission callback under
        // MULTIPLE_PERMISSIONS, so the false result means "asked", not "denied".
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity!!, listPermissionsNeeded.toTypedArray(),
                MULTIPLE_PERMISSIONS
            )
            return false
        }
        return true
    }


    // Shows an alert when there is no active connection
    fun isNetworkConnectionAvailable(context: Context): Boolean {

        // Relies on activeNetworkInfo, which is null when no network is active. Context must be
        // able to host a dialog, such as an activity, because the else branch shows one.
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager!!.activeNetworkInfo
        var isConnected = false
        if (activeNetwork != null && activeNetwork.isConnected) {
            isConnected = true
            Log.d("Network", "Connected to internet")
        } else {

            val alertDialogBuilder = AlertDialog.Builder(context)
            alertDialogBuilder.setTitle("No internet Connection")
            alertDialogBuilder.setMessage("Please turn on internet connection to continue")
            alertDialogBuilder.setNegativeButton("Ok") { dialog, _ ->
                    dialog.dismiss()
                }
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            alertDialog.show()
            // getButton is called after show() because an AlertDialog creates its buttons only
            // when it is shown; before that the lookup would return null.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#008000"))
        }
        return isConnected
    }


    /**
     * Same connectivity test as isNetworkConnectionAvailable but with no dialog, so any context
     * with the connectivity service can call it.
     */
    fun isNetworkConnectionAvailableNoAlert(context: Context): Boolean {

        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager!!.activeNetworkInfo
        var isConnected = false
        if (activeNetwork != null && activeNetwork.isConnected) {
            isConnected = true
            Log.d("Network", "Connected to internet")
        }

        return isConnected
    }


    /**
     * Date-only pattern in the time_zone zone. Parsing server strings with it and formatting with
     * localDate, which uses the device zone, converts between the two zones.
     */
    fun serverDate(): SimpleDateFormat {
        var serverDate = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        serverDate.timeZone = TimeZone.getTimeZone(time_zone)
        return serverDate
    }


    /**
     * Parses and formats 24-hour timestamps in the time_zone zone, e.g. "14:05:09" for the time
     * part.
     */
    fun serverDateTime(): SimpleDateFormat {
        var serverDate = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
        serverDate.timeZone = TimeZone.getTimeZone(time_zone)
        return serverDate
    }

    /**
     * 12-hour display pattern with an AM/PM marker, still in the time_zone zone. The same instant
     * 14:05:09 prints as "02:05:09 PM" here.
     */
    fun localDateTime(): SimpleDateFormat {
        var serverDate = SimpleDateFormat(
            "dd MMM yyyy hh:mm:ss a",
            Locale.getDefault()
        )
        serverDate.timeZone = TimeZone.getTimeZone(time_zone)
        return serverDate
    }


    /**
     * No zone is set, so this and the formatters below use the device's default time zone.
     */
    fun localDateTimeSync(): SimpleDateFormat {
        return SimpleDateFormat(
            "h:mm a, dd MMM yyyy",
            Locale.getDefault()
        )
    }

    fun serverTime(): SimpleDateFormat {
        return SimpleDateFormat(
            "HH:mm:ss",
            Locale.getDefault()
        )
    }

    fun localDate(): SimpleDateFormat {
        return SimpleDateFormat(
            "dd MMM yyyy",
            Locale.getDefault()
        )
    }

    fun localTime(): SimpleDateFormat {
        return SimpleDateFormat(
            "hh:mm:ss a",
            Locale.getDefault()
        )
    }


    /**
     * The decor-view flag and the colour make a white status bar with dark icons. Assigning
     * systemUiVisibility replaces any flags already set on the decor view.
     */
    fun setStatusBar(activity: AppCompatActivity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window = activity.window
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // From API 23 the theme-aware getColor overload is used. The branch below uses the
            // older single-argument form for API 21 and 22, and below 21 nothing is changed.
            window.statusBarColor = activity.resources.getColor(R.color.white, activity.theme)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = activity.window
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = activity.resources.getColor(R.color.white)
        }
    }

}
