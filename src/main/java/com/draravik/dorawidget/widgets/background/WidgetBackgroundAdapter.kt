/*
 * Builds a RecyclerView of background options, with an optional "choose image" row and an optional
 * "choose color" row placed before the entries of list. getItemViewType picks the row kind from
 * the position and the two flags, and onBindViewHolder subtracts those leading rows to find the
 * list entry. The selected entry is tracked in selectedValue: it is compared with each bean value,
 * and a click sets it and rebinds every row. Picked images and colors are not added to list; they
 * are only passed to the image and color listeners.
 */
package com.draravik.dorawidget.widgets.background

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser
import com.draravik.dorawidget.R
import com.draravik.dorawidget.databinding.ItemWidgetBackgroundChooseColorBinding
import com.draravik.dorawidget.databinding.ItemWidgetBackgroundChooseImageBinding
import com.draravik.dorawidget.databinding.ItemWidgetBackgroundSetBinding
import com.draravik.dorawidget.utils.OnItemClickListener
import com.draravik.dorawidget.utils.chooseImage
import com.draravik.dorawidget.utils.dp2px
import com.draravik.dorawidget.utils.gone
import com.draravik.dorawidget.utils.visible
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

/**
 * selectedValue is compared with bean values using ==, so it must have the same type as those
 * values (for example an Int color or drawable id) for any row to show as selected.
 */
