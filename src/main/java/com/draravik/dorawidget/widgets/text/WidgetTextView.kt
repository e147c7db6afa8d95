/*
 * Preview view for a text widget, drawing one line of text over the shared background layout
 * inflated through BaseWidgetView. The entity overload of showData reduces the content entity to
 * text, size and colour and passes them to the three-argument overload. That overload sets the
 * background on the three background views first, then styles the TextView. The three getters
 * return those same background views, so a configuration screen can drive the background itself.
 */
package com.draravik.dorawidget.widgets.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.content.TextContentEntity
import com.draravik.dorawidget.databinding.WidgetTextBinding
import com.draravik.dorawidget.widgets.base.BaseWidgetView

/**
 * 文本视图
 */
class WidgetTextView(
    context: Context,
    var entity: TextContentEntity? = null,
    var bgEntity: BackgroundEntity? = null,
    var isSmall: Boolean = false,
    attributeSet: AttributeSet? = null
) : BaseWidgetView<TextContentEntity, WidgetTextBinding>(
    WidgetTextBinding::inflate,
    entity, bgEntity, context, attributeSet
) {

    /**
     * Used when the view is inflated from XML: there is no content or background entity, and
     * isSmall is false.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, null, null, false, attributeSet)

    /**
     * As in the other previews, a view built from XML stays blank until showData is called.
     */
    init {
        if (entity != null) {
            showData(entity)
        }
    }

    override fun showData(data: TextContentEntity?) {
        // A null entity gives null text, size and colour, so the text is cleared and the default
        // size and colour apply.
        showData(data?.text, data?.textSize, data?.textColor)
    }

    /**
     * A missing size or colour falls back to what the provider draws: 14sp and #21221F.
     */
    fun showData(text: String?, textSize: Int?, textColor: Int?) {
        setBackgroundInfo(
            binding.widgetBackgroundLayout.widgetBackgroundRootFl,
            binding.widgetBackgroundLayout.widgetBackgroundBgIv,
            binding.widgetBackgroundLayout.widgetBackgroundContainerIv
        )
        binding.widgetTextTv.text = text
        // The size is applied in sp, so it scales with the system font setting; a stored 18
        // becomes 18f sp.
        binding.widgetTextTv.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (textSize ?: WidgetTextConfigurationFragment.DEFAULT_TEXT_SIZE).toFloat()
        )
        binding.widgetTextTv.setTextColor(textColor ?: WidgetTextConfigurationFragment.DEFAULT_TEXT_COLOR)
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
