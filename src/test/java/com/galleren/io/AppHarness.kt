/*
 * Base class for Robolectric tests that drive the app's screens against a local API server started
 * for each test. startServer starts the server and puts its URL in the api.url property, and
 * stopServer removes both. The helpers open screens with open or follow, wait on the main looper
 * with await, tap controls with real touch events, return gallery picks, and read lists, toasts
 * and started intents. Anything that depends on a network reply should be checked inside await.
 */
package com.galleren.io

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.galleren.io.session.SessionManager
import com.galleren.io.stub.ApiServer
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Starts the API stand-in for each test and points the app at it. */
abstract class AppHarness {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        // The port comes from the "port" system property, or 0 when it is unset.
        server = ApiServer.start(Integer.getInteger("port", 0))
        System.setProperty("api.url", server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("api.url")
    }

    /**
     * Runs the main looper, where Retrofit delivers its answers, until the condition holds; its
     * clock moves on a frame at a time, so that views are laid out as on a device.
     */
    fun await(what: String, condition: () -> Boolean) {
        // The limit is ten seconds of wall time, checked before each step, so a failure names what
        // never happened.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // One 16 ms step is about one frame at 60 Hz, and it lets layout and posted work run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The real sleep gives Retrofit's background threads time to answer.
            Thread.sleep(5)
        }
    }

    /** Takes the API stand-in off the network, as when the device is offline. */
    fun goOffline() = server.stop()

    /** Points the app at a path where the stand-in answers 404, as a server that fails a request. */
    fun failRequests() = System.setProperty("api.url", server.url() + "missing/")

    /** A screen started with the back stack cleared down to it. */
    fun assertClearsTop(intent: Intent?) =
        assertTrue("$intent", intent!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

    /** Signs in through the app's own API call and session, as LoginActivity does. */
    fun signIn(username: String = "asha.menon@staff.example", password: String = "asha@123") {
        // execute runs synchronously on the test thread, and the reply's data object becomes the
        // session.
        val reply = JSONObject(Constant.getUrl().doLogin(username, password).execute().body()!!)
        SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(reply.getJSONObject("data"))
    }

    val app get() = RuntimeEnvironment.getApplication()

    fun session() = SessionManager(app)

    fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, type)
        // Int values stay Int, as getIntExtra("contImage") needs. Anything else is passed as its
        // text, so an expense_id of "null" arrives as that string.
        for ((key, value) in extras) if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, "$value")
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Opens the screen that the intent names, as the system would. */
    fun <T : Activity> follow(intent: Intent?, type: Class<T>): T {
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Binds each row of the list as the list would, once its adapter is there, and reads it
     * through the adapter: the app's adapters keep the row bound last in a binding field.
     */
    fun <A : RecyclerView.Adapter<*>, T> rows(list: RecyclerView, read: (A) -> T): List<T> {
        await("list") { list.adapter != null }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each row gets its own new holder of view type 0.
        return (0 until adapter.itemCount).map { i ->
            adapter.onBindViewHolder(adapter.onCreateViewHolder(list, 0), i)
            @Suppress("UNCHECKED_CAST")
            read(adapter as A)
        }
    }

    /**
     * The text in view [text] of row i, bound after another row was inflated and bound ahead of
     * it, as on prefetch: the row that the list hands in must show position i.
     */
    fun rowBoundAhead(list: RecyclerView, i: Int, text: Int): String {
        await("list") { list.adapter != null }
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.onCreateViewHolder(list, 0)
        // For example, with three rows and i 2, row 0 is bound first onto another holder. An empty
        // list makes the modulo throw ArithmeticException.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(list, 0), (i + 1) % adapter.itemCount)
        adapter.onBindViewHolder(row, i)
        return "${row.itemView.findViewById<TextView>(text)!!.text}"
    }

    /** Row i of the list as it stands on the screen. */
    fun rowOnScreen(list: RecyclerView, i: Int): View {
        // Waits until layout has placed a holder at position i.
        await("row $i") { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Taps the form's submit button and, once the server's toast shows, opens the screen it returns to. */
    fun <T : Activity> submit(form: Activity, toast: String, next: Class<T>): T {
        // The toasts are reset first, so an earlier toast with the same text cannot satisfy the
        // wait.
        ShadowToast.reset()
        tap(form.findViewById(R.id.add_expense)!!)
        awaitToast(toast)
        // The screen started after the toast must be of type next.
        return follow(started(form), next)
    }

    /** The next screen that the activity (or the app's context) started. */
    fun started(activity: Activity): Intent? =
        shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    /** The next screen the activity started, passing over intents that name none (the phone-number hint picker). */
    fun nextScreen(activity: Activity): Intent? {
        // Each call to started consumes one intent, so intents without a component are dropped on
        // the way; the result is null when none remains.
        while (true) {
            val intent = started(activity) ?: return null
            if (intent.component != null) return intent
        }
    }

    /** A small picture file, as a gallery or the cropper hands one back. */
    fun pictureUri(name: String = "voucher.png"): Uri {
        val file = File(app.cacheDir, name)
        // An 8×8 all-blue PNG in the cache directory, read back through a file uri.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLUE)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Picks a picture through the screen's chooser ("Choose from Gallery"), as a user does. */
    fun pickFromGallery(activity: Activity, chooser: Int, picture: Uri = pictureUri()) {
        // With both permissions granted, checkAndRequestPermissions returns true and the chooser
        // opens at once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(activity.findViewById(chooser)!!)
        // Item 1 is "Choose from Gallery" in the order of ExpenseAdd's chooser.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        returnPicture(activity, picture)
    }

    /** Answers the activity's last request for a result with the picture. */
    fun returnPicture(activity: Activity, uri: Uri = pictureUri()) {
        val request = shadowOf(activity).nextStartedActivityForResult
        // receiveResult delivers the answer to onActivityResult with the request's code, which is
        // GALLERY_REQUEST_CODE for ExpenseAdd.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Whether the view and each container above it are visible. */
    fun shown(view: View) = generateSequence(view) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    /** The word or image that a control shows: the control itself, or the first one inside it. */
    fun face(control: View): View? = when {
        // Depth-first: a visible TextView with non-blank text, a visible ImageView with a
        // drawable, or the first such view inside a visible ViewGroup.
        control.visibility != View.VISIBLE -> null
        control is TextView -> control.takeIf { it.text.isNotBlank() }
        control is ImageView -> control.takeIf { it.drawable != null }
        control is ViewGroup -> (0 until control.childCount).firstNotNullOfOrNull { face(control.getChildAt(it)) }
        else -> null
    }

    /**
     * Taps a control where a user finds it, on its word or image: the touch goes down through the
     * screen to the control that holds that point, so the control must show a word or an image,
     * be shown, and hold what it shows.
     */
    fun tap(control: View) {
        // A frame runs first, so the control has been laid out and has a size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val face = face(control)
        assertTrue("${control.resources.getResourceEntryName(control.id)} shows no word or image",
            shown(control) && face != null && face.width > 0 && face.height > 0)
        // As a user scrolls to it first.
        face!!.requestRectangleOnScreen(Rect(0, 0, face.width, face.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Starts at the face's centre, then adds each view's offset in its parent minus the
        // parent's scroll, which gives root coordinates. A face at left 10 inside a parent
        // scrolled by 40 moves x by -30.
        var x = face.width / 2f
        var y = face.height / 2f
        var view: View = face
        while (true) {
            val parent = view.parent as? View ?: break
            x += view.left - parent.scrollX
            y += view.top - parent.scrollY
            view = parent
        }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up go to the root at the same point, so the view there gets a click only if
            // it is the one holding that point.
            MotionEvent.obtain(0, 0, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
        // Idling runs the click handler and whatever it posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only the latest toast is compared.
     */
    fun awaitToast(text: String) = await("toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }
}
