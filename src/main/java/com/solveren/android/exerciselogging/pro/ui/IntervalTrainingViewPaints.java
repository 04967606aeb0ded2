/*
 * Builds the Paint objects the interval chart draws with: a shadowed light grey border, a wider
 * white selection outline, a light grey fill, and a separately colored fill for the position
 * indicator. Stroke widths and the shadow radius come from the given sizes. getPaintForUserSpeed
 * derives a fresh fill paint on each call, whose color depends on the selection and the speed
 * feedback.
 */
package com.solveren.android.exerciselogging.pro.ui;

import android.graphics.Color;
import android.graphics.Paint;

import com.solveren.android.exerciselogging.pro.IntervalStats;

public class IntervalTrainingViewPaints
{
    /**
     * With zero offsets the shadow is not shifted, so it surrounds the stroke evenly.
     */
    private static final int BORDER_SHADOW_OFFSET = 0;

    private static final int MAINTAIN_SPEED_COLOR = Color.parseColor("#0d964b");
    private static final int SPEED_UP_COLOR = Color.parseColor("#0d7ca3");
    private static final int SLOW_DOWN_COLOR = Color.parseColor("#d11d1d");
    private static final int NOT_SELECTED_COLOR = Color.parseColor("#51727d");

    public final Paint borderPaint;
    public final Paint selectionPaint;
    public final Paint fillPaint;
    public final Paint currentPosition;

    public IntervalTrainingViewPaints(IntervalTrainingViewSizes displaySizes)
    {
        // general border line
        borderPaint = new Paint();
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setShadowLayer(displaySizes.borderShadowInPixels, BORDER_SHADOW_OFFSET, BORDER_SHADOW_OFFSET, Color.BLACK);
        borderPaint.setStrokeWidth(displaySizes.borderWidthInPixels);
        borderPaint.setAntiAlias(true);

        // selection line
        selectionPaint = new Paint();
        // Copies the border settings, then overrides the color and width and removes the shadow.
        selectionPaint.set(borderPaint);
        selectionPaint.setColor(Color.WHITE);
        selectionPaint.setStrokeWidth(displaySizes.selectionWidthInPixels);
        selectionPaint.clearShadowLayer();

        // interval fill
        fillPaint = new Paint();
        fillPaint.setColor(Color.LTGRAY);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);

        // for current position
        currentPosition = new Paint();
        // Copies the fill settings so that only the color differs from fillPaint.
        currentPosition.set(fillPaint);
        currentPosition.setColor(Color.parseColor("#666666"));

    }

    public Paint getPaintForUserSpeed(IntervalStats.Feedback feedback, boolean isSelected)
    {
        // A new paint is built on each call from the fill settings, so changing its color leaves
        // the shared fillPaint untouched.
        Paint userSpeedPaint = new Paint();
        userSpeedPaint.set(fillPaint);
        
        // Unselected intervals use one neutral color whatever the feedback. A selected interval
        // whose feedback matches none of the three branches keeps the fill's light grey.
        if (!isSelected)
        {
            userSpeedPaint.setColor(NOT_SELECTED_COLOR);
        }
        else
        {
            if (feedback == IntervalStats.Feedback.MAINTAIN_SPEED)
            {
                userSpeedPaint.setColor(MAINTAIN_SPEED_COLOR);

            }
            else if (feedback == IntervalStats.Feedback.SLOW_DOWN)
            {
                userSpeedPaint.setColor(SLOW_DOWN_COLOR);
            }
            else if (feedback == IntervalStats.Feedback.SPEED_UP)
            {
                userSpeedPaint.setColor(SPEED_UP_COLOR);

            }
        }

        return userSpeedPaint;

    }

}