class WidgetBackgroundAdapter(
    val list: List<WidgetBackgroundBean>,
    val onItemClickListener: OnItemClickListener<WidgetBackgroundBean>? = null,
    private var selectedValue: Any? = null,
    val showChooseImage: Boolean = false,
    val showChooseColor: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onColorSelectListener: OnColorSelectListener? = null
    private var onImageSelectListener: OnImageSelectListener? = null
    fun setOnColorSelectListener(listener: OnColorSelectListener?) { onColorSelectListener = listener }
    fun setOnImageSelectListener(listener: OnImageSelectListener?) { onImageSelectListener = listener }
    /**
     * Only stores the value and does not request a redraw, so visible rows change only after the
     * next bind, such as a notifyDataSetChanged from the caller.
     */
    fun setSelectedValue(value: Any?) { selectedValue = value }

    companion object {
        /**
         * The BEAN_ constants tell how a WidgetBackgroundBean's value is drawn. They are separate
         * from the ITEM_TYPE_ RecyclerView view types below, even though the numbers overlap.
         */
        const val BEAN_SHAPE = 0 // 形状, 图片
        const val BEAN_CONTAINER= 1 // 容器, 背景颜色
        const val BEAN_BORDER_COLOR= 2 // 容器, 描边颜色

        /**
         * View types returned by getItemViewType. Only the two choose types get their own layouts;
         * any other type falls through to the shared background row.
         */
        const val ITEM_TYPE_CHOOSE_IMAGE = 0
        const val ITEM_TYPE_CHOOSE_COLOR = 1
        const val ITEM_TYPE_DEFAULT = 2
    }

    /**
     * itemViewType is one of the BEAN_ constants. Any other type leaves the row unstyled apart
     * from the selection mark.
     */
    data class WidgetBackgroundBean(val itemViewType: Int, val value: Any)

    /**
     * 通用的背景图片选择ViewHolder
     */
    inner class WidgetBackgroundViewHolder(val binding: ItemWidgetBackgroundSetBinding) : RecyclerView.ViewHolder(binding.root) {
        val rootMcv = binding.widgetBackgroundSetRootMcv
        val imageIv = binding.widgetBackgroundSetImageIv
        val selectedIv = binding.widgetBackgroundSetSelectedIv
    }

    inner class WidgetChooseImageViewHolder(val binding: ItemWidgetBackgroundChooseImageBinding) : RecyclerView.ViewHolder(binding.root)

    inner class WidgetChooseColorViewHolder(val binding: ItemWidgetBackgroundChooseColorBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * The list-entry type is handled by the else branch, so any unknown view type also gets a
         * WidgetBackgroundViewHolder.
         */
        when (viewType) {
            ITEM_TYPE_CHOOSE_IMAGE -> {
                return WidgetChooseImageViewHolder(
                    ItemWidgetBackgroundChooseImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ITEM_TYPE_CHOOSE_COLOR -> {
                return WidgetChooseColorViewHolder(
                    ItemWidgetBackgroundChooseColorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                return WidgetBackgroundViewHolder(
                    ItemWidgetBackgroundSetBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WidgetChooseImageViewHolder) {
            holder.itemView.setOnClickListener {
                // The image picker is opened only when the row's context is an AppCompatActivity;
                // with any other context the click does nothing.
                if (it.context is AppCompatActivity) {
                    (it.context as AppCompatActivity).chooseImage(callback = object : SelectCallback() {

                        override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                            // Only the first returned photo is used. A null path is passed on as
                            // an empty string, and an empty or null result is ignored.
                            if (photos.isNullOrEmpty().not()) {
                                val photo = photos?.get(0)
                                onImageSelectListener?.select(photo?.path ?: "")
                            }
                        }

                        override fun onCancel() {
                        }
                    })
                }
            }
        } else if (holder is WidgetChooseColorViewHolder) {
            holder.itemView.setOnClickListener {
                // Each click builds a new dialog. The chosen color goes only to
                // onColorSelectListener and does not change selectedValue.
                MaterialDialog(it.context)
                    .title(text = "Choose Color")
                    .colorChooser(
                        ColorPalette.Primary,
                        ColorPalette.PrimarySub
                    ) { dialog, color ->
                        onColorSelectListener?.select(color)
                    }
                    .positiveButton(R.string.confirm)
                    .show()
            }
        } else if (holder is WidgetBackgroundViewHolder) {
            // Skips the leading choose rows. For example, with both flags true, position 2 gives
            // list[0]; with only showChooseColor true, position 1 gives list[0].
            val newPosition = position - (if (showChooseColor) { 1 } else 0) - (if (showChooseImage) { 1 } else 0)
            val bean = list[newPosition]

            // 如果选中，就判断底部有没有选中图标
            if (selectedValue == bean.value) {
                // Visibility is set in both branches because holders are recycled and may still
                // show the mark from an earlier row.
                holder.selectedIv.visible()
            } else {
                holder.selectedIv.gone()
            }
            // 设置view
            when (bean.itemViewType) {
                BEAN_SHAPE -> {
                    // For BEAN_SHAPE the value is a drawable resource id, tinted with the
                    // icon_tint color.
                    val resId = bean.value as Int
                    holder.imageIv.setImageResource(resId)
                    holder.imageIv.setColorFilter(holder.itemView.context.resources.getColor(R.color.icon_tint))
                }
                BEAN_CONTAINER -> {
                    val containerColor = bean.value as Int
                    holder.rootMcv.setCardBackgroundColor(containerColor)
                }
                BEAN_BORDER_COLOR -> {
                    val borderColor = bean.value as Int
                    holder.rootMcv.strokeColor = borderColor
                    // The border is always drawn 4dp wide, converted to pixels for the current
                    // screen.
                    holder.rootMcv.strokeWidth = holder.itemView.context.dp2px(4f)
                }
            }
            // The listener gets the adapter position, which counts the leading choose rows, and
            // not the index into list. A full notifyDataSetChanged is used so the old selection
            // mark is cleared as well.
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(it, bean, position)
                selectedValue = bean.value
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 5 entries with both flags true gives 7 rows.
        return list.size + (if (showChooseColor) { 1 } else 0) + (if (showChooseImage) { 1 } else 0)
    }

    override fun getItemViewType(position: Int): Int {
        // The image row always comes first. The color row is at position 1 only when the image row
        // exists, and at position 0 otherwise.
        return if (showChooseImage) {
            if (position == 0) {
                ITEM_TYPE_CHOOSE_IMAGE
            } else if (showChooseColor && position == 1) {
                ITEM_TYPE_CHOOSE_COLOR
            } else {
                ITEM_TYPE_DEFAULT
            }
        } else {
            if (showChooseColor && position == 0) {
                ITEM_TYPE_CHOOSE_COLOR
            } else {
                ITEM_TYPE_DEFAULT
            }
        }
    }

    /**
     * Called from the color dialog with the picked color as a color int.
     */
    interface OnColorSelectListener {
        fun select(color: Int)
    }

    interface OnImageSelectListener {
        fun select(path: String)
    }
}
