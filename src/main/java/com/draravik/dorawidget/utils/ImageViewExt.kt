/*
 * Builds Glide request options from the flags and loads any source into this ImageView. A circle
 * crop or rounded corners come first, with a CenterCrop in front when the view crops. Blur is then
 * chained after them. The request runs through the application context, with an optional
 * cross-fade.
 */
package com.draravik.dorawidget.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * @param placeholder 等待图
 * @param error 加载失败图
 * @param isCircle true:圆形、false:非圆形
 * @param isCenterCrop true:按View分辨的比例切图，false:不切图
 * @param roundRadius 圆角尺寸 isCircle=false，这个属性才生效
 * @param isCrossFade 加载渐显效果
 *
 */
@SuppressLint("CheckResult")
fun ImageView.load(
    url: Any?,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    isBlur: Boolean = false,
    roundRadius: Int = 0,
    isCrossFade: Boolean = false,
    isForceOriginalSize: Boolean = false
) {
    val options = RequestOptions()
    // A drawable id of 0 means no placeholder or error image is set.
    if (placeholder != 0) {
        options.placeholder(placeholder)
    }
    if (error != 0) {
        options.error(error)
    }

    // 需要时将缩放类型设为 CENTER_CROP
    if (isCenterCrop && scaleType != ImageView.ScaleType.CENTER_CROP) {
        // Switching the view to CENTER_CROP here makes the branches below put CenterCrop in front
        // of the circle or corner transform.
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    // The circle takes priority, so roundRadius is ignored whenever isCircle is true.
    if (isCircle) {
        // 根据ScaleType决定是否先做CenterCrop
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // CenterCrop first fills the view's shape and CircleCrop then trims it; in the else
            // branch only CircleCrop runs.
            options.transforms(CenterCrop(), CircleCrop())
        } else {
            options.transform(CircleCrop())
        }
    } else if (roundRadius != 0) {
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            options.transforms(CenterCrop(), RoundedCorners(roundRadius))
        } else {
            options.transform(RoundedCorners(roundRadius))
        }
    }
    // When no circle or radius was set, the lookup finds no Bitmap transformation and the blur
    // runs alone.
    if (isBlur) {
        // Radius 25, sampling 10, after any crop set above (transform alone would replace it).
        @Suppress("UNCHECKED_CAST")
        val crop = options.transformations[Bitmap::class.java] as Transformation<Bitmap>?
        options.transform(if (crop == null) BlurTransformation(25, 10) else MultiTransformation(crop, BlurTransformation(25, 10)))
    }

    if (isForceOriginalSize) {
        // SIZE_ORIGINAL makes Glide load the source at its own dimensions instead of the view's
        // size.
        options.override(SIZE_ORIGINAL)
    }

    // Using the application context ties the request to the app's lifetime rather than to an
    // activity's.
    val builder = Glide.with(context.applicationContext).load(url).apply(options)
    if (isCrossFade) {
        builder.transition(DrawableTransitionOptions.withCrossFade()) //渐显效果
    }
    // 加载到当前 ImageView
    builder.into(this)
}
