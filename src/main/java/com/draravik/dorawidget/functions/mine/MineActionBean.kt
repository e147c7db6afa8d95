/*
 * Pairs an action row's name string and icon with the code that runs when it is tapped.
 */
package com.draravik.dorawidget.functions.mine

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MineActionBean(
    @StringRes val nameStrId: Int,
    @DrawableRes val iconResId: Int,
    val action: () -> Unit
)
