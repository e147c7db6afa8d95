/*
 * Logs a "widget_add" Firebase Analytics event tagged with the added widget's type.
 */
package com.draravik.dorawidget.utils

import android.os.Bundle
import com.draravik.dorawidget.App
import com.google.firebase.analytics.FirebaseAnalytics

object LogEvent {

    fun addWidget(type: String) {
        // An empty type sends nothing, so every logged event has a type.
        if (type.isNotEmpty()) {
            val params = Bundle()
            params.putString("type", type) // 组件类型
            FirebaseAnalytics.getInstance(App.instance.applicationContext).logEvent(
                "widget_add",
                params
            )
        }
    }

}
