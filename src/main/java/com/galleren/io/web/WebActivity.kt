/*
 * Opens a WebView on the "url" extra, titled by the "title" extra, and toggles the progress bar
 * from the page-start and page-finish callbacks.
 */
package com.galleren.io.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.galleren.io.databinding.ActivityWebBinding

/** Shows the page of the "url" extra under the "title" extra; the progress bar shows while it loads. */
class WebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing title leaves the header blank.
        binding.title.text = intent.getStringExtra("title")
        binding.back.setOnClickListener { finish() }
        // Setting a client keeps links inside this WebView and supplies the callbacks that drive
        // the progress bar.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        // A missing url extra loads an empty string.
        binding.webview.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
