/*
 * Shows an about screen with a version label and two rows that open the privacy policy and the
 * user agreement in WebActivity, each with its URL and a localized title. The toolbar's navigation
 * button closes the screen. actionStart launches the activity from the given context with a plain
 * Intent.
 */
package com.draravik.dorawidget.functions.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseActivity
import com.draravik.dorawidget.databinding.ActivityAboutBinding
import com.draravik.dorawidget.helper.WebActivity

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    companion object {
        fun actionStart(context: Context) {
            Intent(context, AboutActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The version shown is a literal string in this code, not a value read from the package.
        binding.versionTv.text = "v " + "1.0.4"

        binding.settingsPrivacyPolicy.setOnClickListener {
            WebActivity.actionStart(
                this, "https://app.example/help/privacy.html",
                getString(R.string.privacy_privacy_policy)
            )
        }
        binding.settingsUserAgreement.setOnClickListener {
            WebActivity.actionStart(
                this, "https://app.example/help/user_agreement.html",
                getString(R.string.privacy_user_agreement)
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
