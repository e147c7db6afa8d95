// Stand-in for ViewBindingKTX's com.dylanc.viewbinding.base.FragmentBinding and
// FragmentBindingDelegate (not served by any registry): only what base.BaseFragment calls. The
// delegate inflates the ViewBinding class given as the fragment's generic type argument and hands
// back its root as the fragment's view.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface FragmentBinding<VB : ViewBinding> {
    val binding: VB

    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}

class FragmentBindingDelegate<VB : ViewBinding> {
    private var _binding: VB? = null

    /** Throws when read before createViewWithBinding. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding is read before createViewWithBinding")

    fun createViewWithBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): View {
        @Suppress("UNCHECKED_CAST")
        val vb = findBindingClass(fragment.javaClass)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        _binding = vb
        return vb.root
    }
}
