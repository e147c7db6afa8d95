/*
 * RecyclerView adapter that lists installed apps from a fixed list of AppInfoSelectEntity. Each
 * row shows the app's icon, its label and a selection mark. The icon is taken from the package
 * manager, turned into a bitmap, and drawn by Glide with a center crop and 10dp rounded corners. A
 * tap flips the item's isSelected in place and passes the item and its position to the optional
 * listener. The adapter never refreshes a row itself.
 */
package com.draravik.dorawidget.helper

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.draravik.dorawidget.R
import com.draravik.dorawidget.databinding.ItemAppInstalledBinding
import com.draravik.dorawidget.utils.OnItemClickListener
import com.draravik.dorawidget.utils.dp2px
import com.draravik.dorawidget.utils.drawableToBitmap
import com.draravik.dorawidget.utils.gone
import com.draravik.dorawidget.utils.visible
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AppInstalledAdapter(
    private val list: List<AppInfoSelectEntity>,
    private val selectCount: Int,
    private val onItemClickListener: OnItemClickListener<AppInfoSelectEntity>? = null
) :
    RecyclerView.Adapter<AppInstalledAdapter.AppInstalledViewHolder>() {

    inner class AppInstalledViewHolder(binding: ItemAppInstalledBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val iconIv = binding.itemAppInstalledIconIv
        val nameTv = binding.itemAppInstalledNameTv
        val selectIv = binding.itemAppInstalledSelectIv
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppInstalledViewHolder {
        val binding = ItemAppInstalledBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AppInstalledViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AppInstalledViewHolder, position: Int) {
        // When selectCount is 1 the mark is hidden, but a tap still toggles isSelected.
        if (selectCount == 1) {
            holder.selectIv.gone()
        } else {
            holder.selectIv.visible()
        }
        val data = list[position]
        Log.d(javaClass.simpleName, "------onBindViewHolder: data is $data")
        // A null flag is drawn the same as false.
        if (data.isSelected == true) {
            holder.selectIv.setImageResource(R.drawable.ic_select_selected)
        } else {
            holder.selectIv.setImageResource(R.drawable.ic_select_unselect)
        }
        // The icon is looked up by package name on every bind.
        val appIcon = holder.itemView.context.packageManager.getApplicationIcon(data.pkgName)
        val bitmap = appIcon.drawableToBitmap()
        // Glide is only asked to load when the drawable turns into a non-null bitmap.
        bitmap?.run {
            Glide.with(holder.itemView.context)
                .load(this)
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCornersTransformation(holder.itemView.context.dp2px(10f), 0)
                    )
                )
                .into(holder.iconIv)
        }
        holder.nameTv.text = data.name
        holder.itemView.setOnClickListener {
            // true becomes false and false becomes true. A null flag stays null, because ?.not()
            // skips the call on null.
            data.isSelected = data.isSelected?.not()
            // The position passed on is the one captured when this row was bound.
            onItemClickListener?.onItemClick(data = data, position = position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
