/*
 * Fills the "mine" action list from three fixed MineActionBean entries: feedback, rating and
 * about. Each bean carries a name, an icon and a lambda. onBindViewHolder shows the name and icon
 * and makes a click on the row run the lambda. The lambdas receive no context, so they get the
 * foreground activity through AppManager or use the App instance.
 */
package com.draravik.dorawidget.functions.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.draravik.dorawidget.App
import com.draravik.dorawidget.R
import com.draravik.dorawidget.databinding.ItemMineActionBinding
import com.draravik.dorawidget.utils.AppManager
import com.draravik.dorawidget.utils.toast

class MineActionAdapter : RecyclerView.Adapter<MineActionAdapter.MineActionViewHolder>() {

    private val list: List<MineActionBean> = listOf(
        MineActionBean(R.string.mine_action_feedback, R.drawable.ic_mine_feedback, fun() {
            // The current activity is looked up at click time, so the dialog attaches to whichever
            // screen is showing.
            val materialDialog = MaterialDialog(AppManager.instance.currentActivity())
            materialDialog.title(R.string.mine_action_feedback)
            materialDialog.message(R.string.feedback_message)
            materialDialog.positiveButton(R.string.send_email) {
                try {
                    // ACTION_SENDTO with a mailto Uri matches only email apps. If none is
                    // installed, startActivity throws ActivityNotFoundException, which the catch
                    // turns into a toast.
                    AppManager.instance.currentActivity().startActivity(
                        Intent(Intent.ACTION_SENDTO)
                            .apply { data = Uri.parse("mailto:support@app.example") }
                    )
                } catch (e: ActivityNotFoundException) {
                    toast(App.instance, R.string.no_email_app)
                }
            }.show()
        }),
        MineActionBean(R.string.mine_action_rating, R.drawable.ic_mine_rating, fun() {
            try {
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.draravik.dorawidget"))
                    .let {
                        // NEW_TASK is required because the intent is started from the application
                        // instance rather than an activity.
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        App.instance.startActivity(it)
                    }
            } catch (e: Exception) {
                // Catches any exception, including the case where no app handles the market
                // scheme.
                toast(App.instance, R.string.no_app_store)
            }
        }),
        MineActionBean(R.string.mine_action_about_us, R.drawable.ic_mine_about_us, fun() {
            AboutActivity.actionStart(AppManager.instance.currentActivity())
        }),
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MineActionViewHolder(
        ItemMineActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: MineActionViewHolder, position: Int) {
        list[position].run {
            holder.iconIv.setImageResource(iconResId)
            holder.nameTv.setText(nameStrId)
            // The click handler is set again on every bind, so a recycled row runs the action of
            // its current position.
            holder.binding.root.setOnClickListener { action() }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class MineActionViewHolder(val binding: ItemMineActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val iconIv = binding.mineActionIconIv
        val nameTv = binding.mineActionNameTv
    }
}
