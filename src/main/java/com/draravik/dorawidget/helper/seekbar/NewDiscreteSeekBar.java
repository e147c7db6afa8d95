/*
 * Draws and drives an integer slider with no child views: onMeasure asks for room for four thumbs,
 * onDraw paints the track, scrubber, thumb and value, and onTouchEvent turns finger positions into
 * values. Every value change goes through setProgress(int, boolean), which clamps, ignores
 * repeats, then redraws and notifies the listener. thumbX and setProgressFromX map between value
 * and x over the same span, running from half a thumb inside the left padding to half a thumb
 * inside the right.
 */
package com.draravik.dorawidget.helper.seekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.draravik.dorawidget.R;
import com.draravik.dorawidget.helper.seekbar.internal.drawable.GradualTrackRectDrawable;

/**
 * A horizontal seek bar of whole values from dsb_min to dsb_max: a grey track, a gradient
 * scrubber up to the thumb, and a round thumb showing the value. Touch and drag report
 * fromUser = true; setProgress reports false.
 */
public class NewDiscreteSeekBar extends View {

    public interface OnProgressChangeListener {
        void onProgressChanged(NewDiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(NewDiscreteSeekBar seekBar);

        void onStopTrackingTouch(NewDiscreteSeekBar seekBar);
    }

    private final int mMin;
    private final int mMax;
    /**
     * Always within mMin..mMax; after construction only setProgress(int, boolean) changes it.
     */
    private int mValue;
    private final float mTrackHeight;
    private final float mThumbSize;
    private final boolean mShowText;
    private int mThumbColor = Color.WHITE;
    private int mThumbStrokeColor = Color.GRAY;
    private int mTextColor;
    private boolean mDragging;
    private OnProgressChangeListener mListener;

    private final GradualTrackRectDrawable mScrubber;
    /**
     * One paint for track, thumb, ring and text; onDraw sets style and colour before each shape
     * because the previous shape leaves them changed.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NewDiscreteSeekBar(Context context) {
        this(context, null);
    }

    public NewDiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiscreteSeekBar);
        mMin = a.getInt(R.styleable.DiscreteSeekBar_dsb_min, 0);
        mMax = Math.max(mMin, a.getInt(R.styleable.DiscreteSeekBar_dsb_max, 100));
        // dsb_max is first raised to at least dsb_min, then the start value is clamped into the
        // range: with min 10, max 30 and value 50 the bar starts at 30.
        mValue = Math.max(mMin, Math.min(mMax, a.getInt(R.styleable.DiscreteSeekBar_dsb_value, mMin)));
        mTrackHeight = a.getDimension(R.styleable.DiscreteSeekBar_dsb_trackHeight, 4 * density);
        mThumbSize = a.getDimension(R.styleable.DiscreteSeekBar_dsb_thumbSize, 28 * density);
        mTextColor = a.getColor(R.styleable.DiscreteSeekBar_dsb_circleButtonTextColor, Color.DKGRAY);
        mShowText = a.getBoolean(R.styleable.DiscreteSeekBar_dsb_showCenterButtonText, true);
        a.recycle();
        mScrubber = new GradualTrackRectDrawable(ColorStateList.valueOf(Color.GRAY),
                new int[]{0xFF00D3FF, 0xFF00FF45, 0xFF00FF45});
    }

    public int getProgress() {
        return mValue;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    /**
     * A clamped value equal to the current one returns before invalidate and the listener. Example
     * with range 0..100: setProgress(150) stores 100 and reports once; a second setProgress(150)
     * reports nothing.
     */
    private void setProgress(int progress, boolean fromUser) {
        int value = Math.max(mMin, Math.min(mMax, progress));
        if (value == mValue) {
            return;
        }
        mValue = value;
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, value, fromUser);
        }
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mListener = listener;
    }

    /** Colours of the gradient drawn from the track's start up to the thumb. */
    public void setScrubberColor(int[] colors) {
        mScrubber.setProgressColor(colors);
        invalidate();
    }

    /** The thumb's fill and the colour of its ring. */
    public void setThumbColor(int thumbColor, int strokeColor) {
        mThumbColor = thumbColor;
        mThumbStrokeColor = strokeColor;
        invalidate();
    }

    /** Colour of the value drawn in the thumb. */
    public void setCircleButtonTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants a width of four thumbs plus padding and a height of the thumb rounded up to whole
        // pixels; resolveSize lets an exact or tighter parent spec win.
        int width = resolveSize((int) (mThumbSize * 4) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) Math.ceil(mThumbSize) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float trackStart() {
        return getPaddingLeft() + mThumbSize / 2;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - mThumbSize / 2;
    }

    /**
     * A one-value range puts the thumb at the start and avoids a division by zero. Example: width
     * 228, no padding and a thumb of 28 give a track from 14 to 214, so value 20 in 10..30 lands
     * at 14 + 200 * 10 / 20 = 114.
     */
    private float thumbX() {
        float start = trackStart();
        if (mMax == mMin) {
            return start;
        }
        return start + (trackEnd() - start) * (mValue - mMin) / (mMax - mMin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    // A drag along the bar must not scroll the page it sits in.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                mDragging = true;
                setPressed(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                // The press itself sets a value, so a tap jumps the thumb to the finger.
                setProgressFromX(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    setProgressFromX(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // UP applies the last finger position; CANCEL keeps the value reached so far.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        setProgressFromX(event.getX());
                    }
                    mDragging = false;
                    setPressed(false);
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setProgressFromX(float x) {
        float start = trackStart();
        float length = trackEnd() - start;
        // Positions past either end clamp to 0 or 1, and a track of zero or negative length, as
        // before layout, gives 0. Example: track 14..214 and x = 64 give 0.25, and range 10..30
        // gives 10 + round(5.0) = 15.
        float fraction = length <= 0 ? 0 : Math.max(0f, Math.min(1f, (x - start) / length));
        setProgress(mMin + Math.round(fraction * (mMax - mMin)), true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Passes the view's state, including the pressed flag set during a drag, on to the
        // scrubber drawable.
        mScrubber.setState(getDrawableState());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = cy - mTrackHeight / 2;
        float bottom = cy + mTrackHeight / 2;
        float x = thumbX();

        mPaint.setShader(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFFE0E0E0);
        canvas.drawRoundRect(trackStart(), top, trackEnd(), bottom, mTrackHeight / 2, mTrackHeight / 2, mPaint);

        // The scrubber ends at the thumb centre, so at mMin it has zero width; the bottom is
        // rounded up so the truncating int casts do not make it thinner than the track.
        mScrubber.setBounds((int) trackStart(), (int) top, (int) x, (int) Math.ceil(bottom));
        mScrubber.draw(canvas);

        float radius = mThumbSize / 2;
        mPaint.setColor(mThumbColor);
        canvas.drawCircle(x, cy, radius, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        // The ring is radius/8 wide on a circle radius/16 smaller, so its outer edge meets the
        // fill's edge: for radius 28, a 3.5 stroke on radius 26.25 reaches 28.
        mPaint.setStrokeWidth(radius / 8);
        mPaint.setColor(mThumbStrokeColor);
        canvas.drawCircle(x, cy, radius - radius / 16, mPaint);

        if (mShowText) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTextColor);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(radius * 0.8f);
            // ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // until the digits sit centred on the thumb.
            canvas.drawText(String.valueOf(mValue), x, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }
}
