/*
 * Shows a paged list of widget records, each row holding a live preview of the widget, its
 * category name, an added/not-added badge and its creation time. Paging diffs items with
 * DIFF_CALLBACK, and onBindViewHolder fills each row's text fields directly. Preview building goes
 * to addPreviewView, which waits through post until the container has a measured width, then picks
 * a preview view by the category string. A row click goes to the supplied listener; if that
 * expression yields null, it falls back to opening AddedActionDialog through the FragmentManager.
 */
package com.draravik.dorawidget.functions.added

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.common.DaoStatus
import com.draravik.dorawidget.common.WidgetCategory
import com.draravik.dorawidget.database.data.relation.WidgetInfoRelation
import com.draravik.dorawidget.databinding.ItemWidgetAddedBinding
import com.draravik.dorawidget.utils.OnItemClickListener
import com.draravik.dorawidget.utils.gone
import com.draravik.dorawidget.utils.getString
import com.draravik.dorawidget.utils.millis2String
import com.draravik.dorawidget.utils.visible
import com.draravik.dorawidget.widgets.bigFolder.WidgetBigFolderView
import com.draravik.dorawidget.widgets.bigIcon.WidgetBigIconView
import com.draravik.dorawidget.widgets.day.WidgetDayView
import com.draravik.dorawidget.widgets.empty.WidgetEmptyView
import com.draravik.dorawidget.widgets.image.WidgetImageView
import com.draravik.dorawidget.widgets.text.WidgetTextView
import com.draravik.dorawidget.widgets.todo.WidgetTodoView

/**
 * Both constructor arguments are optional; with neither supplied, a row click does nothing.
 */
