/*
 * Activity that is typed to the search widget configuration binding through BaseActivity and
 * overrides both setup hooks with empty bodies.
 */
package com.draravik.dorawidget.widgets

import android.os.Bundle
import com.draravik.dorawidget.base.BaseActivity
import com.draravik.dorawidget.databinding.ActivitySearchWidgetConfigurationBinding

class SearchWidgetConfigurationActivity :
    BaseActivity<ActivitySearchWidgetConfigurationBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
