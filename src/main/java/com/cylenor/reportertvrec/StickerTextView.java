package com.cylenor.reportertvrec;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A text sticker on the overlays. It lands where the screen adds it, top left of its layout, and
 * the user drags it with a finger to place it anywhere in that layout. The palette methods m1 to
 * h2 are the swatches of color_view (rows m, b, t and h, columns 1 to 3); each colours the text
 * with the colour that it is given.
 */
public class StickerTextView extends TextView {
    private float lastRawX;
    private float lastRawY;

    public StickerTextView(Context context) {
        super(context);
    }

    /** The drawables around the text, each at its own size. */
    public void setCompoundDrawablesWithIntrinsi_cBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void m1(int color) {
        setTextColor(color);
    }

    public void m2(int color) {
        setTextColor(color);
    }

    public void m3(int color) {
        setTextColor(color);
    }

    public void b1(int color) {
        setTextColor(color);
    }

    public void b2(int color) {
        setTextColor(color);
    }

    public void b3(int color) {
        setTextColor(color);
    }

    public void t1(int color) {
        setTextColor(color);
    }

    public void t2(int color) {
        setTextColor(color);
    }

    public void t3(int color) {
        setTextColor(color);
    }

    public void h1(int color) {
        setTextColor(color);
    }

    public void h2(int color) {
        setTextColor(color);
    }

    /** Moves the sticker by the distance the finger travels since the last event. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(getX() + event.getRawX() - lastRawX);
                setY(getY() + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
