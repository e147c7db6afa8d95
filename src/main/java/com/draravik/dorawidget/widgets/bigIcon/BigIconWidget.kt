/*
 * Shows one home-screen widget with an app's icon and label, taken from the icon record stored
 * under this widget's id. When there is no record, its package is empty, or the app is no longer
 * installed, it shows this app's own icon and name instead. A real app's icon goes through Glide
 * into the RemoteViews by an AppWidgetTarget: it is cropped, masked with the background shape and
 * sized from the widget's dimensions. A tap opens the package's launch activity, or the
 * configuration screen when no launch activity is found. The views are pushed last, after the
 * click handler and options are set.
 */
package com.draravik.dorawidget.widgets.bigIcon

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseWidgetProvider
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.utils.checkAppExist
import com.draravik.dorawidget.utils.dp2px
import com.draravik.dorawidget.utils.drawableToBitmap
import jp.wasabeef.glide.transformations.MaskTransformation

/**
 * 大图标小组件
 */
class BigIconWidget : BaseWidgetProvider() {
    override fun widgetType(): String {
        return "big_icon"
    }

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle?,
    ) {
        // The base class runs first; widgetEntity, read below, belongs to it, and when it is null
        // both database queries use an empty id.
        super.updateAppWidget(context, appWidgetManager, appWidgetId, options)
        val views = RemoteViews(context.packageName, R.layout.widget_big_icon)
        val iconContentEntity = AppDatabase.getInstance().iconContentDao()
            .query(widgetEntity?.id ?: "")
        var pkgName = ""
        var selectedActivityName: String? = null
        // checkAppExist must pass before getApplicationInfo, which throws for a package that is
        // not installed.
        if (iconContentEntity != null && iconContentEntity.pkgName.isNotEmpty() && context.checkAppExist(
                iconContentEntity.pkgName
            )
        ) {
            pkgName = iconContentEntity.pkgName
            val info = context.packageManager.getApplicationInfo(pkgName, 0)
            views.setTextViewText(
                R.id.big_icon_name_tv,
                context.packageManager.getApplicationLabel(info)
            )
            // A wide widget uses its height minus 40dp (20dp above and below); a tall or square
            // one uses its full width. For example, width 300 and height 200 with dp2px(40f)
            // returning 80 gives 120.
            val minSize = if (getWidgetWidth(context, appWidgetManager, appWidgetId) >
                getWidgetHeight(context, appWidgetManager, appWidgetId)
            ) {
                getWidgetHeight(context, appWidgetManager, appWidgetId) - context.dp2px(
                    20 * 2f
                )
            } else {
                getWidgetWidth(context, appWidgetManager, appWidgetId)
            }
            Log.d(javaClass.simpleName, "-------getWidth: ${getWidgetWidth(context, appWidgetManager, appWidgetId)}")
            Log.d(javaClass.simpleName, "-------getHeight: ${getWidgetHeight(context, appWidgetManager, appWidgetId)}")
            Log.d(javaClass.simpleName, "-------minSize: $minSize")
            // A missing background record, or a stored shape of 0, keeps the default rounded
            // rectangle as the mask.
            var shape: Int = R.drawable.shape_widget_background_rectangle_round_30
            val backEntityShape = AppDatabase.getInstance().backgroundDao().query(widgetEntity?.id ?: "")?.shape
            if (backEntityShape != null && backEntityShape != 0) {
                shape = backEntityShape
            }
            // The target writes the loaded bitmap into these views and updates this widget id by
            // itself, so the icon can arrive after the updateAppWidget call at the end.
            val appWidgetTarget =
                AppWidgetTarget(
                    context,
                    R.id.big_icon_icon_iv,
                    views,
                    appWidgetId
                )
            // CenterCrop runs before the mask, so the shape cuts a square crop of the icon.
            val requestOptions = RequestOptions().transforms(
                CenterCrop(), MaskTransformation(
                    shape
                )
            )
            // The application context keeps the load from being tied to a short-lived context. The
            // icon drawable is turned into a bitmap first, because the request is made with
            // asBitmap.
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(
                    drawableToBitmap(
                        context.packageManager.getApplicationIcon(
                            pkgName
                        )
                    )
                )
                .apply(requestOptions)
                .override(minSize, minSize)
                .into(appWidgetTarget)
            // A package with no launcher entry gives a null class name, and the click then opens
            // the configuration screen.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(pkgName)
            selectedActivityName = launchIntent?.component?.className
        } else {
            // In the fallback, this app's own package is used, so a tap launches this app when it
            // has a launch activity.
            views.setImageViewResource(R.id.big_icon_icon_iv, R.mipmap.ic_launcher)
            views.setTextViewText(
                R.id.big_icon_name_tv,
                context.getString(R.string.app_name)
            )
            pkgName = "com.draravik.dorawidget"
            val launchIntent = context.packageManager.getLaunchIntentForPackage(pkgName)
            selectedActivityName = launchIntent?.component?.className
        }
        setupClickEvent(context, pkgName, selectedActivityName, appWidgetId, views)
        // The flag is written into the widget's stored options before the views are pushed.
        if (options != null) {
            options.putBoolean("miuiIdChangedComplete", true)
            appWidgetManager.updateAppWidgetOptions(appWidgetId, options)
        }
        // This pushes the label and click handler now; a real app's icon comes later through
        // appWidgetTarget.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * 设置点击事件
     * @param context 上下文
     * @param pkgName 程序包名
     * @param launchActivityName :启动activity名称
     */
    private fun setupClickEvent(
        context: Context,
        pkgName: String? = null,
        launchActivityName: String? = null,
        appWidgetId: Int,
        remoteViews: RemoteViews
    ) {
        // The tag's hashCode becomes the request code. Each widget id, package and activity then
        // gets its own PendingIntent, and FLAG_UPDATE_CURRENT does not overwrite another widget's.
        val tag: String
        val intent = Intent()
        if (pkgName == null || launchActivityName == null) {
            tag = javaClass.simpleName + "bigIcon" + appWidgetId
            intent.setClass(context, BigIconWidgetConfigurationActivity::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        } else {
            tag = javaClass.simpleName + pkgName + launchActivityName + appWidgetId
            intent.component = ComponentName(pkgName, launchActivityName)
        }
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK clears
        // the target's existing task first.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Android 12 and later require a PendingIntent to declare mutability; FLAG_IMMUTABLE is
        // chosen here.
        remoteViews.setOnClickPendingIntent(
            R.id.big_icon_root_fl, PendingIntent.getActivity(
                context, tag.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
}
