/*
 * Screen built on BaseActivity with the app group configuration binding as its view type; initView
 * and initData are overridden with empty bodies.
 */
package com.draravik.dorawidget.widgets

import android.os.Bundle
import com.draravik.dorawidget.base.BaseActivity
import com.draravik.dorawidget.databinding.ActivityAppGroupWidgetConfigurationBinding

class AppGroupWidgetConfigurationActivity :
    BaseActivity<ActivityAppGroupWidgetConfigurationBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
