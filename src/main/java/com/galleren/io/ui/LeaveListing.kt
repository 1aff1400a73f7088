/*
 * Shows the signed-in user's leave requests as a list fetched from the server. onCreate builds the
 * view, progress dialog and session, then calls Leave_List, which enqueues the request and, on
 * success, hands the returned "data" JSONArray to RecyclerAdapter. Each row shows leave type,
 * dates, a status label and the supporting-document state. Rows without a document, and the add
 * button, open the Leave screen and finish this one, while back navigation returns to
 * MainActivity.
 */
package com.galleren.io.ui

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galleren.io.Constant
import com.galleren.io.MainActivity
import com.galleren.io.R
import com.galleren.io.databinding.ActivityLeaveListingBinding
import com.galleren.io.databinding.ItemRowLeaveListLayoutBinding
import com.galleren.io.session.SessionManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveListing : AppCompatActivity() {
    lateinit var binding: ActivityLeaveListingBinding
    /**
     * Set to this in onCreate and later passed as the adapter context, so the adapter's cast to
     * Activity holds and the !! in Leave_List only works once onCreate has run.
     */
    var activity: AppCompatActivity? = null
    var pDialog: ProgressDialog?=null
    var session:SessionManager?=null
    /**
     * Starts empty and is replaced by the server's "data" array on success; the adapter reads this
     * same array rather than a copy.
     */
    var leave_data_list = JSONArray()
    /**
     * Rows are read straight from the JSONArray by position, so item count and row content both
     * follow listItem.
     */
    inner class RecyclerAdapter(var context: Context, var listItem:JSONArray) : RecyclerView.Adapter<RecyclerAdapter.RecyclerViewHolder>() {
        var binding: ItemRowLeaveListLayoutBinding?=null
        var GDialog: ProgressDialog
        init {
            GDialog=Constant.getProgressBar(context)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            binding =ItemRowLeaveListLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return RecyclerViewHolder(binding!!)
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, i: Int) {
            // The row is written through the holder's own views, whichever row was inflated last.
            val binding = ItemRowLeaveListLayoutBinding.bind(holder.itemView)
            try {
                // getJSONObject and getString throw JSONException on a missing index or key; the
                // catch below then leaves the row partly filled instead of crashing.
                val obj = listItem.getJSONObject(i)
                binding.exName.text=obj.getString("leavetype")
                binding.fromDate.text="From Date : "+obj.getString("leave_from_date")
                binding.toDate.text="To Date : "+obj.getString("leave_to_date")
                // Status is compared as a string: "1" shows Approved, "2" shows Pending, and any
                // other value, for example "0" or "3", falls through to Rejected.
                val status=obj.getString("leave_status")
                if (status=="1")
                {
                    binding.exStatus.text="Approved"
                    binding.exStatus.setTextColor(Color.parseColor("#228B22"))
                }
                else if (status=="2")
                {

                    binding.exStatus.text="Pending"
                    binding.exStatus.setTextColor(Color.parseColor("#F0AD4E"))
                }
                else
                {
                    binding.exStatus.text="Rejected"
                    binding.exStatus.setTextColor(Color.parseColor("#D9534F"))

                }
                // An empty leave_document gets the upload icon, and only in this case is the
                // vStatusLl click listener set.
                if (obj.getString("leave_document")=="")
                {
                    binding.voucherImg.setImageResource(R.drawable.ic_upload_red)
                    binding.voucherStatus.text="Upload Supported Document"
                    binding.voucherStatus.setTextColor(Color.parseColor("#D9534F"))
                    binding.vStatusLl.setOnClickListener {
                        // leave_id is read again at click time using the captured position i, and
                        // the new Leave screen receives it as an extra before this activity
                        // finishes.
                        val id=listItem.getJSONObject(i).getString("leave_id")
                        val intent=Intent(context,Leave::class.java)
                        intent.putExtra("leave_id",id)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)

                        (context as Activity).finish()
                    }
                }
                else
                {
                    binding.voucherImg.setImageResource(R.drawable.ic_check_circle)
                    binding.voucherStatus.text="Supported Document Uploaded"
                }
                // The reason is looked up only when the card is tapped and shown in the successMsg
                // dialog.
                binding.tvReasonCard.setOnClickListener {
                    val reason=listItem.getJSONObject(i).getString("leave_reason")
                    successMsg(reason)
                }
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }
            // Holders are marked non-recyclable, so each row keeps the views and listeners bound
            // here instead of being rebound for another position.
            holder.setIsRecyclable(false)
        }
        override fun getItemCount(): Int {
            return listItem.length()
        }
        inner class RecyclerViewHolder(itemView: ItemRowLeaveListLayoutBinding) : RecyclerView.ViewHolder(itemView.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before any click listener or Leave_List
        // touches its views.
        binding= ActivityLeaveListingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activity=this
        pDialog = Constant.getProgressBar(this)
        session= SessionManager(this)
        binding.back.setOnClickListener {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        binding.leaveAdd.setOnClickListener {
            val intent=Intent(applicationContext,Leave::class.java)
            // Passes the literal string "null", not a Kotlin null, as leave_id.
            intent.putExtra("leave_id","null")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        // Called last, because Leave_List uses pDialog and session with !! and ?. and they are
        // assigned above.
        Leave_List()
    }

    private fun Leave_List() {
        // The dialog is shown only if it is not already visible, so a repeated call does not show
        // it twice.
        if (!pDialog!!.isShowing) pDialog!!.show()
        val call = Constant.getUrl().allLeave(session?.userId)
        call.clone().enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                // The dialog is dismissed before parsing, so it closes even when the body is null,
                // as Retrofit returns for unsuccessful HTTP responses; that case shows no message.
                pDialog!!.dismiss()
                val response_string = response.body()
                if (response_string != null) {
                    try {
                        val obj = JSONObject(response_string)
                        val status = obj.getString("status")
                        if (status == "success") {
                            leave_data_list = obj.getJSONArray("data")
                            // A successful but empty array swaps the list for the empty view and
                            // builds no adapter.
                            if (leave_data_list.length() <= 0) {
                                binding.notiScroll.visibility = View.GONE
                                binding.emptyView.visibility = View.VISIBLE
                            }
                            else {
                                binding.notiScroll.visibility = View.VISIBLE
                                binding.emptyView.visibility = View.GONE
                                // A new adapter and vertical LinearLayoutManager are attached on
                                // each successful load.
                                val adapter= RecyclerAdapter(activity!!,leave_data_list)
                                val mLayoutManager = LinearLayoutManager(applicationContext)
                                mLayoutManager.orientation = RecyclerView.VERTICAL
                                binding.recyclerView.layoutManager = mLayoutManager
                                binding.recyclerView.adapter = adapter
                            }
                        } else {
                            // Any status other than "success" only shows a toast and leaves the
                            // views unchanged.
                            Constant.setToast(applicationContext, "Data not found")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Constant.setToast(applicationContext, "Something went wrong")
                    }
                }
            }
            // Network or conversion failures are logged, the dialog is closed and a generic toast
            // is shown.
            override fun onFailure(call: Call<String?>, t: Throwable) {
                Constant.logPrint("leave_List_error", "" + t)
                pDialog!!.dismiss()
                Constant.setToast(applicationContext, "Something went wrong")
            }
        })
    }


    fun successMsg(msg: String) {
        // Builds a titleless dialog with a transparent window background from
        // dialog_for_successful. The !! lookups throw if that layout lacks successMsg or btn_yes.
        val alertDialog = Dialog(this)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.dialog_for_successful)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val content = alertDialog.findViewById<TextView>(R.id.successMsg)!!
        val ivOk = alertDialog.findViewById<ImageView>(R.id.btn_yes)!!
        alertDialog.show()
        // Because the dialog is not cancelable, only the btn_yes click closes it.
        alertDialog.setCancelable(false)
        content.text = msg
        ivOk.setOnClickListener { alertDialog.dismiss() }
    }

    override fun onBackPressed() {
        // super.onBackPressed runs the default back handling first; MainActivity is then started
        // with CLEAR_TOP and NEW_TASK and this activity is finished.
        super.onBackPressed()
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
