/*
 * Renders a folder-style home-screen widget that shows up to nine app icons in a grid, each
 * opening its app when tapped. updateAppWidget loads the widget's saved folder row and keeps only
 * the listed packages that checkAppExist accepts. From that count it picks which row containers
 * and grid slots to show, and hands each slot and package pair to setupInfo. setupInfo starts an
 * asynchronous Glide load of the app icon and attaches a click intent through setupClickEvent,
 * which opens the folder configuration screen when no launch target is known. All of this writes
 * into one RemoteViews per update, pushed once at the end and again by each icon load as it
 * completes.
 */
package com.draravik.dorawidget.widgets.bigFolder

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.draravik.dorawidget.App
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseWidgetProvider
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.utils.checkAppExist

/**
 * Widget provider for the big folder layout; all drawing happens in updateAppWidget, and the other
 * methods only fill in parts of the RemoteViews it owns.
 */
class BigFolderWidget : BaseWidgetProvider() {

    /**
     * Rebuilds the whole widget for one appWidgetId. If no folder row is found, nothing is pushed
     * and the widget keeps whatever it last showed. Otherwise every branch below only edits the
     * local views object, and one updateAppWidget call at the end publishes it.
     */
    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager, appWidgetId: Int, options: Bundle?
    ) {
        // The base implementation runs first, before widgetEntity is read two lines below.
        super.updateAppWidget(context, appWidgetManager, appWidgetId, options)
        // A fresh RemoteViews is built from the layout on every update, so any slot or container a
        // branch does not touch falls back to the visibility declared in the layout file. That is
        // why each branch below sets GONE on the slots it leaves unused, not only VISIBLE on the
        // ones it fills.
        val views = RemoteViews(context.packageName, R.layout.widget_big_folder)
        // The folder contents are looked up by the stored widget entity's id. When there is no
        // entity, the empty-string fallback is passed. The query runs synchronously on the calling
        // thread, and a null result skips the rest of the update.
        val folderContentDao = AppDatabase.getInstance().folderContentDao()
        val folderContentEntity = folderContentDao.query(
            widgetEntity?.id ?: ""
        )
        folderContentEntity?.let {
            // A comma-separated list of package names; null is treated the same as an empty
            // string.
            val pkgInfo = it.appPkgListStr ?: ""
            // The divisor for the icon size comes from the raw comma count, before any filtering.
            // For example, "a,b,c" splits into 3 entries, which gives 2, and seven entries give 3.
            // An empty string splits into one blank entry, so it also gives 2. If one of seven
            // listed apps is later dropped by the filter, the icons are still sized for three per
            // side even though the five-or-six branch lays them out.
            val layoutContainerNum = if (pkgInfo.split(",").size <= 6) 2 else 3
            // Width and height come from the base class and are combined below with getDimension,
            // which returns pixels.
            val widgetWidth = getWidgetWidth(context, appWidgetManager, appWidgetId)
            val widgetHeight = getWidgetHeight(context, appWidgetManager, appWidgetId)
            // Icon edge in pixels, worked out from the shorter side. Take a 600 by 400 widget with
            // a 12dp margin of 36px and at most six entries. The widget is wider than tall, so the
            // result is (400 - 2 * 36) / 2 = 164. In portrait, four margins are taken off the
            // width instead of two. This value becomes the bitmap size passed to toBitmap in
            // setupInfo.
            val iconWidthHeightPx = if (widgetWidth > widgetHeight) {
                (widgetHeight - context.resources.getDimension(R.dimen.layout_margin_12dp) * 2) /
                        layoutContainerNum
            } else {
                (widgetWidth - context.resources.getDimension(R.dimen.layout_margin_12dp) * 4) /
                        layoutContainerNum
            }
            // update background
            setupBackgroundInfo(appWidgetId, context, views, widgetWidth, widgetHeight)
            // if there is no pkgInfo, a click opens the folder configuration
            if (pkgInfo.isEmpty()) {
                // With nothing listed, only the root background gets a click, opening the
                // configuration screen. No slot visibility is changed, so the grid shows the
                // layout's defaults.
                setupClickEvent(
                    context = context,
                    id = android.R.id.background,
                    appWidgetId = appWidgetId,
                    remoteViews = views
                )
            } else {
                // Entries are kept in their stored order, and each one becomes a grid position by
                // its index. Duplicates are kept, and an entry rejected by checkAppExist simply
                // drops out, so later apps shift up one slot.
                val pkgList = arrayListOf<String>()
                // A trailing or doubled comma yields a blank entry here, and it goes through the
                // same checkAppExist test as any other name.
                pkgInfo.split(",").forEach { appPkgName ->
                    if (App.instance.checkAppExist(appPkgName)) {
                        pkgList.add(appPkgName)
                    }
                }
                when {
                    // Seven to nine apps use the full three-row grid. All three containers and all
                    // nine slots are made visible first, and the inner when then hides the
                    // trailing slots the count does not reach.
                    pkgList.size > 6 -> {
                        views.setViewVisibility(R.id.big_folder_container_03_ll, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_container_02_ll, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_container_01_ll, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_fl_01, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_fl_02, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_fl_03, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_fl_04, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_fl_05, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_fl_06, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_fl_07, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_fl_08, View.VISIBLE)
                        // With more than nine apps, no inner case below matches. All nine slots
                        // stay visible, but no icon or click is set on them in this pass.
                        views.setViewVisibility(R.id.big_folder_fl_09, View.VISIBLE)
                        // update pkgInfo
                        when (pkgList.size) {
                            // Seven apps: list index i goes to icon slot i + 1, for slots 01 to
                            // 07, and slots 08 and 09 are hidden.
                            7 -> {
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_01,
                                    pkgList[0]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_02,
                                    pkgList[1]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_03,
                                    pkgList[2]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_04,
                                    pkgList[3]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_05,
                                    pkgList[4]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_06,
                                    pkgList[5]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_07,
                                    pkgList[6]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_08, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_09, View.GONE)
                            }
                            // Eight apps: slots 01 to 08 are filled in list order, and only slot
                            // 09 is hidden.
                            8 -> {
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_01,
                                    pkgList[0]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_02,
                                    pkgList[1]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_03,
                                    pkgList[2]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_04,
                                    pkgList[3]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_05,
                                    pkgList[4]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_06,
                                    pkgList[5]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_07,
                                    pkgList[6]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_08,
                                    pkgList[7]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_09, View.GONE)
                            }
                            // Nine apps fill every slot, so no visibility change follows the
                            // setupInfo calls.
                            9 -> {
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_01,
                                    pkgList[0]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_02,
                                    pkgList[1]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_03,
                                    pkgList[2]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_04,
                                    pkgList[3]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_05,
                                    pkgList[4]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_06,
                                    pkgList[5]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_07,
                                    pkgList[6]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_08,
                                    pkgList[7]
                                )
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_09,
                                    pkgList[8]
                                )
                            }
                        }
                    }
                    // Five or six apps use two rows. Container 03 is hidden, and slots are filled
                    // in list order from 01, each slot made visible just before its icon is set.
                    pkgList.size > 4 -> {
                        views.setViewVisibility(R.id.big_folder_container_03_ll, View.GONE)
                        views.setViewVisibility(R.id.big_folder_container_02_ll, View.VISIBLE)
                        views.setViewVisibility(R.id.big_folder_container_01_ll, View.VISIBLE)
                        // update pkgInfo
                        when (pkgList.size) {
                            // Five apps: slots 01 to 05 are filled, and 06 onward are hidden.
                            5 -> {
                                views.setViewVisibility(R.id.big_folder_fl_01, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_01,
                                    pkgList[0]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_02, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_02,
                                    pkgList[1]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_03, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_03,
                                    pkgList[2]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_04, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_04,
                                    pkgList[3]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_05, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_05,
                                    pkgList[4]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_06, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_07, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_08, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_09, View.GONE)
                            }
                            // Six apps fill slots 01 to 06, which fills both visible rows.
                            6 -> {
                                views.setViewVisibility(R.id.big_folder_fl_01, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_01,
                                    pkgList[0]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_02, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_02,
                                    pkgList[1]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_03, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_03,
                                    pkgList[2]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_04, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_04,
                                    pkgList[3]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_05, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_05,
                                    pkgList[4]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_06, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_06,
                                    pkgList[5]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_07, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_08, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_09, View.GONE)
                            }
                        }
                        // Slots 07 to 09 are hidden after either case. Both cases already do this,
                        // so five and six end up the same whichever path ran.
                        views.setViewVisibility(R.id.big_folder_fl_07, View.GONE)
                        views.setViewVisibility(R.id.big_folder_fl_08, View.GONE)
                        views.setViewVisibility(R.id.big_folder_fl_09, View.GONE)
                    }
                    else -> {
                        // Zero to four apps. Container 03 and slots 03, 06, 07, 08 and 09 are
                        // hidden for every count here. This branch also catches zero apps, where a
                        // non-empty list had no accepted package: the inner when then matches
                        // nothing and no icon or click is set.
                        views.setViewVisibility(R.id.big_folder_container_03_ll, View.GONE)
                        views.setViewVisibility(R.id.big_folder_fl_03, View.GONE)
                        views.setViewVisibility(R.id.big_folder_fl_06, View.GONE)
                        views.setViewVisibility(R.id.big_folder_fl_07, View.GONE)
                        views.setViewVisibility(R.id.big_folder_fl_08, View.GONE)
                        views.setViewVisibility(R.id.big_folder_fl_09, View.GONE)
                        // update pkgInfo
                        when (pkgList.size) {
                            // One app: only container 01 and slot 01 are shown. Slots 02, 04 and
                            // 05 are hidden together with container 02.
                            1 -> {
                                views.setViewVisibility(R.id.big_folder_fl_01, View.VISIBLE)
                                views.setViewVisibility(R.id.big_folder_container_01_ll, View.VISIBLE)
                                views.setViewVisibility(R.id.big_folder_container_02_ll, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_02, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_04, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_05, View.GONE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_01,
                                    pkgList[0]
                                )
                            }
                            // Two apps fill slots 01 and 02 in the first container, and container
                            // 02 is hidden.
                            2 -> {
                                views.setViewVisibility(R.id.big_folder_container_01_ll, View.VISIBLE)
                                views.setViewVisibility(R.id.big_folder_container_02_ll, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_01, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_01,
                                    pkgList[0]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_02, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_02,
                                    pkgList[1]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_04, View.GONE)
                                views.setViewVisibility(R.id.big_folder_fl_05, View.GONE)
                            }
                            // Three apps: the third package goes to slot 04, not 03, because slot
                            // 03 was hidden above. Slot 05 is the one left hidden.
                            3 -> {
                                views.setViewVisibility(R.id.big_folder_container_01_ll, View.VISIBLE)
                                views.setViewVisibility(R.id.big_folder_container_02_ll, View.VISIBLE)
                                views.setViewVisibility(R.id.big_folder_fl_01, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_01,
                                    pkgList[0]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_02, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_02,
                                    pkgList[1]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_04, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_04,
                                    pkgList[2]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_05, View.GONE)
                            }
                            // Four apps use slots 01, 02, 04 and 05, spread across containers 01
                            // and 02.
                            4 -> {
                                views.setViewVisibility(R.id.big_folder_container_01_ll, View.VISIBLE)
                                views.setViewVisibility(R.id.big_folder_container_02_ll, View.VISIBLE)
                                views.setViewVisibility(R.id.big_folder_fl_01, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_01,
                                    pkgList[0]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_02, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_02,
                                    pkgList[1]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_04, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_04,
                                    pkgList[2]
                                )
                                views.setViewVisibility(R.id.big_folder_fl_05, View.VISIBLE)
                                setupInfo(
                                    context,
                                    views,
                                    appWidgetId,
                                    iconWidthHeightPx,
                                    this,
                                    R.id.big_folder_icon_iv_05,
                                    pkgList[3]
                                )
                            }
                        }
                    }
                }
            }

            // When the host passed an options bundle, a boolean flag is written into that same
            // bundle, and the bundle is stored back for this widget.
            // AppWidgetManager.updateAppWidgetOptions makes the framework deliver an
            // options-changed callback to the provider. This step is skipped when options is null.
            options?.let {
                it.putBoolean("miuiIdChangedComplete", true)
                appWidgetManager.updateAppWidgetOptions(appWidgetId, options)
            }
            // This single push sends every visibility change and click intent set above, the
            // empty folder's click included. Icon bitmaps arrive separately through their Glide
            // targets.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

    }

    /**
     * Fills one grid slot. It queues an asynchronous icon load into the slot's ImageView and sets
     * the slot's click. Every call site passes the current instance as widget, and iconResId is
     * both the image target and the clickable view.
     */
    private fun setupInfo(
        context: Context,
        views: RemoteViews,
        appWidgetId: Int,
        iconWidthHeightPx: Float,
        widget: BigFolderWidget,
        iconResId: Int,
        appPkgNameStr: String
    ) {
        // Glide's AppWidgetTarget writes the loaded bitmap into iconResId on the shared views.
        // Once the resource is ready, it pushes that RemoteViews to AppWidgetManager for
        // appWidgetId by itself. So each icon load republishes the whole views object, with
        // whatever state it holds at that moment.
        val appWidgetTarget = AppWidgetTarget(
            context, iconResId, views, appWidgetId
        )
        // The icon is center-cropped first, then given rounded corners. The radius is the
        // app_widget_radius dimension in pixels, truncated to an Int, with 50 used only when
        // resources is null.
        val options = RequestOptions().transforms(
            CenterCrop(), RoundedCorners(
                (context.resources?.getDimension
                    (R.dimen.app_widget_radius) ?: 50f).toInt()
            )
        )
        // Glide is bound to the application context, so the load is not tied to any activity or
        // fragment lifecycle. The icon drawable is read from PackageManager synchronously and
        // rendered into a square bitmap of iconWidthHeightPx before Glide applies the transforms.
        // getApplicationIcon throws NameNotFoundException for a package that is not installed.
        Glide.with(context.applicationContext)
            .asBitmap()
            .load(
                context.packageManager.getApplicationIcon(appPkgNameStr).toBitmap
                (iconWidthHeightPx.toInt(), iconWidthHeightPx.toInt())
            )
            .apply(options)
            .into(appWidgetTarget)
        // getLaunchIntentForPackage returns null for a package with no launcher entry.
        // launchActivityName is then null, and setupClickEvent gives that icon the
        // configuration-screen click instead of an app launch.
        val launchActivityName = context.packageManager.getLaunchIntentForPackage(appPkgNameStr)
            ?.component?.className
        // The click is set on the same view id as the icon, so tapping the image launches the app.
        widget.setupClickEvent(
            context = context,
            id = iconResId,
            pkgName = appPkgNameStr,
            launchActivityName = launchActivityName,
            appWidgetId = appWidgetId,
            remoteViews = views
        )
    }

    /**
     * Sets one view's click to a PendingIntent. With both pkgName and launchActivityName present,
     * the intent launches that exact activity. Otherwise it opens
     * BigFolderWidgetConfigurationActivity for this widget. The null defaults let updateAppWidget
     * call it with only a view id for an empty folder.
     */
    private fun setupClickEvent(
        context: Context, id: Int,
        pkgName: String? = null, launchActivityName: String? = null,
        appWidgetId: Int, remoteViews: RemoteViews
    ) {
        // Starts as an empty Intent. Exactly one of the two branches below makes it explicit, by
        // component or by class.
        val intent = Intent()
        // The tag only feeds the request code below. It joins class name, package, activity and
        // widget id, so each app in each widget instance gets its own PendingIntent. Otherwise one
        // slot's intent would overwrite another's under FLAG_UPDATE_CURRENT.
        val tag = if (pkgName != null && launchActivityName != null) {
            // An explicit ComponentName launches the exact activity found from the launch intent,
            // not a resolved chooser.
            intent.component = ComponentName(pkgName, launchActivityName)
            this.javaClass.simpleName + pkgName + launchActivityName + appWidgetId
        } else {
            intent.setClass(context, BigFolderWidgetConfigurationActivity::class.java)
            // The configuration activity reads the placed widget's id from EXTRA_APPWIDGET_ID
            // ("customExtras" carries a stored widget's String id, not an appWidgetId).
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // The configuration tag includes the widget id, so two placed folder widgets keep
            // separate configuration intents.
            this.javaClass.simpleName + "bigFolder" + appWidgetId
        }
        tag.let {
            // NEW_TASK lets the activity start from the widget host's context. CLEAR_TASK, which
            // only works together with NEW_TASK, first clears any existing task for that activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The request code is the tag's hashCode. FLAG_UPDATE_CURRENT refreshes the extras of
            // an existing matching PendingIntent, and FLAG_IMMUTABLE stops the host from changing
            // the intent when it fires.
            remoteViews.setOnClickPendingIntent(
                id,
                PendingIntent.getActivity(
                    context,
                    it.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
    }

    /**
     * The override supplies the type string that BaseWidgetProvider declares.
     */
    override fun widgetType() = "big_icon_folder"
}
