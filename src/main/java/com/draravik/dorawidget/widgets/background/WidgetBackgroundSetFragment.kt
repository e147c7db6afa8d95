package com.draravik.dorawidget.widgets.background

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.databinding.FragmentWidgetBackgroundSetBinding
import com.draravik.dorawidget.widgets.base.BaseWidgetConfigurationActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import jp.wasabeef.glide.transformations.MaskTransformation

/**
 * Background settings screen for one widget. initData loads the stored BackgroundEntity.
 * setupBackgroundInfo paints it onto the host activity's three preview views and hooks the picker
 * callbacks. saveBackgroundEntity writes the fields below back. Those fields are the working state
 * that all three methods share.
 */
class WidgetBackgroundSetFragment : BaseFragment<FragmentWidgetBackgroundSetBinding>() {

    var widgetEntityId: String? = null
    var configBean: WidgetBackgroundConfigBean? = null
    var defaultBean: WidgetBackgroundDefaultBean? = null
    var backgroundEntity: BackgroundEntity? = null
    var backgroundShape: Int? = null
    var backgroundShapeCornerRadius: Int? = null
    var backgroundContainerImage: String? = null
    /**
     * solidColor, strokeWidth and strokeColor start at 0 rather than null, but a loaded entity
     * overwrites them, possibly with null.
     */
    var solidColor: Int? = 0
    var strokeWidth: Int? = 0
    var strokeColor: Int? = 0
    /**
     * Fraction of transparency, not opacity: the container frame's alpha is set to 1 minus this
     * value, so 0.25 gives an alpha of 0.75.
     */
    var backgroundAlpha: Float? = null

    companion object {
        const val WIDGET_ENTITY_ID = "app_widget_id"
        const val CONFIG = "config"
        const val DEFAULT_VALUE = "default_value"
        /**
         * Packs the arguments into the Bundle that initData reads back. If configBean or
         * defaultBean is left null, initData never calls setupConfig on the picker.
         */
        @JvmStatic
        fun newInstance(
            widgetEntityId: String,
            configBean: WidgetBackgroundConfigBean? = null,
            defaultBean: WidgetBackgroundDefaultBean? = null
        ) =
            WidgetBackgroundSetFragment().apply {
                arguments = Bundle().apply {
                    putString(WIDGET_ENTITY_ID, widgetEntityId)
                    putParcelable(CONFIG, configBean)
                    putParcelable(DEFAULT_VALUE, defaultBean)
                }
            }
    }

    override fun initView() {

    }

    override fun initData() {
        widgetEntityId = arguments?.getString(WIDGET_ENTITY_ID)
        configBean = arguments?.getParcelable<WidgetBackgroundConfigBean>(CONFIG)
        defaultBean = arguments?.getParcelable<WidgetBackgroundDefaultBean>(DEFAULT_VALUE)

        // The DAO query runs synchronously, and before the preview setup, because
        // setupBackgroundInfo reads backgroundEntity. A missing id is queried as an empty string.
        // A null result leaves only the picker's default shape on screen.
        backgroundEntity = AppDatabase.getInstance().backgroundDao().query(widgetEntityId ?: "")
        // Only a BaseWidgetConfigurationActivity supplies preview views. Under any other host
        // nothing is painted, and the picker gets neither a listener nor a config.
        if (requireActivity() is BaseWidgetConfigurationActivity<*>) {
            val bgView = (requireActivity() as BaseWidgetConfigurationActivity<*>).getBgView()
            bgView?.let {
                // The Triple is ordered as container frame, border image, then container image.
                setupBackgroundInfo(it.first, it.second, it.third)
                // setupConfig runs after setupBackgroundInfo has copied the stored values into
                // defaultBean, so the picker opens on the saved settings.
                if (configBean != null && defaultBean != null) {
                    binding.apply {
                        widgetBackgroundSetView.setupConfig(configBean!!, defaultBean)
                    }
                }
            }
        }
    }

