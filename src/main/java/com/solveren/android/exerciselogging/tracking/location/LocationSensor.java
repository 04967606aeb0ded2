/*
 * Turns one LocationSource provider, GPS or network, into a sensor with two kinds of listeners.
 * onLocationChanged restamps each platform location with the current wall time and queues it. An
 * UpdateTask run by updateTimer drains that queue, hands every location to location listeners,
 * keeps the newest accurate one, and reports availability from that location's age. Adding a
 * listener starts the provider and timer, and removing the last one stops them. The task also
 * restarts the provider when no callback has arrived within the stuck threshold.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.SystemClock;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.UiTimer;

import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;
import com.lorbebex.CardioTrainer.location.LocationSource;

public class LocationSensor implements LocationListener{

	// /////////////////////////////////////////////////////////////////////////
	//  A wrapper class that makes the 
	// onAvailabilityChanged behaviour predictable by the client.
	// The client will get this event only on the initial installation
	// of the listener and whenever the value changes
	// /////////////////////////////////////////////////////////////////////////

	private static class OnAvailabilityChangedWithStateListener 
	implements OnAvailabilityChangedListener {

		/**
		 * Compared by identity in equals, so a new wrapper around the same listener matches the
		 * stored one in contains and remove.
		 */
		public OnAvailabilityChangedListener listener = null;
		/**
		 * Forces the first call through whatever gpsIsEnabled is.
		 */
		public boolean neverTriggered = true;
		private boolean gpsWasAvailable = false;

		OnAvailabilityChangedWithStateListener(
				final OnAvailabilityChangedListener listener){
			this.listener = listener;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof OnAvailabilityChangedWithStateListener)) return false;

			OnAvailabilityChangedWithStateListener otherListener = 
				(OnAvailabilityChangedWithStateListener) other;

			if (this.listener != otherListener.listener) return false;
			return true;
		}

		public void onAvailabilityChanged(final boolean providerEnabled, 
				float quality, final boolean gpsIsEnabled) {
			// Only the first call and flips of gpsIsEnabled are forwarded; changes in
			// providerEnabled or quality alone are dropped. For gpsIsEnabled of true, true, false,
			// the first and third calls are forwarded.
			if (this.neverTriggered || this.gpsWasAvailable != gpsIsEnabled){
				this.gpsWasAvailable = gpsIsEnabled;
				this.neverTriggered = false;
				this.listener.onAvailabilityChanged(providerEnabled, quality, gpsIsEnabled);
			}		
		}
	}

	// /////////////////////////////////////////////////////////////////////////
	// 		Field definitions
	// /////////////////////////////////////////////////////////////////////////

    protected final static int GPS_UNAVAILABILITY_TIME_TOLERANCE = 1000 * 4;
    protected final static int GPS_STUCK_TIME_TOLERANCE = 1000 * 120;
    
    private static final String LOG_TAG = "LocationSensor";
    
    /**
     * Filled by onLocationChanged and drained by UpdateTask.run; a concurrent queue lets adds and
     * removes proceed without extra locking.
     */
    private ConcurrentLinkedQueue<CompactLocation> locationQueue = new ConcurrentLinkedQueue<CompactLocation>();
    protected LocationSource locationSource = null;
    private ConcurrentLinkedQueue<OnAvailabilityChangedWithStateListener> onAvailabilityChangedListeners = null;
    private ConcurrentLinkedQueue<OnLocationReceivedListener> onLocationReceivedListeners = null;
    private UiTimer updateTimer = new UiTimer();
    private UpdateTask updateTask = null; 
    private boolean isGpsProvider = true;
    protected int timeBetweenLocationUpdates = 0;
    
    /**
     * With timeBetweenLocationUpdates still 0 these give 4000 and 120000 ms; the constructor and
     * setTimeBetweenLocationUpdates recompute both.
     */
    protected long gpsUnavailabilityTimeThreshold = timeBetweenLocationUpdates + GPS_UNAVAILABILITY_TIME_TOLERANCE;
    protected long gpsStuckTimeThreshold = timeBetweenLocationUpdates + GPS_STUCK_TIME_TOLERANCE;
    
    /**
     * Uptime of the last callback or start, and isGpsStuck measures from it; uptime is not
     * affected by wall-clock changes.
     */
    protected long lastGpsActionUptimeMillis;

    // /////////////////////////////////////////////////////////////////////////
    // Public definitions etc.
    // /////////////////////////////////////////////////////////////////////////

	public static interface OnAvailabilityChangedListener extends EventListener {
		public void onAvailabilityChanged(final boolean providerEnabled, 
				float quality, final boolean gpsIsEnabled);
	}
	
	public static interface OnLocationReceivedListener extends EventListener{
		public void onLocationReceived(final CompactLocation location);
	}
	
	private class UpdateTask implements Runnable{

		private LocationSensor locationSensor = null;
		/**
		 * Newest location that passed the accuracy check; it survives stop and start because the
		 * constructor creates the task once and reuses it.
		 */
		private CompactLocation currentLocation = new CompactLocation(true, 0, 0, 0, 0, 100000);
		
		public boolean isGpsAvailable(){
            // The time is the wall time set in onLocationChanged, so this is the time since
            // receipt. With an interval of 5000, the threshold is 9000 ms: a location received
            // 8000 ms ago counts as available, and one from 10000 ms ago does not.
            long timeSinceGpsFix = System.currentTimeMillis() - currentLocation.getTime();
			return (timeSinceGpsFix <= gpsUnavailabilityTimeThreshold);
		}

		public boolean isGpsStuck() {
		    long uptimeNow = SystemClock.uptimeMillis();
		    // With an interval of 0, the provider counts as stuck once 120000 ms of uptime pass
		    // without a callback since the last start.
		    return (uptimeNow - lastGpsActionUptimeMillis) > gpsStuckTimeThreshold;
		}

		UpdateTask(LocationSensor locationSensor){
			this.locationSensor = locationSensor;			
		}
		
		public void run() {
			
			while(!locationQueue.isEmpty()){
				
				CompactLocation location = locationSensor.locationQueue.remove();
				DebugUtils.assertTrue(location.isGpsProvider() == isGpsProvider);
				// Every queued location reaches the listeners, including ones that fail the
				// accuracy check below.
				for(OnLocationReceivedListener listener: onLocationReceivedListeners)
					listener.onLocationReceived(location);
				
				if (LocationUtils.isLocationAccuracySufficient(location))
					currentLocation = location;
			}
			
			boolean currentlyGpsAvailable = this.isGpsAvailable();	
			// Fires on every tick, and the wrappers forward only real changes; quality is 1 or 0
			// to mirror availability, and isGpsProvider is passed as providerEnabled.
			triggerOnAvailabilityChanged(isGpsProvider, currentlyGpsAvailable ? 1 : 0, currentlyGpsAvailable);

			if (isGpsStuck()) {
					DebugUtils.debugLog(LOG_TAG, "Determined GPS is stuck. Stopping and starting.");
					// Calls the enclosing sensor's methods: stop unschedules the timer and removes
					// updates, then start re-requests updates and resets
					// lastGpsActionUptimeMillis, so the next stuck check counts from the restart.
					stop();
					start();			
			}
			
		}	
	};

	// /////////////////////////////////////////////////////////////////////////
	// 	Public method definitions begin here
	// /////////////////////////////////////////////////////////////////////////
	
	public float Quality() { return 0; }
	public boolean isGpsEnabled() { return false; }
	
	/**
	 * Thresholds are derived from the given interval; for example, 2000 gives an unavailability
	 * threshold of 6000 ms and a stuck threshold of 122000 ms.
	 */
	public LocationSensor(LocationSource locationSource, boolean isGpsProvider, int timeBetweenLocationUpdates){
		this.locationSource = locationSource;
		this.isGpsProvider = isGpsProvider;
		this.onAvailabilityChangedListeners = new ConcurrentLinkedQueue<OnAvailabilityChangedWithStateListener>();
		this.onLocationReceivedListeners = new ConcurrentLinkedQueue<OnLocationReceivedListener>();
		this.updateTask = new UpdateTask(this);
		this.timeBetweenLocationUpdates = timeBetweenLocationUpdates; 
		gpsUnavailabilityTimeThreshold = this.timeBetweenLocationUpdates + GPS_UNAVAILABILITY_TIME_TOLERANCE;
		gpsStuckTimeThreshold = this.timeBetweenLocationUpdates + GPS_STUCK_TIME_TOLERANCE;
	}
	
	private void automaticStartStop() {
	    // Runs after each add or remove; start and stop check isScheduled, so repeated calls in
	    // the same state do nothing.
	    if (onAvailabilityChangedListeners.size() == 0 && onLocationReceivedListeners.size() == 0) {
	        DebugUtils.debugLog("LocationSensor - startstop", getLocationProvider() + ": Stop");
	        this.stop();
	    }
	    else {
	        DebugUtils.debugLog("LocationSensor - startstop", getLocationProvider() + ": start");
	        this.start();
	    }
	}

	private String getLocationProvider(){
		String provider = CompactLocation.getAndroidProviderString(this.isGpsProvider);
		// Falls back through backup provider strings until the source supports one, and returns
		// null when the chain ends with none supported.
		while (provider != null && !this.locationSource.isProviderSupported(provider))
		    provider = CompactLocation.getBackupAndroidProviderString(provider);
		return provider;
	}
	
	private boolean stop(){
		// Returns true only when it actually stopped a running sensor.
		if (this.updateTimer.isScheduled()){
			this.updateTimer.stop();	
			this.locationSource.removeUpdates(this);
			DebugUtils.debugLog("LocationSensor - startstop", getLocationProvider() + " just Stopped");
			return true;
		}
		return false;
	}
	
	private void triggerOnAvailabilityChanged(final boolean providerEnabled, 
			final float quality, final boolean gpsIsEnabled){
		for (OnAvailabilityChangedListener listener: onAvailabilityChangedListeners){
			listener.onAvailabilityChanged(providerEnabled, quality, gpsIsEnabled);
		}
	}
	
	public void addOnAvailabilityChangedListener(OnAvailabilityChangedListener listener){
		OnAvailabilityChangedWithStateListener stateListener = new OnAvailabilityChangedWithStateListener(listener);
		// Adding a listener that is already registered is ignored, including the initial callback.
		if (!this.onAvailabilityChangedListeners.contains(stateListener)){
			
			this.onAvailabilityChangedListeners.add(stateListener);
			
			// Initial trigger right after listener has been attached
			// to provide initial status
			
			boolean gpsIsAvailable = updateTask.isGpsAvailable();
			// Called on the new wrapper directly rather than through triggerOnAvailabilityChanged,
			// so only the new listener gets the initial status and its neverTriggered is cleared.
			// The status uses the task's kept location, which may date from before an earlier
			// stop.
			stateListener.onAvailabilityChanged(this.isGpsProvider, gpsIsAvailable ? 1 : 0, gpsIsAvailable);

	        automaticStartStop();
		}
	}
	
	public void addOnLocationReceivedListener(OnLocationReceivedListener listener){
		if (!this.onLocationReceivedListeners.contains(listener)){
			this.onLocationReceivedListeners.add(listener);
			automaticStartStop();
		}
	}
		
	public void removeOnAvailabilityChangedListener(OnAvailabilityChangedListener listener){
		// Finds the stored wrapper because wrapper equality compares the wrapped listener.
		this.onAvailabilityChangedListeners.remove(new OnAvailabilityChangedWithStateListener(listener));
		automaticStartStop();
	}

	public void removeOnLocationReceivedListener(OnLocationReceivedListener listener){
		this.onLocationReceivedListeners.remove(listener);
		automaticStartStop();
	}
	
	protected boolean start(){    
	    if (!this.updateTimer.isScheduled()) {
	        // The stuck clock starts from the uptime GpsPrepareTime reports, not from the current
	        // time.
	        lastGpsActionUptimeMillis = GpsPrepareTime.INSTANCE.getPrepareStartUptimeMillis();
	        this.updateTimer.schedule(this.updateTask, 0, 100);
	        // Drops locations still queued from before the last stop.
	        locationQueue.clear();

	        String provider = getLocationProvider();
	        // A minimum distance of 0 means only the interval limits how often updates arrive.
	        this.locationSource.requestLocationUpdates(provider, timeBetweenLocationUpdates, 0F, this);
	        DebugUtils.debugLog("LocationSensor - startstop", provider + " just Started");
	        return true;
	    }
	    return false;
	}

	public void onLocationChanged(final Location location) {
	    long locationTime = location.getTime();
        // Done before the CompactLocation is built from this object, so availability is judged
        // from when the fix arrived rather than from the provider's fix time.
        location.setTime(System.currentTimeMillis()); //override the GPS fix time with call-time
        // Any callback counts as activity and resets the stuck check.
        lastGpsActionUptimeMillis = SystemClock.uptimeMillis();
        locationQueue.add(new CompactLocation(location));
	}

	public void onProviderDisabled(final String provider) {
	}

	public void onProviderEnabled(final String provider) {
	}

	public void onStatusChanged(final String provider, final int status,
			final Bundle extras) {
	}

    public int getTimeBetweenLocationUpdates() {
        return timeBetweenLocationUpdates;
    }

    public void setTimeBetweenLocationUpdates(int timeBetweenLocationUpdates) {
        this.timeBetweenLocationUpdates = timeBetweenLocationUpdates;
        this.gpsUnavailabilityTimeThreshold = timeBetweenLocationUpdates + GPS_UNAVAILABILITY_TIME_TOLERANCE;
        this.gpsStuckTimeThreshold = timeBetweenLocationUpdates + GPS_STUCK_TIME_TOLERANCE;
        DebugUtils.debugLog(LOG_TAG, "setTimeBetweenLocationUpdates(): " + timeBetweenLocationUpdates);

        
        // While running, the provider is re-registered so the new interval takes effect now; when
        // stopped, it takes effect at the next start.
        if (updateTimer.isScheduled()) {
            locationSource.removeUpdates(this);
            locationSource.requestLocationUpdates(getLocationProvider(), 
                    this.timeBetweenLocationUpdates, 0F, this);
        }    
    }
}
