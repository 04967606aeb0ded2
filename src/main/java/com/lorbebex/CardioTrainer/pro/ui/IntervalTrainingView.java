/*
 * Draws a training program as a horizontal strip of rounded bars, one for each interval with a
 * positive target speed. Each bar's width comes from the interval's duration and its height from
 * the target speed, with the user's measured speed overlaid when stats are present.
 * displayIntervals stores the program, stats and mode, picks an auto scroller in dynamic mode or a
 * user-driven one otherwise, and computes the bars' x bounds; onSizeChanged recomputes those
 * bounds once the width is known. The scroller supplies the horizontal offset and the selected
 * interval used by drawing, touch handling and listener notifications.
 */
package com.lorbebex.CardioTrainer.pro.ui;

import com.solveren.android.exerciselogging.pro.ui.IntervalTrainingViewUserScroller;
import com.solveren.android.exerciselogging.pro.ui.IntervalTrainingViewScroller;
import com.solveren.android.exerciselogging.pro.ui.IntervalTrainingViewAutoScroller;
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

public class IntervalTrainingView extends View {

    private IntervalTrainingProgram program;
    private IntervalStatsCalculator stats;
    private boolean dynamic;

    /**
     * This value is converted through DensityUtils and sets the smallest gap between the top of
     * the drawing area and the top of a user speed overlay.
     */
    private static final int MIN_TOP_BAR_MARGIN = 120;
    /**
     * This stays zero until onSizeChanged runs, so bounds computed earlier give every interval
     * zero width, separated only by the fixed gaps.
     */
    private float widthPixelsPerMillis;
    private IntervalSelectionListener intervalSelectionListener;

    private final IntervalTrainingViewSizes sizes = new IntervalTrainingViewSizes();

    private static final float MAX_INTERVAL_HEIGHT_PERCENT = 0.5f;

    private IntervalTrainingViewPaints paints;
    private IntervalTrainingViewScroller scroller;

    /**
     * Parallel arrays indexed by interval, holding pixels from the left of the unscrolled strip;
     * they are null while no program is set.
     */
    private float [] intervalStartX;
    private float [] intervalEndX;
    /**
     * Minus one means nothing has been reported yet, so the next invalidate reports any
     * non-negative selection.
     */
    private int lastIntervalSelectionIndexSentToListener = -1;

    public IntervalTrainingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayIntervals(IntervalTrainingProgram program, IntervalStatsCalculator stats, boolean dynamic) {
        this.program = program;
        this.stats = stats;
        this.dynamic = dynamic;

        paints = new IntervalTrainingViewPaints(sizes);

        if (dynamic) {
            scroller = new IntervalTrainingViewAutoScroller(this);
        } else {
            scroller = new IntervalTrainingViewUserScroller(this);
        }

        // Bounds must exist before the first draw; if the view has not been measured yet, they are
        // recomputed in onSizeChanged.
        updateIntervalBounds();

        invalidate();
    }

    public void setScrollable(boolean scrollable) {
        if (scrollable) {
            scroller = new IntervalTrainingViewUserScroller(this);
        } else {
            scroller = new IntervalTrainingViewAutoScroller(this);
        }
        scroller.onUpdateIntervalBounds();
    }

    // Also notifies the listener when the selected interval has changed
    @Override
    public void invalidate() {
        super.invalidate();
        // Both the scroller and the listener must be set. A repeated index is suppressed, so the
        // listener hears only changes and not every redraw.
        if (scroller != null && intervalSelectionListener != null) {
            int selectedIntervalIndex = scroller.getSelectedInterval();
            if (selectedIntervalIndex != lastIntervalSelectionIndexSentToListener) {
                intervalSelectionListener.onIntervalSelected(selectedIntervalIndex);
                lastIntervalSelectionIndexSentToListener = selectedIntervalIndex;
            }
        }
    }

    public void setIntervalSelectionListener(IntervalSelectionListener intervalSelectionListener) {
        // This ensures listener gets the initial value, whenever it changes
        lastIntervalSelectionIndexSentToListener = -1;
        this.intervalSelectionListener = intervalSelectionListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Maps the full view width, padding included, to WIDTH_IN_MILLIS. A 900 px wide view gives
        // 0.001 px per millisecond, so a 60000 ms interval becomes 60 px.
        widthPixelsPerMillis = w / (float) IntervalTrainingViewSizes.WIDTH_IN_MILLIS;
        updateIntervalBounds();
    }

