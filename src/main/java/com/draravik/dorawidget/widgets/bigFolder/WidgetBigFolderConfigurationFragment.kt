/*
 * Provides the basic settings tab for the big folder widget: a single button opens
 * AppInstalledListDialog, capped at MAX_COUNT apps and pre-filled with the stored package list.
 * newInstance packs the folder record as a Parcelable argument, and initView reads it back before
 * wiring the button.
 */
package com.draravik.dorawidget.widgets.bigFolder

import android.os.Bundle
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.data.content.FolderContentEntity
import com.draravik.dorawidget.databinding.FragmentWidgetBigFolderConfigurationBinding
import com.draravik.dorawidget.helper.AppInstalledListDialog

class WidgetBigFolderConfigurationFragment :
    BaseFragment<FragmentWidgetBigFolderConfigurationBinding>() {
    private var folderContentEntity: FolderContentEntity? = null

    override fun initView() {
        folderContentEntity = arguments?.getParcelable(DATA)
        binding.widgetBigFolderSetTv.setOnClickListener {
            val appInstalledListDialog = AppInstalledListDialog.newInstance(
                MAX_COUNT,
                folderContentEntity?.appPkgListStr ?: ""
            )
            // The child fragment manager keeps the dialog tied to this fragment, and its class
            // name serves as the tag.
            appInstalledListDialog.show(childFragmentManager, appInstalledListDialog.javaClass.simpleName)
        }
    }

    override fun initData() {

    }

    companion object {
        const val DATA = "data"
        /**
         * Nine is the most apps the dialog lets the user pick.
         */
        const val MAX_COUNT = 9

        @JvmStatic
        fun newInstance(
            folderContentEntity: FolderContentEntity? = null
        ) =
            WidgetBigFolderConfigurationFragment().apply {
                arguments = Bundle().apply {
                    // A null record is stored as is, and initView then reads back null.
                    putParcelable(DATA, folderContentEntity)
                }
            }
    }
}
