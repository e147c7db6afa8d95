/*
 * Base activity that inflates its view binding through ActivityBindingDelegate inside onCreate,
 * then calls initView and then initData, so subclasses can use binding in both hooks. It also
 * offers two status bar helpers: one paints a solid color, the other makes the bar transparent
 * with the layout drawn beneath it and icon shade chosen by R.bool.is_night. The restore-state
 * overrides only forward to super.
 */
package com.draravik.dorawidget.base

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.draravik.dorawidget.R
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), ActivityBinding<VB> {

    private val delegate = ActivityBindingDelegate<VB>()

    /**
     * Valid only after setContentViewWithBinding has run in onCreate; reading it earlier goes to
     * the delegate before it holds a binding.
     */
    override val binding: VB get() = delegate.binding

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView and initData, because both hooks expect the content view and
        // binding to exist.
        setContentViewWithBinding()
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    override fun Activity.setContentViewWithBinding() {
        // Inside this extension, this is the receiving Activity, and that Activity is what the
        // delegate inflates the binding for and sets as content.
        delegate.setContentViewWithBinding(this)
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    protected fun setStatusBarColor(@ColorInt color: Int) {

        window.apply {
            // The window paints statusBarColor only while it draws the system bar backgrounds, so
            // the flag is added before the color is set.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
    }

    //沉浸式状态栏
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    protected fun transparentStatusBar() {

        window.decorView.apply {
            val isNight = this@BaseActivity.resources.getBoolean(R.bool.is_night)

            // Assigning replaces every earlier flag. Content is laid out under the status bar, and
            // LIGHT_STATUS_BAR asks for dark icons, so it is left out at night. That icon flag only
            // takes effect from API 23.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    (if (isNight) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        // With the layout already extended under the bar, a transparent color lets that content
        // show through the status bar.
        window.statusBarColor = Color.TRANSPARENT
    }

}
