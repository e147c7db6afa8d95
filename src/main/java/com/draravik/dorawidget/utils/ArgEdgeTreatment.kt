/*
 * Draws a shape edge as a straight line broken by a half-circle notch or bump centred on the edge.
 */
package com.draravik.dorawidget.utils

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class ArgEdgeTreatment(val size: Float, val inside: Boolean) : EdgeTreatment() {
    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        // Interpolation scales the arc; for example, size 20 and interpolation 0.5 give a radius
        // of 10, and interpolation 0 flattens the edge to a plain line.
        val radius = size * interpolation
        shapePath.lineTo(center - radius, 0f)
        // The sign of the sweep decides which side of the edge the half circle bulges toward.
        shapePath.addArc(
            center - radius, -radius, center + radius,
            radius, 180f,
            (if (inside) -180 else 180).toFloat()
        )
        shapePath.lineTo(length, 0f)
    }
}
