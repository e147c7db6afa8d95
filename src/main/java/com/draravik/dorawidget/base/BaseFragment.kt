/*
 * Fragment base that builds its view through FragmentBindingDelegate in onCreateView and then
 * calls initView and then initData in onViewCreated. By then the binding exists, so both hooks can
 * use it.
 */
package com.draravik.dorawidget.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate

abstract class BaseFragment<VB : ViewBinding> : Fragment(), FragmentBinding<VB> {

    private val delegate = FragmentBindingDelegate<VB>()

    override val binding: VB get() = delegate.binding

    protected abstract fun initView()

    protected abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The delegate inflates the binding into container and returns its root as the fragment's
        // view.
        return createViewWithBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, so data loading can rely on views that are already set
        // up.
        initView()
        initData()
    }

    override fun Fragment.createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        return delegate.createViewWithBinding(this, inflater, container)
    }



}
