/*
 * Keeps each home-screen widget's stored record in step with the launcher and gives subclasses
 * helpers for sizing and background drawing. Broadcasts reach onReceive, which sends the MIUI
 * update action straight to onUpdate and all other actions to the framework; onUpdate calls
 * updateAppWidget per id, which loads that id's record into widgetEntity. Option changes either
 * move stored records from old ids to new ids during a MIUI id migration, or refresh the widget
 * and save its current pixel size. Deletion removes stored data through WorkHelper except while a
 * migration is pending.
 */
package com.draravik.dorawidget.base

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.draravik.dorawidget.App
import com.draravik.dorawidget.R
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.utils.dp2px
import com.draravik.dorawidget.work.WorkHelper
import jp.wasabeef.glide.transformations.MaskTransformation

/**
 * Subclasses supply widgetType, which is passed to WorkHelper on deletion; widgetEntity is shared
 * state written by updateAppWidget and read back by onAppWidgetOptionsChanged.
 */
abstract class BaseWidgetProvider : AppWidgetProvider() {

    companion object {
        protected const val TAG = "BaseWidgetProvider"
        /**
         * Handled in handlerAction; the ids to refresh are read from the EXTRA_APPWIDGET_IDS
         * extra.
         */
        protected const val ACTION_MIUI_WIDGET_UPDATE = "miui.appwidget.action.APPWIDGET_UPDATE"
    }

    /**
     * Holds whatever record updateAppWidget last loaded; after an update of several ids it is the
     * last id's record, and null when no record matches.
     */
    protected var widgetEntity: WidgetEntity? = null
    abstract fun widgetType(): String

