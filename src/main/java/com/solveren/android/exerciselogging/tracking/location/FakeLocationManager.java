/*
 * Replays a recorded track from a CSV asset as location updates, driven by a timer thread. The
 * constructor loads the points through FakeTrackData and, if any were read, starts SendFakeGPSTask
 * at a fixed period. Each tick takes the next point, stamps it with the current time and hands it
 * to the single registered listener, looping back to the first point at the end. The listener, the
 * delivery interval and the last delivery time are shared between callers and the timer thread
 * under one lock.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;

import com.solveren.android.manager.shared.NoomManagerSettings;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;
import com.lorbebex.CardioTrainer.location.LocationSource;

/**
  * This class reads fake track data from an asset
  * and sends it out so that UI development can test the
  * GPS features in a more controllable environment.
  */
public class FakeLocationManager implements LocationSource {

    private int numberRemaining;
    private Random generator;

    private boolean isGpsAvailable;
    private Timer sendFakeGPSTimer = new Timer();
    private FakeTrackData fakeTrackData;
    private float currentAccuracy;
    private LocationListener locationListener = null;
    private ReentrantLock mutex = new ReentrantLock();
    private int minTimeBetweenUpdates = 1000;
    /**
     * Because this starts at construction, the first point is delivered only once more than
     * minTimeBetweenUpdates has passed since then.
     */
    private Date lastTime = new Date();
    private boolean isGpsProvider;

    public FakeLocationManager(Context context, boolean isGpsProvider, int timeBetweenPointsInMillis) {
    	
        this.isGpsAvailable = true;
        this.numberRemaining = 0;
        this.generator = null;
        this.isGpsProvider = isGpsProvider;

        fakeTrackData = new FakeTrackData(isGpsProvider);

        fakeTrackData.readDataFromAssets(NoomManagerSettings.createManagerContext(context), "CentralParkIntermittentGps.csv" );

        if(fakeTrackData.getPoints().size() > 0) {
            // The first run happens right away. With no points the timer is never scheduled, so
            // the task never indexes an empty list.
            sendFakeGPSTimer.schedule(new SendFakeGPSTask(), 0, timeBetweenPointsInMillis);
        }
    }

    public void releaseResources() {
		// A cancelled Timer cannot be scheduled again, so the replay cannot be restarted on this
		// instance.
		sendFakeGPSTimer.cancel();
	}

    public void removeUpdates(LocationListener listener) {
        mutex.lock();
        // Only one listener is held, so this clears it whichever listener is passed.
        locationListener = null;
        mutex.unlock();
    }

    public void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener) {
    	//TODO make sure to implement the case where the provider or listener change inbetween frames.
    	mutex.lock();
        // Provider and minDistance are ignored. A later call replaces both the listener and the
        // interval.
        minTimeBetweenUpdates = (int)minTime;
        locationListener = listener;
 		mutex.unlock();
    }

    public boolean isProviderSupported(String provider) {
		return true;
	}

    /** The task that actually sends the data to its listeners. */
    public class SendFakeGPSTask extends TimerTask {

    	private int counter = 0;
    	Location location = new Location(CompactLocation.getAndroidProviderString(isGpsProvider));

    	private float getRandomAccuracyFromLevel(int level) {
    		float max = LocationUtils.ACCURRACY_LEVEL[level];
    		float min = LocationUtils.ACCURRACY_LEVEL[level+1];
    		return min + generator.nextInt((int)Math.floor(max-min));
    	}


    	private int getRandomLevel() {
    		return generator.nextInt(LocationUtils.ACCURRACY_LEVEL.length - 1);
    	}

    	private int getRemainingTimesOfSameAccuracy() {
    		return generator.nextInt(40) + 1;
    	}

    	private boolean isGpsOutagePoint(Location nextLocation) {
    		return ((nextLocation.getLatitude() == 0.0) && (nextLocation.getLongitude() == 0.0));
    	}

    	@Override
        public void run() {

    	    Date now = new Date();
    	    

            // For now just pick one location after the other from our track.
    		Location location = new Location ( fakeTrackData.getPoints().get(counter++));
    		location.setTime(now.getTime());
    		location.setSpeed(1.233f);
    		
    		// A point whose latitude and longitude are both exactly 0.0 marks an outage and is
    		// never delivered; the availability flag only drives the transition log lines.
    		if ( isGpsOutagePoint(location) ) {
    			if (isGpsAvailable) {
    				DebugUtils.debugLog("FakeLocationSender", "GPS became unavailable");
    			}
    			isGpsAvailable = false;
    		} else {
    			if (!isGpsAvailable) {
    				DebugUtils.debugLog("FakeLocationSender", "GPS became available");
    			}
    			isGpsAvailable = true;
    	    	mutex.lock();
                // More than the interval must pass. Example: with a 500 ms period and minTime
                // 1000, ticks come 0, 500, 1000 and 1500 ms after construction. The first delivery
                // is at 1500, and the next is at 3000, since 2500 is exactly 1000 later.
                if ( locationListener != null && (now.getTime() - lastTime.getTime() > minTimeBetweenUpdates)) {
                	locationListener.onLocationChanged(location);
    		    	lastTime = now;
                }
		    	mutex.unlock();
    		}

        	// Wrapping after the increment keeps counter a valid index, so the track repeats
        	// endlessly.
        	if ( counter >= fakeTrackData.getPoints().size()) {
        		counter = 0;
        	}
        }
    }
}
