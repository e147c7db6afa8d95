/*
 * Renders the big-icon widget as an app icon and label for a package name, inside a background
 * layout whose views callers reach through the three getters. Construction stores the entity and
 * background, schedules the square-sizing step, and then either shows the entity or a default
 * Android icon. showData reduces the entity and background to a package name and shape resource
 * for showIconByPkgName. Callers can also call showIconByPkgName directly to switch apps.
 */
package com.draravik.dorawidget.widgets.bigIcon

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.draravik.dorawidget.R
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.content.IconContentEntity
import com.draravik.dorawidget.databinding.WidgetBigIconBinding
import com.draravik.dorawidget.utils.checkAppExist
import com.draravik.dorawidget.utils.drawableToBitmap
import com.draravik.dorawidget.utils.getOriginalActivityIcon
import com.draravik.dorawidget.utils.getString
import com.draravik.dorawidget.widgets.base.BaseWidgetView

class WidgetBigIconView :
    BaseWidgetView<IconContentEntity, WidgetBigIconBinding> {

    constructor(
        context: Context,
        entity: IconContentEntity? = null,
        bgEntity: BackgroundEntity? = null,
        attributeSet: AttributeSet? = null
    ) : super(
        WidgetBigIconBinding::inflate,
        entity,
        bgEntity,
        context,
        attributeSet
    ) {
        // The property initializers further down run after the super call and reset entity and
        // bgEntity to null, so these assignments restore the passed values before showData reads
        // them.
        this.entity = entity
        this.bgEntity = bgEntity
        setupIconSize()

        if (this.entity != null) {
            showData(this.entity)
        } else {
            binding.bigIconIconIv
                .setImageResource(R.drawable.ic_android_icon)
        }
    }

    /**
     * Inflation path: with no entity or background, the view shows the default Android icon.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, null, null, attributeSet)

    override fun showData(data: IconContentEntity?) {
        val packageName: String = data?.pkgName ?: ""
        // Without a background, the shape falls back to the rounded-rectangle resource.
        val maskResId: Int = bgEntity?.shape ?: R.drawable.shape_widget_background_rectangle_round_30
        showIconByPkgName(packageName, maskResId)
    }

    fun showIconByPkgName(
        pkgName: String,
        @DrawableRes maskResId: Int? = 0
    ) {
        // An app that checkAppExist rejects shows the launcher icon and app name fallback.
        if (!context.checkAppExist(pkgName)) {
            // An empty package name from a null entity also takes this path.
            binding.bigIconIconIv.setImageResource(R.mipmap.ic_launcher)
            binding.bigIconNameTv.text = getString(R.string.app_name)
            return
        }
        // The icon drawable is turned into a bitmap first, and Glide loads it with the application
        // context rather than this view's context.
        Glide.with(context.applicationContext).asBitmap().load(
            context.getOriginalActivityIcon(pkgName).drawableToBitmap()
        ).into(binding.bigIconIconIv)
        // This is reached only after the existence check passed, and the label comes from the
        // package manager rather than the entity.
        val info: ApplicationInfo = context.packageManager.getApplicationInfo(pkgName, 0)
        binding.bigIconNameTv.text = context.packageManager.getApplicationLabel(info)
    }

    var entity: IconContentEntity? = null
    var bgEntity: BackgroundEntity? = null

    // Keeps the icon container square once its width is known
    private fun setupIconSize() {
        // post defers the work until after layout so measuredWidth is known. For example, a width
        // of 300px gives a height of 300px.
        binding.bigIconIconContainerFl.post {
            val lp = binding.bigIconIconContainerFl.layoutParams
            lp.height = binding.bigIconIconContainerFl.measuredWidth
            binding.bigIconIconContainerFl.layoutParams = lp
        }
    }

    fun getBackgroundRootFl(): FrameLayout = binding.widgetBackgroundLayout.widgetBackgroundRootFl

    fun getBackgroundBgIv(): ImageView = binding.widgetBackgroundLayout.widgetBackgroundBgIv

    fun getBackgroundContainerIv(): ImageView = binding.widgetBackgroundLayout.widgetBackgroundContainerIv

}
