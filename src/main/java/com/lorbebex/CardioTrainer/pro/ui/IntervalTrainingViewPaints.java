/*
 * Holds the shared Paint objects for the interval chart, built from the sizes given at
 * construction. These are a stroked light grey border with a black shadow layer, a white selection
 * stroke derived from that border, a light grey fill, and a fill copy for the position marker with
 * its own colour. getPaintForUserSpeed makes a fresh fill-based Paint on each call.
 */
package com.lorbebex.CardioTrainer.pro.ui;

import android.graphics.Color;
import android.graphics.Paint;

import com.solveren.android.exerciselogging.pro.IntervalStats;

public class IntervalTrainingViewPaints {

    /**
     * Zero offsets centre the shadow on the stroke, so it spreads evenly on all sides.
     */
    private static final int BORDER_SHADOW_OFFSET = 0;
    private static final int MAINTAIN_SPEED_COLOR = Color.parseColor("#0d964b");
    private static final int SPEED_UP_COLOR = Color.parseColor("#0d7ca3");
    private static final int SLOW_DOWN_COLOR = Color.parseColor("#d11d1d");
    private static final int NOT_SELECTED_COLOR = Color.parseColor("#51727d");
    public final Paint borderPaint = new Paint();
    public final Paint selectionPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint currentPosition = new Paint();

    public IntervalTrainingViewPaints(IntervalTrainingViewSizes sizes) {
        // Paint for the basic border (unselected)
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setShadowLayer(sizes.borderShadowInPixels, BORDER_SHADOW_OFFSET, BORDER_SHADOW_OFFSET, Color.BLACK);
        borderPaint.setStrokeWidth(sizes.borderWidthInPixels);
        borderPaint.setAntiAlias(true);

        // Paint for the selection border (selected)
        selectionPaint.set(borderPaint);
        // The copy above takes every border setting before colour and width are overridden and the
        // shadow is removed, so the border must be fully configured before that copy.
        selectionPaint.setColor(Color.WHITE);
        selectionPaint.setStrokeWidth(sizes.selectionWidthInPixels);
        selectionPaint.clearShadowLayer();

        // Paint for the interior fill
        fillPaint.setColor(Color.LTGRAY);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);

        // Paint for the current position indicator
        currentPosition.set(fillPaint);
        // The marker inherits the fill's style and antialiasing; only the colour differs.
        currentPosition.setColor(Color.parseColor("#666666"));
    }

    public Paint getPaintForUserSpeed(IntervalStats.Feedback feedback, boolean selected) {
        // Copying into a new Paint leaves the shared fillPaint untouched. Unselected intervals all
        // get one colour, and a selected interval whose feedback matches none of the three cases
        // keeps the fill colour.
        Paint userSpeedPaint = new Paint();
        userSpeedPaint.set(fillPaint);

        if (!selected) {
            userSpeedPaint.setColor(NOT_SELECTED_COLOR);
        }
        else {
            // Otherwise, choose the color based on feedback
            if (feedback == IntervalStats.Feedback.MAINTAIN_SPEED) {
                userSpeedPaint.setColor(MAINTAIN_SPEED_COLOR);
            }
            else if (feedback == IntervalStats.Feedback.SLOW_DOWN) {
                userSpeedPaint.setColor(SLOW_DOWN_COLOR);
            }
            else if (feedback == IntervalStats.Feedback.SPEED_UP) {
                userSpeedPaint.setColor(SPEED_UP_COLOR);
            }
        }
        return userSpeedPaint;
    }
}
