/*
 * Shows the signed-in user's notifications in a swipeable list loaded from the server, and lets
 * the user delete one or all of them. onCreate wires the back button, the clear button and the
 * left-swipe listener, then calls appNotification, which fetches the list into the shared `data`
 * array and builds a fresh adapter over it. Both delete requests, on a "success" status, call
 * appNotification again, so the list and `data` are reloaded from the server rather than edited in
 * place. The swipe handler looks up the id in `data` by row position, so `data` and the adapter's
 * array must stay the same object.
 */
package com.galleren.io.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galleren.io.Constant
import com.galleren.io.MainActivity
import com.galleren.io.databinding.ActivityNotificationBinding
import com.galleren.io.databinding.ItemRowNotificationBinding
import com.galleren.io.session.SessionManager
import com.tsuryo.swipeablerv.SwipeLeftRightCallback

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Notification : AppCompatActivity() {

    private lateinit var binding: ActivityNotificationBinding
    /**
     * Shared by all three requests: each shows it only if it is not already showing, and each
     * callback dismisses it. It is created in onCreate before any request, which the `!!` uses
     * rely on.
     */
    var pDialog: ProgressDialog? = null
    var session: SessionManager? = null
    /**
     * Starts empty and is replaced on every successful load, so a swipe before the first response
     * finds no row to read.
     */
    var data  =JSONArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pDialog = Constant.getProgressBar(this)
        session = SessionManager(this)

        // CLEAR_TOP returns to an existing MainActivity and drops the activities above it, and
        // finish() removes this screen.
        binding.back.setOnClickListener {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        // The request is asynchronous, so the listeners below are set before any response can
        // arrive.
        appNotification()
        binding.tvClear.setOnClickListener {
            deleteallnotification()
        }
        binding.notificationRecycle.setListener(object : SwipeLeftRightCallback.Listener {
            override fun onSwipedLeft(position: Int) {
                // The swiped row's adapter position indexes `data` directly; swiping the third row
                // gives position 2 and reads that object's "notification_id".
                val jsonObject = data.getJSONObject(position)
                val notificationId = jsonObject.getString("notification_id")
                deleteidnotification(notificationId)
            }

            // Right swipes are ignored.
            override fun onSwipedRight(position: Int) {}
        })
    }
    /**
     * Loads the notification list and sets which of the list, empty view and clear button are
     * visible. It is called on start and after each successful delete.
     */
    private fun appNotification() {
        if (!pDialog!!.isShowing) pDialog?.show()
        val call: Call<String>? = Constant.getUrl().appNotification(session?.userId)
        if (call != null) {
            // A Retrofit Call can run only once, so a clone is enqueued and `call` itself is never
            // executed.
            call.clone().enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    // The dialog is closed before parsing, so a parse failure caught below does
                    // not leave it on screen. A non-2xx reply has a null body and changes nothing.
                    pDialog!!.dismiss()
                    val response_string = response.body() ?: return
                    Constant.logPrint("notification_response", response_string)
                    try {
                        val jsonObject = JSONObject(response_string)
                        // A body without a "status" key throws here, and the catch below leaves
                        // the views as they were.
                        val success = jsonObject.getString("status") == "success"
                        if (success) {
                            data = jsonObject.getJSONArray("data")
                            // For example, {"status":"success","data":[]} shows the empty view and
                            // hides the clear button.
                            if (data.length() <= 0){
                                binding.notiScroll.visibility = GONE
                                binding.emptyView.visibility = VISIBLE
                                binding.tvClear.visibility = GONE
                            }else{
                                // The unread counter is reset only when at least one notification
                                // was returned; onResume also resets it.
                                Constant.notificationcount = 0
                                binding.notiScroll.visibility = VISIBLE
                                binding.emptyView.visibility = GONE
                                binding.tvClear.visibility = VISIBLE
                                // A new adapter is set on each load instead of notifying the old
                                // one, so rows always match the array that was just assigned to
                                // `data`.
                                val recyclerAdapter = RecyclerAdapter(this@Notification,data)
                                val layoutManager = LinearLayoutManager(applicationContext)
                                layoutManager.orientation = RecyclerView.VERTICAL
                                binding.notificationRecycle.layoutManager = layoutManager
                                binding.notificationRecycle.adapter = recyclerAdapter
                            }
                        } else {
                            // A non-success status is treated as an empty list and a toast is
                            // shown as well.
                            binding.notiScroll.visibility = GONE
                            binding.emptyView.visibility = VISIBLE
                            binding.tvClear.visibility = GONE
                            Constant.setToast(applicationContext, "Data not found")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Runs on network or conversion errors, with no response body at all.
                override fun onFailure(call: Call<String?>, t: Throwable) {
                    pDialog!!.dismiss()
                    Constant.setToast(applicationContext, "Something went wrong")
                }
            })
        }
    }

    /**
     * Asks the server to delete every notification for the current user, shows the server's
     * message, and reloads the list only when the status is "success".
     */
    private fun deleteallnotification() {
        if (!pDialog!!.isShowing) pDialog?.show()
        val call: Call<String>? = Constant.getUrl().allclearNotification(session?.userId)
        if (call != null) {
            call.clone().enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    pDialog!!.dismiss()
                    val response_string = response.body() ?: return
                    Constant.logPrint("notification_response", response_string)
                    try {
                        val jsonObject = JSONObject(response_string)
                        val status = jsonObject.getString("status")
                        // If "message" is missing, this throws before either toast, so the user
                        // sees nothing.
                        val message = jsonObject.getString("message")
                        if (status == "success") {
                            Constant.setToast(applicationContext, message)
                            // The dialog was dismissed above, and appNotification shows it again
                            // for the reload.
                            appNotification()
                        } else {
                            Constant.setToast(applicationContext, message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                override fun onFailure(call: Call<String?>, t: Throwable) {
                    pDialog!!.dismiss()
                    Constant.setToast(applicationContext, "Something went wrong")
                }
            })
        }
    }

    /**
     * Deletes the one notification whose id came from the swiped row. Like the clear-all request,
     * it reloads the list only on "success", so a failed delete leaves the swiped row in `data`.
     */
    private fun deleteidnotification(id: String) {
        if (!pDialog!!.isShowing) pDialog?.show()
        val call: Call<String>? = Constant.getUrl().idclearNotification(session?.userId, id)
        if (call != null) {
            call.clone().enqueue(object : Callback<String?> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    pDialog!!.dismiss()
                    val response_string = response.body() ?: return
                    Constant.logPrint("notification_response", response_string)
                    try {
                        val jsonObject = JSONObject(response_string)
                        val status = jsonObject.getString("status")
                        val message = jsonObject.getString("message")
                        if (status == "success") {
                            Constant.setToast(applicationContext, message)
                            appNotification()
                        } else {
                            Constant.setToast(applicationContext, message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                override fun onFailure(call: Call<String?>, t: Throwable) {
                    pDialog!!.dismiss()
                    Constant.setToast(applicationContext, "Something went wrong")
                }
            })
        }
    }

    /**
     * Runs every time the screen comes to the front, including the first time after onCreate.
     */
    override fun onResume() {
        super.onResume()
        Constant.notificationcount = 0
    }

    /**
     * The default back handling finishes this screen, and MainActivity is then brought forward the
     * same way as the back button does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Reads rows straight from the JSONArray it was given, so the item count is that array's
     * length.
     */
    class RecyclerAdapter(var context: Context, var listItem: JSONArray) :
            RecyclerView.Adapter<RecyclerAdapter.RecyclerViewHolder>() {
        var binding : ItemRowNotificationBinding?=null

        inner class RecyclerViewHolder(itemView : ItemRowNotificationBinding) :
            RecyclerView.ViewHolder(itemView.root)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            binding =ItemRowNotificationBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            /**
             * Each call inflates a new row; the field only keeps the most recent one.
             */
            return RecyclerViewHolder(binding!!)
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, i: Int) {
            // The row is written through the holder's own views, whichever row was inflated last.
            val binding = ItemRowNotificationBinding.bind(holder.itemView)
            try {
                // If "notification_message" is missing, the title has already been set when the
                // JSONException is caught, so the row shows a title without a description.
                val jsonObject1 = listItem.getJSONObject(i)
                binding.txtTitle.text= jsonObject1.getString("notification_title")
                binding.txtDes.text= jsonObject1.getString("notification_message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // A non-recyclable holder is not reused for other positions, so scrolling makes new
            // rows through onCreateViewHolder instead of rebinding old ones.
            holder.setIsRecyclable(false)
        }
        override fun getItemCount(): Int {
            // An empty array gives zero rows, although appNotification shows the empty view in
            // that case anyway.
            return listItem.length()
        }
    }
}
