/*
 * Shows a day-count widget: each draw applies the background to three views of the included
 * background layout, sets the entity's text, and shows how many whole days lie between the
 * entity's date and now. When an entity is given, the init block draws it at once. The XML
 * constructor passes no entity, so that view stays blank until showData is called.
 */
package com.draravik.dorawidget.widgets.day

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import com.draravik.dorawidget.database.data.BackgroundEntity
import com.draravik.dorawidget.database.data.content.DayContentEntity
import com.draravik.dorawidget.databinding.WidgetDayBinding
import com.draravik.dorawidget.widgets.base.BaseWidgetView
import org.joda.time.Days
import kotlin.math.abs

/**
 * 倒数日视图
 */
class WidgetDayView(
    context: Context,
    var entity: DayContentEntity? = null,
    var bgEntity: BackgroundEntity? = null,
    var isSmall: Boolean = false,
    attributeSet: AttributeSet? = null
) : BaseWidgetView<DayContentEntity, WidgetDayBinding>(
    WidgetDayBinding::inflate,
    entity, bgEntity, context, attributeSet
) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, null, null, false, attributeSet)

    init {
        if (entity != null) {
            showData(entity)
        }
    }

    /**
     * Unpacks the entity so the three-argument overload does the drawing; a null entity passes
     * null for every field.
     */
    override fun showData(data: DayContentEntity?) {
        showData(data?.content, data?.date, data?.style)
    }

    fun showData(content: String?, date: Long?, style: Int?) {
        setBackgroundInfo(
            binding.widgetBackgroundLayout.widgetBackgroundRootFl,
            binding.widgetBackgroundLayout.widgetBackgroundBgIv,
            binding.widgetBackgroundLayout.widgetBackgroundContainerIv
        )
        binding.widgetDayTextTv.text = content
        val now = System.currentTimeMillis()
        // Both sides are LocalDate in the default time zone, so only calendar dates count and the
        // time of day is ignored. Joda treats a null instant as now, so a missing date gives 0.
        val days = Days.daysBetween(
            org.joda.time.LocalDate(date),
            org.joda.time.LocalDate(now)
        ).days
        Log.d(javaClass.simpleName, "---showData: dayCount is $days")
        // The sign is dropped, so past and future dates look alike: a date 3 days ahead gives -3
        // and shows 3, and one 2 days back shows 2.
        binding.widgetDayDateTv.text = abs(days).toString()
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
