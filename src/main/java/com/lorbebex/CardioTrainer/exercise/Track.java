/*
 * Records the GPS track of one exercise session as an ordered list of track intervals; the
 * interval held in currentTrackInterval is open and receives new points and pedometer data.
 * Callers alternate startTrackInterval and endTrackInterval, and addPoint and addPedometerData
 * expect an interval to be open. Distance and duration of closed intervals are kept in running
 * totals, updated as each interval closes, so getTotalDistance and getDuration add only the open
 * interval's live values. A Track can also be rebuilt from a stored proto, which restores the
 * intervals, the coarse location and those totals.
 */
package com.lorbebex.CardioTrainer.exercise;

import com.solveren.android.exerciselogging.exercise.Protos;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.lorbebex.CardioTrainer.location.LocationUtils;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.TrackIterator;
import com.solveren.android.exerciselogging.exercise.TrackPoint;

import java.util.ArrayList;
import java.util.Date;

/**
 * Complete GPS track of one sport session, including possibly multiple track
 * intervals.
 */
public class Track {

    /**
     * Intervals in the order they were started or restored. getTrackIntervals returns this same
     * list, so any caller that changes it changes the track.
     */
    private final ArrayList<TrackInterval> trackIntervals = new ArrayList<TrackInterval>();

    /**
     * Interval that currently receives points. It is null while paused or before the first start,
     * and it is only ever set to the interval at the end of trackIntervals.
     */
    private TrackInterval currentTrackInterval = null;
    // The distance which has been traversed in all closed track intervals.
    private double pathLengthOfAllClosedTrackIntervals = 0;
    // The duration which has been traversed in all closed track intervals.
    private long durationOfAllClosedTrackIntervals = 0;

    /**
     * Approximate location for the session, either restored from the proto or set by the caller;
     * it may stay null.
     */
    private CompactLocation coarseLocation = null;

    public Track() {}

    /**
     * exerciseInfo may be null, in which case the closed totals are recomputed by summing the
     * restored intervals.
     */
    public Track(Protos.ExerciseProto trackProto, ExerciseInfo exerciseInfo) {
        int numTrackIntervals = trackProto.getTrackIntervalCount();

        // Restore the coarse location stored in the proto
        if (trackProto.hasCoarseLocation()) {
            Protos.CoarseLocationProto cl = trackProto.getCoarseLocation();
            // Latitude and longitude are stored as E6 integers, that is degrees times one million,
            // and are converted back to degrees here; a stored 37422000 becomes 37.422.
            coarseLocation = new CompactLocation(true, cl.getTime(), LocationUtils.convertFromE6(cl.getLatitude()), LocationUtils.convertFromE6(cl.getLongitude()), cl.getAltitude(), cl.getAccuracy());
        }

        TrackInterval trackInterval;
        for (int i = 0; i < numTrackIntervals; i++) {
            trackInterval = new TrackInterval(trackProto.getTrackInterval(i));
            trackIntervals.add(trackInterval);
        }

        // Must run after all intervals have been added, because the fallback path sums over
        // trackIntervals.
        initializePathLengthAndDuration(exerciseInfo);

        // A session saved while recording ends with an unclosed interval. Making that interval
        // current again lets recording resume into it, and leaves its distance and duration to be
        // added live rather than through the closed totals.
        if (numTrackIntervals > 0) {
            TrackInterval lastTrackInterval = trackIntervals.get(numTrackIntervals - 1);
            if (!lastTrackInterval.isClosed()) {
                currentTrackInterval = lastTrackInterval;
            }
        }
    }

    /**
     * When exerciseInfo is given, its distance and time spent exercising are taken directly as the
     * closed totals, without reading the intervals. Otherwise only closed intervals are summed,
     * because an open last interval is added live by getTotalDistance and getDuration.
     */
    private void initializePathLengthAndDuration(ExerciseInfo exerciseInfo) {
        if (exerciseInfo != null) {
            pathLengthOfAllClosedTrackIntervals = exerciseInfo.distance;
            durationOfAllClosedTrackIntervals = exerciseInfo.timeSpentExercising;
        } else {
            TrackInterval trackInterval;
            for (int i = 0; i < trackIntervals.size(); i++) {
                trackInterval = trackIntervals.get(i);
                if (trackInterval.isClosed()) {
                    pathLengthOfAllClosedTrackIntervals += trackInterval.getTotalDistance();
                    durationOfAllClosedTrackIntervals += trackInterval.getDuration();
                }
            }
        }
    }

    /**
     * The start of the first interval is the start of the session. With no intervals, the method
     * asserts and returns -1.
     */
    public long getStartTime() {
        long startTime;
        int numTrackIntervals = getTrackIntervals().size();
        if (numTrackIntervals > 0) {
            startTime = getTrackIntervals().get(0).getStartTime().getTime();
        } else {
            DebugUtils.assertError();
            startTime = -1L;  // Should never happen, but we don't want this method to throw if it does
        }
        return startTime;
    }

    public long getEndTime() {
        long endTime;
        int numTrackIntervals = getTrackIntervals().size();
        if (numTrackIntervals > 0) {
            Date endTimeDate = getTrackIntervals().get(numTrackIntervals - 1).getEndTime();
            // A null end time means the last interval is still open, so the current clock time is
            // returned instead.
            if (endTimeDate == null) {
                endTime = System.currentTimeMillis();
            } else {
                endTime = endTimeDate.getTime();
            }
        } else {
            DebugUtils.assertError();
            endTime = -1L;  // Should never happen, but we don't want this method to throw if it does
        }
        return endTime;
    }

