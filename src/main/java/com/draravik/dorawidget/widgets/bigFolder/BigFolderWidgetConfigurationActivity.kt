/*
 * Lets the user set up a big folder widget: it loads any stored app list for the widget, shows a
 * live preview, and on confirm saves the widget entity, the folder content and the background.
 * initData looks up the FolderContentEntity by widget entity id, sets up the tab pager in every
 * branch, and subscribes to the "app_installed_list_result" event channel. Each result posted
 * there replaces mAppListStr and redraws the preview. The confirm button calls save and only goes
 * on to addToLauncher when save returns true.
 */
package com.draravik.dorawidget.widgets.bigFolder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.FolderContentEntity
import com.draravik.dorawidget.databinding.ActivityBigFolderWidgetConfigurationBinding
import com.draravik.dorawidget.utils.toast
import com.draravik.dorawidget.widgets.background.WidgetBackgroundSetFragment
import com.draravik.dorawidget.widgets.base.BaseWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.helper.supportAddAppWidget
import com.jeremyliao.liveeventbus.LiveEventBus

class BigFolderWidgetConfigurationActivity :
    BaseWidgetConfigurationActivity<ActivityBigFolderWidgetConfigurationBinding>() {
    /**
     * Stored folder record for an existing widget. It is null for a new widget, or when no content
     * row exists, and save then inserts a fresh row.
     */
    private var folderContentEntity: FolderContentEntity? = null
    /**
     * Chosen package list held as one string. It starts from the stored record and is replaced by
     * each event result; save refuses to continue while it is null or empty.
     */
    private var mAppListStr: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolbar(
            binding.bigFolderReturnToolbar,
            "big_icon_folder"
        )
        // The same button either adds the widget to the launcher or just saves, depending on what
        // the platform supports.
        if (supportAddAppWidget()) {
            binding.configurationBottomToolbar.addToLauncherTv.setText(R.string.add_to_launcher)
        } else {
            binding.configurationBottomToolbar.addToLauncherTv.setText(R.string.save)
        }
        binding.configurationBottomToolbar.addToLauncherTv.setOnClickListener {
            // A failed save has already shown a toast, so the widget is not added.
            if (save()) {
                addToLauncher(BigFolderWidget::class.java)
            }
        }
    }

    override fun getBgView(): Triple<FrameLayout, ImageView, ImageView> {
        return Triple(
            binding.widgetBigFolderPreview.getBackgroundRootFl(),
            binding.widgetBigFolderPreview.getBackgroundBgIv(),
            binding.widgetBigFolderPreview.getBackgroundContainerIv(),
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (mWidgetEntity != null) {
            // A null entity id is queried as an empty string rather than skipping the lookup.
            val folderContentEntity = AppDatabase.getInstance().folderContentDao()
                .query(mWidgetEntity?.id ?: "")
            // The field is assigned before any setupViewPager call, so getBasicFragment sees the
            // loaded record from then on.
            this.folderContentEntity = folderContentEntity
            folderContentEntity?.let {
                mAppListStr = folderContentEntity.appPkgListStr
                // The preview takes its background from the background tab's entity.
                binding.widgetBigFolderPreview.backgroundEntity = bgFragment?.backgroundEntity
                setupViewPager(
                    binding.bigFolderConfigurationViewPager,
                    binding.bigFolderConfigurationTabLayout
                )
                binding.widgetBigFolderPreview.showData(folderContentEntity)
            } ?: run {
                setupViewPager(
                    binding.bigFolderConfigurationViewPager,
                    binding.bigFolderConfigurationTabLayout
                )
            }
        } else {
            setupViewPager(
                binding.bigFolderConfigurationViewPager,
                binding.bigFolderConfigurationTabLayout
            )
        }
        // get app installed list result
        LiveEventBus
            .get("app_installed_list_result", String::class.java)
            .observe(this) {
                mAppListStr = it
                binding.widgetBigFolderPreview.setupWidgetLayoutInfo(mAppListStr ?: "")
            }
    }

    private fun save(): Boolean {
        var isSuccess = true
        if (mAppListStr.isNullOrEmpty()) {
            isSuccess = false
            toast(
                this,
                getString(R.string.icon_app_is_empty_tips)
            )
            return isSuccess
        }
        if (mWidgetEntity == null) {
            // A new widget entity gets the type key "big_icon_folder", the same key the toolbar
            // uses. The !! throws if no app widget id is set.
            mWidgetEntity = WidgetEntity(mAppWidgetId!!, "big_icon_folder")
        } else {
            // An existing entity is rebound to the current app widget id.
            mWidgetEntity?.appWidgetId = mAppWidgetId!!
        }
        // The widget entity is written first because the folder row below takes its id from it.
        AppDatabase.getInstance().widgetDao().insertSync(mWidgetEntity!!)
        // An existing row is updated with the new list and timestamp. Otherwise a new row is keyed
        // by the widget id.
        if (folderContentEntity != null) {
            folderContentEntity?.appPkgListStr = mAppListStr
            folderContentEntity?.updateTime = System.currentTimeMillis()
            AppDatabase.getInstance().folderContentDao().insertSync(this.folderContentEntity!!)
        } else {
            AppDatabase.getInstance().folderContentDao().insertSync(
                FolderContentEntity(mWidgetEntity?.id ?: "", mAppListStr)
            )
        }
        // The background is stored under the same widget id as the folder content.
        bgFragment?.saveBackgroundEntity(mWidgetEntity?.id ?: "")
        return isSuccess
    }

    override fun getBasicFragment(): BaseFragment<*> {
        // Passing the loaded record, or null, lets the dialog pre-select the stored packages.
        return WidgetBigFolderConfigurationFragment.newInstance(folderContentEntity)
    }

    override fun getBackgroundFragment(): WidgetBackgroundSetFragment {
        return WidgetBackgroundSetFragment.newInstance(mWidgetEntity?.id ?: "")
    }

    companion object {
        /**
         * Opens the screen for an existing widget, passing its entity id under the "customExtras"
         * extra.
         */
        fun actionStart(context: Context, widgetEntityId: String) {
            val intent = Intent(context, BigFolderWidgetConfigurationActivity::class.java)
            intent.putExtra("customExtras", widgetEntityId)
            context.startActivity(intent)
        }
    }

}
