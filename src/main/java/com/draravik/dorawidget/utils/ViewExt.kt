/*
 * Kotlin extension helpers for Android screens: view visibility toggles, toasts, opening the app's
 * system settings page, a first-launch privacy dialog, Drawable-to-Bitmap conversion, an
 * EasyPhotos album picker, and fixed colours for a seek bar. All toast overloads funnel into
 * Context.toast(String, Int), which shows the text through the application context. The privacy
 * dialog and the analytics setup it triggers share one persisted flag, "show_privacy", stored
 * through Prefs. The other helpers hold no state and can be called in any order.
 */
package com.draravik.dorawidget.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.draravik.dorawidget.App
import com.draravik.dorawidget.R
import com.draravik.dorawidget.databinding.DialogPrivacyBinding
import com.draravik.dorawidget.helper.WebActivity
import com.draravik.dorawidget.helper.seekbar.NewDiscreteSeekBar
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.isVisible() = visibility == View.VISIBLE

/**
 * False maps to GONE, not INVISIBLE, so the view also gives up its layout space.
 */
fun View.setVisible(value: Boolean) = if (value) visible() else gone()

fun View.isInvisible() = visibility == View.INVISIBLE

/**
 * The opposite of invisible is VISIBLE, never GONE; setGone below likewise treats false as
 * VISIBLE.
 */
fun View.setInvisible(value: Boolean) = if (value) invisible() else visible()

fun View.isGone() = visibility == View.GONE

fun View.setGone(value: Boolean) = if (value) gone() else visible()


/**
 * The toast is built from applicationContext rather than the receiver itself.
 */
fun Context.toast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(applicationContext, content, duration).show()
}

/**
 * id must be a string resource id; getString throws Resources.NotFoundException for an unknown id
 * before any toast is built.
 */
fun Context.toast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
    val content = this.getString(id)
    this.toast(content, duration)
}

fun Context.longToast(content: String) {
    this.toast(content, Toast.LENGTH_LONG)
}

fun Context.longToast(id: Int) {
    this.toast(id, Toast.LENGTH_LONG)
}

/**
 * Opens the system details screen for this app's own package; FLAG_ACTIVITY_NEW_TASK lets a
 * non-Activity context such as the application context start it.
 */
fun Context.toSystemAppSetting() {
    val intent = Intent()
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

/**
 * The receiver is unused, so any object can show a toast as long as it passes a Context; these
 * four overloads only forward to the Context versions.
 */
fun Any.toast(context: Context, content: String, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(content, duration)
}

fun Any.toast(context: Context, id: Int, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(id, duration)
}

fun Any.longToast(context: Context, content: String) {
    context.longToast(content)
}

fun Any.longToast(context: Context, id: Int) {
    context.longToast(id)
}

/**
 * Shows only while "show_privacy" is false, which is the default, so on first launch. Agreeing
 * stores true and the dialog never appears again. Quitting calls finishAffinity without storing
 * anything, so the dialog returns on the next launch.
 */
fun Activity.showPrivacyDialog() {
    if (!Prefs.getBoolean("show_privacy", false)) {

        val dialog = MaterialDialog(this).apply {

            // Touching outside and pressing back are both disabled, so the user must pick one of
            // the two buttons.
            cancelOnTouchOutside(false)
            cancelable(false)
        }

        val binding = DialogPrivacyBinding.inflate(dialog.layoutInflater, null, false)

        // Assigning flags replaces the whole flag set with underline alone instead of adding to
        // it.
        binding.privacyPolicyReadTv.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
        }
        binding.userAgreementReadTv.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
        }

        binding.privacyPolicyReadTv.setOnClickListener {
            WebActivity.actionStart(
                dialog.context,
                "https://app.example/help/privacy.html",
                dialog.getString(R.string.privacy_privacy_policy)
            )
        }

        binding.userAgreementReadTv.setOnClickListener {
            WebActivity.actionStart(
                dialog.context,
                "https://app.example/help/user_agreement.html",
                dialog.getString(R.string.privacy_user_agreement)
            )
        }

        dialog.run {
            customView(
                null,
                binding.root,
                noVerticalPadding = false,
                horizontalPadding = true,
                scrollable = false
            )

            // The flag is stored before analytics is set up, and setupAnalytics runs only when
            // App.instance is an App.
            positiveButton(text = getString(R.string.privacy_agree_and_use)) {
                Prefs.putBoolean("show_privacy", true)
                if (App.instance is App) {
                    (App.instance as App).setupAnalytics()
                }
                dialog.dismiss()
            }

            negativeButton(text = getString(R.string.privacy_quit)) {
                this@showPrivacyDialog.finishAffinity()
            }

            show()
        }
    }
}

