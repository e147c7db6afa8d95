/*
 * Sets up the configuration screen for the big-icon widget. The screen reads an optional
 * IconContentEntity from its arguments and copies the entity's package name into mPkgName. Tapping
 * the set button opens an installed-app picker and passes it whatever mPkgName holds at that
 * moment.
 */
package com.draravik.dorawidget.widgets.bigIcon

import android.os.Bundle
import com.draravik.dorawidget.base.BaseFragment
import com.draravik.dorawidget.database.data.content.IconContentEntity
import com.draravik.dorawidget.databinding.FragmentWidgetBigIconConfigurationBinding
import com.draravik.dorawidget.helper.AppInstalledListDialog

class WidgetBigIconConfigurationFragment : BaseFragment<FragmentWidgetBigIconConfigurationBinding>() {

    companion object {
        const val DATA = "data"

        @JvmStatic
        fun newInstance(iconContentEntity: IconContentEntity? = null): WidgetBigIconConfigurationFragment {
            return WidgetBigIconConfigurationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, iconContentEntity)
                }
            }
        }
    }

    private var iconContentEntity: IconContentEntity? = null

    override fun initView() {
        binding.widgetBigIconSetTv.setOnClickListener {
            // The picker gets 1 and the current package name, or an empty string when no entity
            // supplied one.
            AppInstalledListDialog.newInstance(
                1,
                mPkgName ?: ""
            ).show(childFragmentManager, AppInstalledListDialog::class.java.simpleName)
        }
    }

    override fun initData() {
        iconContentEntity = arguments?.getParcelable(DATA)

        iconContentEntity?.apply {
            mPkgName = pkgName
        }
    }

    private var mPkgName: String? = null
}
