package com.draravik.dorawidget.common

/**
 * Value of the status column of every stored entity.
 * DEFAULT: on the home screen or saved; DELETE: removed from the home screen by the host;
 * TRASH: moved to the trash by the user, left out of the added list.
 */
enum class DaoStatus(val value: Int) {
    DEFAULT(0),
    DELETE(1),
    TRASH(2)
}
