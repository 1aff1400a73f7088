/*
 * Keeps the signed-in user's state in a private SharedPreferences file. createLoginSession copies
 * the login response into it, and the read-only properties read it back. checkLogin uses the
 * stored flag to open MainActivity or LoginActivity, while logoutUser wipes the file and returns
 * to LoginActivity. _context lives in the companion object, so every instance shares it and each
 * constructor replaces it with the context it was given.
 */
package com.galleren.io.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

import com.galleren.io.Constant
import com.galleren.io.MainActivity
import com.galleren.io.login.LoginActivity

import org.json.JSONException
import org.json.JSONObject

class SessionManager {
    // Shared Preferences
    lateinit var pref: SharedPreferences

    // Editor for Shared preferences
    lateinit var sessionEditor: Editor


    lateinit var autocompletepref: SharedPreferences

    // Editor for Shared preferences
    lateinit var autocompeditor: Editor

    // Shared pref mode
    var PRIVATE_MODE = Context.MODE_PRIVATE
    private var activity: Activity? =null
    constructor(context: Context) {
        _context = context
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        sessionEditor = pref.edit()
        // AUTO_PREF_NAME equals PREF_NAME, so autocompletepref and pref are the same file.
        // sessionEditor.clear in logoutUser therefore also removes anything written through
        // autocompeditor.
        autocompletepref = _context.getSharedPreferences(AUTO_PREF_NAME, PRIVATE_MODE)
        autocompeditor = autocompletepref.edit()
    }
    /**
     * Kotlin picks this overload whenever an Activity is passed, as Splash does; it keeps the
     * application context, not the activity itself, in _context.
     */
    constructor(activity: Activity) {
        this.activity = activity
        _context = activity.applicationContext
        pref = activity.applicationContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        sessionEditor = pref.edit()
        autocompletepref = _context.getSharedPreferences(AUTO_PREF_NAME, PRIVATE_MODE)
        autocompeditor = autocompletepref.edit()
    }
    val isLogin: String?
        get() = pref.getString(IS_LOGIN, null)
    val userId: String?
        get() = pref.getString(USER_ID, null)
    val userIdParent: String?
        get() = pref.getString(USER_ID_PARENT, null)
    val userHeadname: String?
        get() = pref.getString(USER_HEADNAME, null)
    val userName: String?
        get() = pref.getString(USER_NAME, null)
    val firstName: String?
        get() = pref.getString(FIRST_NAME, null)
    val lastName: String?
        get() = pref.getString(LAST_NAME, null)
    val userPhone: String?
        get() = pref.getString(USER_PHONE, null)
    val userEmail: String?
        get() = pref.getString(USER_EMAIL, null)
    val userDOB: String?
        get() = pref.getString(USER_DOB, null)
    val userProfile: String?
        get() = pref.getString(USER_PROFILE, null)
    val userBaseUrl: String?
        get() = pref.getString(USER_BASEURL, null)

    /**
     * Every field is read before anything is put. A response missing any of the ten keys throws
     * JSONException at the read stage, and nothing is written, not even the login flag. The same
     * constants serve as both JSON field names and preference keys.
     */
    fun createLoginSession(responseJSONObject: JSONObject) {
        try {
            val userId = responseJSONObject.getString(USER_ID)
            val userIdParent = responseJSONObject.getString(USER_ID_PARENT)
            val headname = responseJSONObject.getString(USER_HEADNAME)
            val fName = responseJSONObject.getString(FIRST_NAME)
            val lName = responseJSONObject.getString(LAST_NAME)
            val email = responseJSONObject.getString(USER_EMAIL)
            val phone = responseJSONObject.getString(USER_PHONE)
            val dob = responseJSONObject.getString(USER_DOB)
            val profile = responseJSONObject.getString(USER_PROFILE)
            val base_url = responseJSONObject.getString(USER_BASEURL)

            sessionEditor.putBoolean(IS_LOGIN, true)
            sessionEditor.putString(USER_ID, userId)
            sessionEditor.putString(USER_ID_PARENT, userIdParent)
            sessionEditor.putString(USER_HEADNAME, headname)
            // First and last name are stored only as one joined value: "Jane" and "Doe" become
            // "Jane Doe".
            sessionEditor.putString(USER_NAME,"$fName $lName")
            sessionEditor.putString(USER_PHONE, phone)
            sessionEditor.putString(USER_EMAIL, email)
            sessionEditor.putString(USER_DOB, dob)
            sessionEditor.putString(USER_PROFILE, profile)
            sessionEditor.putString(USER_BASEURL, base_url)
            // commit writes synchronously on the calling thread, so isLoggedIn reads true as soon
            // as this returns.
            sessionEditor.commit()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun checkLogin() {
        // Both branches add FLAG_ACTIVITY_NEW_TASK because _context may be an application context,
        // which cannot start an activity without it. FLAG_ACTIVITY_CLEAR_TOP drops activities
        // above an existing instance of the target.
        if (isLoggedIn) {
            val intent = Intent(_context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            _context.startActivity(intent)
        } else {
            val intent = Intent(_context, LoginActivity::class.java)
            // Closing all the Activities
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Add new Flag to start new Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Starting Login Activity
            _context.startActivity(intent)
        }
    }

    /**
     * Clearing removes every key in the file, so isLoggedIn falls back to false.
     * Constant.fragments is reset to "main" before the login screen opens.
     */
    fun logoutUser() {
        sessionEditor.clear()
        sessionEditor.commit()
        Constant.fragments = "main"
        // Closing all the Activities and
        // add new flag to start new Activity

        // After logout go to Login Activity
        val intent = Intent(_context, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        _context.startActivity(intent)

    }

    /**
     * Reads the flag createLoginSession stores as a Boolean, defaulting to false when nothing has
     * been saved.
     */
    val isLoggedIn: Boolean
        get() = pref.getBoolean(IS_LOGIN, false)

    companion object {
        lateinit var _context: Context
        // Shared preferences file name
        const val PREF_NAME = "BQCSPref"
        const val AUTO_PREF_NAME = "BQCSPref"
        // All Shared Preferences Keys
        const val IS_LOGIN = "IsLoggedIn"

        const val USER_ID = "employee_id"
        const val USER_ID_PARENT = "employee_parent"
        const val USER_HEADNAME = "employee_headname"
        const val FIRST_NAME = "employee_fname"
        const val LAST_NAME = "employee_lname"
        const val USER_NAME = "employee_name"
        const val USER_EMAIL = "employee_email"
        const val USER_PHONE = "employee_mobile"
        const val USER_DOB = "employee_dob"
        const val USER_PROFILE = "employee_profile"
        const val USER_BASEURL = "base_url"

    }
}