    fun setupBackgroundInfo(containerFl: FrameLayout, backgroundBgIv: ImageView, backgroundContainerIv: ImageView) {
        binding.apply {
            // Both images first show the picker's default shape. A stored entity replaces it
            // below.
            backgroundShape = widgetBackgroundSetView.defaultBackground
            backgroundBgIv.setImageResource(backgroundShape ?: 0)
            backgroundContainerIv.setImageResource(backgroundShape ?: 0)

            widgetEntityId?.run {
                backgroundEntity?.run {
                    backgroundShape = shape
                    backgroundShapeCornerRadius = cornerRadius
                    backgroundContainerImage = image
                    this@WidgetBackgroundSetFragment.solidColor = this.solidColor
                    this@WidgetBackgroundSetFragment.strokeColor = this.strokeColor
                    this@WidgetBackgroundSetFragment.strokeWidth = this.strokeWidth
                    backgroundAlpha = this.alpha

                    // Stored values become picker defaults. The alpha fraction goes back to a
                    // percent, so 0.3 becomes 30. A missing solid or stroke colour falls back to
                    // white, and a missing width to 0.
                    defaultBean?.alpha = ((backgroundAlpha ?: 0f) * 100).toInt()
                    defaultBean?.solid = solidColor ?: Color.parseColor("#FFFFFF")
                    defaultBean?.strokeColor = strokeColor ?: Color.WHITE
                    defaultBean?.strokeWidth = strokeWidth ?: 0
                    Log.d(this@WidgetBackgroundSetFragment.javaClass.simpleName, "--setupBackgroundInfo: defaultBean $defaultBean")
                    // A stored radius of 0 or more marks a rounded rectangle, so the picker gets
                    // the round_8 shape plus that radius. Otherwise it gets the stored shape id,
                    // or round_8 when none is stored.
                    if (backgroundShapeCornerRadius != null && backgroundShapeCornerRadius!! >= 0) {
                        defaultBean?.shape = R.drawable.shape_widget_background_rectangle_round_8
                        defaultBean?.shapeCornerRadius = (backgroundShapeCornerRadius ?: -1)
                    } else {
                        defaultBean?.shape = (backgroundShape ?: R.drawable.shape_widget_background_rectangle_round_8)
                    }

                    // A shape id of 0 is treated as no shape, so the default drawn at the top of
                    // this method stays.
                    backgroundShape?.run {
                        if (this != 0) {
                            backgroundBgIv.setImageResource(this)
                            backgroundContainerIv.setImageResource(this)
                        }
                    }
                    // Without an image, the solid colour tints the shape drawable through a colour
                    // filter. With an image, Glide centre-crops it and, when a shape is set, masks
                    // it with that drawable so the image takes the shape's outline.
                    if (backgroundContainerImage.isNullOrEmpty()) {
                        solidColor?.run {
                            backgroundContainerIv.setColorFilter(this)
                        }
                    } else {
                        val options: RequestOptions = if (backgroundShape == null || backgroundShape == 0) {
                            RequestOptions().transforms(CenterCrop())
                        } else {
                            RequestOptions().transforms(CenterCrop(), MaskTransformation(backgroundShape!!))
                        }
                        // context!! throws if the fragment is detached when this runs.
                        Glide.with(context!!.applicationContext)
                                .asBitmap()
                                .load(backgroundContainerImage)
                                .apply(options)
                                .into(backgroundContainerIv)
                    }
                    // The stroke is drawn as padding: the container image is inset by strokeWidth
                    // pixels on each side. The tinted border image then shows as a ring around it,
                    // so a width of 4 gives a 4-pixel border.
                    strokeWidth?.run {
                        if (this > 0) {
                            backgroundContainerIv.setPadding((strokeWidth ?: 0), (strokeWidth ?: 0), (strokeWidth ?: 0), (strokeWidth ?: 0))
                            strokeColor?.run {
                                backgroundBgIv.setColorFilter(this)
                            }
                        }
                    }

                    backgroundAlpha?.run {
                        containerFl.alpha = 1 - this
                    }
                }
            }

            // Each callback updates a field and the previews at once. Nothing is stored until
            // saveBackgroundEntity is called.
            widgetBackgroundSetView.onBackgroundClickListener = object : WidgetBackgroundSetView.OnBackgroundClickListener {
                override fun onShapeClick(shape: WidgetBackgroundSetView.ShapeBean) {
                    // A shape value that is not an Int is ignored entirely, including the bus
                    // event.
                    if (shape.value is Int) {
                        backgroundShape = shape.value

                        backgroundBgIv.setImageResource(backgroundShape ?: 0)
                        // With a custom image set, the image is reloaded and masked by the new
                        // shape. Otherwise the container just shows the shape drawable.
                        if (backgroundContainerImage.isNullOrEmpty()) {
                            backgroundContainerIv.setImageResource(backgroundShape ?: 0)
                        } else {
                            val options: RequestOptions = if (backgroundShape == null || backgroundShape == 0) {
                                RequestOptions().transforms(CenterCrop())
                            } else {
                                RequestOptions().transforms(CenterCrop(), MaskTransformation(backgroundShape!!))
                            }

                            Glide.with(context!!.applicationContext)
                                    .asBitmap()
                                    .load(backgroundContainerImage)
                                    .apply(options)
                                    .into(backgroundContainerIv)
                        }

                        // Announces the new shape id under the widget_background_shape_changed
                        // key.
                        LiveEventBus.get<Int>("widget_background_shape_changed").post(shape.value)
                    }
                }

                // A resId of 0 is ignored. Both the radius and the drawable id are recorded, and
                // saveBackgroundEntity later normalizes them.
                override fun onShapeCornerRadiusChange(cornerRadius: Int, resId: Int) {
                    if (resId != 0) {
                        backgroundShape = resId
                        backgroundShapeCornerRadius = cornerRadius

                        backgroundBgIv.setImageResource(resId)
                        if (backgroundContainerImage.isNullOrEmpty()) {
                            backgroundContainerIv.setImageResource(resId)
                        } else {
                            val options: RequestOptions = if (backgroundShape == null || backgroundShape == 0) {
                                RequestOptions().transforms(CenterCrop())
                            } else {
                                RequestOptions().transforms(CenterCrop(), MaskTransformation(backgroundShape!!))
                            }

                            Glide.with(context!!.applicationContext)
                                    .asBitmap()
                                    .load(backgroundContainerImage)
                                    .apply(options)
                                    .into(backgroundContainerIv)
                        }

                        LiveEventBus.get<Int>("widget_background_shape_changed").post(resId)
                    }
                }

                // An Int is a solid colour and a String is an image source. Choosing a colour
                // clears backgroundContainerImage, so later shape changes redraw the drawable
                // instead of reloading an image.
                override fun onSolidClick(container: WidgetBackgroundSetView.ContainerBean) {
                    when (container.value) {
                        is Int -> {
                            solidColor = container.value
                            backgroundContainerImage = null
                            backgroundContainerIv.setImageResource(backgroundShape ?: 0)
                            backgroundContainerIv.setColorFilter(solidColor ?: 0)
                        }
                        is String -> {
                            // The tint is cleared so the image shows in its own colours.
                            // solidColor is left unchanged and is still saved alongside the image.
                            backgroundContainerIv.setColorFilter(null)
                            backgroundContainerImage = container.value

                            val options: RequestOptions = if (backgroundShape == null || backgroundShape == 0) {
                                RequestOptions().transforms(CenterCrop())
                            } else {
                                RequestOptions().transforms(CenterCrop(), MaskTransformation(backgroundShape!!))
                            }

                            Glide.with(context!!.applicationContext)
                                    .asBitmap()
                                    .load(backgroundContainerImage)
                                    .apply(options)
                                    .into(backgroundContainerIv)
                        }
                    }
                }

                override fun onBorderColorClick(border: WidgetBackgroundSetView.BorderBean) {
                    // Border values that are not Int are ignored.
                    if (border.value is Int) {
                        strokeColor = border.value
                        backgroundBgIv.setColorFilter(border.value)
                    }
                }

                override fun onBorderWidthChange(width: Float) {
                    // Truncates toward zero, so 3.7 becomes a 3-pixel border.
                    strokeWidth = width.toInt()
                    backgroundContainerIv.setPadding(
                            (strokeWidth ?: 0),
                            (strokeWidth ?: 0),
                            (strokeWidth ?: 0),
                            (strokeWidth ?: 0))
                }

                override fun onAlphaChange(alpha: Float) {
                    // alpha arrives as a percentage. For example, 40 sets the frame alpha to 0.6
                    // and stores 0.4 as the transparency fraction.
                    containerFl.alpha = 1 - (alpha * 1.0 / 100).toFloat()
                    backgroundAlpha = (alpha * 1.0 / 100).toFloat()
                }
            }
        }
    }

