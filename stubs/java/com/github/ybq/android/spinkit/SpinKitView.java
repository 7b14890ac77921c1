package com.github.ybq.android.spinkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ybq SpinKit library (not served by any registry here): a round indicator drawn
 * in the colour set with setColor.
 */
public class SpinKitView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // A still circle; SpinKit animates its spinner.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
