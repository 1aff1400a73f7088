/*
 * Covers sign-in and the screens that read or change the session: login by mobile number or email,
 * the password eye and the number hint, the account menu and logout, profile updates, the home
 * screen and password changes. Each test starts signed out or calls signIn, and session() is read
 * back afterwards to prove what was stored. Several tests call goOffline part-way through: the
 * success path runs first, then the same button on the same screen is pressed again to check that
 * the failure closes pDialog and leaves the screen open.
 */
package com.galleren.io

import android.app.Activity
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import com.galleren.io.activity.About
import com.galleren.io.login.LoginActivity
import com.galleren.io.login.PasswordChange
import com.galleren.io.support.HelpAndSupport
import com.galleren.io.team.MyTeam
import com.galleren.io.ui.Account
import com.galleren.io.ui.Attendance
import com.galleren.io.activity.Report
import com.galleren.io.ui.Expense
import com.galleren.io.ui.LeaveListing
import com.galleren.io.ui.Notification
import org.robolectric.Shadows.shadowOf
import com.galleren.io.ui.MyProfile
import com.google.android.gms.auth.api.credentials.Credential
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class SignInTest : AppHarness() {

    private fun login(username: String, password: String): LoginActivity {
        // Each call opens a fresh login screen, so a second attempt does not inherit the first
        // one's errors.
        val login = open(LoginActivity::class.java)
        login.findViewById<TextView>(R.id.username_edit)!!.text = username
        login.findViewById<TextView>(R.id.password_edit)!!.text = password
        // The request completes after tap returns, so callers wait for a toast before they assert.
        tap(login.findViewById(R.id.login)!!)
        return login
    }

    @Test
    fun rightPasswordStoresSessionAndOpensHome() {
        // A bare mobile number is accepted as the username, as well as the email the other tests
        // use.
        val login = login("9876500001", "asha@123")
        awaitToast("Login successful")
        assertEquals("1", session().userId)
        assertEquals("Asha Menon", session().userName)
        // Success stores the user's id and name, finishes the login screen and starts home.
        assertTrue(login.isFinishing)
        follow(nextScreen(login), MainActivity::class.java)
    }

    @Test
    fun loginWhileOfflineClosesDialogAndSaysSo() {
        goOffline()
        val login = login("asha.menon@staff.example", "asha@123")
        awaitToast("Something went wrong")
        // The offline failure closes the dialog and stores no session.
        assertFalse(login.pDialog!!.isShowing)
        assertFalse(session().isLoggedIn)
    }

    @Test
    fun eyeTogglesPasswordAndHintFillsUsername() {
        val login = open(LoginActivity::class.java)
        val password = login.findViewById<TextView>(R.id.password_edit)!!
        // The eye alternates: the first tap shows the password, the second hides it again.
        tap(login.findViewById(R.id.passwordeye)!!)
        assertTrue(password.transformationMethod is HideReturnsTransformationMethod)
        tap(login.findViewById(R.id.passwordeye)!!)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        val hint = Intent().putExtra(Credential.EXTRA_KEY, Credential.Builder("+919876500001").build())
        // The hint result is delivered by calling onActivityResult directly with request code 1
        // and RESULT_OK.
        ReflectionHelpers.callInstanceMethod<Unit>(login, "onActivityResult",
            ClassParameter.from(Int::class.java, 1), ClassParameter.from(Int::class.java, Activity.RESULT_OK),
            ClassParameter.from(Intent::class.java, hint))
        // The credential id carries a leading +91, which the screen drops, leaving ten digits.
        assertEquals("9876500001", login.findViewById<TextView>(R.id.username_edit)!!.text.toString())
    }

    @Test
    fun emptyFieldsAndWrongPasswordAreRefused() {
        val login = login("", "")
        // One tap on empty fields sets inline errors on both of them.
        assertEquals("Please Enter Email id / Mobile Number", login.findViewById<TextView>(R.id.username_edit)!!.error)
        assertEquals("Please Enter password", login.findViewById<TextView>(R.id.password_edit)!!.error)

        login("asha.menon@staff.example", "wrong")
        // A wrong password is refused with a toast and stores no session.
        awaitToast("Incorrect password")
        assertFalse(session().isLoggedIn)
    }

    @Test
    fun accountGreetsSharesOpensEntriesAndLogsOut() {
        signIn()
        val account = open(Account::class.java)
        assertEquals("Hi! Asha Menon", account.findViewById<TextView>(R.id.user_name)!!.text.toString())
        // The share text arrives asynchronously, so the invite tap waits until it is loaded.
        await("share text") { account.share_text.isNotEmpty() }
        tap(account.findViewById(R.id.invite_rl)!!)
        // The invite starts a chooser, and the wrapped EXTRA_INTENT holds the text.
        val shared = started(account)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join our team and earn a referral bonus. Download the app:\nhttps://app.example/download",
            shared.getStringExtra(Intent.EXTRA_TEXT))

        val entries = mapOf(R.id.my_profile to MyProfile::class.java, R.id.attendance to Attendance::class.java,
            R.id.my_team to MyTeam::class.java, R.id.expense to Expense::class.java,
            R.id.help to HelpAndSupport::class.java, R.id.about_rl to About::class.java)
        for ((id, screen) in entries) {
            tap(account.findViewById(id)!!)
            // started pops the next started intent, so each tap's intent is read before the next
            // tap.
            val intent = started(account)!!
            assertEquals(screen.name, intent.component!!.className)
            // Every entry opened from this menu passes account as its type extra.
            assertEquals("account", intent.getStringExtra("type"))
        }

        tap(account.findViewById(R.id.logout)!!)
        // Only confirming with the dialog's yes button logs out.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes)!!)
        assertFalse(session().isLoggedIn)
        // The session's own start of the login screen and the account screen's both clear the stack.
        val logins = generateSequence { started(account) }.toList()
        assertEquals(2, logins.size)
        for (login in logins) {
            assertEquals(LoginActivity::class.java.name, login.component!!.className)
            // Both intents must clear the task stack, so back cannot return to a signed-in screen.
            assertClearsTop(login)
        }
    }

    @Test
    fun profileShowsSessionSendsPickedImageAndPicksBirthDate() {
        signIn()
        val profile = open(MyProfile::class.java)
        // The profile fields are filled from the stored session, and the phone number is shown
        // with a +91- prefix.
        assertEquals("Asha Menon", profile.findViewById<TextView>(R.id.edit_fn)!!.text.toString())
        assertEquals("+91-9876500001", profile.findViewById<TextView>(R.id.edit_phone)!!.text.toString())
        assertEquals("1986-04-12", profile.findViewById<TextView>(R.id.editDob)!!.text.toString())

        tap(profile.findViewById(R.id.imgUpload)!!)
        returnPicture(profile)
        tap(profile.findViewById(R.id.update)!!)
        awaitToast("Profile updated successfully")
        val stored = session().userProfile!!
        // The stored path begins with the user's id, profile_1 for user 1.
        assertTrue(stored, stored.startsWith("uploads/profile_1"))
        // The path is relative to userBaseUrl, so fetching the two joined proves that the server
        // kept the image bytes.
        val image = java.net.URL(session().userBaseUrl + stored).openStream().use { it.readBytes() }
        assertTrue(image.isNotEmpty())

        goOffline()
        tap(profile.findViewById(R.id.imgUpload)!!)
        returnPicture(profile)
        tap(profile.findViewById(R.id.update)!!)
        awaitToast("Something went wrong")
        // The offline failure on update closes the progress dialog.
        assertFalse(profile.pDialog!!.isShowing)

        tap(profile.findViewById(R.id.imageDob)!!)
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months start at zero, so month index 10 appears as 11 in the field.
        picker.updateDate(1988, 10, 5)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        await("birth date") { profile.findViewById<TextView>(R.id.editDob)!!.text.toString() == "1988-11-05" }
    }

    @Test
    fun homeShowsDateAndAvatarAndOpensEachScreen() {
        signIn()
        val picture = android.util.Base64.encodeToString(java.io.File(pictureUri().path!!).readBytes(), 0)
        // Uploads a picture through the API directly and stores the reply in the session, so home
        // has a profile image to load from the server.
        val reply = org.json.JSONObject(Constant.getUrl().profileUpdate("1", picture).execute().body()!!)
        session().createLoginSession(reply.getJSONObject("data"))
        val home = open(MainActivity::class.java)
        // The expected text uses the app's own formatter, so the check follows whatever format
        // localDate returns.
        assertEquals(Constant.localDate().format(java.util.Date()), home.findViewById<TextView>(R.id.current_date)!!.text)
        val avatar = home.findViewById<android.widget.ImageView>(R.id.image_user)!!
        await("avatar from the server") {
            // The avatar counts as loaded only when its drawable is not built from the default
            // avtar resource.
            avatar.drawable != null && shadowOf(avatar.drawable).createdFromResId != R.drawable.avtar
        }

        val entries = mapOf(R.id.li_account to Account::class.java, R.id.li_attendance to Attendance::class.java,
            R.id.li_expense to Expense::class.java, R.id.li_leave to LeaveListing::class.java,
            R.id.li_expense1 to Report::class.java, R.id.notification_layout to Notification::class.java)
        for ((id, screen) in entries) {
            tap(home.findViewById(id)!!)
            assertEquals(screen.name, started(home)!!.component!!.className)
        }
    }

    @Test
    fun passwordChangeIsStoredAndLoginTakesIt() {
        signIn()
        val change = open(PasswordChange::class.java)
        change.findViewById<TextView>(R.id.password_edit)!!.text = "new@456"
        change.findViewById<TextView>(R.id.redefault_edit_text)!!.text = "new@456"
        tap(change.findViewById(R.id.sign_up)!!)
        awaitToast("Password changed successfully")
        assertTrue(change.isFinishing)
        // After the change, logging in with the old password returns an error body, and the signIn
        // below with the new password succeeds.
        val old = Constant.getUrl().doLogin("asha.menon@staff.example", "asha@123").execute().body()!!
        assertTrue(old, old.contains("\"error\""))
        signIn(password = "new@456")
    }

    @Test
    fun passwordChangeRefusesEmptyAndMismatchedFields() {
        signIn()
        val change = open(PasswordChange::class.java)
        tap(change.findViewById(R.id.sign_up)!!)
        assertEquals("Please Enter New Password", change.findViewById<TextView>(R.id.password_edit)!!.error)
        assertEquals("Please Re-enter Password",
            change.findViewById<TextView>(R.id.redefault_edit_text)!!.error)

        change.findViewById<TextView>(R.id.password_edit)!!.text = "one"
        change.findViewById<TextView>(R.id.redefault_edit_text)!!.text = "two"
        tap(change.findViewById(R.id.sign_up)!!)
        // A mismatch is caught on the screen itself: an inline error, no toast, and the screen
        // stays open.
        assertEquals("Confirm Password does not match", change.findViewById<TextView>(R.id.redefault_edit_text)!!.error)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(change.isFinishing)

        change.findViewById<TextView>(R.id.redefault_edit_text)!!.text = "one"
        goOffline()
        // With matching fields the request is sent; offline it fails with a toast, the dialog
        // closes and the screen does not finish.
        tap(change.findViewById(R.id.sign_up)!!)
        awaitToast("Something went wrong")
        assertFalse(change.pDialog!!.isShowing)
        assertFalse(change.isFinishing)
    }
}
