/*
 * Adapts a LocationSource to Android's LocationListener and fans fixes out to registered
 * listeners. Provider callbacks stamp each fix with the receive time and queue it. A timer task
 * drains the queue to location listeners, keeps the newest sufficiently accurate fix, and reports
 * availability to availability listeners. That same task restarts the sensor when no GPS action
 * has happened within the stuck threshold. Adding or removing any listener re-evaluates whether
 * the sensor should run, so provider updates are requested only while at least one listener of
 * either kind is registered.
 */
package com.lorbebex.CardioTrainer.location;

import com.solveren.android.exerciselogging.tracking.location.GpsPrepareTime;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.SystemClock;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.UiTimer;

import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LocationSensor implements LocationListener {

	private static final String LOG_TAG = "LocationSensor";
	
	/**
	 * Wraps each availability listener so it hears only its first report and later changes, even
	 * though UpdateTask broadcasts availability on every tick.
	 */
	private static class OnAvailabilityChangedWithStateListener implements OnAvailabilityChangedListener
	{
		public OnAvailabilityChangedListener listener = null;
		public boolean neverTriggered = true;
		
		private boolean gpsWasAvailable = false;
		
		OnAvailabilityChangedWithStateListener(OnAvailabilityChangedListener l)
		{
			listener = l;
		}
		
		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			if (!(o instanceof OnAvailabilityChangedWithStateListener))
				return false;

			OnAvailabilityChangedWithStateListener that = (OnAvailabilityChangedWithStateListener) o;
			
			// Equality is by the wrapped listener's identity, so a freshly built wrapper matches
			// the stored one in contains and remove.
			return listener == that.listener; 
		}

		public void onAvailabilityChanged(boolean isGpsProvider, float signalQuality, boolean availability) {
			// For a sequence of reports false, false, true, true, false, the listener receives the
			// first false, the true and the final false.
			if (neverTriggered || gpsWasAvailable != availability) {
				gpsWasAvailable = availability;
				neverTriggered = false;
				listener.onAvailabilityChanged(isGpsProvider, signalQuality, availability);
			}
		}
	}

	//Constants
	protected static final int GPS_UNAVAILABILITY_TIME_TOLERANCE = 4000;	//Max Time tolerance for gps signal timestamp is considered valid
	protected static final int GPS_STUCK_TIME_TOLERANCE = 120000;	//Max Time Interval since last gps signal action to consider gps is stuck
	
	private boolean isGpsProvider = true;
	protected LocationSource locationSource = null;
	
	protected int timeBetweenLocationUpdates = 0;
	/**
	 * Before the constructor runs these equal the bare tolerances, 4000 and 120000 ms; the
	 * constructor and setTimeBetweenLocationUpdates add the update interval to them.
	 */
	protected long gpsUnavailabilityTimeThreshold = timeBetweenLocationUpdates + GPS_UNAVAILABILITY_TIME_TOLERANCE;
	protected long gpsStuckTimeThreshold = timeBetweenLocationUpdates + GPS_STUCK_TIME_TOLERANCE;
	protected long lastGpsActionUptimeMillis; //last time stamp in which we did some action(listener getting location or request for updates)
	
	private ConcurrentLinkedQueue<OnAvailabilityChangedWithStateListener> onAvailabilityChangedListeners = null;
	private ConcurrentLinkedQueue<OnLocationReceivedListener> onLocationReceivedListeners = null;
	/**
	 * Filled by onLocationChanged and drained by UpdateTask; the concurrent queue lets the two
	 * sides add and remove without a shared lock.
	 */
	private ConcurrentLinkedQueue<CompactLocation> locationQueue = new ConcurrentLinkedQueue<CompactLocation>();
	private UpdateTask updateTask = null;
	private UiTimer updateTimer = new UiTimer();
	
	public static interface OnAvailabilityChangedListener extends EventListener {
		void onAvailabilityChanged(boolean isGpsProvider, float signalQuality, boolean availability);
	}
	
	public static interface OnLocationReceivedListener extends EventListener{
		void onLocationReceived(CompactLocation location);
	}
	
	/**
	 * Nothing starts here; updates are requested once the first listener is added. With timeRate
	 * 1000 the thresholds become 5000 ms for unavailability and 121000 ms for stuck.
	 */
	public LocationSensor(LocationSource locationSource, boolean isGpsProvider, int timeRate)
	{
		this.locationSource = locationSource;
		this.isGpsProvider = isGpsProvider;
		onAvailabilityChangedListeners = new ConcurrentLinkedQueue<OnAvailabilityChangedWithStateListener>();
		onLocationReceivedListeners = new ConcurrentLinkedQueue<OnLocationReceivedListener>();
		updateTask = new UpdateTask(this);
		timeBetweenLocationUpdates = timeRate;
		this.gpsUnavailabilityTimeThreshold = timeBetweenLocationUpdates + GPS_UNAVAILABILITY_TIME_TOLERANCE;
		this.gpsStuckTimeThreshold = timeBetweenLocationUpdates + GPS_STUCK_TIME_TOLERANCE;
	}
	
	public void onLocationChanged(Location location){
		@SuppressWarnings("unused")
		long TEMP_timeDiff = System.currentTimeMillis() - location.getTime();
		// Replaces the fix time with the wall-clock receive time, so the availability check
		// measures time since receipt rather than since the fix.
		location.setTime(System.currentTimeMillis());
		// Every received fix resets the stuck timer.
		lastGpsActionUptimeMillis = SystemClock.uptimeMillis();
		locationQueue.add(new CompactLocation(location));
	}
	
	public void onProviderDisabled(String provider) {}	

	public void onProviderEnabled(String provider){}
	

	public void onStatusChanged(String providerString, int status, Bundle extras){}
	
	
	public void setTimeBetweenLocationUpdates(int timeRate)
	{
		timeBetweenLocationUpdates = timeRate;
		this.gpsUnavailabilityTimeThreshold = timeBetweenLocationUpdates + GPS_UNAVAILABILITY_TIME_TOLERANCE;
		this.gpsStuckTimeThreshold = GPS_STUCK_TIME_TOLERANCE + timeBetweenLocationUpdates;
		DebugUtils.debugLog(LOG_TAG, "setTimeBetweenLocationUpdates(): " + timeRate);
		// Only a running sensor is re-registered with the new interval; a stopped one uses it on
		// its next start.
		if (updateTimer.isScheduled())
		{
			// reset the times for the location providers
			locationSource.removeUpdates(this);
			locationSource.requestLocationUpdates(getLocationProvider(), timeBetweenLocationUpdates, 0f, this);
		}
	}
	
	public int getTimeBetweenLocationUpdates() {
		return timeBetweenLocationUpdates;
	}
	
	protected boolean start()
	{
		boolean result = false;
		if (!updateTimer.isScheduled())
		{
			//set the last action time to the time we started preparing to time the prepare time
			lastGpsActionUptimeMillis = GpsPrepareTime.INSTANCE.getPrepareStartUptimeMillis(); 
			// Whether the timer is scheduled is what marks the sensor as started; start and stop
			// both check it, so repeated calls are harmless.
			updateTimer.schedule(updateTask, 0, 100);
			// Discards fixes left over from an earlier run before new updates arrive.
			locationQueue.clear();
			String provider = getLocationProvider();
			locationSource.requestLocationUpdates(provider, timeBetweenLocationUpdates, 0f, this);
			DebugUtils.debugLog("LocationSensor - startstop", provider + " just Started");
			result = true;
		}
		return result;
	}
	
	private boolean stop()
	{
		boolean result = false;
		if (updateTimer.isScheduled())
		{
			updateTimer.stop();
			locationSource.removeUpdates(this);
			DebugUtils.debugLog("LocationSensor - startstop", getLocationProvider() + " just Stopped");
			result = true;
		}
		return result;
	}
	
	private String getLocationProvider() {
		String androidProviderString = CompactLocation.getAndroidProviderString(isGpsProvider);
		// Walks the backup chain until the source supports a provider; if the chain ends first,
		// the result is null.
		while(androidProviderString != null) {
			if(locationSource.isProviderSupported(androidProviderString)) {
				break;
			}
			androidProviderString = CompactLocation.getBackupAndroidProviderString(androidProviderString);
		}
		return androidProviderString;
	}
	
	private void automaticStartStop()
	{
		// Called after every listener change; because start and stop each check the timer, this
		// only switches state when the listener count crosses zero.
		if (onAvailabilityChangedListeners.size() == 0 &&
			onLocationReceivedListeners.size() == 0)
		{
			DebugUtils.debugLog("LocationSensor - startstop", getLocationProvider() + ": Stop");
			stop();
		}
		else
		{
			DebugUtils.debugLog("LocationSensor - startstop", getLocationProvider() + ": start");
			start();
		}
	}
	
	public float Quality()
	{
	    // Always returns 0; the quality given to listeners is derived from availability instead.
	    float signalQuality = 0.0f;

		return signalQuality;
	}
	
	public boolean isGpsEnabled() {
		return false;
	}

	public void addOnAvailabilityChangedListener(OnAvailabilityChangedListener listener) {
		OnAvailabilityChangedWithStateListener wrapper = new OnAvailabilityChangedWithStateListener(listener);
		// Registering the same listener twice is ignored, because wrappers compare by the listener
		// they hold.
		if (!onAvailabilityChangedListeners.contains(wrapper))
		{
			onAvailabilityChangedListeners.add(wrapper);
			boolean availability = updateTask.isGpsAvailable();
			// The new wrapper has never fired, so this call always delivers the current
			// availability to it at once, with quality 1 or 0.
			wrapper.onAvailabilityChanged(isGpsProvider, availability?1.0f : 0.0f, availability);
			automaticStartStop();
		}
	}
	
	public void removeOnAvailabilityChangedListener(OnAvailabilityChangedListener listener) {
		// A fresh wrapper is enough to remove the stored one, since equality is by the wrapped
		// listener.
		OnAvailabilityChangedWithStateListener wrapper = new OnAvailabilityChangedWithStateListener(listener);
		onAvailabilityChangedListeners.remove(wrapper);
		automaticStartStop();
	}
	
	private void triggerOnAvailabilityChanged(boolean isGpsProvider, float quality, boolean availability) {
		for (OnAvailabilityChangedListener listener : onAvailabilityChangedListeners) {
			listener.onAvailabilityChanged(isGpsProvider, quality, availability);
	    }
	}
	
	public void addOnLocationReceivedListener(OnLocationReceivedListener listener) {
		if (!onLocationReceivedListeners.contains(listener))
		{
			onLocationReceivedListeners.add(listener);
			automaticStartStop();
		}
	}
	
	public void removeOnLocationReceivedListener(OnLocationReceivedListener listener) {
		onLocationReceivedListeners.remove(listener);
		automaticStartStop();
	}
	
	/*
	 * Periodically drains the received locations, notifies the listeners and restarts
	 * the sensor when the GPS seems stuck.
	 */
	private class UpdateTask implements Runnable {
		
		private LocationSensor locationSensor = null;
		/**
		 * Holds the latest fix that passed the accuracy check; isGpsAvailable reads only its time.
		 */
		private CompactLocation currentLocation = new CompactLocation(true, 0, 0.0, 0.0, 0.0, 100000.0f);
		
		UpdateTask(LocationSensor locationSensor) {
			this.locationSensor = locationSensor;
		}
		
		public void run() {
			
			// Every queued fix reaches every location listener in arrival order, accurate or not;
			// only fixes passing the accuracy check replace currentLocation.
			while (!locationQueue.isEmpty()) {
				CompactLocation loc = locationQueue.remove();
				DebugUtils.assertTrue(loc.isGpsProvider() == isGpsProvider);
				for (OnLocationReceivedListener listener : onLocationReceivedListeners) {
					listener.onLocationReceived(loc);
			    }
				if (LocationUtils.isLocationAccuracySufficient(loc)) {
					currentLocation = loc;
				}
			}
			// Availability is broadcast on each run; the wrappers keep repeats from reaching the
			// listeners.
			boolean gpsAvailability = isGpsAvailable();
			triggerOnAvailabilityChanged(isGpsProvider, gpsAvailability ? 1.0f : 0.0f,
					gpsAvailability);
			
			if(isGpsStuck()) {
				DebugUtils.debugLog(LOG_TAG, "Determined GPS is stuck. Stopping and starting.");
				// Stopping and starting removes and re-requests provider updates, clears the queue
				// and resets the last-action time.
				locationSensor.stop();
				locationSensor.start();
			}
		}
		
		/*
		 * GPS is available if the last sufficiently accurate location is not older
		 * than the unavailability threshold.
		 */
		public boolean isGpsAvailable() {
			long timeDifferenceSinceLastGpsUpdate = System.currentTimeMillis() - currentLocation.getTime();
			// With a 5000 ms threshold, a fix aged exactly 5000 ms still counts as available, and
			// one aged 5001 ms does not.
			boolean result = (timeDifferenceSinceLastGpsUpdate > gpsUnavailabilityTimeThreshold)==false;
			
			return result;
		}
		
		
		public boolean isGpsStuck() 
		{
			// Uses uptime rather than wall-clock time, so changes to the system clock do not
			// affect the stuck check.
			return ((SystemClock.uptimeMillis() - lastGpsActionUptimeMillis) > gpsStuckTimeThreshold);
		}
	}
}
