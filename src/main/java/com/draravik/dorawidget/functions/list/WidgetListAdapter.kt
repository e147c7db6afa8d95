/*
 * Shows a fixed set of seven widget categories in the category grid, each with a name string
 * resource and a preview drawable. onCreateViewHolder inflates the item binding. onBindViewHolder
 * sizes the preview from the screen width, fills in the name and preview, and sends taps to the
 * listener given to the constructor, with the tapped entity and its position. The list is not
 * reassigned in this class, so getItemCount stays at seven.
 */
package com.draravik.dorawidget.functions.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draravik.dorawidget.R
import com.draravik.dorawidget.databinding.ItemWidgetListBinding
import com.draravik.dorawidget.entity.WidgetCategoryEntity
import com.draravik.dorawidget.utils.OnItemClickListener
import com.draravik.dorawidget.utils.dp2px
import com.draravik.dorawidget.utils.screenWidth
import com.google.android.material.imageview.ShapeableImageView

class WidgetListAdapter(val onItemClickListener: OnItemClickListener<WidgetCategoryEntity>) :
    RecyclerView.Adapter<WidgetListAdapter.WidgetListViewHolder>() {

    /**
     * The order of entries is the order of cells in the grid, filled row by row across two
     * columns.
     */
    private var list: List<WidgetCategoryEntity> = listOf(
        WidgetCategoryEntity(
            "big_icon",
            R.string.widget_category_name_big_icon,
            previewResId = R.drawable.widget_preview_big_icon
        ),
        WidgetCategoryEntity(
            "big_icon_folder",
            R.string.widget_category_name_big_folder,
            previewResId = R.drawable.widget_preview_folder
        ),
        WidgetCategoryEntity(
            "empty",
            R.string.widget_category_name_empty,
            previewResId = R.drawable.widget_preview_empty
        ),
        WidgetCategoryEntity(
            "text",
            R.string.widget_category_name_text,
            previewResId = R.drawable.widget_preview_text
        ),
        WidgetCategoryEntity(
            "todo",
            R.string.widget_category_name_todo,
            previewResId = R.drawable.widget_preview_list
        ),
        WidgetCategoryEntity(
            "day",
            R.string.widget_category_name_day,
            previewResId = R.drawable.widget_preview_day
        ),
        WidgetCategoryEntity(
            "image",
            R.string.widget_category_name_image,
            previewResId = R.drawable.widget_preview_image
        )
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetListViewHolder {
        val binding = ItemWidgetListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WidgetListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WidgetListViewHolder, position: Int) {
        holder.itemView.apply {
            val lp = holder.previewIv.layoutParams as FrameLayout.LayoutParams
            // Half of the screen width left over after 51dp, which is three of the 17dp gaps that
            // WidgetListFragment's decoration puts around two columns. For example, a 1080px
            // screen at density 3 gives (1080 - 153) / 2 = 463px.
            lp.height = (context.screenWidth - holder.itemView.dp2px(51f)) / 2
            holder.previewIv.layoutParams = lp
        }

        val item = list[position]
        holder.nameTv.setText(item.nameStrId)
        // The listener is set again on every bind because holders are recycled, so each click
        // reports the item and position bound most recently.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(it, item, position)
        }

        // A null or 0 preview is skipped, and the view keeps whatever image it already had.
        if (item.previewResId != null && item.previewResId != 0) {
            holder.previewIv.setImageResource(item.previewResId)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class WidgetListViewHolder(binding: ItemWidgetListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val previewIv: ShapeableImageView = binding.widgetListPreviewIv
        val nameTv: TextView = binding.widgetListNameTv
    }
}
