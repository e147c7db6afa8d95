/*
 * Lets the user create or edit a text widget. The text, size and color being edited live in three
 * fields, a preview view mirrors them, and a background fragment from the base class handles the
 * widget's background. initData loads any stored text row for the current widget entity before the
 * tab pager is built, and setupTextPreviewInfo receives each edit. The bottom button calls save,
 * which writes the widget row, then the text row, then the background, and only on success asks
 * the base class to add the widget to the launcher.
 */
package com.draravik.dorawidget.widgets.text

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView

import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.TextContentEntity
import com.draravik.dorawidget.databinding.ActivityTextWidgetConfigurationBinding
import com.draravik.dorawidget.utils.toast
import com.draravik.dorawidget.widgets.background.WidgetBackgroundConfigBean
import com.draravik.dorawidget.widgets.background.WidgetBackgroundDefaultBean
import com.draravik.dorawidget.widgets.background.WidgetBackgroundSetFragment
import com.draravik.dorawidget.widgets.base.BaseWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.helper.supportAddAppWidget

class TextWidgetConfigurationActivity :
    BaseWidgetConfigurationActivity<ActivityTextWidgetConfigurationBinding>() {


    /**
     * Stored text row being edited. It is null while creating a new widget, which makes save
     * insert a fresh row instead of updating this one.
     */
    private var textContentEntity: TextContentEntity? = null

    /**
     * Current edit state, seeded from the stored row in initData and replaced by
     * setupTextPreviewInfo; save writes exactly these values.
     */
    private var mText : String? = null
    private var mTextSize: Int? = null
    private var mTextColor: Int? = null

    companion object {
        /**
         * Opens the screen for an existing widget entity, whose id travels under the customExtras
         * key.
         */
        fun actionStart(context: Context, widgetEntityId: String) {
            context.apply {
                val intent = Intent(this, TextWidgetConfigurationActivity::class.java)
                intent.putExtra("customExtras", widgetEntityId)
                startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupToolbar(binding.textReturnToolbar, "text")
        // 添加自定义文本控件到桌面
        if (supportAddAppWidget()) {
            binding.configurationBottomToolbar.addToLauncherTv
                .setText(R.string.add_to_launcher)
        } else {
            binding.configurationBottomToolbar.addToLauncherTv
                .setText(R.string.save)
        }
        binding.configurationBottomToolbar.addToLauncherTv.setOnClickListener {
            // addToLauncher runs only after a successful save, so empty text leaves nothing added.
            if (save()) {
                addToLauncher(TextWidget::class.java)
            }
        }
    }

    private fun save(): Boolean {
        // Null and empty text both abort with a toast and no database write.
        if (mText.isNullOrEmpty()) {
            toast(this, getString(R.string.text_text_is_empty))
            return false
        }

        // The widget row is written first because the text row and the background are both keyed
        // by its id. mAppWidgetId must be set here, since the !! throws otherwise.
        with(mWidgetEntity) {
            if (this == null) {
                mWidgetEntity = WidgetEntity(appWidgetId = mAppWidgetId!!, widgetCategory = "text")
            } else {
                this.appWidgetId = mAppWidgetId!!
            }
            AppDatabase.getInstance().widgetDao().insertSync(mWidgetEntity!!)
        }

        if (textContentEntity == null) {
            AppDatabase.getInstance().textDao().insertSync(
                TextContentEntity(
                    widgetEntityId = mWidgetEntity?.id ?: "",
                    text = mText,
                    textSize = mTextSize,
                    textColor = mTextColor
                )
            )
        } else {
            // The same insertSync call writes back the edited row, with updateTime refreshed to
            // now.
            with(textContentEntity) {
                this!!.text = mText
                this.textSize = mTextSize
                this.textColor = mTextColor
                this.updateTime = System.currentTimeMillis()
                AppDatabase.getInstance().textDao().insertSync(this)
            }
        }
        // bgFragment may be null, in which case no background is saved.
        bgFragment?.saveBackgroundEntity(mWidgetEntity?.id ?: "")
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The run branch below executes only when no text row is found, since the let block
        // otherwise yields Unit, not null.
        if (mWidgetEntity != null) {
            with(AppDatabase.getInstance().textDao().query(mWidgetEntity?.id ?: "")) {
                this?.let { contentEntity ->
                    this@TextWidgetConfigurationActivity.textContentEntity = this
                    mText = contentEntity.text
                    mTextSize = contentEntity.textSize
                    mTextColor = contentEntity.textColor

                    binding.textConfigurationViewPager.let { viewPager ->
                        binding.textConfigurationTabLayout.let { tabLayout ->
                            setupViewPager(
                                viewPager,
                                tabLayout
                            )
                        }
                    }

                    // The preview takes the background fragment's entity first, then shows the
                    // stored text.
                    binding.widgetTextPreview.backgroundEntity = bgFragment?.backgroundEntity
                    binding.widgetTextPreview.showData(contentEntity)
                }
            } ?: run {
                binding.textConfigurationViewPager.let { viewPager ->
                    binding.textConfigurationTabLayout.let { tabLayout ->
                        setupViewPager(
                            viewPager,
                            tabLayout
                        )
                    }
                }
            }
        } else {
            binding.textConfigurationViewPager.let { viewPager ->
                binding.textConfigurationTabLayout.let { tabLayout ->
                    setupViewPager(
                        viewPager,
                        tabLayout
                    )
                }
            }
        }
    }
    /**
     * Supplies the preview's three background views to the base class.
     */
    override fun getBgView(): Triple<FrameLayout, ImageView, ImageView> {
        return Triple(
            binding.widgetTextPreview.getBackgroundRootFl(),
            binding.widgetTextPreview.getBackgroundBgIv(),
            binding.widgetTextPreview.getBackgroundContainerIv())
    }

    override fun getBasicFragment(): BaseFragment<*> =
        WidgetTextConfigurationFragment.newInstance(textContentEntity)

    /**
     * The background fragment is keyed by the widget entity id, with all five config flags on and
     * default settings.
     */
    override fun getBackgroundFragment(): WidgetBackgroundSetFragment =
        WidgetBackgroundSetFragment.newInstance(
            mWidgetEntity?.id ?: "",
            WidgetBackgroundConfigBean(
                true, true, true,
                true, true
            ),
            WidgetBackgroundDefaultBean()
        )

    /**
     * Besides refreshing the preview, this is the only place outside initData that changes what
     * save will store.
     */
    fun setupTextPreviewInfo(text: String, textSize: Int, textColor: Int) {
        mText = text
        mTextSize = textSize
        mTextColor = textColor
        binding.widgetTextPreview.showData(text, textSize, textColor)
    }
}
