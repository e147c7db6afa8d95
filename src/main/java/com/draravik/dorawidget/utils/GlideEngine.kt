/*
 * Loads a photo's URI into an ImageView with Glide and a cross-fade, serving as the photo
 * library's ImageEngine; the private constructor and the lazy companion value mean getInstance
 * builds one instance on first use.
 */
package com.draravik.dorawidget.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The image engine handed to EasyPhotos.createAlbum: loads images with Glide. One shared instance.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        private val engine: GlideEngine by lazy { GlideEngine() }

        fun getInstance(): GlideEngine = engine
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView)
    }
}
