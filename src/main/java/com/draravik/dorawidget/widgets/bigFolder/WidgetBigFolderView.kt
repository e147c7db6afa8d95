/*
 * Draws a folder widget that shows the icons of up to nine installed apps in a three-by-three grid
 * over a background. The primary constructor stores the entity and background, then calls showData
 * when an entity is present. showData passes the three background views to setBackgroundInfo, then
 * sends the entity's comma-separated package string to setupWidgetLayoutInfo. That method keeps
 * only packages that pass checkAppExist, fills the icon slots in order, and hides unused slots and
 * empty rows.
 */
package com.draravik.dorawidget.widgets.bigFolder

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.draravik.dorawidget.App
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.content.FolderContentEntity
import com.draravik.dorawidget.databinding.WidgetBigFolderBinding
import com.draravik.dorawidget.utils.checkAppExist
import com.draravik.dorawidget.utils.gone
import com.draravik.dorawidget.utils.visible
import com.draravik.dorawidget.widgets.base.BaseWidgetView

class WidgetBigFolderView : BaseWidgetView<FolderContentEntity, WidgetBigFolderBinding> {

    var entity: FolderContentEntity? = null

    var bgEntity: BackgroundEntity? = null

    /**
     * This manager comes from App.instance rather than from the constructor context, and it loads
     * every icon in setupWidgetLayoutInfo.
     */
    private val packageManager: PackageManager = App.instance.packageManager

    constructor(
        context: Context,
        entity: FolderContentEntity? = null,
        bgEntity: BackgroundEntity? = null,
        attributeSet: AttributeSet? = null,
    ) : super(
        WidgetBigFolderBinding::inflate,
        entity,
        bgEntity,
        context,
        attributeSet,
    ) {
        this.entity = entity
        this.bgEntity = bgEntity
        // The XML constructor passes a null entity, so a view inflated that way stays blank until
        // showData or setupWidgetLayoutInfo is called.
        this.entity?.also { showData(it) }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, null, null, attributeSet)

    override fun showData(data: FolderContentEntity?) {
        data?.also {
            setBackgroundInfo(
                getBackgroundRootFl(),
                getBackgroundBgIv(),
                getBackgroundContainerIv(),
            )
            setupWidgetLayoutInfo(data.appPkgListStr.orEmpty())
        }
    }

    fun setupWidgetLayoutInfo(appPkgListStr: String, hideEmptyView: Boolean = false) {
        // An empty string returns early, so icons and rows from an earlier call stay on screen
        // unchanged.
        if (appPkgListStr.isEmpty()) {
            return
        }
        // Tokens are not trimmed, and packages that fail checkAppExist drop out, so the order of
        // the remaining packages decides their slot positions.
        appPkgListStr.split(",")
            .filter {
                App.instance.checkAppExist(it)
            }
            .also { pkgList ->
                binding.bigFolderContainer01Ll.visible()
                binding.bigFolderContainer02Ll.visible()
                binding.bigFolderContainer03Ll.visible()
                val iconList = listOf<ImageView>(
                    binding.bigFolderIconIv01,
                    binding.bigFolderIconIv02,
                    binding.bigFolderIconIv03,
                    binding.bigFolderIconIv04,
                    binding.bigFolderIconIv05,
                    binding.bigFolderIconIv06,
                    binding.bigFolderIconIv07,
                    binding.bigFolderIconIv08,
                    binding.bigFolderIconIv09,
                )
                val containerList = listOf<FrameLayout>(
                    binding.bigFolderFl01,
                    binding.bigFolderFl02,
                    binding.bigFolderFl03,
                    binding.bigFolderFl04,
                    binding.bigFolderFl05,
                    binding.bigFolderFl06,
                    binding.bigFolderFl07,
                    binding.bigFolderFl08,
                    binding.bigFolderFl09,
                )
                // Each index goes straight into the nine-slot lists, so at most nine packages may
                // survive the filter.
                pkgList.forEachIndexed { index, pkg ->
                    containerList[index].visible()
                    iconList[index].visible()
                    iconList[index].setImageDrawable(packageManager.getApplicationIcon(pkg))
                }
                // Hide the rows that have no icons (three icons per row)
                if (pkgList.size <= 3) {
                    // With 2 packages, rows two and three are hidden. With 5 packages, this branch
                    // is skipped and only row three is hidden.
                    binding.bigFolderContainer02Ll.gone()
                    binding.bigFolderContainer03Ll.gone()
                } else if (pkgList.size <= 6) {
                    binding.bigFolderContainer03Ll.gone()
                }
                // With 4 packages, slots 4 through 8 are hidden and cleared. With 9 packages, the
                // range is empty.
                for (i in pkgList.size until 9) {
                    containerList[i].gone()
                    iconList[i].gone()
                    iconList[i].setImageDrawable(null)
                }
            }
    }

    /**
     * These three getters reach into the included background layout, and showData passes their
     * views to setBackgroundInfo in this order.
     */
    fun getBackgroundRootFl(): FrameLayout = binding.widgetBackgroundLayout.widgetBackgroundRootFl

    fun getBackgroundBgIv(): ImageView = binding.widgetBackgroundLayout.widgetBackgroundBgIv

    fun getBackgroundContainerIv(): ImageView = binding.widgetBackgroundLayout.widgetBackgroundContainerIv

}
