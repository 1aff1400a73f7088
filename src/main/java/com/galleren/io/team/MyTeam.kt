/*
 * Lists team members in a vertical RecyclerView, or shows an empty view when there are none. The
 * list is fetched from the server using the user id held by SessionManager. onCreate sets up the
 * back button and calls my_team_data_List. Its asynchronous reply stores the array in my_team_list
 * and hands it to a new RecyclerAdapter, which reads each row straight from that JSONArray at bind
 * time. Leaving the screen reopens Account or MainActivity depending on the "type" extra.
 */
package com.galleren.io.team

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galleren.io.Constant
import com.galleren.io.MainActivity
import com.galleren.io.databinding.ActivityMyTeamBinding
import com.galleren.io.databinding.ItemRowMyTeamLayoutBinding
import com.galleren.io.session.SessionManager
import com.galleren.io.ui.Account
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyTeam : AppCompatActivity() {
    var session: SessionManager? = null
    var pDialog: ProgressDialog? = null

    private lateinit var binding: ActivityMyTeamBinding

    /**
     * Each successful reply replaces this whole array, and the adapter built from it holds a
     * reference to that same array.
     */
    var my_team_list = JSONArray()
    var my_team_url = ""
    var activity: AppCompatActivity? = null

    var pagetype:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyTeamBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        activity = this@MyTeam
        pDialog = Constant.getProgressBar(this)
        session = SessionManager(this@MyTeam)

        // A missing extra becomes the text "null" here, which never equals "account" and so routes
        // back to MainActivity.
        pagetype = "${intent.getStringExtra("type")}"

        binding.back.setOnClickListener {

            if (pagetype == "account") {
                val intent =
                    Intent(
                        applicationContext,
                        Account::class.java
                    )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else{
                val intent = Intent(
                    applicationContext, MainActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }

        }

        my_team_data_List()

    }

    private fun my_team_data_List() {
        if (!pDialog!!.isShowing) {
            pDialog!!.show()
        }
        // session?.userId is passed as it is, so a null session or a null id reaches the API call
        // as null.
        val call = Constant.getUrl().my_team_List_api(session?.userId)
        call.clone().enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response_string: Response<String?>) {
                // The dialog is dismissed first so it closes whatever the body holds. A null body,
                // as Retrofit gives for a non-2xx reply, leaves both views unchanged.
                pDialog!!.dismiss()
                val response = response_string.body()
                if (response != null) {
                    try {
                        val `object` = JSONObject(response)
                        if (`object`.getString("status") == "success") {
                            // A reply without a "message" array throws into the catch below, so
                            // the list and empty views keep their previous visibility.
                            my_team_list = `object`.getJSONArray("message")
                            // For example, three members show the scrolling list with three rows,
                            // while an empty array hides the list and shows emptyView instead.
                            if (my_team_list.length() > 0) {
                                binding.notiScroll.visibility = View.VISIBLE
                                binding.emptyView.visibility = View.GONE
                                // Each successful reply builds a new adapter and a new layout
                                // manager, replacing any earlier ones on the RecyclerView.
                                val rcAdapter = RecyclerAdapter(
                                    this@MyTeam,
                                    my_team_list
                                )
                                val mLayoutManager = LinearLayoutManager(
                                    applicationContext
                                )
                                mLayoutManager.orientation = RecyclerView.VERTICAL
                                binding.recyclerView.layoutManager = mLayoutManager
                                binding.recyclerView.adapter = rcAdapter
                            } else {
                                binding.notiScroll.visibility = View.GONE
                                binding.emptyView.visibility = View.VISIBLE
                            }
                        } else {
                            Constant.setToast(
                                applicationContext,
                                "Something went wrong"
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                pDialog!!.dismiss()
                Constant.setToast(applicationContext, "Something went wrong")
            }
        })
    }

    override fun onBackPressed() {
        // This repeats the back button's choice of target after the default back handling has run.
        super.onBackPressed()
        if (pagetype == "account") {
            val intent =
                Intent(
                    applicationContext,
                    Account::class.java
                )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else{
            val intent = Intent(
                applicationContext, MainActivity::class.java
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Binds one row per element of the JSONArray it receives and reads each element's name and
     * location fields when that row is bound. The array is stored by reference, not copied.
     */
    class RecyclerAdapter(var context: Context, var listItem: JSONArray) :
        RecyclerView.Adapter<RecyclerAdapter.RecyclerViewHolder>() {
        var animation: Animation? = null
        var GDialog: ProgressDialog = Constant.getProgressBar(
            context
        )
        /** Holds the row binding from the latest onCreateViewHolder call. */
        var binding: ItemRowMyTeamLayoutBinding? = null


        inner class RecyclerViewHolder(itemView: ItemRowMyTeamLayoutBinding) :
            RecyclerView.ViewHolder(itemView.root) {

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself. The same binding
            // is also stored in the binding field, which each newly created row overwrites.
            binding =
                ItemRowMyTeamLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

            return RecyclerViewHolder(
                binding!!
            )
        }

        override fun onBindViewHolder(holder: RecyclerViewHolder, i: Int) {
           // The row is written through the holder's own views, whichever row was inflated last.
           val binding = ItemRowMyTeamLayoutBinding.bind(holder.itemView)
           try {
               // getJSONObject throws JSONException when element i is not an object, and getString
               // throws it when a key is absent. Either is caught below, and any text already set
               // on the row stays.
               val mainObject = listItem.getJSONObject(i)
               // First and last name are joined with one space, so "A" and "B" give "A B".
               val employe_name =
                   mainObject.getString("employee_fname") + " " + mainObject.getString("employee_lname")
               binding.employeName.text = employe_name

               // org.json's getString returns the text "null" for a JSON null, so a null location
               // hides the location row. Both branches set the visibility, so the row's earlier
               // state never carries over.
               if (mainObject.getString("employee_location").equals("null")) {
                   binding.teamLocLl.visibility = View.GONE
               } else {
                   binding.teamLocLl.visibility = View.VISIBLE
                   binding.currentLocation.text = mainObject.getString("employee_location")
               }
           }catch (e:JSONException){
               e.printStackTrace()
           }

            // Marking the holder non-recyclable stops RecyclerView from reusing it for another
            // position, so new positions get freshly created holders.
            holder.setIsRecyclable(false)
        }

        override fun getItemCount(): Int {
            // This counts the elements of the array given to the constructor, so an empty array
            // produces no rows.
            return listItem.length()
        }

    }
}
