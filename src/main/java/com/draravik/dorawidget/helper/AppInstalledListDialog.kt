/*
 * Shows a bottom-sheet grid of launchable installed apps and returns the package names the user
 * picks through the LiveEventBus key "app_installed_list_result". The newInstance arguments set
 * the pick limit and the comma-separated preselected packages, and initView reads them before
 * building the list. With a limit of 1, a tap posts that one package at once and closes the
 * dialog. With a higher limit, taps update mAddedAppInfoList and the counter, and the save button
 * posts the joined names.
 */
package com.draravik.dorawidget.helper

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.draravik.dorawidget.App
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseDialog
import com.draravik.dorawidget.databinding.DialogAppInstalledListBinding
import com.draravik.dorawidget.utils.OnItemClickListener
import com.draravik.dorawidget.utils.getString
import com.draravik.dorawidget.utils.gone
import com.draravik.dorawidget.utils.toast
import com.draravik.dorawidget.utils.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Collections

class AppInstalledListDialog :
    BaseDialog<DialogAppInstalledListBinding>(DialogAppInstalledListBinding::inflate) {

    companion object {
        private const val APP_SELECT_COUNT = "app_select_count" // 可选择应用的数量
        private const val APP_SELECT_LIST_STR = "app_select_list" // 已选择应用的包名列表，逗号,分隔

        /**
         * Arguments go in a Bundle rather than the constructor, so they are still there when the
         * system recreates the fragment.
         */
        fun newInstance(appSelectCount: Int = 1, appSelectListStr: String): AppInstalledListDialog {
            val args = Bundle()
            args.putInt(APP_SELECT_COUNT, appSelectCount)
            args.putString(APP_SELECT_LIST_STR, appSelectListStr)
            val dialog = AppInstalledListDialog()
            dialog.arguments = args
            return dialog
        }
    }

    private var appSelectListStr: String? = null
    /**
     * Holds the same entity objects the adapter shows, in the order they were chosen, and that
     * order carries into the saved string.
     */
    private val mAddedAppInfoList = mutableListOf<AppInfoSelectEntity>() // 已选择的app
    private var appSelectCount = 1 // 最多可选须择应用的个数

    override fun getStyleId(): Int = R.style.dialog_bottom

    override fun gravity(): Int = Gravity.BOTTOM

    override fun initView(view: View) {
        // A missing Bundle falls back to a limit of 1, which means single-tap mode.
        appSelectCount = arguments?.getInt(APP_SELECT_COUNT, 1) ?: 1
        appSelectListStr = arguments?.getString(APP_SELECT_LIST_STR)
        // 只可选一个时不显示保存按钮
        if (appSelectCount == 1) {
            binding.saveTv.gone()
        } else {
            binding.saveTv.visible()
        }

        // 获取APP列表
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        // Each ResolveInfo is one launcher activity, so a package with several launcher activities
        // appears more than once.
        val allApps = App.instance.packageManager.queryIntentActivities(intent, 0)
        val packageManager = App.instance.packageManager
        // Sorts in place by the label the package manager resolves for each activity.
        Collections.sort(allApps, ResolveInfo.DisplayNameComparator(packageManager))
        val appInfoList = mutableListOf<AppInfoSelectEntity>()
        appInfoList.addAll(
            allApps.mapNotNull {
                val pkgName = it.activityInfo.packageName
                val name = it.loadLabel(App.instance.packageManager)
                // The string is split again for every app: "com.a,com.b" becomes [com.a, com.b],
                // and only exact package matches count. A null string gives null here, which the
                // == true checks treat as not selected.
                val preselected = appSelectListStr?.split(",")?.contains(pkgName)
                AppInfoSelectEntity(
                    preselected,
                    name.toString(),
                    pkgName
                ).apply {
                    // Seeds the chosen list with the preselected apps, so the counter and the save
                    // button start from them.
                    if (isSelected == true) {
                        mAddedAppInfoList.add(this)
                    }
                }
            }
        )
        // 更新已选个数
        val addedCount = appInfoList.count {
            it.isSelected == true
        }
        // For example, with 2 preselected apps and a limit of 5 the button reads the add label
        // followed by "2 / 5".
        binding.saveTv.text = getString(R.string.add) + " $addedCount / $appSelectCount"


        val appInstalledAdapter =
            AppInstalledAdapter(appInfoList, appSelectCount, object : OnItemClickListener<AppInfoSelectEntity> {
                override fun onItemClick(view: View?, data: AppInfoSelectEntity, position: Int?) {
                    // 当前只可选一个的话，点击即返回
                    if (appSelectCount == 1) {
                        LiveEventBus.get<String>("app_installed_list_result")
                            .post(data.pkgName)
                        dismiss()
                    } else {
                        // 可选多个，则列表添加或删除
                        if (data.isSelected == true) {
                            // 选中,需要判断是否超出最大添加数
                            if (mAddedAppInfoList.size >= appSelectCount) {
                                // The adapter already flipped the item: refused, it stays unchosen.
                                data.isSelected = false
                                toast(requireContext(), getString(R.string.app_count_is_full))
                                return
                            }
                            // 添加后刷新当前item
                            mAddedAppInfoList.add(data)
                            // A null position falls back to refreshing item 0.
                            binding.appInstalledListRv.adapter?.notifyItemChanged(position ?: 0)
                            binding.saveTv.text =
                                getString(R.string.add) + " ${mAddedAppInfoList.size} / $appSelectCount"
                        } else {
                            // 取消选择
                            mAddedAppInfoList.remove(data)
                            binding.appInstalledListRv.adapter?.notifyItemChanged(position ?: 0)
                            binding.saveTv.text =
                                getString(R.string.add) + " ${mAddedAppInfoList.size} / $appSelectCount"
                        }
                    }
                }
            })
        binding.appInstalledListRv.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.appInstalledListRv.adapter = appInstalledAdapter

        binding.saveTv.setOnClickListener {
            // 如果没有添加app，就不保存提示
            if (mAddedAppInfoList.isEmpty()) {
                toast(requireContext(), R.string.icon_app_is_empty_tips)
                return@setOnClickListener
            }
            var packageNames = ""
            mAddedAppInfoList.forEach {
                packageNames += (it.pkgName + ",")
            }
            // 移除最后一个","符号
            packageNames = packageNames.substring(0, packageNames.length - 1)
            // Same key as the single-choice path, so listeners get either one package name or a
            // comma-joined list.
            LiveEventBus.get<String>("app_installed_list_result")
                .post(packageNames)
            dismiss()
        }
    }
}
