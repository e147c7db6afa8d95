/*
 * Configuration screen for the shortcut widget binding through BaseActivity's type parameter; it
 * gives its view and data setup hooks empty bodies.
 */
package com.draravik.dorawidget.widgets

import android.os.Bundle
import com.draravik.dorawidget.base.BaseActivity
import com.draravik.dorawidget.databinding.ActivityShortcutWidgetConfigurationBinding

class ShortcutWidgetConfigurationActivity :
    BaseActivity<ActivityShortcutWidgetConfigurationBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


}
