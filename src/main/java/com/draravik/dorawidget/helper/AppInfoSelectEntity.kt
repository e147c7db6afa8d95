/*
 * Holds an installed app's label, package name and nullable selection flag.
 */
package com.draravik.dorawidget.helper

data class AppInfoSelectEntity(
    var isSelected: Boolean? = null,
    val name: String,
    val pkgName: String,
)
