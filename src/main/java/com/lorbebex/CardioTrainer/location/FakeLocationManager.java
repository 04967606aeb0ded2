/*
 * Feeds a recorded track to one LocationListener, as a location source for testing. The
 * constructor loads the points from an asset and starts a java.util.Timer, which replays one point
 * per period on its own thread and loops back to the first point after the last. Points whose
 * latitude and longitude are both zero mark GPS outages, and nothing is delivered for them. Other
 * points are stamped with the current time and delivered no more often than the requested
 * interval. The listener and that interval are shared with the timer thread under a ReentrantLock.
 * releaseResources cancels the timer.
 */
package com.lorbebex.CardioTrainer.location;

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

public class FakeLocationManager implements LocationSource {
    
    public class SendFakeGPSTask extends TimerTask {
        Location location = new Location(CompactLocation.getAndroidProviderString(isGpsProvider));
        
        private int counter = 0;
        @Override
        public void run() {
            Date currentDate = new Date();
            // A copy is made so that setting the time does not change the stored point, which is
            // replayed again on the next loop.
            Location location = new Location(fakeTrackData.getPoints().get(counter++));
            location.setTime(currentDate.getTime());
            location.setSpeed(1.233f);
            
            // An outage point only switches the availability flag off. The flag is logged only
            // when it changes state.
            if (isGpsOutagePoint(location)) {
                if (isGpsAvailable) {
                    DebugUtils.debugLog("FakeLocationSender", "GPS became unavailable");
                }
                isGpsAvailable = false;
            }
            else {
                if (!isGpsAvailable) {
                    DebugUtils.debugLog("FakeLocationSender", "GPS became available");
                }
                isGpsAvailable = true;
                
                mutex.lock();
                // Throttling: lastTime starts at construction, so the first tick at delay 0
                // delivers nothing. With a 1000 ms minimum and a 500 ms period, about every other
                // point reaches the listener.
                if (locationListener != null && (currentDate.getTime() - lastTime.getTime()) > minTimeBetweenUpdates) {
                    locationListener.onLocationChanged(location);
                    lastTime = currentDate;                    
                }
                mutex.unlock();
            }
            
            // The counter has already been advanced past the point just read, so it wraps here and
            // the next tick replays from the first point.
            if (counter >= fakeTrackData.getPoints().size()) {
                counter = 0;
            }
        }
        
        private boolean isGpsOutagePoint(Location location) {
            return location.getLatitude() == 0.0 && location.getLongitude() == 0.0;
        }
        
        @SuppressWarnings("unused")
        private int getRemainingTimesOfSameAccuracy() {
            return generator.nextInt(40) + 1;
        }
        
        @SuppressWarnings("unused")
        private float getRandomAccuracyFromLevel(int level) {
            float max = LocationUtils.ACCURRACY_LEVEL[level];
            float min = LocationUtils.ACCURRACY_LEVEL[level + 1];

            return generator.nextInt((int) Math.floor(max - min)) + min;        
        }
        
        @SuppressWarnings("unused")
        private int getRandomLevel() {
            return generator.nextInt(LocationUtils.ACCURRACY_LEVEL.length - 1);
        }    
    }
    
    private Timer sendFakeGPSTimer = new Timer();
    private FakeTrackData fakeTrackData;
    private LocationListener locationListener = null;
    private float currentAccuracy;
    private boolean isGpsProvider;
    private ReentrantLock mutex = new ReentrantLock();
    private int minTimeBetweenUpdates = 1000;
    private Date lastTime = new Date();
    private boolean isGpsAvailable = true;
    private int numberRemaining = 0;
    
    private Random generator = null;
    
    
    public FakeLocationManager(Context appContext, boolean isGpsProvider, int periodInMillis) {        
        this.isGpsProvider = isGpsProvider;
        fakeTrackData = new FakeTrackData(isGpsProvider);
        Context managerContext = NoomManagerSettings.createManagerContext(appContext);
        fakeTrackData.readDataFromAssets(managerContext, "CentralParkIntermittentGps.csv");

        // The task is scheduled only when points were loaded, so run() never indexes an empty
        // list.
        if (fakeTrackData.getPoints().size() > 0) {
           sendFakeGPSTimer.schedule(new SendFakeGPSTask(), 0, periodInMillis);
        }
    }

    @Override
    public void requestLocationUpdates(String locationProvider, long timeBetweenLocationUpdates, float minDistance, LocationListener locationListener) {
        mutex.lock();
        
        // At most one listener is expected at a time. A new request replaces the throttle
        // interval, cast from long to int.
        assert this.locationListener == null;
        this.minTimeBetweenUpdates = (int)(timeBetweenLocationUpdates);
        this.locationListener = locationListener;
        
        mutex.unlock();
    }

    @Override
    public void removeUpdates(LocationListener locationListener) {
        mutex.lock();
        
        assert this.locationListener != null;
        this.locationListener = null;
        
        mutex.unlock();
    }

    @Override
    public void releaseResources() {
        // After cancel the Timer cannot be scheduled again, so this instance sends no more points.
        sendFakeGPSTimer.cancel();
    }

    @Override
    public boolean isProviderSupported(String locationProvider) {
        // Reports every provider name as supported.
        return true;
    }    
    
}
