package com.lorbebex.noom.measurements.graph;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A cubic spline interpolation of the provided Points.
 */
public class GraphTrendlineInterpolator {

    /** Allows you to search in a List<Point> using a Point constructed with the x coordinate of interest
     * and a y coordinate of 0
     */
    private static Comparator<Point> X_COMPARATOR = new Comparator<Point>() {

        @Override
        public int compare(Point point1, Point point2) {
            // Orders by x alone and ignores y, so a probe Point(x, 0) matches any stored point
            // with that x.
            return point1.x - point2.x;
        }
        
    };

    private List<Point> points;
    private List<Float> quadraticCoefficients;
    private List<Float> slopeCoefficients;
    private List<Float> cubicCoefficients;

    public GraphTrendlineInterpolator(List<Point> points) {
        this.points = points;
        initializeCoefficients(points);
    }

    private void initializeCoefficients(List<Point> points) {

        // With zero or one point no coefficients are built. interpolate() answers a single point
        // from its y alone.
        if (points.size() <= 1) return;

        List<Float> deltaX = new ArrayList<Float>(points.size() - 1);
        List<Float> deltaY = new ArrayList<Float>(points.size() - 1);
        List<Float> slopes = new ArrayList<Float>(points.size() - 1);

        for (int i = 0; i < points.size() - 1; i++) {
            float xDiff = points.get(i + 1).x - points.get(i).x;
            float yDiff = points.get(i + 1).y - points.get(i).y;
            deltaX.add(xDiff);
            deltaY.add(yDiff);
            // Secant slope of each segment. For example, (0,0) to (10,20) gives 2.
            slopes.add(yDiff / xDiff);
        }

        slopeCoefficients = new ArrayList<Float>(deltaX.size() - 1);
        // The end tangents are the first and last secant slopes, so the curve leaves the outer
        // points along their segments.
        slopeCoefficients.add(slopes.get(0));

        for (int i = 0; i < deltaX.size() - 1; i++) {
            float prevSlope = slopes.get(i);
            float nextSlope = slopes.get(i + 1);
            // Where the neighbouring slopes differ in sign or one is zero, the tangent is 0. The
            // curve then flattens at that point instead of overshooting it.
            if (prevSlope * nextSlope <= 0) {
                slopeCoefficients.add(0.0f);
            } else {
                float prevDeltaX = deltaX.get(i);
                float nextDeltaX = deltaX.get(i + 1);
                float commonTerm = prevDeltaX + nextDeltaX;
                // Weighted harmonic mean of the two slopes. With both deltaX 1 and slopes 1 and 3:
                // 3*2/(3/1 + 3/3) = 1.5.
                slopeCoefficients.add(3 * commonTerm / ((commonTerm + nextDeltaX) / prevSlope + (commonTerm + prevDeltaX) / nextSlope));
            }
        }

        slopeCoefficients.add(slopes.get(slopes.size() - 1));
        quadraticCoefficients = new ArrayList<Float>(slopeCoefficients.size() - 1);
        cubicCoefficients = new ArrayList<Float>(slopeCoefficients.size() - 1);

        // Each segment i becomes y_i + c1*t + c2*t^2 + c3*t^3, where t = x - x_i and c1 is the
        // tangent at x_i.
        for (int i = 0; i < slopeCoefficients.size() - 1; i++) {
            float a = slopeCoefficients.get(i);
            float slope = slopes.get(i);
            // Holds 1/dx. The cubic term multiplies it in twice, which divides by dx squared.
            float reciprocalSquaredDeltaX = 1.0f / deltaX.get(i);
            float b = (a + slopeCoefficients.get(i + 1) -slope - slope);
            quadraticCoefficients.add((slope - a - b) * reciprocalSquaredDeltaX);
            cubicCoefficients.add(b * reciprocalSquaredDeltaX * reciprocalSquaredDeltaX);
        }

    }


    /**
     * Returns an interpolated value at x.  The list of y values must be ordered by x value.  
     * If there is exactly one point, it returns the y value of that point.
     */
    public float interpolate(int x) {
        // Points must be sorted by x, because the search below relies on it.
        if (points.size() == 1) return points.get(0).y;
        int index = Collections.binarySearch(points, new Point(x, 0), X_COMPARATOR);
        if (index >= 0) return points.get(index).y;

        // A miss returns -(insertion point) - 1, and this turns it into the segment start. For x
        // values 0, 10, 20, searching 15 returns -3 and gives index 1.
        index = Math.abs(index + 1) - 1;
        index = Math.max(0, index); // We could be to the left of the first point, in which case insertion point + -1 will be -1.

        float xDiff = x - points.get(index).x;
        return points.get(index).y + slopeCoefficients.get(index) * xDiff
                + quadraticCoefficients.get(index) * (xDiff * xDiff)
                + cubicCoefficients.get(index) * xDiff * (xDiff * xDiff);
    }
}
