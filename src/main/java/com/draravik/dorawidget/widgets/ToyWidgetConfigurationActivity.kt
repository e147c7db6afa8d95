/*
 * Activity whose binding type is the toy widget configuration binding, given through
 * BaseActivity's type parameter; both setup hooks are left empty.
 */
package com.draravik.dorawidget.widgets

import android.os.Bundle
import com.draravik.dorawidget.base.BaseActivity
import com.draravik.dorawidget.databinding.ActivityToyWidgetConfigurationBinding

class ToyWidgetConfigurationActivity : BaseActivity<ActivityToyWidgetConfigurationBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
