/*
 * Holds a series of (x, y) points for one graph, tagged with the kind of x and y values, and
 * updates running y statistics as each point is added. Points whose y fails isValidFloat are still
 * stored and returned by getDataPoint but are left out of the count, sum, min and max, so size()
 * can exceed getNumValidValues().
 */
package com.lorbebex.CardioTrainer.graphs;

import java.util.ArrayList;

/**
 * Graph data Pair elements implementation class.
 * 
 */

public class GraphData {

    public static class DataPoint {
        public DataPoint(long x, float y) {
            xValue = x;
            yValue = y;
        }

        public long xValue;
        public float yValue;
    }

    // enums
    public enum XType {
        TIME, DATE
    };

    public enum YType {
        SPEED, DISTANCE, WEIGHT,
    };

    public XType xDataType;
    public YType yDataType;

    private ArrayList<DataPoint> dataPoints; // x,y coords

    // statistics over the valid y values
    private int numValidValues;
    /**
     * Starts at 0 and minValue at Float.MAX_VALUE; with no valid values these starting values are
     * what the getters return.
     */
    private float maxValue;
    private float minValue;
    private float valueSum; // sum{x} 
    private float squaredValueSum; // sum{x^2} 

    public GraphData(XType xType, YType yType) {
	    // create data structures
	    dataPoints = new ArrayList<DataPoint>();
	    xDataType = xType;
	    yDataType = yType;
	    numValidValues = 0;
	    maxValue = 0;
	    minValue = Float.MAX_VALUE;
	    valueSum = 0;
        squaredValueSum = 0;
	}

    // ================================================================
    // PUBLIC INTERFACE
    public final void addDataPoint(DataPoint dataPoint) {
        dataPoints.add(dataPoint);
        updateStatistics(dataPoint.yValue);
	}

    public final int size() {
        return dataPoints.size();
    }

    public final boolean empty() {
        return dataPoints.size() == 0;
    }

    public int getNumValidValues() {
        return numValidValues;
    }

    public final DataPoint getDataPoint(int i) {
        return dataPoints.get(i);
    }

    public final float getAvgValue() {
	    return (numValidValues == 0) ? 0 : valueSum/numValidValues;
    }

    public final float getMaxValue() {
        return maxValue;
    }

    public final float getMinValue() {
        return minValue;
    }

    /**
     * Population deviation from the running sums: values 2 and 4 give average 3, mean square 10,
     * and sqrt(10 - 9) = 1.
     */
    public final float getStandardDeviation() {
        // standard deviation = sqrt{avg squared value - avg value squared}
        float avgValue = getAvgValue();
        return (numValidValues == 0) ? 0 : (float)Math.sqrt((squaredValueSum/numValidValues) - (avgValue * avgValue));
    }


    // ================================================================
    // NON-PUBLIC INTERFACE
    private final void updateStatistics(float yValue)
    {
        if(isValidFloat(yValue)) {
            maxValue = Math.max(maxValue, yValue);
            minValue = Math.min(minValue, yValue);
            valueSum += yValue;
            squaredValueSum += yValue * yValue;
            ++numValidValues;
        }
    }

    /**
     * Float.MIN_VALUE is the smallest positive float, so zero, negative values and Float.MAX_VALUE
     * itself are rejected, and so is NaN because every comparison with it is false.
     */
    private static final boolean isValidFloat(float value)
    {
        return value < Float.MAX_VALUE && value > Float.MIN_VALUE;
    }
}
