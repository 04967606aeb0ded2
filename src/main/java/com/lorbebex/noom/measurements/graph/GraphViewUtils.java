/*
 * Static helpers shared by the graph drawing and the touch handling. One group draws polylines
 * with a dot on each vertex; the other applies simple distance and time thresholds for snapping
 * and click detection. The drawing helpers draw each segment together with the dot at its start
 * vertex, then add the last vertex's dot on its own, so n points give n - 1 segments and, with a
 * dot paint, n dots. The touch tests convert dip thresholds through DensityUtils and compare plain
 * distances or MotionEvent times.
 */
package com.lorbebex.noom.measurements.graph;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import com.solveren.android.common.DensityUtils;

import java.util.List;

/**
 * Collection of static utility methods for the graph view.
 */
public class GraphViewUtils {


    /**
     * This value is in dip; movedAShortDistance converts it to pixels on every call.
     */
    private static final float MAX_DISTANCE_MOVED_TO_STILL_COUNT_AS_A_CLICK = 30.0f;
    /**
     * A click radius in dip offered to callers; this class does not read it.
     */
    public static final float MAX_DIST_TO_COUNT_AS_CLICK_ON_DOT_IN_DIP = 40f;

    /**
     * size is the last index. For an empty list it is -1, so both the loop and the final dot are
     * skipped; a single dot gets only its circle.
     */
    public static void drawLine(Canvas canvas, List<Dot> dots, Paint linePaint, Paint dotPaint, float dotRadiusInPx) {

        int dotsSize = dots.size();
        int size = dotsSize - 1;

        for (int i = 0; i < size; i++) {
            Point point1 = dots.get(i).position;
            Point point2 = dots.get(i + 1).position;
            drawLineWithOneDot(canvas, point1, point2, linePaint, dotPaint, dotRadiusInPx);
        }

        if (size >= 0) {
            Point point1 = dots.get(size).position;
            canvas.drawCircle(point1.x, point1.y, dotRadiusInPx, dotPaint);
        }
    }

    /**
     * Works like drawLine but for plain Points; with a null dotPaint only the line segments are
     * drawn.
     */
    public static void drawLineOfPoints(Canvas canvas, List<Point> points, Paint linePaint, Paint dotPaint, float dotRadiusInPx) {

        int dotsSize = points.size();
        int size = dotsSize - 1;

        for (int i = 0; i < size; i++) {
            Point point1 = points.get(i);
            Point point2 = points.get(i + 1);
            drawLineWithOneDot(canvas, point1, point2, linePaint, dotPaint, dotRadiusInPx);
        }

        if (dotPaint != null) {
            if (size >= 0) {
                Point point1 = points.get(size);
                canvas.drawCircle(point1.x, point1.y, dotRadiusInPx, dotPaint);
            }
        }
    }

    private static void drawLineWithOneDot(Canvas canvas, Point point1, Point point2, Paint linePaint, Paint dotPaint, float dotRadiusInPx) {
        // The segment is drawn first so the dot at its start is painted on top of it.
        canvas.drawLine(point1.x, point1.y, point2.x, point2.y, linePaint);
        if (dotPaint != null) {
            canvas.drawCircle(point1.x, point1.y, dotRadiusInPx, dotPaint);
        }
    }

    /**
     * The threshold is half the view width, and the distance is measured from the dot's x to
     * graphViewWidth + leftEdgeOfVisibleWindow. With width 400 and left edge 1000, a dot at x 1300
     * gives |1300 - 1400| = 100, which is below 200, so it is close enough.
     */
    public static boolean isCloseEnoughToSnap(Dot selectedDot, int graphViewWidth, int leftEdgeOfVisibleWindow) {

        // The integer division happens before widening, so an odd width such as 401 gives 200, not
        // 200.5.
        float maxDistToSnapInPx = graphViewWidth / 2;

        if (selectedDot == null) {
            return false;
        }

        float snapThreshold = maxDistToSnapInPx;

        float distance = Math.abs(selectedDot.getX() - graphViewWidth - leftEdgeOfVisibleWindow);
        return distance < snapThreshold;
    }

    /**
     * True when the dot's x lies more than a third of the width away from x = width. For width
     * 300, x 50 gives 250 > 100 and so true, while x 250 gives 50 and so false.
     */
    public static boolean isCloseToEdgesOfView(float selectedDotX, int width) {
        int thresholdXInPx = width / 3;

        return Math.abs(selectedDotX - width) > thresholdXInPx;
    }

    public static boolean movedAShortDistance(float touchDownX, float fingerMovementX) {
        float touchSlopDip = GraphViewUtils.MAX_DISTANCE_MOVED_TO_STILL_COUNT_AS_A_CLICK;
        float touchSlopPx = DensityUtils.dipToPx(touchSlopDip);

        return Math.abs(fingerMovementX - touchDownX) < touchSlopPx;
    }

    public static boolean movedForAShortMoment(MotionEvent event) {
        long maxTimeToCountAsAClick = 150L; //ms
        // The duration runs from touch down to this event's own time, not the current clock; 150
        // ms or more does not count as a click.
        return event.getEventTime() - event.getDownTime() < maxTimeToCountAsAClick;
    }
}
