/*
 * Shows an about screen whose three entries open WebActivity with a title and url extra. The back
 * button and system back both go to either the Account screen or MainActivity. The target is
 * chosen from the "type" extra, which onCreate stores in pagetype, so onCreate must run before
 * either back path. Each route clears activities above the target, starts it with the new task
 * flag and finishes this screen.
 */
package com.galleren.io.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galleren.io.MainActivity
import com.galleren.io.databinding.ActivityAboutBinding
import com.galleren.io.ui.Account
import com.galleren.io.web.WebActivity

class About : AppCompatActivity() {

    private lateinit var binding: ActivityAboutBinding
    /**
     * Holds the caller's "type" extra as text. Only the value "account" changes where back leads.
     */
    var pagetype = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra is templated into the text "null", which is not "account", so back then
        // leads to MainActivity.
        pagetype = "${intent.getStringExtra("type")}"

        // CLEAR_TOP removes any activities stacked above an existing instance of the target, so
        // going back does not pile up copies of it.
        binding.back.setOnClickListener {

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


        // The three link handlers differ only in the title and url extras handed to WebActivity.
        binding.aboutUs.setOnClickListener {
            val intent = Intent(applicationContext, WebActivity::class.java)
            intent.putExtra("title","About us")
            intent.putExtra("url","https://vendor.example/about-us")
            startActivity(intent)

        }

        binding.privacyPolicy.setOnClickListener {
            val intent = Intent(applicationContext, WebActivity::class.java)
            intent.putExtra("title","Privacy Policy")
            intent.putExtra("url","https://vendor.example/privacy-policy")
            startActivity(intent)

        }


        binding.termsConditions.setOnClickListener {
            val intent = Intent(applicationContext, WebActivity::class.java)
            intent.putExtra("title","Terms & Conditions")
            intent.putExtra("url","https://vendor.example/terms-conditions")
            startActivity(intent)

        }



    }



    override fun onBackPressed() {
        super.onBackPressed()

        // Uses the same routing as the back button and runs after the default back handling in
        // super.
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


}