    /**
     * The work is done in handlerAction; this only measures it and logs the action with the
     * elapsed milliseconds.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val now = System.currentTimeMillis()
        val action = intent.action
        handlerAction(context, intent)
        val time = System.currentTimeMillis() - now
        Log.d(TAG, "onReceive action" + action + "---time" + time)
    }


    /**
     * The MIUI action never reaches super.onReceive, so its ids are passed to onUpdate here;
     * missing extras or an empty id array mean nothing happens. Any other action goes to
     * AppWidgetProvider, which dispatches to onUpdate, onDeleted and the other callbacks.
     */
    private fun handlerAction(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_MIUI_WIDGET_UPDATE -> {
                val extras = intent.extras
                if (extras != null) {
                    val appwidgetIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                    if (appwidgetIds != null && appwidgetIds.size > 0) {
                        val appWidgetManager = AppWidgetManager.getInstance(context)
                        this.onUpdate(context, appWidgetManager, appwidgetIds)
                    }
                }
            }
            else -> {
                super.onReceive(context, intent)
            }
        }
    }

    /**
     * Ids are handled in order, and each updateAppWidget call overwrites widgetEntity, so
     * afterwards it holds the last id's record.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log.d(TAG, "onUpdate:" + System.currentTimeMillis() + "thread" + Thread.currentThread())

        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * options is only passed in by onIdRemap; calls from onUpdate leave it null.
     */
    open fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, options: Bundle? = null) {
        widgetEntity = AppDatabase.getInstance().widgetDao().query(appWidgetId)
    }


    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // Same test as isNeedDataTransfer. While a migration is pending this widget is not
        // refreshed; instead the whole old and new id arrays from the bundle are remapped.
        if (newOptions.getBoolean("miuiIdChanged") && !newOptions.getBoolean("miuiIdChangedComplete")) {
            val oldAppWidgetIds =
                newOptions.getIntArray("miuiOldIds")
            val newAppWidgetIds =
                newOptions.getIntArray("miuiNewIds")
            // A missing or empty array ends the migration with only a log entry, so the stored
            // records keep their old ids.
            if (oldAppWidgetIds == null || oldAppWidgetIds.size == 0 || newAppWidgetIds == null || newAppWidgetIds.size == 0) {
                Log.d(TAG, "miuiIdChanged data error")
                return
            }
            onMIUIRestored(context, appWidgetManager, oldAppWidgetIds, newAppWidgetIds, newOptions)
        } else {
            super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
            // onUpdate runs first so widgetEntity holds this widget's freshly queried record
            // before the size is compared.
            onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))

            //更新下最新width height
            Log.d(TAG, "--onAppWidgetOptionsChanged: ")
            // entity and widgetEntity refer to the same object, so the width and height written
            // below are part of what gets saved.
            val entity = widgetEntity
            if (entity != null) {

                // Width is written only when the stored width is null or differs from the current
                // pixel width, for example a stored 300 becomes 330 after a resize.
                if (!(widgetEntity?.width != null && widgetEntity?.width == getWidgetWidth(
                        context,
                        appWidgetManager,
                        appWidgetId
                    ))
                ) {
                    widgetEntity?.width = getWidgetWidth(context, appWidgetManager, appWidgetId)
                }

                if (!(widgetEntity?.height != null && widgetEntity?.height == getWidgetHeight(
                        context,
                        appWidgetManager,
                        appWidgetId
                    ))
                ) {
                    widgetEntity?.height = getWidgetHeight(context, appWidgetManager, appWidgetId)
                }

                // The record is saved even when neither size changed.
                AppDatabase.getInstance().widgetDao().updateSync(entity)
            }

        }
    }

    /**
     * While a migration is pending the widget ids are being replaced, not removed, so their stored
     * data is kept; the other ids in the batch are still removed.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
            if (isNeedDataTransfer(options)) {
                //迁移不需要删除
                continue
            }
            WorkHelper.deleteWidget(appWidgetId, widgetType())
        }
    }

    /**
     * Sends every id still held by this provider through onDeleted, so those records are removed
     * unless a migration is pending. Widgets of other providers stay untouched.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        //从桌面移除一个widget卡片
        if (context != null) {
            val appWidgetIds =
                AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, javaClass))
            onDeleted(context, appWidgetIds)
        }
    }

    /**
     * Returns without effect if any argument is null; the caller in this class has already
     * rejected empty arrays.
     */
    fun onMIUIRestored(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        oldAppWidgetIds: IntArray?,
        newAppWidgetIds: IntArray?,
        options: Bundle?
    ) {
        if (context == null || oldAppWidgetIds == null || newAppWidgetIds == null || options == null) {
            return
        }
        onIdRemap(context, oldAppWidgetIds, newAppWidgetIds, options)
    }

    /**
     * Pairs ids by position, so old[i] becomes new[i]; new ids beyond the old array's length are
     * not visited. For old [5, 6] and new [12, 13], record 5 is saved as 12 and widget 12 is
     * redrawn, then the same for 6 and 13.
     */
    private fun onIdRemap(
        context: Context,
        oldWidgetIds: IntArray,
        newWidgetIds: IntArray,
        options: Bundle
    ) {
        //迁移桌面期间 需要对当前list widget的id做映射，对db中存储的widget进行更新
        for (i in oldWidgetIds.indices) {
            val newWidgetId = newWidgetIds[i]
            val oldId = oldWidgetIds[i]
            val widgetEntity = AppDatabase.getInstance().widgetDao().query(oldId)
            if (widgetEntity != null) {
                //主要修改appWidgetId这个字段
                widgetEntity.appWidgetId = newWidgetId
                AppDatabase.getInstance().widgetDao().updateSync(widgetEntity)
            }
            // Runs even when no record existed for the old id, so the new id is still redrawn; its
            // query by the new id finds the record just saved.
            updateAppWidget(
                context,
                AppWidgetManager.getInstance(context.applicationContext),
                newWidgetId,
                options
            )
        }
    }

    /**
     * True only when options exist, the migration flag is set and the completion flag is not; a
     * missing key reads as false.
     */
    protected fun isNeedDataTransfer(options: Bundle?): Boolean = options != null
            &&
            options.getBoolean("miuiIdChanged")
            &&
            !options.getBoolean("miuiIdChangedComplete")

    /**
     * Writes uriStr into the widget's options under "miuiEditUri" and hands them back;
     * updateAppWidgetOptions makes the framework deliver an options-changed broadcast, which
     * reaches onAppWidgetOptionsChanged here.
     */
    protected fun setEditPage(
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager,
        uriStr: String?
    ) {
        //上报数据给小部件管理器以更新小部件
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        options.putString("miuiEditUri", uriStr)
        appWidgetManager.updateAppWidgetOptions(appWidgetId, options)
    }

    /**
     * Font-size ladder from the smaller widget side: large is 8 %, normal 70 % of large, min 50 %
     * of large. A 500 px side gives 40, 28 and 20.
     */
    protected fun getLargeSize(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): Double = getWidgetMinSize(context, appWidgetManager, appWidgetId) * 0.08

    protected fun getNormalSize(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): Double = getLargeSize(context, appWidgetManager, appWidgetId) * 0.7

    protected fun getMinSize(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): Double = getLargeSize(context, appWidgetManager, appWidgetId) * 0.5

    /**
     * When wider than tall the height minus dp2px(40f) is used, otherwise the full width; if
     * dp2px(40f) gives 100, a 600 by 400 widget yields 300. Each comparison re-reads the options.
     */
    protected fun getWidgetMinSize(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): Int = if (getWidgetWidth(
            context,
            appWidgetManager,
            appWidgetId
        ) > getWidgetHeight(context, appWidgetManager, appWidgetId)
    ) getWidgetHeight(
        context,
        appWidgetManager,
        appWidgetId
    ) - context.dp2px(40f) else getWidgetWidth(context, appWidgetManager, appWidgetId)

    /**
     * Options hold sizes in dp; multiplying by the system display density and truncating gives
     * pixels, e.g. 180 dp at density 2.75 is 495 px. Landscape uses MAX_WIDTH, portrait MIN_WIDTH;
     * a missing key reads as 0.
     */
    protected fun getWidgetWidth(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): Int {
        val isLandSpace = context.resources.getBoolean(R.bool.is_landscape)
        return if (isLandSpace) {
            (appWidgetManager
                .getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) * Resources.getSystem().displayMetrics.density).toInt()
        } else {
            (appWidgetManager
                .getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) * Resources.getSystem().displayMetrics.density).toInt()

        }

    }

    /**
     * Mirrors getWidgetWidth the other way round: landscape uses MIN_HEIGHT, portrait MAX_HEIGHT.
     */
    protected fun getWidgetHeight(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): Int {
        val isLandSpace = context.resources.getBoolean(R.bool.is_landscape)
        return if (isLandSpace) {
            (appWidgetManager
                .getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) * Resources.getSystem().displayMetrics.density).toInt()
        } else {
            (appWidgetManager
                .getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) * Resources.getSystem().displayMetrics.density).toInt()

        }
    }

    /**
     * The background record is looked up by the widget record's id; if no background record is
     * found, the views are left as they are.
     */
    protected fun setupBackgroundInfo(
        appWidgetId: Int,
        context: Context,
        remoteView: RemoteViews,
        width: Int,
        height: Int
    ) {
        val widgetEntity = AppDatabase.getInstance().widgetDao().query(appWidgetId)

        val backgroundDao = AppDatabase.getInstance(App.instance).backgroundDao()
        val backgroundEntity = backgroundDao.query(widgetEntity?.id ?: "")
        if (backgroundEntity != null) {
            // 设置背景形状
            if (backgroundEntity.shape != 0) {
                // A non-zero radius selects a drawable named by it, so radius 12 looks for
                // shape_widget_background_rectangle_round_12; if none exists or the lookup throws,
                // the stored shape resource is used. Both image views always get the same
                // drawable.
                if (backgroundEntity.cornerRadius != null && backgroundEntity.cornerRadius != 0) {
                    try {
                        val imageId = context.resources.getIdentifier(
                            "shape_widget_background_rectangle_round_" + backgroundEntity.cornerRadius,
                            "drawable",
                            context.packageName
                        )
                        if (imageId != 0) {
                            remoteView.setImageViewResource(R.id.widget_background_bg_iv, imageId)
                            remoteView.setImageViewResource(
                                R.id.widget_background_container_iv,
                                imageId
                            )
                        } else {
                            remoteView.setImageViewResource(R.id.widget_background_bg_iv, backgroundEntity.shape!!)
                            remoteView.setImageViewResource(R.id.widget_background_container_iv, backgroundEntity.shape!!)
                        }
                    } catch (e: Exception) {
                        remoteView.setImageViewResource(R.id.widget_background_bg_iv, backgroundEntity.shape!!)
                        remoteView.setImageViewResource(R.id.widget_background_container_iv, backgroundEntity.shape!!)
                    }
                } else {
                    remoteView.setImageViewResource(R.id.widget_background_bg_iv, backgroundEntity.shape!!)
                    remoteView.setImageViewResource(R.id.widget_background_container_iv, backgroundEntity.shape!!)
                }
            }
            // 设置背景图片
            val bgImage = backgroundEntity.image
            val solidColor = backgroundEntity.solidColor!!

            // Without an image, the container is tinted with the solid color instead of loading a
            // bitmap.
            if (bgImage.isNullOrEmpty()) {
                remoteView.setInt(
                    R.id.widget_background_container_iv,
                    "setColorFilter",
                    solidColor
                )
            } else {
                // The image is decoded as a square of the smaller side, 400 by 400 for a 600 by
                // 400 widget; CenterCrop fills it, and MaskTransformation clips it to the shape
                // when one is set.
                val finalSide = if (width > height) height else width
                val requestOptions =
                    if (backgroundEntity.shape == null || backgroundEntity.shape == 0) {
                        RequestOptions().transforms(CenterCrop())
                    } else {
                        RequestOptions()
                            .transforms(
                                CenterCrop(),
                                MaskTransformation(
                                    backgroundEntity.shape
                                        ?: R.drawable.shape_widget_background_rectangle_round_30
                                )
                            )
                    }
                // AppWidgetTarget pushes the loaded bitmap into this widget's container view when
                // Glide finishes, after this method has returned.
                val appWidgetTarget = AppWidgetTarget(
                    context, R.id.widget_background_container_iv, remoteView,
                    appWidgetId
                )
                Glide
                    .with(context.applicationContext)
                    .asBitmap()
                    .load(bgImage)
                    .apply(requestOptions)
                    .override(finalSide, finalSide)
                    .into(appWidgetTarget)
            }
            // 设置背景颜色描边宽度
            val strokeWidth = backgroundEntity.strokeWidth!!
            // A width of 0 leaves the container's padding unchanged; otherwise it is inset by
            // strokeWidth pixels on every side.
            if (strokeWidth != 0) {
                remoteView.setViewPadding(
                    R.id.widget_background_container_iv,
                    strokeWidth,
                    strokeWidth,
                    strokeWidth,
                    strokeWidth
                )
            }
            // 设置背景颜色描边颜色
            val strokeColor = backgroundEntity.strokeColor!!
            // The stroke color tints the background view, not the container.
            if (strokeColor != 0) {
                remoteView.setInt(R.id.widget_background_bg_iv, "setColorFilter", strokeColor)
            }
            // The formula reduces to 255 minus alpha times 255, so alpha acts as transparency from
            // 0 to 1: 0 gives 255, 0.4 gives 153 and 1 gives 0, applied to both views.
            if (backgroundEntity.alpha != null) {
                remoteView.setInt(
                    R.id.widget_background_container_iv,
                    "setImageAlpha",
                    (255f - (backgroundEntity.alpha ?: 0f) * 100f * 255f / 100f).toInt()
                )
                remoteView.setInt(
                    R.id.widget_background_bg_iv,
                    "setImageAlpha",
                    (255f - (backgroundEntity.alpha ?: 0f) * 100f * 255f / 100f).toInt()
                )
            }
        }
    }
}