    protected void updateIntervalBounds() {
        if (program == null) {
            intervalStartX = null;
            intervalEndX = null;
        } else {
            int intervalCount = program.getNumTotalIntervals();
            intervalStartX = new float[intervalCount];
            intervalEndX = new float[intervalCount];
            float x = 0;
            for (int i = 0; i < intervalCount; i++) {
                Interval interval = program.getIntervalByIndex(i);
                // Intervals are laid out left to right with a fixed gap between neighbours but
                // none after the last. With 0.001 px per ms and an 8 px gap, two 60000 ms
                // intervals span 0 to 60 and 68 to 128.
                final float intervalWidthInPixels = interval.duration * widthPixelsPerMillis;
                final float nextX = x + intervalWidthInPixels;
                intervalStartX[i] = x;
                intervalEndX[i] = nextX;
                x = nextX;
                boolean isLast = i == intervalCount - 1;
                if (!isLast) {
                    x += sizes.intervalSeparationInPixels;
                }
            }
            // Lets the scroller adjust to the new bounds. A program is set only by
            // displayIntervals, which also creates the scroller, so this path always has one.
            scroller.onUpdateIntervalBounds();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (program == null) {
            return;
        }
        int intervalCount = program.getNumTotalIntervals();
        if (intervalCount == 0) {
            return;
        }

        canvas.save();

        // Clipping to the padded area keeps the scrolled bars, and the extra edge below bottomY,
        // out of the padding.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(),
            getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());

        final float scrollingX = scroller.getHorizontalScroll();
        final float horizontalTranslation = -scrollingX + getPaddingLeft();

        canvas.translate(horizontalTranslation, getPaddingTop());

        drawIntervals(canvas);

        canvas.restore();

        // The marker is drawn after restore, so it stays fixed at the horizontal centre of the
        // padded area while the bars scroll beneath it.
        drawCurrentPositionIndicator(canvas);
    }

    private void drawCurrentPositionIndicator(Canvas canvas) {
        final float halfWidth = sizes.currentPositionInPixels / 2f;
        final float x1 = getHorizontalSpace()/2f + getPaddingLeft();
        final float startX = x1 - halfWidth;
        final float endX = x1 + halfWidth;
        final float y = getHeight() - getPaddingBottom();
        final float startY = y - sizes.currentPositionInPixels;
        final Paint paint = paints.currentPosition;

        Path indicator = new Path();
        indicator.moveTo(startX, y);
        indicator.lineTo(x1, startY);
        indicator.lineTo(endX, y);
        indicator.close();

        canvas.drawPath(indicator, paint);
    }

    private void drawIntervals(Canvas canvas) {
        // bottomY lies one edge size below the clipped area. Each bar's bottom border and rounded
        // corners are therefore cut off, and the bar appears to rise from the bottom.
        final float bottomY = getVerticalSpace() + getIntervalEdgeSize();
        // Dividing by 0.5 doubles the scale, so the tallest target fills half the height. For
        // example, a top target of 12 km/h gives a 24 km/h scale; over 400 px that is about 16.7
        // px per km/h, so the 12 km/h bar is 200 px plus the edge size.
        final float maxSpeedInKmH = getMaxSpeedInKmH() / MAX_INTERVAL_HEIGHT_PERCENT;
        final float pixelsPerKmH = getVerticalSpace() / maxSpeedInKmH;

        final int selectedIntervalIndex = scroller.getSelectedInterval();

        final int intervalCount = program.getNumTotalIntervals();
        for (int i = 0; i < intervalCount; i++) {
            Interval interval = program.getIntervalByIndex(i);
            // Intervals without a positive target are skipped, leaving a blank gap at their
            // reserved bounds. This also means the infinite scale produced by all-zero targets is
            // never used.
            if (interval.targetSpeedInKmH > 0f) {
                final float intervalHeightInPixels = interval.targetSpeedInKmH * pixelsPerKmH + getIntervalEdgeSize();
                final float topY = bottomY - intervalHeightInPixels;

                RectF interval_rect = new RectF(intervalStartX[i], topY, intervalEndX[i], bottomY);

                boolean selected = selectedIntervalIndex == i;

                RectF userSpeedRect = null;
                Paint userSpeedPaint = null;
                if (stats != null) {
                    // A NaN result means there is no user speed to show for this interval, so no
                    // overlay or feedback paint is built.
                    float userSpeed = (float)TargetAndUserSpeedOrPaceRender.getUserSpeedForIntervalDisplay(i, selected, stats, dynamic);
                    if (!Float.isNaN(userSpeed)) {
                        userSpeedRect = new RectF(interval_rect);
                        float userSpeedHeightInPixels = userSpeed * pixelsPerKmH + getIntervalEdgeSize();
                        // The overlay uses the same pixel scale as the target bar, so a user speed
                        // equal to the target gives the same height. Its top is held at least
                        // MIN_TOP_BAR_MARGIN below the top of the drawing area.
                        userSpeedRect.top = Math.max(DensityUtils.dipXToPx(MIN_TOP_BAR_MARGIN), bottomY - userSpeedHeightInPixels);

                        // Slight difference for user speed indicator so it doesn't look like the same
                        // bar differently colored.
                        userSpeedRect.left+= sizes.edgeWidthInPixels;
                        userSpeedRect.right-= sizes.edgeWidthInPixels;

                        // Calculate feedback for the user's speed
                        IntervalStats.Feedback feedback = stats.computeFeedbackForSpeed(i, userSpeed);
                        // Get the appropriate Paint, modifying it if unselected
                        userSpeedPaint = paints.getPaintForUserSpeed(feedback, selected);
                    }
                }

                drawInterval(canvas, interval_rect, userSpeedRect, userSpeedPaint, selected);
            }
        }
    }


