/*
 * Shape edge drawn as one quadratic curve from the edge's start to its end.
 */
package com.draravik.dorawidget.utils

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class QuadEdgeTreatment(val size: Float) : EdgeTreatment() {
    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        // The control point sits at center, offset by size × interpolation; an interpolation of 0
        // gives a straight edge.
        shapePath.quadToPoint(center, size * interpolation, length, 0f)
    }
}
