package com.draravik.dorawidget.utils

enum class NightMode(val value: Int) {

    /**
     * Each constant carries an explicit Int, so reordering keeps its value.
     */
    SYSTEM_DEFAULT(0),

    DAY_MODE(1),

    NIGHT_MODE(2)

}
