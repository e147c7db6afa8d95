/*
 * Subclasses FileProvider with no changes, giving a separate class name that a provider entry can
 * reference.
 */
package com.draravik.dorawidget.utils

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
