/*
 * Configuration screen for a day widget: the event text, date and style sit in nullable fields,
 * which the basic fragment updates through setupPreviewInfo, and each update also refreshes the
 * preview. For an existing widget, initData loads the stored DayContentEntity into those fields
 * before calling setupViewPager, so getBasicFragment can hand that entity to the form. Tapping the
 * bottom toolbar button runs save. save checks the fields, then writes the WidgetEntity, the day
 * content and the background settings in that order. addToLauncher is called only when save
 * succeeds.
 */
package com.draravik.dorawidget.widgets.day

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.DayContentEntity
import com.draravik.dorawidget.databinding.ActivityDayWidgetConfBinding
import com.draravik.dorawidget.utils.toast
import com.draravik.dorawidget.widgets.background.WidgetBackgroundConfigBean
import com.draravik.dorawidget.widgets.background.WidgetBackgroundDefaultBean
import com.draravik.dorawidget.widgets.background.WidgetBackgroundSetFragment
import com.draravik.dorawidget.widgets.base.BaseWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.helper.supportAddAppWidget

class DayWidgetConfActivity : BaseWidgetConfigurationActivity<ActivityDayWidgetConfBinding>(){
    private var mContent: String? = null
    private var mDate: Long? = null
    private var mStyle: Int? = null

    private var mDayContentEntity: DayContentEntity? = null

    companion object {
        /**
         * @param widgetEntityId 已添加过小部件的WidgetEntity中的Id
         * */
        fun actionStart(context: Context, widgetEntityId: String) {
            val intent = Intent(context, DayWidgetConfActivity::class.java)
            intent.putExtra("customExtras", widgetEntityId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.returnToolbar.let {
            setupToolbar(it, "day")
        }

        binding.configurationBottomToolbar.let {
            // The label depends on supportAddAppWidget, but either way a click runs save and then,
            // on success, addToLauncher.
            if (supportAddAppWidget()) {
                it.addToLauncherTv.setText(R.string.add_to_launcher)
            } else {
                it.addToLauncherTv.setText(R.string.save)
            }
            it.addToLauncherTv.setOnClickListener {
                if (save()) {
                    addToLauncher(DayWidget::class.java)
                }
            }
        }
    }

    /**
     * Returns false after a toast when the content is null or empty or no date is set; the style
     * may stay null and is saved as is.
     */
    private fun save(): Boolean {
        return if (mContent.isNullOrEmpty()) {
            toast(this, getString(R.string.day_event_is_empty))
            false
        } else if (mDate == null) {
            toast(this, getString(R.string.day_date_is_empty))
            false
        } else {
            // Creates a WidgetEntity for the current mAppWidgetId or rebinds the existing one to
            // it; mAppWidgetId!! throws if the id is still null.
            if (mWidgetEntity == null) {
                mWidgetEntity = WidgetEntity(mAppWidgetId!!, "day")
            } else {
                mWidgetEntity?.appWidgetId = mAppWidgetId!!
            }
            // The widget row is written first because its id is the key for both the day content
            // and the background saved below.
            AppDatabase.getInstance().widgetDao().insertSync(mWidgetEntity!!)

            // Reusing the loaded entity rewrites the same row and bumps updateTime; a new entity
            // gets an empty widgetEntityId if the widget has no id.
            mDayContentEntity = if (mDayContentEntity == null) {
                DayContentEntity(
                    widgetEntityId = mWidgetEntity?.id ?: "",
                    content = mContent,
                    date = mDate,
                    style = mStyle
                )
            } else {
                mDayContentEntity?.content = mContent
                mDayContentEntity?.date = mDate
                mDayContentEntity?.style = mStyle
                mDayContentEntity?.updateTime = System.currentTimeMillis()

                mDayContentEntity
            }
            AppDatabase.getInstance().dayDao().insertSync(mDayContentEntity!!)

            // Background settings are stored under the same widget id; nothing happens if
            // bgFragment is null.
            bgFragment?.saveBackgroundEntity(mWidgetEntity?.id ?: "")

            true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // A new widget has no stored content, so the pager is built with empty fields.
        if (mWidgetEntity == null) {
            binding.configurationViewPager.let {
                setupViewPager(it, binding.configurationTabLayout)
            }
        } else {
            // Content is loaded before setupViewPager so getBasicFragment passes it to the form;
            // if no row exists, the pager is still built with no preview data.
            AppDatabase.getInstance().dayDao().query(mWidgetEntity?.id ?: "")?.let {
                mDayContentEntity = it
                mContent = it.content
                mDate = it.date
                mStyle = it.style

                binding.configurationViewPager.let {
                    setupViewPager(it, binding.configurationTabLayout)
                }

                // The preview takes its background from the background fragment's entity, which is
                // null if bgFragment is not set.
                binding.widgetPreview.backgroundEntity = bgFragment?.backgroundEntity
                setupPreviewInfo(mContent, mDate, mStyle)
            } ?:let {
                binding.configurationViewPager.let {
                    setupViewPager(it, binding.configurationTabLayout)
                }
            }
        }
    }

    /**
     * Called from DayWidgetConfFragment on every text or date change; these fields are what save
     * later checks and writes.
     */
    fun setupPreviewInfo(content: String?, date: Long?, style: Int?) {
        mContent = content
        mDate = date
        mStyle = style
        binding.widgetPreview.showData(mContent, mDate, mStyle)
    }

    override fun getBasicFragment(): BaseFragment<*> {
        // Passes the loaded entity, or null for a new widget, so the fragment can prefill its
        // inputs.
        return DayWidgetConfFragment.newInstance(mDayContentEntity)
    }

    override fun getBackgroundFragment(): WidgetBackgroundSetFragment {
        return WidgetBackgroundSetFragment.newInstance(
            mWidgetEntity?.id ?: "",
            WidgetBackgroundConfigBean(true,true,true,true, true),
            WidgetBackgroundDefaultBean()
        )
    }

    override fun getBgView(): Triple<FrameLayout, ImageView, ImageView> {
        // Triple order is root frame, background image, container image, all taken from the
        // preview view.
        return Triple(binding.widgetPreview.getBackgroundRootFl(), binding.widgetPreview.getBackgroundBgIv(), binding.widgetPreview.getBackgroundContainerIv())
    }
}
