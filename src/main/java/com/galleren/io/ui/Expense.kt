/*
 * Shows the signed-in user's expenses. On creation it fetches them for the session's user id,
 * fills the approved, pending and rejected totals, and either binds the rows to a vertical list or
 * shows an empty view. The "type" extra decides whether leaving returns to Account or
 * MainActivity, for both the back button and system back. Each row counts its filled voucher image
 * fields; a row with fewer than five opens ExpenseAdd with that expense's id and count, and the
 * add button opens ExpenseAdd with no real id. Every navigation starts the target with clear-top
 * and new-task flags, then finishes this screen.
 */
package com.galleren.io.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galleren.io.Constant
import com.galleren.io.MainActivity
import com.galleren.io.R
import com.galleren.io.databinding.ActivityExpenseBinding
import com.galleren.io.databinding.ItemRowExpenseListLayoutBinding
import com.galleren.io.session.SessionManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Expense : AppCompatActivity() {
    private lateinit var binding: ActivityExpenseBinding
    var activity: AppCompatActivity? = null
    var pDialog: ProgressDialog? = null
    var session: SessionManager? = null

    private val SELECT_PICTURE_CAMERA = 101
    val SELECT_PICTURE =201
    val CROP_IMAGE = 301
    /**
     * Replaced as a whole by each successful response, and handed to a fresh adapter.
     */
    var expense_data_list=JSONArray()
    var purpose_id=""

    /**
     * Raw total strings from the response, kept as returned; the visible totals read the same keys
     * and add a rupee prefix.
     */
    var approvedexpenses=""
    var pendingexpenses=""
    var rejectedexpenses=""
    var pagetype=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpenseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activity = this
        // Must exist before expense_List runs, because that method dereferences it with !!.
        pDialog = Constant.getProgressBar(this)
        session = SessionManager(this)

        // getStringExtra returns null when the extra is absent, and toString turns that into the
        // text "null", which falls into the MainActivity branch below.
        pagetype = intent.getStringExtra("type").toString()

        binding.back.setOnClickListener {
            // Only the exact value "account" returns to Account; any other value, including a
            // missing extra, goes to MainActivity.
            if (pagetype.equals("account")){
                val intent = Intent(applicationContext, Account::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }else{
                val intent = Intent(applicationContext, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }

        binding.expensesAdd.setOnClickListener {
            val intent = Intent(applicationContext, ExpenseAdd::class.java)
            // Sends the literal string "null" and an image count of 0, whereas a row click sends
            // the row's real expense_id and its counted images.
            intent.putExtra("expense_id","null")
            intent.putExtra("contImage",0)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }

        // The list is fetched again on every creation; nothing is cached between visits.
        expense_List()
    }

    /**
     * Shows the progress dialog unless it is already up, then sends an asynchronous request; each
     * callback dismisses the dialog before doing anything else. clone() gives a fresh Call, since
     * a Retrofit Call can be enqueued only once.
     */
    private fun expense_List() {
        if (!pDialog!!.isShowing)
            pDialog!!.show()
        Constant.getUrl().expense_list_api(session?.userId)
            .clone().enqueue(object : Callback<String> {
                override fun onResponse(call2: Call<String>, response_string: Response<String>) {
                    pDialog!!.dismiss()
                    // Retrofit gives a null body for unsuccessful responses, so in that case only
                    // the dialog is dismissed and the screen stays as it was.
                    response_string.body()?.let {
                        try {
                            val jsonObject = JSONObject(it)
                            // getString throws when a key is missing; the catch below only prints
                            // the stack trace, so the totals and list are left unchanged.
                            val status = jsonObject.getString("status")
                            val message = jsonObject.getString("message")
                            // Only an exact "success" fills the screen; any other status shows the
                            // server's message as a toast.
                            if (status == "success") {
                                expense_data_list = jsonObject.getJSONArray("data")

                                pendingexpenses=jsonObject.getString("pendingexpenses")
                                approvedexpenses=jsonObject.getString("approvedexpenses")
                                rejectedexpenses=jsonObject.getString("rejectedexpenses")

                                binding.tvApproved.text ="₹ "+jsonObject.getString("approvedexpenses")
                                binding.tvPending.text ="₹ "+jsonObject.getString("pendingexpenses")
                                binding.tvReject.text ="₹ "+jsonObject.getString("rejectedexpenses")

                                // With an empty data array, the list, box3 and divider are hidden
                                // and the empty view is shown; the totals above are still updated.
                                if (expense_data_list.length()>0){
                                    binding.notiScroll.visibility=View.VISIBLE
                                    binding.box3.visibility=View.VISIBLE
                                    binding.viewLine.visibility=View.VISIBLE
                                    binding.emptyView.visibility=View.GONE
                                    // A new adapter and layout manager are built on every
                                    // successful load rather than refreshing an existing adapter.
                                    val adapter = RecyclerAdapter(this@Expense, expense_data_list)
                                    val layoutManager = LinearLayoutManager(applicationContext)
                                    layoutManager.orientation = RecyclerView.VERTICAL
                                    binding.recyclerView.layoutManager = layoutManager
                                    binding.recyclerView.adapter = adapter
                                }else{
                                    binding.notiScroll.visibility=View.GONE
                                    binding.box3.visibility=View.GONE
                                    binding.viewLine.visibility=View.GONE
                                    binding.emptyView.visibility=View.VISIBLE
                                }

                            } else {
                                Constant.setToast(applicationContext, message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Covers network or conversion failures; the screen keeps whatever it showed
                // before.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    pDialog!!.dismiss()
                    Constant.setToast(applicationContext, "Something went wrong")
                }
            })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same destination rule as the back button.
        if (pagetype.equals("account")){
            val intent = Intent(applicationContext, Account::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }else{
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Reads rows straight from the JSONArray by adapter position; the context must be an Activity,
     * because row clicks cast it to finish it.
     */
    class RecyclerAdapter(var context: Context, var listItem: JSONArray) :
        RecyclerView.Adapter<RecyclerAdapter.RecyclerViewHolder>() {
        var binding: ItemRowExpenseListLayoutBinding?=null
        var GDialog: ProgressDialog = Constant.getProgressBar(context)

        inner class RecyclerViewHolder(itemView: ItemRowExpenseListLayoutBinding) :
            RecyclerView.ViewHolder(itemView.root) {
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            // Inflated without attaching to the parent, since RecyclerView attaches the row
            // itself.
            binding=ItemRowExpenseListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecyclerViewHolder(binding!!)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerViewHolder, i: Int) {
            // The row is written through the holder's own views, whichever row was inflated last.
            val binding = ItemRowExpenseListLayoutBinding.bind(holder.itemView)
            try {
                val jsonObject = listItem.getJSONObject(i)
                // number of voucher images already uploaded
                var contImg=0
                binding.exDateTime.text= jsonObject.getString("expense_date")+" @ "+jsonObject.getString("expense_time")
                binding.exTrevel.text= jsonObject.getString("employee_purpose_name")
                binding.exAmount.text= "₹"+jsonObject.getString("expense_amount")
                binding.exName.text= jsonObject.getString("employee_name")

                // Status "1" shows Approved in green and "2" Pending in amber; any other value,
                // such as "0", shows Rejected in red.
                if (jsonObject.getString("expense_status").equals("1")){
                    binding.exStatus.text= "Approved"
                    binding.exStatus.setTextColor(Color.parseColor("#228B22"))
                }
                else if (jsonObject.getString("expense_status").equals("2")){
                    binding.exStatus.text= "Pending"
                    binding.exStatus.setTextColor(Color.parseColor("#F0AD4E"))
                }
                else{
                    binding.exStatus.text= "Rejected"
                    binding.exStatus.setTextColor(Color.parseColor("#D9534F"))
                }

                // Each of the five image fields adds one when non-empty; for example, three filled
                // fields and two empty ones give contImg 3.
                if (!jsonObject.getString("expense_profile").equals("")){
                    contImg += 1
                }

                if (!jsonObject.getString("expense_profile1").equals("")){
                    contImg += 1
                }

                if (!jsonObject.getString("expense_profile2").equals("")){
                    contImg += 1
                }

                if (!jsonObject.getString("expense_profile3").equals("")){
                    contImg += 1
                }

                if (!jsonObject.getString("expense_profile4").equals("")){
                    contImg += 1
                }

                // These two values are read only for the log line below.
                val expUpload = jsonObject.getString("expense_uploadlater")
                val expDate = jsonObject.getString("expense_date")

                Constant.logPrint("expense_uploadlater",expUpload+"  "+expDate)

                // Only all five images filled counts as uploaded; with four or fewer, the red
                // upload state is shown and the row's voucher area becomes clickable.
                if (contImg==5){
                    binding.voucherImg.setImageResource(R.drawable.ic_check_circle)
                    binding.voucherStatus.text="Voucher Uploaded"
                }else{
                    binding.voucherImg.setImageResource(R.drawable.ic_upload_red)
                    binding.voucherStatus.text="Upload Voucher"
                    binding.voucherStatus.setTextColor(Color.parseColor("#D9534F"))
                    binding.vStatusLl.setOnClickListener {

                        // The id is read again from the list when the click happens, using the
                        // position captured at bind time, while contImg is the count computed
                        // during this bind.
                        var expense_id = listItem.getJSONObject(i).getString("expense_id")
                        val intent = Intent(context, ExpenseAdd::class.java)
                        intent.putExtra("expense_id",expense_id)
                        intent.putExtra("contImage",contImg)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                        (context as Activity).finish()
                    }
                }
            }  catch (e: JSONException) {
                // A missing key stops filling the row partway, leaving later views as inflated;
                // the holder is still marked non-recyclable, because that call follows the catch.
                e.printStackTrace()
            }
            // Holders marked non-recyclable are never reused, so each row shown later gets a
            // freshly inflated view before this method fills it in.
            holder.setIsRecyclable(false)
        }

        /**
         * One row per element of the array passed to the constructor.
         */
        override fun getItemCount(): Int {
            return listItem.length()
        }

    }
}
