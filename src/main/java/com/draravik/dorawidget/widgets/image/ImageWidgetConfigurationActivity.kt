/*
 * Configuration screen for the image widget. It loads any saved image and background for the
 * widget entity, keeps the chosen image path and shape in fields, and mirrors them in a live
 * preview. The path arrives from WidgetImageConfFragment through setupImagePreview, and shape
 * changes arrive over the "widget_background_shape_changed" event. The bottom button saves the
 * widget, image and background rows in that order, and only then adds the widget to the launcher.
 */
package com.draravik.dorawidget.widgets.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.database.data.content.ImageContentEntity
import com.draravik.dorawidget.databinding.ActivityImageWidgetConfigurationBinding
import com.draravik.dorawidget.utils.toast
import com.draravik.dorawidget.widgets.background.WidgetBackgroundConfigBean
import com.draravik.dorawidget.widgets.background.WidgetBackgroundDefaultBean
import com.draravik.dorawidget.widgets.background.WidgetBackgroundSetFragment
import com.draravik.dorawidget.widgets.base.BaseWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.helper.supportAddAppWidget
import com.jeremyliao.liveeventbus.LiveEventBus

class ImageWidgetConfigurationActivity :
    BaseWidgetConfigurationActivity<ActivityImageWidgetConfigurationBinding>() {

    /**
     * The stored image row, null when none is saved; in that case save() inserts a new row, and
     * otherwise it updates this one.
     */
    private var imageContentEntity: ImageContentEntity? = null
    /**
     * The current selection, shared by the preview and save(); save() refuses when it is null or
     * empty.
     */
    private var imagePath: String? = null
    private var imageShape: Int? = null
    private var backgroundEntity: BackgroundEntity? = null

    companion object {
        /**
         * Opens the screen for an existing widget entity, passing its id as the "customExtras"
         * extra.
         */
        fun actionStart(context: Context, widgetEntityId: String) {
            val intent = Intent(context, ImageWidgetConfigurationActivity::class.java)
            intent.putExtra("customExtras", widgetEntityId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupToolbar(binding.widgetImageReturnToolbar, "image")

        // The button label depends on supportAddAppWidget, reading "add to launcher" or "save";
        // both labels run the same handler.
        if (supportAddAppWidget()) {
            binding.configurationBottomToolbar.addToLauncherTv.text =
                getString(R.string.add_to_launcher)
        } else {
            binding.configurationBottomToolbar.addToLauncherTv.text =
                getString(R.string.save)
        }
        binding.configurationBottomToolbar.addToLauncherTv.setOnClickListener {
            // addToLauncher runs only after a successful save, so a missing image stops it with a
            // toast.
            if (save()) {
                addToLauncher(ImageWidget::class.java)
            }
        }
    }

    /**
     * Null arguments keep the previous value, so a shape event redraws the preview without losing
     * the image, and a new image keeps the shape.
     */
    fun setupImagePreview(path: String?, shape: Int?) {
        if (path != null) this.imagePath = path
        if (shape != null) this.imageShape = shape
        binding.widgetImagePreview.showData(this.imagePath, this.imageShape)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // 如果有存储 Entity 则要显示出来
        if (mWidgetEntity != null) {
            // 加载保存的图片内容
            imageContentEntity =
                AppDatabase.getInstance().imageDao().query(mWidgetEntity?.id ?: "")
            // 加载保存的背景
            backgroundEntity =
                AppDatabase.getInstance().backgroundDao().query(mWidgetEntity?.id ?: "")
            // 渲染默认数据
            val widgetContent = imageContentEntity
            // The view pager is set up in every branch; only the preview seeding differs.
            if (widgetContent != null) {
                setupViewPager(
                    binding.widgetImageConfigurationViewPager,
                    binding.widgetImageConfigurationTabLayout
                )
                binding.widgetImagePreview.backgroundEntity = backgroundEntity
                binding.widgetImagePreview.showData(widgetContent)

                imagePath = widgetContent.imagePath
                // The shape comes from the stored background, and is null when none is saved.
                imageShape = backgroundEntity?.shape
                setupImagePreview(imagePath, imageShape)
            } else {
                setupViewPager(
                    binding.widgetImageConfigurationViewPager,
                    binding.widgetImageConfigurationTabLayout
                )
            }
        } else {
            // 默认添加 widget
            setupViewPager(
                binding.widgetImageConfigurationViewPager,
                binding.widgetImageConfigurationTabLayout
            )
        }

        // With the activity as lifecycle owner, each posted shape updates the field and redraws
        // the preview with the current image.
        LiveEventBus.get<Int>("widget_background_shape_changed").observe(this) {
            imageShape = it
            setupImagePreview(null, imageShape)
        }
    }

    /**
     * Hands out the preview's three background views in the order root frame, bg image, container
     * image.
     */
    override fun getBgView(): Triple<FrameLayout, ImageView, ImageView> {
        return Triple(
            binding.widgetImagePreview.getBackgroundRootFl(),
            binding.widgetImagePreview.getBackgroundBgIv(),
            binding.widgetImagePreview.getBackgroundContainerIv()
        )
    }

    override fun getBasicFragment(): BaseFragment<*> {
        return WidgetImageConfFragment.newInstance()
    }

    /**
     * Shape, transparency and stroke options are shown; the fill option is hidden (the image
     * fills the widget).
     */
    override fun getBackgroundFragment(): WidgetBackgroundSetFragment {
        return WidgetBackgroundSetFragment.newInstance(
            mWidgetEntity?.id ?: "",
            WidgetBackgroundConfigBean(
                showShape = true,
                showAlpha = true,
                showSolid = false,
                showStrokeWidth = true,
                showStrokeColor = true
            ),
            WidgetBackgroundDefaultBean()
        )
    }

    /**
     * Returns false without writing anything when no image is chosen; otherwise it writes the rows
     * and returns true.
     */
    private fun save(): Boolean {
        if (imagePath.isNullOrEmpty()) {
            toast(this, getString(R.string.image_image_is_empty))
            return false
        }
        if (mWidgetEntity == null) {
            // A new widget gets an entity bound to mAppWidgetId with type "image"; an existing one
            // is rebound to the current id, which must be non-null here.
            mWidgetEntity = WidgetEntity(mAppWidgetId!!, "image")
        } else {
            mWidgetEntity?.apply {
                appWidgetId = mAppWidgetId!!
            }
        }

        AppDatabase.getInstance().widgetDao().insertSync(mWidgetEntity!!)

        // The image row links to the widget through the entity id, which is why the widget row is
        // written first.
        if (imageContentEntity == null) {
            AppDatabase.getInstance().imageDao().insertSync(
                ImageContentEntity(
                    widgetEntityId = mWidgetEntity?.id ?: "",
                    imagePath = imagePath
                )
            )
        } else {
            imageContentEntity!!.apply {
                this.imagePath = this@ImageWidgetConfigurationActivity.imagePath
                // The update time is refreshed before the existing row is written back with the
                // new path.
                updateTime = System.currentTimeMillis()
            }
            AppDatabase.getInstance().imageDao().insertSync(imageContentEntity!!)
        }

        // 调用 fragment 保存背景信息
        bgFragment?.saveBackgroundEntity(mWidgetEntity?.id ?: "")
        // Returning true lets the click handler go on to addToLauncher.
        return true
    }
}