    /**
     * Layer order matters: fill first, then the user speed overlay, then the border, then the
     * selection border on top, so the overlay never hides a border.
     */
    private void drawInterval(Canvas canvas, RectF intervalRect, RectF pixelRect, Paint paint, boolean selected) {
        // Draw the basic unselected bar
        canvas.drawRoundRect(intervalRect, sizes.roundingInPixels, sizes.roundingInPixels, paints.fillPaint);

        // Draw the overlay for the user's current speed (if any)
        if (pixelRect != null && paint != null) {
            canvas.drawRoundRect(pixelRect, sizes.roundingInPixels, sizes.roundingInPixels, paint);
        }

        // Draw the border (always)
        canvas.drawRoundRect(intervalRect, sizes.roundingInPixels, sizes.roundingInPixels, paints.borderPaint);

        // Draw the selection border if selected
        if (selected) {
            canvas.drawRoundRect(intervalRect, sizes.roundingInPixels, sizes.roundingInPixels, paints.selectionPaint);
        }
    }

    private float getMaxSpeedInKmH() {
        float max = 0;
        final int intervalCount = program.getNumTotalIntervals();
        for (int i = 0; i < intervalCount; i++) {
            Interval interval = program.getIntervalByIndex(i);
            max = Math.max(interval.targetSpeedInKmH, max);
        }
        return max;
    }

    /**
     * Returns the scroll that puts the given fraction of an interval under the centre marker. For
     * example, an interval from 100 to 300 px at 0.5 on a 400 px drawing area gives 100 + 100 -
     * 200 = 0. The bounds must already exist and the index must be valid.
     */
    public float getScrollToPercentOfInterval(int intervalIndex, float percent) {
        final int drawingWidth = getHorizontalSpace();
        final float halfDrawingWidth = drawingWidth / 2f;
        final float intervalWidth = intervalEndX[intervalIndex] - intervalStartX[intervalIndex];
        final float intervalWidthPortion = intervalWidth * percent;
        return intervalStartX[intervalIndex] + intervalWidthPortion - halfDrawingWidth;
    }

    private int getIntervalEdgeSize() {
        return sizes.edgeWidthInPixels + sizes.roundingInPixels;
    }

    public int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * All touch handling is delegated, so whether dragging scrolls depends on which scroller is
     * active.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scroller.onTouchEvent(event);
    }

    IntervalTrainingProgram getProgram() {
        return program;
    }

    IntervalStatsCalculator getStats() {
        return stats;
    }

    float[] getIntervalStartX() {
        return intervalStartX;
    }

    float[] getIntervalEndX() {
        return intervalEndX;
    }

    public interface IntervalSelectionListener {
        void onIntervalSelected(int intervalIndex);
    }
}
