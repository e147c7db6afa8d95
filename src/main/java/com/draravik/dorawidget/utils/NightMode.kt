/*
 * Stores a day/night choice as an int in MultiPrefs under NIGHT_MODE and maps it onto AppCompat's
 * default night mode. The dialog reads the stored value to preselect an item. It then saves the
 * tapped item's value and reapplies the theme straight away.
 */
package com.draravik.dorawidget.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.draravik.dorawidget.R

/**
 * The value is what gets persisted; the dialog maps list index 1 to DAY_MODE and 2 to NIGHT_MODE,
 * the same numbers, and every other index to SYSTEM_DEFAULT.
 */
enum class NightMode(val value: Int) {

    SYSTEM_DEFAULT(0),

    DAY_MODE(1),

    NIGHT_MODE(2)

}

const val NIGHT_MODE = "night_mode"

fun Context.initDayNightTheme() {
    val value = MultiPrefs.getInt(NIGHT_MODE, NightMode.SYSTEM_DEFAULT.value)
    // A stored value other than 0, 1 or 2 matches no branch and leaves the current default night
    // mode unchanged.
    when (value) {
        NightMode.DAY_MODE.value -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        NightMode.NIGHT_MODE.value -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        NightMode.SYSTEM_DEFAULT.value -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}

fun Context.showThemeChooseDialog() {
    val value = MultiPrefs.getInt(NIGHT_MODE, NightMode.SYSTEM_DEFAULT.value)
    val initialSelection = when (value) {
        NightMode.DAY_MODE.value -> {
            1
        }
        NightMode.NIGHT_MODE.value -> {
            2
        }
        else -> {
            // An unknown stored value preselects item 0, the system default.
            0
        }
    }
    val builder = MaterialDialog(this)
    with(builder) {
        title(R.string.theme_bg)
        negativeButton(R.string.cancel)
        // With waitForPositiveButton false, tapping an item runs the callback at once; the dialog
        // has only a cancel button.
        listItemsSingleChoice(
            R.array.night_mode,
            initialSelection = initialSelection,
            waitForPositiveButton = false
        ) { dialog, index, _ ->
            val modeValue = when (index) {
                1 -> {
                    NightMode.DAY_MODE.value
                }
                2 -> {
                    NightMode.NIGHT_MODE.value
                }
                else -> {
                    NightMode.SYSTEM_DEFAULT.value
                }
            }
            // Saved before initDayNightTheme because that call reads the mode back from
            // MultiPrefs; swapping the two lines would reapply the old mode.
            MultiPrefs.putInt(NIGHT_MODE, modeValue)
            dialog.dismiss()
            initDayNightTheme()
        }
    }
    builder.show()
}