class WidgetAddedAdapter(
    private val fm: FragmentManager? = null,
    private val onItemClickListener: OnItemClickListener<WidgetInfoRelation>? = null,
) : PagingDataAdapter<WidgetInfoRelation, WidgetAddedAdapter.WidgetAddedViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Paging uses these two checks to turn a new page into moves, rebinds, inserts and
         * removals instead of redrawing the whole list.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WidgetInfoRelation>() {
            override fun areItemsTheSame(
                oldItem: WidgetInfoRelation,
                newItem: WidgetInfoRelation
            ): Boolean {
                // Rows are matched by widget id, so an edited widget keeps its row and is rebound
                // rather than removed and inserted.
                return oldItem.widgetEntity.id == newItem.widgetEntity.id
            }

            override fun areContentsTheSame(
                oldItem: WidgetInfoRelation,
                newItem: WidgetInfoRelation
            ): Boolean {
                // Content equality compares toString texts: any change that appears in that text
                // causes a rebind, and a change it leaves out does not.
                return oldItem.toString() == newItem.toString()
            }
        }
    }


    override fun onBindViewHolder(holder: WidgetAddedViewHolder, position: Int) {
        val data = getItem(position)
        // Logs every bind, including the whole item text.
        Log.i(this::class.java.simpleName, "------onBindViewHolder: $data")
        // A null item (a placeholder) gets no preview and no click handler: a recycled row's are
        // cleared. The text fields below are still reset.
        if (data == null) {
            holder.previewContainerFl.removeAllViews()
            holder.itemView.setOnClickListener(null)
        }
        data?.apply {
            // The preview is built later, on the container's next post, not during this bind.
            addPreviewView(holder.itemView, holder.previewContainerFl, this)

            holder.itemView.setOnClickListener {
                // The position is the one captured at bind time. The fallback also runs when the
                // listener is absent, because the safe call then yields null.
                onItemClickListener?.onItemClick(it, this, position) ?: run {
                    fm?.let {
                        // The dialog receives only the widget id, not the whole relation.
                        val dialog = AddedActionDialog.newInstance(this.widgetEntity.id)
                        dialog.show(it, dialog.javaClass.simpleName)
                    }
                }
            }
        }

        // With no item, an empty category string is passed, so the label shows whatever
        // getShowName returns for it.
        holder.typeTv.text = WidgetCategory.getShowName(data?.widgetEntity?.widgetCategory ?: "")
        // The badge counts as added only when the status equals DaoStatus.DEFAULT.value; a null
        // item counts as not added and hides the badge.
        val added = data?.widgetEntity?.status == DaoStatus.DEFAULT.value
        if (added) {
            holder.statusTv.visible()
        } else {
            holder.statusTv.gone()
        }
        // In the not-added case, this text and the background below are set on a view that is
        // already gone.
        holder.statusTv.text =
            if (added) getString(R.string.added) else getString(R.string.not_add)
        holder.statusTv.setBackgroundResource(
            if (added) R.drawable.shape_widget_status_added else R.drawable.shape_widget_status_not_added
        )

        // A null item leaves null here, which clears the text. The pattern gives month.day and
        // 24-hour time, for example 03.07 14:05.
        holder.createTimeTv.text = data?.widgetEntity?.let {
            it.createTime.millis2String("MM.dd HH:mm")
        }
    }

    /**
     * Rebuilds the preview for one row inside previewContainer. The root parameter is not read in
     * this method.
     */
    private fun addPreviewView(root: View, previewContainer: FrameLayout, data: WidgetInfoRelation) {
        // Deferring with post lets the container finish layout, so its width is non-zero when it
        // is read.
        previewContainer.post {
            // Preview height follows the widget's height/width ratio at the container's width
            val previewContainerWidth = previewContainer.width
            // Keeps the widget's aspect ratio at the container's width, with a null dimension
            // counted as 1. For example, width 600 with a widget 2 high and 4 wide gives 600*2/4 =
            // 300, using integer division after the multiply.
            val height =
                previewContainerWidth * (data.widgetEntity.height ?: 1) / (data.widgetEntity.width ?: 1)
            // The text and image previews are square, so their side is capped at the container
            // width. A widget 4 high and 2 wide at width 600 gives 1200, which is capped to 600.
            val textPreviewHeight =
                if (height > previewContainer.width) previewContainer.width else height
            // Clearing happens before the category check, so an empty content list or an unmatched
            // category leaves the container blank rather than showing a stale preview.
            previewContainer.removeAllViews()
            // Categories are matched as literal strings; any category not listed here gets no
            // preview.
            when (data.widgetEntity.widgetCategory) {
                "big_icon_folder" -> {
                    // Each branch previews only the first content entry and the first background,
                    // or a null background when backgroundList is null.
                    val content = if (data.folderContentList.isNullOrEmpty()) {
                        return@post
                    } else {
                        data.folderContentList?.get(0)
                    }
                    Log.d(this::class.java.simpleName, "------addPreviewView: $content")
                    // The folder preview gets no padding, unlike the other categories, and takes
                    // the ratio height at full width.
                    previewContainer.addView(
                        WidgetBigFolderView(
                            previewContainer.context,
                            content!!,
                            data.backgroundList?.get(0)
                        ), createLayoutParams(height)
                    )
                }

                "day" -> {
                    val content = if (data.dayContentList.isNullOrEmpty()) {
                        return@post
                    } else {
                        data.dayContentList?.get(0)
                    }
                    val widgetView = WidgetDayView(
                        previewContainer.context,
                        content!!,
                        data.backgroundList?.get(0),
                        true
                    )
                    // The dimension resource is read in pixels and truncated to an int for the
                    // padding on all four sides.
                    val margin = previewContainer.context.resources.getDimension(R.dimen.layout_margin_8dp)
                        .toInt()
                    widgetView.setPadding(margin, margin, margin, margin)
                    previewContainer.addView(widgetView, createLayoutParams(height))
                }

                "text" -> {
                    val content = if (data.textContentList.isNullOrEmpty()) {
                        return@post
                    } else {
                        data.textContentList?.get(0)
                    }
                    val widgetView = WidgetTextView(
                        previewContainer.context,
                        content!!,
                        data.backgroundList?.get(0),
                        true
                    )
                    val margin = previewContainer.context.resources.getDimension(R.dimen.layout_margin_8dp)
                        .toInt()
                    widgetView.setPadding(margin, margin, margin, margin)
                    // Text previews take the capped square size and are centered in the container.
                    previewContainer.addView(
                        widgetView, FrameLayout.LayoutParams(
                            textPreviewHeight, textPreviewHeight
                        ).apply {
                            gravity = android.view.Gravity.CENTER
                        })
                }

                "todo" -> {
                    val content = if (data.todoContentList.isNullOrEmpty()) {
                        return@post
                    } else {
                        data.todoContentList?.get(0)
                    }
                    val widgetView = WidgetTodoView(
                        previewContainer.context,
                        content!!,
                        data.backgroundList?.get(0),
                        true
                    )
                    val margin = previewContainer.context.resources.getDimension(R.dimen.layout_margin_8dp)
                        .toInt()
                    widgetView.setPadding(margin, margin, margin, margin)
                    previewContainer.addView(
                        widgetView, FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = android.view.Gravity.CENTER
                        })
                }

                "empty" -> {
                    val content = if (data.emptyContentList.isNullOrEmpty()) {
                        return@post
                    } else {
                        data.emptyContentList?.get(0)
                    }
                    val widgetView = WidgetEmptyView(
                        previewContainer.context,
                        content!!,
                        data.backgroundList?.get(0),
                        true
                    )
                    val margin = previewContainer.context.resources.getDimension(R.dimen.layout_margin_8dp)
                        .toInt()
                    widgetView.setPadding(margin, margin, margin, margin)
                    // Same sizing as the day preview: full width at the ratio height.
                    previewContainer.addView(widgetView, createLayoutParams(height))
                }

                "image" -> {
                    val content = if (data.imageContentList.isNullOrEmpty()) {
                        return@post
                    } else {
                        data.imageContentList?.get(0)
                    }
                    val widgetView = WidgetImageView(
                        previewContainer.context,
                        content!!,
                        data.backgroundList?.get(0),
                        true
                    )
                    val margin = previewContainer.context.resources.getDimension(R.dimen.layout_margin_8dp)
                        .toInt()
                    widgetView.setPadding(margin, margin, margin, margin)
                    // Image previews use the same centered square as text.
                    previewContainer.addView(
                        widgetView, FrameLayout.LayoutParams(
                            textPreviewHeight, textPreviewHeight
                        ).apply {
                            gravity = android.view.Gravity.CENTER
                        })
                }

                "big_icon" -> {
                    val content = if (data.iconContentList.isNullOrEmpty()) {
                        return@post
                    } else {
                        data.iconContentList?.get(0)
                    }
                    // Big icon previews get null for the background instead of an entry from
                    // backgroundList.
                    val widgetView = WidgetBigIconView(
                        previewContainer.context,
                        content!!, null
                    )
                    val margin = previewContainer.context.resources.getDimension(R.dimen.layout_margin_8dp)
                        .toInt()
                    widgetView.setPadding(margin, margin, margin, margin)
                    previewContainer.addView(widgetView, createLayoutParams(height))
                }
            }


        }
    }


    /**
     * Returns full-width, centered params of the given height, shared by the folder, day, empty
     * and big icon previews.
     */
    private fun createLayoutParams(height: Int): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, height
        ).apply {
            gravity = android.view.Gravity.CENTER
        }
    }


    /**
     * There is only one row layout, so viewType is ignored. The binding is inflated without
     * attaching, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetAddedViewHolder {
        return WidgetAddedViewHolder(
            ItemWidgetAddedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    /**
     * Caches the row's views from the binding so each bind skips the lookups. Being an inner
     * class, it also keeps a reference to the adapter.
     */
    inner class WidgetAddedViewHolder(val binding: ItemWidgetAddedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val typeTv = binding.widgetAddedTypeTv
        val createTimeTv = binding.widgetAddedCreateTimeTv
        val previewContainerFl = binding.widgetAddedPreviewContainerFl
        val statusTv = binding.widgetAddedStatusTv
    }
}
