/*
 * Keeps a drawable's paint colour in step with its state: onStateChange looks up the
 * ColorStateList colour for the new state, and draw loads that colour, scaled by setAlpha, into
 * one shared paint before handing it to doDraw.
 */
package com.draravik.dorawidget.helper.seekbar.internal.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable whose paint colour follows a ColorStateList for the current state. Subclasses draw
 * with the prepared paint in doDraw.
 */
public abstract class StateDrawable extends Drawable {

    private final ColorStateList mTintStateList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentColor;
    private int mAlpha = 255;

    public StateDrawable(ColorStateList tintStateList) {
        mTintStateList = tintStateList;
        mCurrentColor = tintStateList.getDefaultColor();
    }

    @Override
    public boolean isStateful() {
        return mTintStateList.isStateful() || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Falls back to the current colour when the list has none for this state; returning true
        // only on a change signals that a redraw is due.
        int color = mTintStateList.getColorForState(state, mCurrentColor);
        if (color != mCurrentColor) {
            mCurrentColor = color;
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        // setColor also sets the alpha, so the scaled alpha must be applied after it: a colour
        // alpha of 255 with setAlpha(128) draws at 128.
        mPaint.setColor(mCurrentColor);
        // The drawable's alpha scales the alpha of the state colour.
        mPaint.setAlpha(Color.alpha(mCurrentColor) * mAlpha / 255);
        doDraw(canvas, mPaint);
    }

    abstract void doDraw(Canvas canvas, Paint paint);

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
