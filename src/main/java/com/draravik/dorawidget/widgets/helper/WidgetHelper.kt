package com.draravik.dorawidget.widgets.helper

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.draravik.dorawidget.R
import com.draravik.dorawidget.utils.getString
import com.draravik.dorawidget.utils.isMiuiWidgetSupported
import com.draravik.dorawidget.utils.toast
import com.draravik.dorawidget.widgets.base.AddWidgetReceiver

/**
 * 是否支持直接添加应用微件
 */
fun supportAddAppWidget(): Boolean {
    // 当下为Android8.0以上并且不是某些有问题的手机
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.MANUFACTURER.lowercase() !in listOf(
        "xiaomi",
        "vivo",
        "meizu",
        "huawei"
    )
}

/**
 * 添加小组件到用户的桌面
 * @param context 上下文
 * @param cls 需要添加的小组件的class
 * @param widgetEntityId 小组件配置项id，用于获取小组件数据
 */
fun addWidgetToHomePage(context: Context, cls: Class<*>, widgetEntityId: String) {

    // The repeated SDK check lets the compiler accept requestPinAppWidget, which needs API 26. On
    // devices that are not supported, the tips on adding a widget by hand are shown instead.
    if (supportAddAppWidget() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        // 有某些国产手机不是安卓原生系统，导致无法直接添加小部件，这里做适配，对这
        // 些手机要显示特殊提示，告诉用户直接退出到桌面去添加微件

        val appWidgetManager: AppWidgetManager =
            AppWidgetManager.getInstance(context)

        // cls must be an AppWidgetProvider declared for this app.
        val myProvider = ComponentName(context, cls)

        // 创建bundle类实例
        val bundle = Bundle()

        // 创建广播实例
        val intent = Intent(context, AddWidgetReceiver::class.java).apply {
            // 携带小组件配置项ID
            putExtra(
                AddWidgetReceiver.WIDGET_ENTITY_ID,
                widgetEntityId
            )
        }

        // The request code comes from the provider, so each widget class gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras, so the latest widget_entity_id
        // wins. Two pending requests for the same class share one PendingIntent. It must be
        // mutable: the launcher fills in EXTRA_APPWIDGET_ID of the new widget when it sends it.
        val successCallback = PendingIntent.getBroadcast(
            context, myProvider.hashCode(), intent,
            PendingIntent.FLAG_MUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT
        )


        // 请求添加小组件到用户桌面
        appWidgetManager.requestPinAppWidget(myProvider, bundle, successCallback)
    } else {
        showAddWidgetTips(context)
    }

}

/**
 * 更新微件
 */
fun updateWidgetOnHomePage(context: Context, cls: Class<*>, appWidgetId: Int) {

    // 更新小部件并退出
    val updateIntent = Intent()
        .apply {
            // 序列化一个组件的完全限定类名，这里设置为广播类
            setClass(context, cls)
            // The explicit class means only this provider receives the update, and only for this
            // one id.
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                intArrayOf(appWidgetId)
            )
        }
    // 发布广播，此时小部件会更新
    context.sendBroadcast(updateIntent)

    // 通知用户更新成功
    val resultValue = Intent()
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    // A context that is not an Activity only gets the broadcast. There is no toast, no result and
    // no finish.
    val activity: Activity? = context as? Activity
    if (activity != null) {
        activity.toast(context.getString(R.string.update_success))
        // RESULT_OK together with EXTRA_APPWIDGET_ID is what a widget host expects from a
        // configuration activity before it keeps the widget.
        activity.setResult(Activity.RESULT_OK, resultValue)
        // 更新成功，则退出
        activity.finish()
    }

}

/**
 * 显示如何添加微件到桌面的提示
 * @param context 上下文
 * @param content 提示内容
 */
private fun showAddWidgetTipsDialog(context: Context, content: String) {
    val dialog = MaterialDialog(context)
    dialog.title(text = dialog.getString(R.string.add_widget_to_home_screen))
    dialog.message(text = content)
    dialog.positiveButton(text = dialog.getString(R.string.confirm))
    dialog.show()
}

/**
 * 针对不同类型手机，显示如何添加微件到桌面的提示
 *  @param context 上下文
 */
private fun showAddWidgetTips(context: Context) {

    // On Android 8.0 and above, only xiaomi, vivo and meizu get a dialog. Other manufacturers,
    // including huawei, get none.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        // 判断是否为小米手机
        if (Build.MANUFACTURER.lowercase() == "xiaomi") {
            // 判断是否支持MIUI小部件
            if (context.isMiuiWidgetSupported()) {
                showAddWidgetTipsDialog(
                    context, context.getString(R.string.xiaomi_miui13_add_widget_to_home_screen_content)
                )
            } else {
                // 其余老版本小米
                showAddWidgetTipsDialog(
                    context, context.getString(R.string.xiaomi_low_add_widget_to_home_screen_content)
                )
            }
        } else if (Build.MANUFACTURER.lowercase() == "vivo") {
            showAddWidgetTipsDialog(
                context, context.getString(R.string.vivo_add_widget_to_home_screen_content)
            )
        } else if (Build.MANUFACTURER.lowercase() == "meizu") {
            showAddWidgetTipsDialog(
                context, context.getString(R.string.meizu_add_widget_to_home_screen_content)
            )
        }

    } else {
        // 原生手机，非Android8.0以上
        showAddWidgetTipsDialog(
            context, context.getString(R.string.add_widget_to_home_screen_normal_content)
        )
    }

}
