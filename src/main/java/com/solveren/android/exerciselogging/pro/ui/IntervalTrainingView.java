/*
 * Draws an interval program as a horizontal row of rounded bars, one per interval. Each bar's
 * width follows the interval's duration and its height follows the target speed, with an optional
 * inner bar for the user's speed colored by feedback. displayIntervals stores the program and
 * stats and creates a scroller; updateIntervalBounds then turns durations into start and end x
 * positions, which onDraw, the scrollers and getScrollToPercentOfInterval all read. The scroller
 * supplies both the horizontal scroll and the selected interval, a fixed triangle at the bottom
 * center marks the current position, and invalidate reports selection changes to an optional
 * listener.
 */
package com.solveren.android.exerciselogging.pro.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.pro.IntervalStats;
import com.solveren.android.exerciselogging.pro.IntervalStatsCalculator;
import com.solveren.android.exerciselogging.pro.intervalprogram.Interval;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.solveren.android.exerciselogging.pro.intervalprogram.TargetAndUserSpeedOrPaceRender;

public class IntervalTrainingView extends View
{
    public interface IntervalSelectionListener
    {
        /**
         * Notify listener of the selected interval. Checked on every invalidate(),
         * the listener is only called when the selected interval changes.
         */
        void onIntervalSelected(int selectedInterval);
    }

    /**
     * Passed through DensityUtils.dipXToPx and used as the smallest allowed y for the top of a
     * user speed bar.
     */
    private static final int MIN_TOP_BAR_MARGIN = 120;
    /**
     * The fastest target speed fills this fraction of the vertical space; see drawIntervals.
     */
    private static final float MAX_INTERVAL_HEIGHT_PERCENT = 0.5f;

    private IntervalTrainingProgram program;
    private IntervalStatsCalculator stats;

    private boolean dynamic;

    /**
     * This is zero until the first onSizeChanged, so bounds computed before layout give every
     * interval zero width.
     */
    private float widthPixelsPerMillis;
    private final IntervalTrainingViewSizes sizes = new IntervalTrainingViewSizes();

    /**
     * Parallel arrays indexed by interval, in pixels from the left edge of the unscrolled chart.
     * They are null while no program is set.
     */
    private float[] intervalStartX;
    private float[] intervalEndX;
    private IntervalTrainingViewPaints paints;
    private IntervalTrainingViewScroller scroller;
    private IntervalSelectionListener intervalSelectionListener;
    /**
     * A value of -1 means nothing has been reported yet, so any selection other than -1 is
     * reported on the next invalidate.
     */
    private int lastIntervalSelectionIndexSentToListener = -1;

    public IntervalTrainingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * The scroller must exist before updateIntervalBounds runs, because that method ends by
     * calling scroller.onUpdateIntervalBounds. Dynamic mode gets the auto scroller and static mode
     * gets the user scroller.
     */
    public void displayIntervals(IntervalTrainingProgram program, IntervalStatsCalculator stats, boolean dynamic)
    {
        this.program = program;
        this.stats = stats;
        this.dynamic = dynamic;

        paints = new IntervalTrainingViewPaints(sizes);
        if (dynamic) {
            scroller = new IntervalTrainingViewAutoScroller(this);
        } else {
            scroller = new IntervalTrainingViewUserScroller(this);
        }
         
        updateIntervalBounds();
        invalidate();
    }

    /**
     * Replaces the scroller and lets it read the current bounds. Unlike displayIntervals, this
     * neither recomputes the bounds nor calls invalidate.
     */
    public void setScrollable(boolean scrollable) {
        if (scrollable) {
            scroller = new IntervalTrainingViewUserScroller(this);
        } else {
            scroller = new IntervalTrainingViewAutoScroller(this);
        }

        scroller.onUpdateIntervalBounds();
    }
    
    @Override
    public void invalidate()
    {
        super.invalidate();
        // The scroller is null before the first displayIntervals, so the selection is only checked
        // once a program has been shown.
        if (scroller != null && intervalSelectionListener != null)
        {
            int selectedIntervalIndex = scroller.getSelectedInterval();
            if (selectedIntervalIndex != lastIntervalSelectionIndexSentToListener)
            {
                intervalSelectionListener.onIntervalSelected(selectedIntervalIndex);
                lastIntervalSelectionIndexSentToListener = selectedIntervalIndex;
            }

        }
    }

