package com.draravik.dorawidget.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.draravik.dorawidget.base.BaseActivity
import com.draravik.dorawidget.databinding.ActivityWebBinding

/**
 * Shows one web page under the given title; the toolbar's navigation and back close it.
 */
class WebActivity : BaseActivity<ActivityWebBinding>() {
    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        fun actionStart(context: Context, url: String, title: String) {
            Intent(context, WebActivity::class.java).run {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
                context.startActivity(this)
            }
        }
    }

    private var webView: WebView? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.webToolbar.title = intent.getStringExtra(EXTRA_TITLE)
        binding.webToolbar.setNavigationOnClickListener { finish() }
        // Created here rather than in the layout, and destroyed with the activity.
        webView = WebView(this).apply {
            // Links open in this view, not in another browser.
            webViewClient = WebViewClient()
        }
        binding.webContainerFl.addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.getStringExtra(EXTRA_URL)?.let { webView?.loadUrl(it) }
    }

    override fun onDestroy() {
        webView?.let {
            binding.webContainerFl.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroy()
    }
}
