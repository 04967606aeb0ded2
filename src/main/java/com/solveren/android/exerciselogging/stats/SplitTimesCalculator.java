/*
 * Works out split times per distance unit, and the track points where each distance mark falls, on
 * first request. A TimeDistanceTrackIterator walks the track. A DistanceMarkRecorder set to
 * imperial or metric units decides at which points a mark is reached. The recorder's x values are
 * then turned into differences between successive marks.
 */
package com.solveren.android.exerciselogging.stats;

import com.solveren.android.exerciselogging.exercise.TimeDistanceTrackIterator;
import com.solveren.android.exerciselogging.exercise.Track;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.solveren.android.exerciselogging.tracking.graphs.DistanceMarkRecorder;
import com.solveren.android.exerciselogging.tracking.graphs.GraphData;

import java.util.ArrayList;
import java.util.List;

public class SplitTimesCalculator {

    private Track track;
    private boolean useImperialUnits;

    private ArrayList<TrackPoint> markerTrackPoints = new ArrayList<TrackPoint>();
  	List<Long> splitTimes = new ArrayList<Long>();

    public SplitTimesCalculator(Track track, boolean useImperialUnits) {
        this.track = track;
        this.useImperialUnits = useImperialUnits;
    }

	public void calculateSplitTimesAndMarkersIfNeeded() {
		// Results are computed once and kept, so later additions to the track are not reflected;
		// while no split has been produced, the track is walked again on each call.
		if (splitTimes.isEmpty()) {
	  		TimeDistanceTrackIterator iterator = new TimeDistanceTrackIterator(track);
	  		DistanceMarkRecorder distanceMarkRecorder = new DistanceMarkRecorder();
	  		distanceMarkRecorder.setDistanceUnit(useImperialUnits, false);
			while(iterator.hasNext()) {
		  		iterator.next();
		  		if(distanceMarkRecorder.maybeMarkDistance(iterator.getTimeSpentExercising(), iterator.getDistance())) {
		  			markerTrackPoints.add(iterator.getTrackPoint());
		  		}
			}
			
			GraphData distanceData = distanceMarkRecorder.getDistanceData();
			long previousValue = 0;

			// Each split is the gap from the previous mark, starting from 0: x values 300000 and
			// 610000 give splits 300000 and 310000.
			for (int i = 0; i < distanceData.size(); i++) {
				long cur = distanceData.getDataPoint(i).xValue;
				splitTimes.add(cur - previousValue);
				previousValue = cur;
			}
	  		
		}
	}
	
    /**
     * Both getters return the internal lists themselves, after making sure they are filled.
     */
    public ArrayList<TrackPoint> getMarkerTrackPoints() {
    	calculateSplitTimesAndMarkersIfNeeded();
    	return markerTrackPoints;
    }

    public List<Long> getSplitTimes() {
    	calculateSplitTimesAndMarkersIfNeeded();
    	return splitTimes;
    }

}