    fun saveBackgroundEntity(widgetEntityId: String) {
        // Rounded-rectangle shapes are stored as the default shape plus a corner radius (a loaded
        // one comes back as that default shape), and any other shape drops the radius.
        // getResourceName throws for an id that names no resource, so backgroundShape must hold a
        // valid drawable id here.
        if (backgroundShape != R.drawable.shape_bg_app_widget_default &&
            !resources.getResourceName((backgroundShape ?: 0)).contains("shape_widget_background_rectangle_round_")) {
            backgroundShapeCornerRadius = null
        } else {
            backgroundShape = R.drawable.shape_bg_app_widget_default
        }
        // A loaded entity is updated in place. Otherwise a new one is built from the current
        // fields, in the constructor's order.
        backgroundEntity = if (backgroundEntity == null) {
            BackgroundEntity(widgetEntityId, backgroundContainerImage, backgroundShape,
                    backgroundShapeCornerRadius, solidColor, strokeWidth, strokeColor, backgroundAlpha)
        } else {
            backgroundEntity?.run {
                // The entity takes the id passed to this method, which can differ from the one the
                // fragment was created with.
                this.widgetEntityId = widgetEntityId
                image = backgroundContainerImage
                shape = backgroundShape
                cornerRadius = backgroundShapeCornerRadius
                solidColor = this@WidgetBackgroundSetFragment.solidColor
                strokeWidth = this@WidgetBackgroundSetFragment.strokeWidth
                strokeColor = this@WidgetBackgroundSetFragment.strokeColor
                alpha = backgroundAlpha
            }
            backgroundEntity
        }


        // The same object is passed to insertSync in both cases, and the write happens
        // synchronously on the calling thread.
        backgroundEntity?.apply {
            AppDatabase.getInstance().backgroundDao().insertSync(this)
        }
    }
}
