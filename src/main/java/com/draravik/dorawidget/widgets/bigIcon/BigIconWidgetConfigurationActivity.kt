/*
 * Provides the configuration screen for the big-icon widget. It loads any stored icon record for
 * the widget, shows a preview, and takes the chosen package from the "app_installed_list_result"
 * event. mPkgName holds the current choice: it is set from the stored record or from that event.
 * save() refuses to store anything while the choice is empty. A successful save writes the widget
 * row, then the icon row, then the background under the same id. Only after that does the bottom
 * button go on to add the widget to the launcher.
 */
package com.draravik.dorawidget.widgets.bigIcon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.IconContentEntity
import com.draravik.dorawidget.databinding.ActivityBigIconWidgetConfigurationBinding
import com.draravik.dorawidget.utils.checkAppExist
import com.draravik.dorawidget.utils.toast
import com.draravik.dorawidget.widgets.background.WidgetBackgroundSetFragment
import com.draravik.dorawidget.widgets.base.BaseWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.helper.supportAddAppWidget
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 大图标小组件配置
 */
class BigIconWidgetConfigurationActivity :
    BaseWidgetConfigurationActivity<ActivityBigIconWidgetConfigurationBinding>() {
    /**
     * This is null until a stored record is found; it decides whether save() inserts a new record
     * or updates this one.
     */
    private var mBigIconEntity: IconContentEntity? = null
    private var mPkgName: String? = null

    companion object {
        /**
         * The widget entity id is sent in the "customExtras" extra; this intent carries no app
         * widget id.
         */
        fun actionStart(context: Context, widgetEntityId: String) {
            val intent = Intent(context, BigIconWidgetConfigurationActivity::class.java).apply {
                putExtra("customExtras", widgetEntityId)
            }
            context.startActivity(intent)
        }
    }

    override fun getBgView(): Triple<FrameLayout, ImageView, ImageView> {
        return Triple(
            binding.widgetBigIconPreview.getBackgroundRootFl(),
            binding.widgetBigIconPreview.getBackgroundBgIv(),
            binding.widgetBigIconPreview.getBackgroundContainerIv()
        )
    }

    override fun getBasicFragment(): BaseFragment<*> {
        return WidgetBigIconConfigurationFragment.newInstance()
    }

    override fun getBackgroundFragment(): WidgetBackgroundSetFragment {
        return WidgetBackgroundSetFragment.newInstance(mWidgetEntity?.id ?: "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // "big_icon" is the same type string that BigIconWidget.widgetType returns.
        setupToolbar(binding.bigIconReturnToolbar, "big_icon")
        binding.configurationBottomToolbar.apply {
            if (supportAddAppWidget()) {
                addToLauncherTv.setText(R.string.add_to_launcher)
            } else {
                addToLauncherTv.setText(R.string.save)
            }
            addToLauncherTv.setOnClickListener {
                // A failed save, such as one with no app chosen, stops the widget from being
                // added.
                if (save()) addToLauncher(BigIconWidget::class.java)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (mWidgetEntity != null) {
            mBigIconEntity = AppDatabase.getInstance().iconContentDao()
                .query(mWidgetEntity?.id ?: "")
            if (mBigIconEntity != null) {
                // An app uninstalled since leaves no app chosen: the preview falls back and save
                // asks for one.
                val pkgName = mBigIconEntity!!.pkgName
                // The existence check guards getApplicationInfo, which would throw for an app that
                // is not installed.
                val info = if (checkAppExist(pkgName)) packageManager.getApplicationInfo(pkgName, 0) else null
                mPkgName = info?.packageName
                setupViewPager(
                    binding.bigIconConfigurationViewPager,
                    binding.bigIconConfigurationTabLayout
                )
                // bgFragment is read only after setupViewPager. The preview gets the stored shape
                // so its mask matches the widget's.
                val backEntity = bgFragment?.backgroundEntity
                binding.widgetBigIconPreview.backgroundEntity = backEntity
                binding.widgetBigIconPreview.showIconByPkgName(mPkgName ?: "", backEntity?.shape)
            } else {
                // With no icon record, mPkgName stays null until an app is picked.
                setupViewPager(
                    binding.bigIconConfigurationViewPager,
                    binding.bigIconConfigurationTabLayout
                )
            }
        } else {
            setupViewPager(
                binding.bigIconConfigurationViewPager,
                binding.bigIconConfigurationTabLayout
            )
        }
        // The observer is bound to this activity's lifecycle. Each picked package name is
        // resolved, and the preview is redrawn without a shape argument.
        LiveEventBus.get<String>("app_installed_list_result")
            .observe(this) { result ->
                mPkgName = result
                val info = packageManager.getApplicationInfo(mPkgName ?: "", 0)
                mPkgName = info.packageName
                binding.widgetBigIconPreview.showIconByPkgName(mPkgName ?: "")
            }
    }

    private fun save(): Boolean {
        // An empty or null choice shows a tip and returns false, so nothing is written.
        if (mPkgName.isNullOrEmpty()) {
            toast(this, getString(R.string.icon_app_is_empty_tips))
            return false
        }
        if (mWidgetEntity == null) {
            // mAppWidgetId must be set by this point, because the !! throws on null. A new
            // WidgetEntity is created only when no stored one was loaded.
            mWidgetEntity = WidgetEntity(mAppWidgetId!!, "big_icon")
        } else {
            mWidgetEntity?.appWidgetId = mAppWidgetId!!
        }
        // The widget row is written first, so its id exists for the icon and background rows
        // written below.
        AppDatabase.getInstance().widgetDao().insertSync(mWidgetEntity!!)
        if (mBigIconEntity == null) {
            AppDatabase.getInstance().iconContentDao().insertSync(
                IconContentEntity(
                    mWidgetEntity?.id ?: "",
                    mPkgName ?: "",
                    1
                )
            )
        } else {
            // An existing record is reused with the new package and a fresh update time, then
            // written back through insertSync.
            mBigIconEntity?.pkgName = mPkgName ?: ""
            mBigIconEntity?.updateTime = System.currentTimeMillis()
            AppDatabase.getInstance().iconContentDao().insertSync(mBigIconEntity!!)
        }
        // The background is stored under the same widget id; BigIconWidget reads its shape from
        // there for the mask.
        bgFragment?.saveBackgroundEntity(mWidgetEntity?.id ?: "")
        return true
    }
}
