/*
 * Holds an ordered list of x/y points and keeps running statistics of the y values as points are
 * added. The x axis is time or date, and the y category is speed, distance or weight. Max, min,
 * sum and sum of squares are updated for each y value that passes isValidFloat, so average and
 * standard deviation need no pass over the list.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import java.util.ArrayList;

public class GraphData {

	public enum XType { TIME, DATE };

	public enum YType { SPEED, DISTANCE, WEIGHT };

	public static class DataPoint {
		public DataPoint(long xValue, float yValue) {
			this.xValue = xValue;
			this.yValue = yValue;
		}
		
		public long xValue;
		public float yValue;
	}
	
	public XType xDataType;
	public YType yDataType;
		
	private ArrayList<DataPoint> dataPoints;
	
	private int numValidValues;
	
	private float maxValue;
	private float minValue;
	
	private float valueSum;
	private float squaredValueSum;

	public GraphData(XType xData, YType yData) {
		xDataType = xData;
		yDataType = yData;
		
		dataPoints = new ArrayList<DataPoint>();
		
		numValidValues = 0;
		
		// Max starts at 0. Min starts at Float.MAX_VALUE and stays there while no valid value has
		// arrived.
		maxValue = 0;
		minValue = Float.MAX_VALUE;
		valueSum = 0f;
		squaredValueSum = 0f;		
	}
	
	private final void updateStatistics(float currValue) {
		 if ( isValidFloat( currValue ) ) {

			maxValue = Math.max(maxValue, currValue);
			minValue = Math.min(minValue, currValue);

			valueSum += currValue;
			squaredValueSum += (currValue * currValue);

			numValidValues++;
		}
	}
	
	public final void addDataPoint(DataPoint dp) {
		//add the dp to the list.
		dataPoints.add(dp);
		//update the statistics based on this dp.
		updateStatistics(dp.yValue);
	}
	
	public final boolean empty() {
		return dataPoints.size() == 0;
	}

	public final float getAvgValue() {
		if( numValidValues == 0 )
			return 0;
		return valueSum / numValidValues;
	}

	public final DataPoint getDataPoint(int index) {
		return dataPoints.get(index);
	}

	
	public final float getMaxValue() {
		return maxValue;
	}

	public final float getMinValue() {
		return minValue;
	}

	public int getNumValidValues() {
		return numValidValues;
	}

	public final float getStandardDeviation() {
		float avg = getAvgValue();
		if( numValidValues == 0 )
			return 0;
		// Variance is the mean of squares minus the squared mean, clamped at zero against
		// rounding. For values 2 and 4 this is 10 minus 9, so the deviation is 1.
		return (float) Math.sqrt( Math.max( 0f, squaredValueSum / numValidValues - ( avg * avg ) ) );
	}

	public final int size() {
		return dataPoints.size();
	}
	
	private static final boolean isValidFloat( float x )  {
		// Float.MIN_VALUE is the smallest positive float. Zero, negatives, NaN and infinity are
		// therefore left out of the statistics, though such points are still stored.
		return (x < Float.MAX_VALUE) && (x > Float.MIN_VALUE);
	}

}
