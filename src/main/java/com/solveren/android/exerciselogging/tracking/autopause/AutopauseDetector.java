/*
 * Decides from recent location fixes when the user has stood still long enough to auto-pause, and
 * when they have moved away to auto-resume. Fixes arrive through InternalEventHandler, are dropped
 * if inaccurate, and are kept in a queue trimmed to the autopause interval. Once the queue has
 * enough points spanning enough time, a state machine moves between DETECTING, AUTOPAUSE_DETECTED
 * and FORCE_RESUMED and notifies listeners. The configurator built in init keeps the interval
 * synced with preferences, and freeResources detaches both it and the location listener.
 */
package com.solveren.android.exerciselogging.tracking.autopause;

import static com.lorbebex.common.android.utils.DebugUtils.debugVLog;

import android.content.Context;
import android.util.Log;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AutopauseDetector
{
	/**
	 * Used for both queue checks: with a 30 s interval the queue needs at least 10 points spanning
	 * at least 27000 ms.
	 */
	private static final double AVERAGE_REQUIRED_TIME_BETWEEN_POINTS = 3.0;
	/**
	 * Compared against CompactLocation.distanceTo results, both for the pause check and for the
	 * resume check.
	 */
	static final int AUTOPAUSE_CIRCLE_RADIUS = 15;

	public interface AutopauseListener
	{
		public void onAutopaused();	
		public void onAutoresumed();
	}
	
	/**
	 * A concurrent queue lets listeners be added or removed while triggerAutopause or
	 * triggerAutoresume iterates, without a ConcurrentModificationException.
	 */
	private ConcurrentLinkedQueue<AutopauseListener> listeners = new ConcurrentLinkedQueue<AutopauseListener>();
	private int autopauseIntervalInSeconds;
	protected LinkedList<CompactLocation> locationQueue = null;
	protected CurrentLocation currentLocation;
	Context appContext;
	protected InternalEventHandler internalEventHandler;

	protected enum DetectorState { NOT_DETECTING, DETECTING, AUTOPAUSE_DETECTED, FORCE_RESUMED };
	protected DetectorState detectorState;
	protected CompactLocation autopauseCenter;
	private AutopauseConfigurator autopauseConfigurator;

	protected AutopauseDetector() {} 
	
	/**
	 * Leaves the detector in NOT_DETECTING with the interval already read; no fixes are received
	 * until startDetection is called.
	 */
	public static AutopauseDetector create(Context appContext, CurrentLocation currentLocation, WorkoutManager workoutManager)
	{
		AutopauseDetector detector = new AutopauseDetector();
		detector.init(appContext, currentLocation, workoutManager);
		return detector;
	}
	
	protected void init(Context appContext, CurrentLocation currentLocation, WorkoutManager workoutManager)
	{
		this.appContext = appContext;
		detectorState = DetectorState.NOT_DETECTING;
		debugVLog(Log.DEBUG, "Autopause", "DetectorState " + detectorState.toString());
		this.locationQueue = new LinkedList<CompactLocation>();
		this.internalEventHandler = new InternalEventHandler(this);
		this.currentLocation = currentLocation;
		setupConfiguratorAndReadUserSettings(appContext, workoutManager);
	}
	
	

	protected void setupConfiguratorAndReadUserSettings(Context appContext, WorkoutManager workoutManager)
	{
		UserSettings userSettings = new UserSettings(appContext);
		autopauseConfigurator = new AutopauseConfigurator(appContext, this, userSettings, workoutManager);
		updateAutopauseInterval();
	}

	/**
	 * Overwrites the interval without consulting settings; the next updateAutopauseInterval call
	 * replaces it.
	 */
	protected void setAutopauseIntervalToTenSeconds()
	{
		autopauseIntervalInSeconds = 10;
	}

	protected void receiveNewLocation(CompactLocation location)
	{
		debugVLog(Log.DEBUG, "Autopause", "New Location " + location.toString());
		
		// Inaccurate fixes are discarded before enqueuing, so they neither count toward density
		// nor extend the queue's time span.
		if (LocationUtils.isGoodGpsAccuracy(location) == false) 
		{
			return;
		}
		enqueueLocation(location);
		// No state change happens until the window is refilled, e.g. right after startDetection or
		// a resume clears the queue.
		if (validateLocationQueue() == false) { return; } 
		changeDetectorState();
	}
	
	protected void changeDetectorState()
	{
		switch (detectorState)
		{
			case DETECTING:
			handleDetectingState();
			break;
			
			case AUTOPAUSE_DETECTED:
			handleAutopauseDetectedState();
			break;
			
			case FORCE_RESUMED:
			handleForceResumedState();
			break;
			
			// NOT_DETECTING lands here, since no state decision should run while detection is off.
			default:
			DebugUtils.assertError();
		}
		debugVLog(Log.DEBUG, "Autopause", "New detectorState " + detectorState.toString());
	}
	
	protected void handleDetectingState()
	{
		// Pauses when every queued point lies within the radius of the newest point.
		if (hasLocationOutsideOfCircle() == false)
		{
			switchToAutopausedState();
			triggerAutopause();
		}
	}
		
	private void switchToAutopausedState()
	{
		detectorState = DetectorState.AUTOPAUSE_DETECTED;
		// The newest fix becomes the fixed center that later resume checks measure against.
		autopauseCenter = locationQueue.getLast();
	}

	protected void handleForceResumedState()
	{
		// After a manual resume inside the circle, detection is re-armed only once the user leaves
		// it, so they are not re-paused at once; no resume event fires because the user already
		// resumed.
		if (isLastPointOutsideOfAutopauseCircle() == true)
		{
			detectorState = DetectorState.DETECTING;
		}
	}

	protected void handleAutopauseDetectedState()
	{
		if (isLastPointOutsideOfAutopauseCircle() == true)
		{
			// Dropping the stationary points stops them from causing an immediate re-pause;
			// detection begins with a fresh window.
			locationQueue.clear();
			detectorState = DetectorState.DETECTING;
			triggerAutoresume();
		}
	}

	protected boolean isLastPointOutsideOfAutopauseCircle()
	{
		// A single newest fix beyond the radius is enough to leave the circle.
		return locationQueue.getLast().distanceTo(autopauseCenter) > AUTOPAUSE_CIRCLE_RADIUS;
	}

	protected boolean validateLocationQueue()
	{
		debugVLog(Log.DEBUG, "Autopause", "Have " + locationQueue.size() + " Points");
		if (queueHasRequiredPointDensity() == false) { return false; }
		if (queueHasPointsCoveringRequiredInterval() == false) { return false; }
		return true;
	}

	private boolean queueHasPointsCoveringRequiredInterval()
	{
		if (locationQueue.size() > 0)
		{
			long queueAge = locationQueue.getLast().getTime() - locationQueue.getFirst().getTime();
			// Example with a 10 s interval: required age is 7000 ms and required points is 3 (10 /
			// 3 truncated). At 3 s or less the required age is zero or negative, so any non-empty
			// queue passes.
			long requiredQueueAge = (long) (1000 * (autopauseIntervalInSeconds - AVERAGE_REQUIRED_TIME_BETWEEN_POINTS));
			debugVLog(Log.DEBUG, "Autopause", "Queue age is " + queueAge + " ms, required age is " + autopauseIntervalInSeconds * 1000 + "ms.");
			return (queueAge >= requiredQueueAge);
		}
		return false;
	}

	private boolean queueHasRequiredPointDensity()
	{
		// Integer truncation: a 20 s interval needs 6 points, not 6.67.
		int requiredNumberOfPoints = (int) (autopauseIntervalInSeconds / AVERAGE_REQUIRED_TIME_BETWEEN_POINTS);
		return (locationQueue.size() >= requiredNumberOfPoints);
	}

	protected void enqueueLocation(CompactLocation location)
	{
		// Points more than the interval older than the new fix are removed anywhere in the queue,
		// and the new fix itself is never removed.
		locationQueue.add(location);
		// dequeue elements that are too old
		Iterator<CompactLocation> locationIterator = locationQueue.iterator();
		while(locationIterator.hasNext())
		{
			CompactLocation oldLocation = locationIterator.next();
			if (isOldLocationTooOld(oldLocation, location))
			{
				locationIterator.remove();
			}
		}
	}

	protected boolean hasLocationOutsideOfCircle()
	{
		// An empty queue reports no outside point; callers only reach this after validation, which
		// needs a non-empty queue.
		if (locationQueue.size() == 0) { return false; }
		Iterator<CompactLocation> i = locationQueue.iterator();
		CompactLocation baseLocation = locationQueue.getLast();

		// check if we have a point outside of circle
		while(i.hasNext())
		{
			CompactLocation current = i.next();
			if (current.distanceTo(baseLocation) > AUTOPAUSE_CIRCLE_RADIUS) 
			{
				return true;
			}
		}
		return false;
	}

	private boolean isOldLocationTooOld(CompactLocation oldLocation, CompactLocation newLocation)
	{
		
		// With a 30 s interval, a point exactly 30000 ms older is kept and one 30001 ms older is
		// removed.
		return newLocation.getTime() - oldLocation.getTime() > autopauseIntervalInSeconds * 1000;
	}

	public void addAutopauseListener(AutopauseListener listener)
	{
		// Duplicates are ignored; contains compares with equals.
		if (listeners.contains(listener) == false)
		{
			listeners.add(listener);
		}
	}
	
	public void removeAutopauseListener(AutopauseListener listener)
	{
		listeners.remove(listener);
	}
	
	public void freeResources() 
	{
		// Afterwards currentLocation and locationQueue are null, so the detector must not receive
		// further calls.
		currentLocation.removeOnLocationChangedListener(internalEventHandler);
		autopauseConfigurator.freeResources();
		currentLocation = null;
		locationQueue = null;		
	}
	
	protected static class InternalEventHandler implements CurrentLocation.OnLocationChangedListener
	{
		AutopauseDetector detector;
		
		public InternalEventHandler(AutopauseDetector detector)
		{
			this.detector = detector;
		}
		
		@Override
		public void onLocationChanged(CompactLocation location)
		{
			detector.receiveNewLocation(location);
		}

		@Override
		public boolean requiresLocationFiltering()
		{
			return false;
		}
		
	}
	
	public boolean isAutopaused()
	{
		return detectorState == DetectorState.AUTOPAUSE_DETECTED;
	}

	protected void triggerAutopause()
	{
		for(AutopauseListener listener : listeners)
		{
			listener.onAutopaused();
		}	
		debugVLog(Log.DEBUG, "Autopause", "triggerAutopause");
	}
	
	public void triggerAutoresume()
	{
		for(AutopauseListener listener : listeners)
		{
			listener.onAutoresumed();
		}
		debugVLog(Log.DEBUG, "Autopause", "triggerAutoresume");
	}
	
	/**
	 * The queue is cleared so points from before this start are not used; if the exercise type
	 * cannot use GPS, no fixes arrive and the state stays DETECTING.
	 */
	public void startDetection()
	{
		detectorState = DetectorState.DETECTING;
		debugVLog(Log.DEBUG, "Autopause", "DetectorState " + detectorState.toString());
		if (shouldTrackExerciseWithGps())
		{
			currentLocation.addOnLocationChangedListenerForAllProviders(internalEventHandler);
		}
		locationQueue.clear();
	}		
	
	public void stopDetection()
	{
		// Stopping while paused sends a resume so listeners do not remain in the paused state.
		DetectorState formerState = detectorState;
		detectorState = DetectorState.NOT_DETECTING;
		if (formerState == DetectorState.AUTOPAUSE_DETECTED)
		{
			triggerAutoresume();
		}
		// Mirrors the registration condition in startDetection.
		if (shouldTrackExerciseWithGps())
		{
			currentLocation.removeOnLocationChangedListener(internalEventHandler);
		}
		debugVLog(Log.DEBUG, "Autopause", "DetectorState " + detectorState.toString());
	}

	protected boolean shouldTrackExerciseWithGps()
	{
		return UserSettings.getExerciseType(appContext).canUseGpsToTrackDistance();
	}	
	
	protected boolean isDetecting()
	{
		return (detectorState != DetectorState.NOT_DETECTING);
	}

	protected void updateAutopauseInterval()
	{
		UserSettings userSettings = new UserSettings(appContext);
		// Effective interval is the setting times the exercise type's factor, truncated; e.g. 20 s
		// with a factor of 1.5 gives 30 s.
		autopauseIntervalInSeconds = (int) (userSettings.getAutopauseIntervalInSeconds() * UserSettings.getExerciseType(appContext).getAutopauseFactor());
	}

	public void onUserResumed()
	{
		// A manual resume during autopause keeps the center and waits for the user to leave it;
		// otherwise detection is expected to be off and is started fresh.
		if (detectorState == DetectorState.AUTOPAUSE_DETECTED)
		{
			detectorState = DetectorState.FORCE_RESUMED;
			debugVLog(Log.DEBUG, "Autopause", "DetectorState " + detectorState.toString());
		}
		else
		{
			DebugUtils.assertTrue(detectorState == DetectorState.NOT_DETECTING);
			startDetection();
		}
	}

	/**
	 * Rebuilds the paused state from a saved fix, which becomes the only queued point and the
	 * center; listeners are not notified.
	 */
	public void restoreAutoPausedState(CompactLocation compactLocation)
	{
		locationQueue.clear();
		locationQueue.add(compactLocation);
		switchToAutopausedState();
	}
}