    /**
     * Resets the last reported selection, so the next invalidate() reports the currently selected interval.
     */
    public void setIntervalSelectionListener(IntervalSelectionListener intervalSelectionListener)
    {
        lastIntervalSelectionIndexSentToListener = -1;
        this.intervalSelectionListener = intervalSelectionListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // the view width shows 15 minutes
        widthPixelsPerMillis = w / 900000.0f;
        // Bounds depend on the new scale, so they are rebuilt on every size change. For example, a
        // width of 1080 px gives 0.0012 px per ms, so a one-minute interval spans 72 px.
        updateIntervalBounds();

    }

    /**
     * Interval Bounds means horizontal start and end for each interval.
     */
    protected void updateIntervalBounds()
    {
        if (program == null)
        {
            intervalStartX = null;
            intervalEndX = null;

        }
        else
        {
            // Positions accumulate from left to right with a fixed gap between neighbours. With
            // intervals 72 px and 144 px wide and a gap of g, the bounds are 0 to 72 and 72 + g to
            // 216 + g.
            int intervalCount = program.getNumTotalIntervals();
            intervalStartX = new float[intervalCount];
            intervalEndX = new float[intervalCount];

            float currentXPosition = 0;

            for (int i = 0; i < intervalCount; i++)
            {
                Interval interval = program.getIntervalByIndex(i);

                float intervalWidthInPixels = interval.duration * widthPixelsPerMillis;

                float nextXPosition = currentXPosition + intervalWidthInPixels;

                intervalStartX[i] = currentXPosition;
                intervalEndX[i] = nextXPosition;

                currentXPosition = nextXPosition;

                // after the last interval add no separation
                boolean isLastInterval = i == intervalCount - 1;
                if (!isLastInterval)
                {
                    currentXPosition += sizes.intervalSeparationInPixels;
                }
            }

            // Lets the scroller react to the new bounds; this step is reached only when a program
            // is set.
            scroller.onUpdateIntervalBounds();

        }

    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (program != null)
        {
            int intervalCount = program.getNumTotalIntervals();
            if (intervalCount == 0)
            {
                return;
            }
            // The clip keeps the scrolled bars inside the padding. The translation shifts the
            // chart left by the scroll amount, so chart x equal to the scroll lands on the left
            // padding edge.
            canvas.save();
            canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());

            float scrollingX = scroller.getHorizontalScroll();
            float horizontalTranslation = -scrollingX + getPaddingLeft();

            canvas.translate(horizontalTranslation, getPaddingTop());

            drawIntervals(canvas);

            canvas.restore();

            // The indicator is drawn after restore, so it ignores the scroll and the clip and
            // stays at the bottom center of the view.
            drawCurrentPositionIndicator(canvas);
        }

    }

    private void drawCurrentPositionIndicator(Canvas canvas)
    {
        float halfWidth = sizes.currentPositionInPixels / 2f;
        float center = getHorizontalSpace() / 2f + getPaddingLeft();
        float left = center - halfWidth;
        float right = center + halfWidth;
        float bottom = getHeight() - getPaddingBottom();
        float top = bottom - sizes.currentPositionInPixels;

        Paint paint = paints.currentPosition;
        Path indicator = new Path();
        indicator.moveTo(left, bottom);
        indicator.lineTo(center, top);
        indicator.lineTo(right, bottom);
        indicator.close();

        canvas.drawPath(indicator, paint);

    }

    private void drawIntervals(Canvas canvas)
    {
        // The bar bottom sits one edge size below the clipped area, so the rounded bottom corners
        // and the bottom border are cut off.
        float intervalBottom = getVerticalSpace() + getIntervalEdgeSize();
        // This equals half the vertical space divided by the highest target speed. With 400 px of
        // space and a top speed of 20 km/h it gives 10 px per km/h, so the fastest bar reaches 200
        // px plus the edge size.
        float pixelsPerKmH = getVerticalSpace() / (getMaxSpeedInKmH() / MAX_INTERVAL_HEIGHT_PERCENT);

        // the selected interval is drawn with its own colors and a selection border
        int selectedIntervalIndex = scroller.getSelectedInterval();

        int intervalCount = program.getNumTotalIntervals();

        for (int i = 0; i < intervalCount; i++)
        {
            Interval interval = program.getIntervalByIndex(i);

            // An interval without a positive target speed gets no bar and shows as a gap.
            if (interval.targetSpeedInKmH > 0)
            {
                float intervalHeightInPixels = interval.targetSpeedInKmH * pixelsPerKmH + getIntervalEdgeSize();

                float intervalTop = intervalBottom - intervalHeightInPixels;

                RectF intervalBar = new RectF(intervalStartX[i], intervalTop, intervalEndX[i], intervalBottom);

                boolean isSelected = (selectedIntervalIndex == i) ? true : false;

                RectF userSpeedBar = null;
                Paint userSpeedPaint = null;

                if (stats != null)
                {
                    float userSpeed = (float) TargetAndUserSpeedOrPaceRender.getUserSpeedForIntervalDisplay(i, isSelected, stats, dynamic);

                    // A NaN result means no user speed bar is drawn for this interval.
                    if (!Float.isNaN(userSpeed))
                    {
                        userSpeedBar = new RectF(intervalBar);
                        float userSpeedHeightInPixels = userSpeed * pixelsPerKmH + getIntervalEdgeSize();
                        // The user bar's top is held at or below the converted MIN_TOP_BAR_MARGIN.
                        // The bar is also inset by the edge width on both sides, so the interval
                        // border stays visible around it.
                        userSpeedBar.top = Math.max(DensityUtils.dipXToPx(MIN_TOP_BAR_MARGIN),
                                intervalBottom - userSpeedHeightInPixels);
                        userSpeedBar.left += sizes.edgeWidthInPixels;
                        userSpeedBar.right -= sizes.edgeWidthInPixels;

                        IntervalStats.Feedback feedback = stats.computeFeedbackForSpeed(i, userSpeed);
                        userSpeedPaint = paints.getPaintForUserSpeed(feedback, isSelected);

                    }
                }

                drawInterval(canvas, intervalBar, userSpeedBar, userSpeedPaint, isSelected);

            }
        }

    }

    /**
     * The drawing order sets the layering: the fill first, then the user bar over it, then the
     * border, and the selection outline last.
     */
    private void drawInterval(Canvas canvas, RectF intervalBar, RectF userSpeedBar,
            Paint userSpeedPaint, boolean isSelected)
    {
        canvas.drawRoundRect(intervalBar, sizes.roundingInPixels, sizes.roundingInPixels, paints.fillPaint);
        if (userSpeedBar != null && userSpeedPaint != null)
        {
            canvas.drawRoundRect(userSpeedBar, sizes.roundingInPixels, sizes.roundingInPixels, userSpeedPaint);
        }

        canvas.drawRoundRect(intervalBar, sizes.roundingInPixels, sizes.roundingInPixels, paints.borderPaint);
        if (isSelected)
        {
            canvas.drawRoundRect(intervalBar, sizes.roundingInPixels, sizes.roundingInPixels, paints.selectionPaint);
        }

    }

    /**
     * Highest target speed over all intervals of the program.
     */
    private float getMaxSpeedInKmH()
    {
        float maxSpeedInKmH = 0;
        int intervalCount = program.getNumTotalIntervals();
        for (int i = 0; i < intervalCount; i++)
        {
            Interval interval = program.getIntervalByIndex(i);

            maxSpeedInKmH = Math.max(interval.targetSpeedInKmH, maxSpeedInKmH);
        }

        return maxSpeedInKmH;

    }

    /**
     * Percent = the position of current time along any interval,
     * 0 means the left edge of this number of interval,
     * 0.5 means the middle of this interval,
     * 1 means the right edge and the left edge of the next interval, if any.
     */
    public float getScrollToPercentOfInterval(int intervalIndex, float percent)
    {
        // Returns the scroll that puts the given point of the interval at the horizontal center,
        // where the position indicator sits. For an interval from 100 to 300, a percent of 0.5 and
        // 1000 px of space, the result is 100 + 100 - 500 = -300.
        int drawingWidth = getHorizontalSpace();
        float halfDrawingWidth = drawingWidth / 2f;

        float intervalWidth = intervalEndX[intervalIndex] - intervalStartX[intervalIndex];

        float intervalWidthPortion = intervalWidth * percent;
        return intervalStartX[intervalIndex] + intervalWidthPortion - halfDrawingWidth;

    }

    private int getIntervalEdgeSize()
    {
        // The edge width plus the corner radius, added to each bar height and to the bar bottom.
        return sizes.edgeWidthInPixels + sizes.roundingInPixels;
    }

    public int getHorizontalSpace()
    {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getVerticalSpace()
    {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return scroller.onTouchEvent(event);
    }

    /**
     * These package-private accessors serve the scroller classes; the auto scroller, for example,
     * reads the program and the stats through them.
     */
    IntervalTrainingProgram getProgram()
    {
        return program;
    }

    IntervalStatsCalculator getStats()
    {
        return stats;
    }

    /**
     * X coordinates of the start edge of each interval.
     */
    float[] getIntervalStartX()
    {
        return intervalStartX;
    }

    /**
     * X coordinates of the end edge of each interval.
     */
    float[] getIntervalEndX()
    {
        return intervalEndX;
    }

}
