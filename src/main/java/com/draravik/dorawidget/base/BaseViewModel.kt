/*
 * Shared ViewModel base that adds nothing beyond ViewModel itself.
 */
package com.draravik.dorawidget.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
