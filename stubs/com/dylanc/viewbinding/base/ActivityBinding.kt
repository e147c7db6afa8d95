// Stand-in for ViewBindingKTX's com.dylanc.viewbinding.base.ActivityBinding and
// ActivityBindingDelegate (not served by any registry): only what base.BaseActivity calls. The
// delegate inflates the ViewBinding class given as the activity's generic type argument and sets
// its root as the activity's content.
package com.dylanc.viewbinding.base

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {
    val binding: VB

    fun Activity.setContentViewWithBinding()
}

class ActivityBindingDelegate<VB : ViewBinding> {
    private var _binding: VB? = null

    /** Throws when read before setContentViewWithBinding. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding is read before setContentViewWithBinding")

    fun setContentViewWithBinding(activity: Activity) {
        @Suppress("UNCHECKED_CAST")
        val vb = findBindingClass(activity.javaClass)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as VB
        _binding = vb
        activity.setContentView(vb.root)
    }
}

/**
 * The first ViewBinding class among the type arguments of cls's generic superclasses, searched
 * from cls upwards.
 */
internal fun findBindingClass(cls: Class<*>): Class<*> {
    var current: Class<*>? = cls
    while (current != null) {
        val type = current.genericSuperclass
        if (type is java.lang.reflect.ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
        }
        current = current.superclass
    }
    throw IllegalArgumentException("${cls.name} names no ViewBinding class as a type argument")
}
