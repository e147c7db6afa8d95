/*
 * Base for in-app previews of a widget: the view inflates its binding into itself on construction,
 * subclasses render their data through showData, and setBackgroundInfo dresses the preview from a
 * BackgroundEntity. The background is built from two stacked image views, an outer one that
 * supplies the border colour and an inner one, inset by the stroke width, that carries the fill
 * colour or a picture masked to the same frame shape.
 */
package com.draravik.dorawidget.widgets.base

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.draravik.dorawidget.database.data.BackgroundEntity
import jp.wasabeef.glide.transformations.MaskTransformation

abstract class BaseWidgetView<T, B : ViewBinding>(
    var inflater: (LayoutInflater, ViewGroup, Boolean) -> B,
    var data: T?,
    var backgroundEntity: BackgroundEntity? = null,
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    protected var binding: B

    init {
        // Attaches the inflated layout to this FrameLayout, so binding is usable as soon as
        // construction ends.
        binding = inflater(LayoutInflater.from(context), this, true)
    }

    abstract fun showData(data: T?)


    protected fun setBackgroundInfo(
        containerFl: FrameLayout,
        backgroundBgIv: ImageView,
        backgroundContainerIv: ImageView
    ) {
        // Does nothing without a background record, leaving the layout's own look.
        val bgEntity = backgroundEntity ?: return
        val shape = bgEntity.shape
        val cornerRadius = bgEntity.cornerRadius
        val image = bgEntity.image
        val solidColor = bgEntity.solidColor
        val strokeColor = bgEntity.strokeColor
        val strokeWidth = bgEntity.strokeWidth
        val alpha = bgEntity.alpha

        // 设置背景框
        var frameShape = shape ?: 0
        // shape is a drawable resource id; a non-zero cornerRadius swaps it for a rounded variant
        // looked up by name, e.g. radius 8 looks for shape_widget_background_rectangle_round_8,
        // and an unknown name (id 0) falls back to shape itself.
        if (shape != null && shape != 0) {
            if (cornerRadius != null && cornerRadius != 0) {
                val cornerDrawable = context.resources.getIdentifier(
                    "shape_widget_background_rectangle_round_${cornerRadius}",
                    "drawable",
                    context.packageName
                )
                if (cornerDrawable != 0) {
                    frameShape = cornerDrawable
                    backgroundBgIv.setImageResource(cornerDrawable)
                    backgroundContainerIv.setImageResource(cornerDrawable)
                } else {
                    backgroundBgIv.setImageResource(shape)
                    backgroundContainerIv.setImageResource(shape)
                }
            } else {
                backgroundBgIv.setImageResource(shape)
                backgroundContainerIv.setImageResource(shape)
            }
        }

        // 设置背景
        if (image.isNullOrEmpty()) {
            // Without an image the inner view is tinted with the fill colour, or made transparent
            // when none is stored.
            backgroundContainerIv.setColorFilter(solidColor ?: Color.TRANSPARENT)
        } else {
            val requestOptions = if (shape != null && shape != 0) {
                // The frame's drawable also masks the image so it matches the frame.
                RequestOptions().transforms(
                    CenterCrop(),
                    MaskTransformation(frameShape)
                )
            } else {
                RequestOptions().transforms(CenterCrop())
            }
            // Loads through the application context, so the request is not tied to an activity's
            // lifecycle.
            Glide.with(context.applicationContext).asBitmap().load(image)
                .apply(requestOptions)
                .into(backgroundContainerIv)
        }

        // 描边
        if (strokeWidth != null && strokeWidth > 0) {
            // Insetting the inner view by the stroke width leaves a ring of the outer view
            // visible, which the stroke colour then tints.
            backgroundContainerIv.setPadding(
                strokeWidth,
                strokeWidth,
                strokeWidth,
                strokeWidth
            )
            if (strokeColor != null) {
                backgroundBgIv.setColorFilter(strokeColor)
            }
        }

        // 透明度
        if (alpha != null) {
            // alpha is the stored transparency, so the whole container, border included, is
            // drawn at 1 minus it.
            containerFl.alpha = 1 - alpha
        }
    }
}
