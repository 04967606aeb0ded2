package com.solveren.android.exerciselogging.tracking.map;

import android.graphics.Point;

/**
 * A fixed ring of preallocated Points, so drawing a long track allocates none per point: the
 * current point is reused once the pool has gone round.
 */
class PointAllocPool {

    private final Point[] points;
    private int current = 0;

    PointAllocPool(int size) {
        points = new Point[size];
        for (int i = 0; i < size; i++) {
            points[i] = new Point();
        }
    }

    Point getCurrentPoint() {
        return points[current];
    }

    void goToNextPoint() {
        current = (current + 1) % points.length;
    }
}
