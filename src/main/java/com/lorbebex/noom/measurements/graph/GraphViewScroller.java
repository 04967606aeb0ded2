/*
 * Drives horizontal scrolling of a GraphView with an Android Scroller: flings that follow a
 * finished drag, and timed scrolls to a target offset. Neither start method moves the view itself;
 * each one starts the Scroller and invalidates. The view's computeScroll then has to call
 * computeScroll here on every frame so the Scroller's current position is applied through
 * scrollTo. Flings are bounded between 0 and the controller's maximum horizontal scroll, slow
 * scrolls go to a target the controller clamps, and finishScrolling stops either one where it is.
 */
package com.lorbebex.noom.measurements.graph;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.solveren.android.common.DensityUtils;

public class GraphViewScroller {

    /**
     * Converts a drag's pixels per millisecond into the pixels-per-second velocity that
     * Scroller.fling takes, doubling the speed on the way: a 300 px drag in 150 ms gives 2000 *
     * 300 / 150 = 4000 px/s.
     */
    private static final float SPEED_FACTOR = 2000;
    /**
     * The drag has to exceed this distance; it is converted to pixels in the constructor.
     */
    private static final int MIN_DISTANCE_TO_BE_A_FLING_IN_DIP = 30;
    /**
     * Gestures held longer than this many milliseconds after touch down never fling.
     */
    private static final int MAX_HOLDING_TIME_FOR_A_FLING = 700;
    private final int SLOW_SCROLL_DURATION = 2000;
    private final GraphView graphView;
    private final GraphController graphController;
    private Scroller scroller;
    private int minimumDistanceForAFlingInPx;


    public GraphViewScroller(GraphView graphView, GraphController graphController) {
        this.graphView = graphView;
        this.graphController = graphController;
        scroller = new Scroller(graphView.getContext());
        minimumDistanceForAFlingInPx = DensityUtils.dipXToPx(MIN_DISTANCE_TO_BE_A_FLING_IN_DIP);
    }

    public void computeScroll() {
        // computeScrollOffset returns false once the scroll or fling is over, and then no further
        // frame is requested.
        if (scroller.computeScrollOffset()) {
            graphView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            graphView.postInvalidate();
        }
    }

    public void finishScrolling() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
    }

    public boolean isScrollingFinished() {
        return scroller.isFinished();
    }

    /**
     * Decides at finger-up whether the drag was a fling. It must last at most 700 ms from touch
     * down, travel further horizontally than the minimum distance, and travel further horizontally
     * than vertically.
     */
    public boolean maybeStartAFlingScroll(MotionEvent upEvent, PointF dragStartingPoint) {
        // Start minus end: dragging the finger left gives a positive value, which yields a
        // positive velocity and a larger scroll offset.
        float totalDragDistanceX = dragStartingPoint.x - upEvent.getX();
        float totalDragDistanceY = dragStartingPoint.y - upEvent.getY();
        long totalTimeForDragging = SystemClock.uptimeMillis() - upEvent.getDownTime();
        if (totalTimeForDragging > MAX_HOLDING_TIME_FOR_A_FLING) {
            return false;
        }
        float totalDragDistanceYAbs = Math.abs(totalDragDistanceY);
        float totalDragDistanceXAbs = Math.abs(totalDragDistanceX);
        if ((totalDragDistanceXAbs <= minimumDistanceForAFlingInPx) || totalDragDistanceXAbs <= totalDragDistanceYAbs) {
            return false;
        }

        int scrollToX = graphView.getScrollX();
        // A negative maximum is raised to 0 so the fling range is never inverted.
        int maxHorizontalScrollValue = Math.max(0, graphController.getMaxHorizontalScrollValue());
        int speedX = (int)(SPEED_FACTOR * totalDragDistanceX / totalTimeForDragging);
        scroller.fling(scrollToX, 0, speedX, 0, 0, maxHorizontalScrollValue, 0, 0);
        graphView.postInvalidate();
        return true;
    }

    /**
     * Calling this does not scroll infinitely but the view can only be between the scrolling bounds.
     */
    public void slowScrollTo(int scrollToX) {
        int startScrollValue = graphView.getScrollX();
        // The target is clamped first, so the delta never reaches past the scroll range; when it
        // is zero the scroll ends where it started.
        int deltaXValue = graphController.clampToHorizontalScrollRange(scrollToX) - startScrollValue;
        scroller.startScroll(startScrollValue, 0, deltaXValue, 0, SLOW_SCROLL_DURATION);
        graphView.invalidate();
    }
}
