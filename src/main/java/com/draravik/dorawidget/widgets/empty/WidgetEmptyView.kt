/*
 * Preview view for the empty widget: it inflates WidgetEmptyPreviewBinding through BaseWidgetView
 * but shows no entity data. showData does nothing, so the init call has no effect. The three
 * background getters always return null, so callers must handle a missing background view.
 */
package com.draravik.dorawidget.widgets.empty

import android.content.Context
import android.util.AttributeSet
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.content.EmptyContentEntity
import com.draravik.dorawidget.databinding.WidgetEmptyPreviewBinding
import com.draravik.dorawidget.widgets.base.BaseWidgetView

/**
 * 空部件的视图
 */
class WidgetEmptyView(
    context: Context,
    var entity: EmptyContentEntity? = null,
    var bgEntity: BackgroundEntity? = null,
    var isSmall: Boolean = false,
    attributeSet: AttributeSet? = null
) : BaseWidgetView<EmptyContentEntity, WidgetEmptyPreviewBinding>(
    WidgetEmptyPreviewBinding::inflate, entity,
    bgEntity, context, attributeSet
) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, null, null, false, attributeSet)

    init {
        if (entity != null) {
            showData(entity)
        }
    }

    override fun showData(data: EmptyContentEntity?) {

    }

    /**
     * A return type of Nothing? allows only null.
     */
    fun getBackgroundRootFl(): Nothing? {
        return null
    }

    fun getBackgroundBgIv(): Nothing? {
        return null
    }

    fun getBackgroundContainerIv(): Nothing? {
        return null
    }
}
