/*
 * Renders the image home-screen widget. On each update it looks up the stored image row and
 * background row by the widget entity's id, shows or hides the stroke layer, and loads the image
 * through Glide into the container view. It also wires a tap to reopen the configuration screen.
 * Glide's AppWidgetTarget pushes the bitmap into the RemoteViews later, while the updateAppWidget
 * call at the end publishes the rest of the layout.
 */
package com.draravik.dorawidget.widgets.image

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseWidgetProvider
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.content.ImageContentEntity
import jp.wasabeef.glide.transformations.MaskTransformation

class ImageWidget : BaseWidgetProvider() {
    override fun widgetType(): String {
        return "image"
    }

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle?
    ) {
        super.updateAppWidget(context, appWidgetManager, appWidgetId, options)
        val views = RemoteViews(context.packageName, R.layout.widget_image)

        val imageDao = AppDatabase.getInstance().imageDao()
        val widgetEntity = this.widgetEntity
        // With no widget entity the query uses an empty id; when no image row is found, the method
        // builds and pushes no views at all.
        val imageEntity = imageDao.query(widgetEntity?.id ?: "")
        if (imageEntity != null) {
            setupBackgroundInfo(appWidgetId, context, views,
                getWidgetWidth(context, appWidgetManager, appWidgetId),
                getWidgetHeight(context, appWidgetManager, appWidgetId)
            )

            val backgroundDao = AppDatabase.getInstance().backgroundDao()
            val widgetBackgroundEntity = backgroundDao.query(widgetEntity?.id ?: "")
            // 背景框
            if (widgetBackgroundEntity?.strokeWidth != null && widgetBackgroundEntity.strokeWidth != 0) {
                views.setViewVisibility(R.id.widget_background_bg_iv, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.widget_background_bg_iv, View.GONE)
            }
            // 背景图片
            val widgetTarget = AppWidgetTarget(
                context,
                R.id.widget_background_container_iv,
                views,
                appWidgetId
            )
            // A non-zero shape is used as a drawable mask after center-cropping; zero or null
            // keeps the plain center crop.
            val requestOptions = if (widgetBackgroundEntity?.shape != null && widgetBackgroundEntity.shape != 0) {
                RequestOptions().transforms(
                    CenterCrop(),
                    MaskTransformation(
                        widgetBackgroundEntity.shape ?: R.drawable.shape_widget_background_rectangle_round_30
                    )
                )
            } else {
                RequestOptions().transforms(CenterCrop())
            }
            // Loads a square of the smaller widget side, so a 300×200 widget gives 200×200 and the
            // center crop trims the image's longer side.
            val size =
                if (getWidgetWidth(context, appWidgetManager, appWidgetId) >
                    getWidgetHeight(context, appWidgetManager, appWidgetId)
                ) {
                    getWidgetHeight(context, appWidgetManager, appWidgetId)
                } else {
                    getWidgetWidth(context, appWidgetManager, appWidgetId)
                }

            // The application context ties the request to no activity or fragment lifecycle; the
            // result arrives later through AppWidgetTarget, which updates only the container view.
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(imageEntity.imagePath)
                .apply(requestOptions)
                .override(size, size)
                .into(widgetTarget)

            setupClickEvent(context, imageEntity, appWidgetId, views)

            // Instruct the widget manager to update the widget
            options?.putBoolean("miuiIdChangedComplete", true)
            // The flag is written into the options bundle, and that bundle is handed back to the
            // manager only when the caller passed one.
            options?.let {
                appWidgetManager.updateAppWidgetOptions(appWidgetId, options)
            }
            // Publishes the layout with its visibility and click settings; the bitmap may still be
            // loading at this point.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    private fun setupClickEvent(
        context: Context,
        entity: ImageContentEntity,
        appWidgetId: Int,
        remoteViews: RemoteViews
    ) {
        // Tapping the widget opens the configuration activity in a fresh task, with the app widget
        // id as an extra.
        val intent = Intent()
        intent.setClass(context, ImageWidgetConfigurationActivity::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // The request code comes from the entity's string form, so different entities usually get
        // distinct PendingIntents; FLAG_UPDATE_CURRENT refreshes the extras of one with the same
        // code.
        val entityString = entity.toString()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        remoteViews.setOnClickPendingIntent(
            android.R.id.background,
            PendingIntent.getActivity(
                context,
                entityString.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
}