/**
 * A BitmapDrawable with a bitmap returns that same Bitmap object, not a copy. Any other drawable
 * is rendered into a new ARGB_8888 bitmap: a 48x32 vector gives 48x32, while a drawable with
 * intrinsic size -1, such as a plain colour, gives 1x1.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap? {
    if (drawable is BitmapDrawable) {
        if (drawable.bitmap != null) {
            return drawable.bitmap
        }
    }
    // Drawables without an intrinsic size are drawn onto a 1x1 bitmap
    val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
        Bitmap.createBitmap(
            1,
            1,
            Bitmap.Config.ARGB_8888
        )
    } else {
        Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
    }
    val canvas = Canvas(bitmap) // 建立相应空bitmap的画布
    // The bounds set here stay on the drawable after the call returns.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas) // 把drawable内容画到画布中
    return bitmap
}

// The same as an extension, the form most callers use.
@JvmName("drawableToBitmapExt")
fun Drawable.drawableToBitmap(): Bitmap? = drawableToBitmap(this)

/**
 * requestCode wins when both it and callback are given; when both are null the function does
 * nothing. Both branches use the same album settings: single pick by default, GIFs allowed, puzzle
 * and clean menus off, and a minimum file size of 10 * 1024 = 10240.
 */
fun AppCompatActivity.chooseImage(
    maxImageCount: Int = 1,
    selectedList: ArrayList<Photo> = arrayListOf(),
    requestCode: Int? = null,
    callback: SelectCallback? = null
) {
    if (requestCode != null) {

        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.draravik.dorawidget.fileProvider")
            .setCount(maxImageCount)
            .setSelectedPhotos(selectedList)
            .setGif(true)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setMinFileSize(10 * 1024)
            .start(requestCode)
    } else if (callback != null) {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.draravik.dorawidget.fileProvider")
            .setCount(maxImageCount)
            .setSelectedPhotos(selectedList)
            .setGif(true)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setMinFileSize(10 * 1024)
            .start(callback)
    }
}

/**
 * Same as the activity version, except the album is created from the fragment.
 */
fun Fragment.chooseImage(
    maxImageCount: Int = 1,
    selectedList: ArrayList<Photo> = arrayListOf(),
    requestCode: Int? = null,
    callback: SelectCallback? = null
) {
    if (requestCode != null) {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.draravik.dorawidget.fileProvider")
            .setCount(maxImageCount)
            .setSelectedPhotos(selectedList)
            .setGif(true)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setMinFileSize(10 * 1024)
            .start(requestCode)
    } else if (callback != null) {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.draravik.dorawidget.fileProvider")
            .setCount(maxImageCount)
            .setSelectedPhotos(selectedList)
            .setGif(true)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setMinFileSize(10 * 1024)
            .start(callback)
    }
}

/**
 * Applies a fixed three-stop scrubber colour array whose last two stops are equal, then the circle
 * button text colour, then the thumb's two colours.
 */
fun NewDiscreteSeekBar.initColor() {

    this.setScrubberColor(
        intArrayOf(
            Color.parseColor("#00D3FF"),
            Color.parseColor("#00FF45"),
            Color.parseColor("#00FF45")
        )
    )
    this.setCircleButtonTextColor(Color.parseColor("#36D35C"))
    this.setThumbColor(Color.parseColor("#E8FFE9"), Color.parseColor("#00FF45"))

}
