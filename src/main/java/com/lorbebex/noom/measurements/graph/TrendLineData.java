/*
 * Builds a trend line from measurement points. createTrendline derives a per-millisecond slope
 * from bottomPadding and passes it, with the latest point, to createTrendLinePoints, which appends
 * a copy of that point. getLine returns the static list shared by all instances.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TrendLineData {
	private Context appContext;
	private static ArrayList<MeasurementPoint> trendLine;

	private static final int MAXIMUM_PREDICTION_DOTS = 10;
	
	private void createTrendLinePoints(MeasurementPoint latestPoint, float slope,
			float yMeasurementSpan, ArrayList<MeasurementPoint> trendLine) {
		// The copy carries no UUID.
		trendLine.add(new MeasurementPoint(latestPoint.metricValue, latestPoint.time));
    } 
    
    /**
     * A bottomPadding of 6.048 gives a slope of -1e-8 per millisecond; an empty trendPoints list
     * gives an empty result.
     */
    private ArrayList<MeasurementPoint> createTrendline(List<MeasurementPoint> trendPoints, float yMeasurementSpan, float bottomPadding) {
        ArrayList<MeasurementPoint> weightLossCurve = new ArrayList<MeasurementPoint>();

        // Negated change per millisecond, based on one week (6.048E8 ms)
        float slope = -1f * bottomPadding / 6.048E08F;

        if (trendPoints.size() > 0) {
        	createTrendLinePoints(trendPoints.get(trendPoints.size() - 1), slope, yMeasurementSpan, weightLossCurve);
        }

        return weightLossCurve;
    }
    
    public ArrayList<MeasurementPoint> getLine() {
    	return trendLine;
    }
}
