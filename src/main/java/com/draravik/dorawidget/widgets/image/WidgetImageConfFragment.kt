/*
 * Image-picking tab of the image widget configuration. A tap on the add-image control opens the
 * picker and forwards the first chosen photo's path to the hosting
 * ImageWidgetConfigurationActivity. That activity then updates its preview and the path it later
 * saves.
 */
package com.draravik.dorawidget.widgets.image

import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.databinding.FragmentWidgetImageConfBinding
import com.draravik.dorawidget.utils.chooseImage
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

class WidgetImageConfFragment : BaseFragment<FragmentWidgetImageConfBinding>() {
    override fun initView() {
        binding.widgetImageAddImageTv.setOnClickListener {
            chooseImage(callback = object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // A null or empty result is ignored, and only the first photo is used.
                    if (!photos.isNullOrEmpty()) {
                        val photo = photos[0]
                        // Passing null for the shape keeps the current shape.
                        if (requireActivity() is ImageWidgetConfigurationActivity) {
                            (requireActivity() as ImageWidgetConfigurationActivity).setupImagePreview(
                                photo.path,
                                null
                            )
                        }
                    }
                }

                // Cancelling leaves the current selection and preview unchanged.
                override fun onCancel() {

                }
            })
        }
    }

    /**
     * There is no data to load; all work happens in the click handler.
     */
    override fun initData() {

    }

    companion object {

        @JvmStatic
        fun newInstance() = WidgetImageConfFragment()
    }
}
