/*
 * Paints a dimmed mask around a centred square and outlines the square in green. Both are
 * recomputed from the current view size on every draw, so the frame follows layout changes.
 */
package com.zalteren.qrcodereader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the scanning frame over the camera preview: a centred square, with the area outside it
 * dimmed.
 */
public class QrCodeFinderView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint();

    public QrCodeFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 0x99 is 153 of 255, roughly 60% opaque black.
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.GREEN);
        framePaint.setStyle(Paint.Style.STROKE);
        // Converts 4 dp to pixels; at density 3.0 the line is 12 px wide.
        framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The frame's side is 60% of the shorter side of the view.
        int side = Math.min(width, height) * 3 / 5;
        // For example, a 1080 by 1920 view gives side 648, left 216, top 636, right 864 and bottom
        // 1284.
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        int right = left + side;
        int bottom = top + side;
        // The four bands (above, left, right, below) meet only at their edges, so no area is
        // dimmed twice.
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, width, bottom, maskPaint);
        canvas.drawRect(0, bottom, width, height, maskPaint);
        canvas.drawRect(left, top, right, bottom, framePaint);
    }
}