    public void setCoarseLocation(CompactLocation coarseLocation) {
        this.coarseLocation = coarseLocation;
    }

    public CompactLocation getCoarseLocation() {
        return coarseLocation;
    }

    public int getNumTrackPoints() {
        int result = 0;
        for (int i = 0; i < trackIntervals.size(); i++) {
            result += trackIntervals.get(i).getTrackPoints().size();
        }
        return result;
    }

    public ArrayList<TrackInterval> getTrackIntervals() {
        return trackIntervals;
    }

    /**
     * Expects no interval to be open. The new interval is appended to the list and becomes
     * current, so later addPoint calls go into it.
     */
    public void startTrackInterval(Date time) {
        DebugUtils.assertTrue(currentTrackInterval == null);
        currentTrackInterval = new TrackInterval();
        currentTrackInterval.setStartTime(time);
        trackIntervals.add(currentTrackInterval);
    }

    /**
     * Does nothing when no interval is open, so repeated calls are harmless. The interval's
     * distance and duration are added to the closed totals before currentTrackInterval is cleared;
     * after that, the totals no longer consult it. For example, closed totals of 1000 plus an
     * interval of 250 become 1250.
     */
    public void endTrackInterval(Date time, boolean wasEndedByAutopause) {
        if (currentTrackInterval != null) {
            currentTrackInterval.setEndTime(time);
            currentTrackInterval.setWasEndedByAutopause(wasEndedByAutopause);
            pathLengthOfAllClosedTrackIntervals += currentTrackInterval.getTotalDistance();
            durationOfAllClosedTrackIntervals += currentTrackInterval.getDuration();
            currentTrackInterval = null;
        }
    }

    /**
     * Requires an open interval, since points only go into currentTrackInterval.
     */
    public void addPoint(TrackPoint p) {
        DebugUtils.assertTrue(currentTrackInterval != null);
        currentTrackInterval.addTrackPoint(p);
    }

    public void addPedometerData(long startTimeMs, int stepCount, float estimatedDistance) {
        DebugUtils.assertTrue(currentTrackInterval != null);
        currentTrackInterval.addPedometerData(startTimeMs, stepCount, estimatedDistance);
    }

    public double getTotalDistance() {
        double result = pathLengthOfAllClosedTrackIntervals;
        if (currentTrackInterval != null) {
            result += currentTrackInterval.getTotalDistance();
        }
        return result;
    }

    /**
     * Sums step counts over every interval, open or closed, on each call, unlike distance and
     * duration, which use the cached totals.
     */
    public int getTotalStepCount() {
        int result = 0;
        for (int i = 0; i < trackIntervals.size(); i++) {
            TrackInterval interval = trackIntervals.get(i);
            result += interval.getStepCount();
        }
        return result;
    }

    public float getTotalEstimatedDistanceFromSteps() {
        float result = 0;
        for (int i = 0; i < trackIntervals.size(); i++) {
            TrackInterval interval = trackIntervals.get(i);
            result += interval.getEstimatedDistanceFromSteps();
        }
        return result;
    }

    public long getDuration() {
        if (currentTrackInterval != null) {
            return durationOfAllClosedTrackIntervals + currentTrackInterval.getDuration();
        } else {
            return durationOfAllClosedTrackIntervals;
        }
    }

    public TrackIterator getIterator() {
        return new TrackIterator(this);
    }

    public TimeDistanceTrackIterator getTimeDistanceIterator() {
        return new TimeDistanceTrackIterator(this);
    }

    /**
     * Walks the intervals from last to first so that an empty trailing interval, such as one just
     * started with no fixes yet, does not hide the last known point. Returns null if no interval
     * has any points.
     */
    public TrackPoint getLastTrackPoint() {
        ArrayList<TrackInterval> intervals = getTrackIntervals();
        for (int intervalIndex = intervals.size() - 1; intervalIndex >= 0; intervalIndex--) {
            ArrayList<TrackPoint> trackPoints = intervals.get(intervalIndex).getTrackPoints();
            if (!trackPoints.isEmpty()) {
                return trackPoints.get(trackPoints.size() - 1);
            }
        }
        return null;
    }

    /**
     * Reads the last element of the list rather than currentTrackInterval, so it also reflects
     * intervals restored from a proto.
     */
    public boolean hasOpenInterval() {
        if (trackIntervals.size() == 0) {
            return false;
        }
        TrackInterval lastTrackInterval = trackIntervals.get(trackIntervals.size() - 1);
        return !lastTrackInterval.isClosed();
    }

    /**
     * @return true iff the user is currently "paused" because the auto-pause feature caused this.
     * Note that this will return false if the session is in a non-paused state, and will also
     * return false when it is in a (manually) paused state.
     */
    public boolean isAutoPaused() {
        // Only the last interval is checked, so an earlier interval ended by autopause does not
        // count once a new interval has started.
        if (trackIntervals.size() == 0) {
            return false;
        }
        TrackInterval lastTrackInterval = trackIntervals.get(trackIntervals.size() - 1);
        return lastTrackInterval.isClosed() && lastTrackInterval.wasEndedByAutopause();
    }
}
