/*
 * Shows an image widget's content inside a BaseWidgetView. The path runs from showData(entity) to
 * showData(path, shape). That method first hands the three background views to setBackgroundInfo,
 * then has Glide load the image into the container view, cropped and optionally masked. The three
 * getters expose those same background views to callers that style them directly.
 */
package com.draravik.dorawidget.widgets.image

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.content.ImageContentEntity
import com.draravik.dorawidget.databinding.WidgetImageBinding
import com.draravik.dorawidget.widgets.base.BaseWidgetView

import jp.wasabeef.glide.transformations.MaskTransformation

class WidgetImageView(
    context: Context,
    var entity: ImageContentEntity? = null,
    var bgEntity: BackgroundEntity? = null,
    var isSmall: Boolean = false,
    attributeSet: AttributeSet? = null
) : BaseWidgetView<ImageContentEntity, WidgetImageBinding>(
    WidgetImageBinding::inflate,
    entity,
    bgEntity,
    context = context,
    attributeSet = attributeSet
) {
    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : this(context = context, attributeSet = attributeSet,  bgEntity = null)

    /**
     * Draws at construction only when an entity was passed. The XML constructor leaves entity
     * null, so such views stay empty until showData is called.
     */
    init {
        entity?.let { showData(entity) }
    }

    override fun showData(data: ImageContentEntity?) {
        // The mask shape comes from the background entity, not the image entity, so with bgEntity
        // null no mask is applied.
        showData(data?.imagePath, bgEntity?.shape)
    }

    fun showData(imagePath: String?, shape: Int?) {
        with(binding.widgetBackgroundLayout) {
            setBackgroundInfo(widgetBackgroundRootFl, widgetBackgroundBgIv, widgetBackgroundContainerIv)
            imagePath?.let { imagePath ->
                val options = if (shape != null && shape != 0) {
                    RequestOptions().transforms(CenterCrop(), MaskTransformation(shape))
                } else {
                    RequestOptions().transforms(CenterCrop())
                }
                // The application context ties the request to the app's lifetime rather than to
                // this view's host. A null path skips loading and leaves whatever the container
                // already shows.
                Glide.with(context.applicationContext).asBitmap()
                    .load(imagePath)
                    .apply(options)
                    .into(binding.widgetBackgroundLayout.widgetBackgroundContainerIv)
            }
        }
    }

    fun getBackgroundRootFl(): FrameLayout {
        return binding.widgetBackgroundLayout.widgetBackgroundRootFl
    }

    fun getBackgroundBgIv(): ImageView {
        return binding.widgetBackgroundLayout.widgetBackgroundBgIv
    }

    fun getBackgroundContainerIv(): ImageView {
        return binding.widgetBackgroundLayout.widgetBackgroundContainerIv
    }
}
