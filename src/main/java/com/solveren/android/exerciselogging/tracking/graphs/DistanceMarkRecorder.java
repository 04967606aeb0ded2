/*
 * Records the moment a running distance crosses each multiple of a mark interval, as time/distance
 * points in a graph data set. The interval is a kilometre or mile, or a tenth of one. Each sample
 * is compared with the next mark, which is (marks so far plus one) times the interval. When the
 * sample passes it, the crossing time is interpolated between the previous and current samples.
 * setDistanceUnit must be called first, since the interval starts at zero.
 */
package com.solveren.android.exerciselogging.tracking.graphs;

import com.solveren.common.utils.MathUtils;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

public class DistanceMarkRecorder {
	
	private GraphData.DataPoint lastDataPoint = new GraphData.DataPoint(0, 0);
	
	private int markInterval;
	private GraphData graphDistanceData;

	public DistanceMarkRecorder() {
        this.graphDistanceData = new GraphData(GraphData.XType.TIME, GraphData.YType.DISTANCE);
	}
	
	private void addExactTimeStampAtMark(long timeStamp, float currentDistanceInMeters, float markDistanceInMeters) {
        // Maps the mark distance onto the time span between the previous and current samples. For
        // example, previous (0 ms, 900 m), current (20000 ms, 1100 m) and mark 1000 m give 10000
        // ms.
        long exactTimestamp = (long)MathUtils.linearlyInterpolate(markDistanceInMeters, lastDataPoint.yValue, currentDistanceInMeters, lastDataPoint.xValue, timeStamp);
        graphDistanceData.addDataPoint(new GraphData.DataPoint(exactTimestamp, markDistanceInMeters));
	}

	private void setLastDataPoint(long xValue, float yValue) {
	    lastDataPoint.xValue = xValue;
        lastDataPoint.yValue = yValue;
    }

    public GraphData getDistanceData() {
		return graphDistanceData;
	}

	public boolean maybeMarkDistance(long timeStamp, float currentDistanceInMeters) {
	    boolean marked = false;
	    // At most one mark is added per sample. If a sample jumps past two marks, only the first
	    // is recorded; the next sample still exceeds the second and records it then.
	    int nextMark = graphDistanceData.size() + 1;
	    float markDistanceInMeters = nextMark * markInterval;
        if(currentDistanceInMeters > markDistanceInMeters) {
	        addExactTimeStampAtMark(timeStamp, currentDistanceInMeters, markDistanceInMeters);
	        marked = true;
        }
        setLastDataPoint(timeStamp, currentDistanceInMeters);
	    return marked;
	}

	public void releaseGraphData() {
		graphDistanceData = null;
	}

	public void setDistanceUnit(boolean isMiles, boolean isTenths) {
	    // The cast truncates to whole meters, so a tenth of a mile, about 160.9 m, becomes 160.
	    markInterval = (int)DistanceConversionUtils.convertToMeters(isTenths ? 0.1 : 1.0, isMiles ? DistanceConversionUtils.UnitType.MILE : DistanceConversionUtils.UnitType.KILOMETER);
	}

}
