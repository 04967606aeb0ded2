/*
 * Reduces one Google Fit time bucket to a single step total attached to a data point.
 */
package com.solveren.common.android.google.fit;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Field;

public class GoogleFitSteps extends GoogleFitDataPoint<Integer> {
    public GoogleFitSteps(DataPoint dataPoint, int value) {
        super(dataPoint, value);
    }

    /**
     * Sums FIELD_STEPS over every point of every data set and uses the first point seen as the
     * carrier; points of 120 and 300 steps give 420 on the first point, and a bucket without
     * points gives null.
     */
    public static GoogleFitSteps makeStepsFromDay(Bucket bucket) {
        DataPoint oldestPoint = null;
        int totalSteps = 0;

        for (DataSet dataSet : bucket.getDataSets()) {
            for (DataPoint point : dataSet.getDataPoints()) {
                if (oldestPoint == null) {
                    oldestPoint = point;
                }

                totalSteps += point.getValue(Field.FIELD_STEPS).asInt();
            }
        }

        return (oldestPoint == null)
                ? null
                : new GoogleFitSteps(oldestPoint, totalSteps);
    }
}
