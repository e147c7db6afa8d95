/*
 * Fills its bounds with a round-cornered rectangle painted with a horizontal linear gradient over
 * a color array that callers can replace at runtime.
 */
package com.draravik.dorawidget.helper.seekbar.internal.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

//适用GradualTrack
public class GradualTrackRectDrawable extends StateDrawable {

    private int[] SECTION_COLORS = {0xFF00D3FF, 0xFF00FF45, 0xFF00FF45};

    private RectF mRectF;

    public GradualTrackRectDrawable(ColorStateList tintStateList, int[] sectionColors) {
        super(tintStateList);
        mRectF = new RectF();
        SECTION_COLORS = sectionColors;
    }

    @Override
    void doDraw(Canvas canvas, Paint paint) {
        // The gradient spans a fixed 0 to 1500 px in x whatever the bounds, and it repeats past
        // that. Null positions spread the colors evenly, so three colors sit at 0, 750 and 1500.
        paint.setShader(new LinearGradient(0, 0, 1500, 0, SECTION_COLORS, null, Shader.TileMode.REPEAT));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        mRectF.set(getBounds());

        canvas.drawRoundRect(mRectF, 60, 60, paint);

    }

    /**
     * The new colors take effect on the next draw, since doDraw builds a new shader each time.
     */
    public void setProgressColor(int[] color) {
        SECTION_COLORS = color;
    }

}
