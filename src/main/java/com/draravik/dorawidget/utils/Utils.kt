/*
 * Extension helpers for pixel conversion, date formatting, screen metrics, launcher-icon lookup
 * and checks on widget support and installed apps. They share no state; each reads its receiver's
 * resources or package manager at call time.
 */
package com.draravik.dorawidget.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import com.draravik.dorawidget.App
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: at density 2.625, 10 dp gives 26.25 +
 * 0.5 = 26.75, so 26 px.
 */
fun Context.dp2px(dp: Float): Int =
    (dp * this.resources.displayMetrics.density + 0.5f).toInt()

/**
 * The same rounding in reverse: 100 px at density 2.625 is 38.1, returned as 38.
 */
fun Context.px2dp(px: Float): Int =
    (px / this.resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dp: Float): Int =
    (dp * this.resources.displayMetrics.density + 0.5f).toInt()

fun View.px2dp(px: Float): Int =
    (px / this.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Treats the receiver as epoch milliseconds and builds a new formatter in the default locale on
 * each call.
 */
fun Long.millis2String(pattern: String) =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * Prefers the launch activity's own icon at the highest density. It falls back to the application
 * icon when there is no launch intent, no activity icon or no drawable, and an unknown package
 * throws PackageManager.NameNotFoundException.
 */
fun Context.getOriginalActivityIcon(pkgName: String): Drawable {
    val context = this
    val activityIntent = context.packageManager.getLaunchIntentForPackage(pkgName)
    activityIntent?.component?.let {
        val activityInfo = context.packageManager.getActivityInfo(it, 0)
        val resources =
            context.packageManager.getResourcesForApplication(activityInfo.applicationInfo)
        if (resources != null) {
            if (activityInfo.iconResource != 0) {
                val originalIcon = resources.getDrawableForDensity(
                    activityInfo.iconResource,
                    DisplayMetrics.DENSITY_XXXHIGH
                )
                return originalIcon ?: context.packageManager.getApplicationIcon(pkgName)
            }
        }
    }

    return context.packageManager.getApplicationIcon(pkgName)
}

val Context.screenWidth: Int
    get() = this.resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = this.resources.displayMetrics.heightPixels

fun Context.statusBarHeight(): Int {
    // Looks up the platform dimension by name; a missing resource gives id 0 and a height of 0.
    val resourceId = applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        applicationContext.resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

/**
 * Ignores its receiver and resolves the string through App.instance.
 */
fun Any.getString(resId: Int): String = App.instance.getString(resId)

// Always true in this build.
fun Context.isCn(): Boolean = "cn" == "cn"

/**
 * Returns false for three listed manufacturers. Locale.ROOT keeps the lowercase match independent
 * of the device locale.
 */
fun Context.canAddWidget(): Boolean {
    return !(Build.MANUFACTURER.lowercase(Locale.ROOT) == "xiaomi" || Build.MANUFACTURER.lowercase(Locale.ROOT) == "vivo" || Build.MANUFACTURER.lowercase(Locale.ROOT) == "meizu")
}

fun Context.isMiuiWidgetSupported(): Boolean {
    val uri = Uri.parse("content://com.miui.personalassistant.widget.external")
    return try {
        // A null bundle, a missing provider or any exception from the call all give false.
        val res = this.contentResolver.call(uri, "isMiuiWidgetSupported", null, null)
        res?.getBoolean("isMiuiWidgetSupported")?:false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun Context.checkAppExist(packageName: String?): Boolean {
    return try {
        // isEmpty is true for null, so the !! below only runs with a name; an unknown name throws
        // and returns false.
        if (TextUtils.isEmpty(packageName)) return false
        packageManager.getApplicationInfo(packageName!!, PackageManager.GET_UNINSTALLED_PACKAGES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
