/*
 * DialogFragment base that builds an AlertDialog around a view binding made by the inflater lambda
 * passed to the constructor. Subclasses supply the style, the gravity and initView. The dialog is
 * full width and wraps its height, has no decor padding and closes on an outside touch. The
 * binding lives from onCreateDialog until onDestroy, and show commits with state loss allowed.
 */
package com.draravik.dorawidget.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<VB : ViewBinding>constructor(private val bindingInflater: (LayoutInflater) -> VB) : DialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws NullPointerException when read before onCreateDialog or after onDestroy, since
     * _binding is null then.
     */
    protected val binding get() = _binding!!
    protected fun binding() = binding
    protected var mDialog: Dialog? = null
    protected var mActivity: Activity? = null
    protected var mContext: Context? = null
    abstract fun getStyleId(): Int
    abstract fun gravity(): Int
    abstract fun initView(view: View)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The cast throws ClassCastException when the host context is not an Activity.
        mActivity = context as Activity
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // mActivity comes from onAttach, which runs before onCreateDialog, so the !! holds in the
        // normal lifecycle.
        val builder = AlertDialog.Builder(mActivity!!, getStyleId())
        _binding = bindingInflater(layoutInflater)
        // initView receives the root before it is handed to the builder, so the subclass wires up
        // its views first.
        initView(binding.root)
        builder.setView(binding.root)
        mDialog = builder.create()
        mDialog?.setCanceledOnTouchOutside(true)
        val window = mDialog?.window
        // Zero padding keeps the MATCH_PARENT width below from being narrowed by the decor view's
        // padding.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params = window?.attributes
        params?.gravity = gravity()
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The changed attributes are assigned back so the window applies gravity, width and
        // height.
        window?.attributes = params
        return mDialog!!
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setGravity(gravity: Int) {
        val window = dialog?.window
        val params = window?.attributes
        params?.gravity = gravity
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Allows the add even after the host saved its state; any IllegalStateException is
            // swallowed, so show then does nothing.
            ft.commitAllowingStateLoss()
        } catch (ignored: IllegalStateException) {
        }
    }
}
