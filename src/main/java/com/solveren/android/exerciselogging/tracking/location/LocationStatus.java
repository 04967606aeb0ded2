/*
 * Merges availability reports from a GPS sensor and a network sensor into one combined flag, and
 * tells registered listeners when that flag changes. Adding a client listener registers a private
 * AvailabilityListener with both sensors and immediately reports the current value to the new
 * listener. Sensor callbacks go to updateProviderAvailability, which stores the per-provider
 * state. Client listeners are notified only when the combined value flips. Removing a client
 * listener unregisters the shared AvailabilityListener from both sensors.
 */
package com.solveren.android.exerciselogging.tracking.location;

import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LocationStatus {
    public interface OnAvailabilityChangedListener extends EventListener {
        /**
         * Called with the current location availability.
         * @param isAvailable true if location is available, false otherwise.
         */
        void onAvailabilityChanged(boolean isAvailable);
    }

    /**
     * The iterator of ConcurrentLinkedQueue is weakly consistent, so a listener added or removed
     * during a notification loop does not throw ConcurrentModificationException.
     */
    private ConcurrentLinkedQueue<OnAvailabilityChangedListener> onAvailabilityChangedListeners =
            new ConcurrentLinkedQueue<OnAvailabilityChangedListener>();
    private LocationSensor gpsSensor = null;
    private LocationSensor networkSensor = null;
    /**
     * Both provider flags start false, so isLocationAvailable reports false until a sensor reports
     * an available provider.
     */
    private boolean isGpsAvailable = false;
    private boolean isNetworkAvailable = false;

    private AvailabilityListener availabilityListener;
    public LocationStatus(LocationSensor gpsSensor, LocationSensor networkSensor) {
        this.gpsSensor = gpsSensor;
        this.networkSensor = networkSensor;
        availabilityListener = new AvailabilityListener(this);
    }

    private void triggerOnAvailabilityChanged() {
        for (OnAvailabilityChangedListener listener : onAvailabilityChangedListeners) {
            listener.onAvailabilityChanged(isLocationAvailable());
        }
    }

    private void updateProviderAvailability(
            boolean isGpsProvider,
            float lastKnownAccuracy,
            boolean isUpdating) {
        // The combined value is captured before the update so that only a real change notifies
        // listeners. For example, if GPS is already available and network becomes available, the
        // combined value stays true and no callback fires.
        boolean oldLocationAvailability = isLocationAvailable();
        // A provider counts as available only while it is updating and its last accuracy is above
        // zero. An accuracy of 0 or a negative accuracy reads as unavailable even while updates
        // are running.
        boolean gpsAvailable = isUpdating && lastKnownAccuracy > 0;
        if (isGpsProvider) {
            isGpsAvailable = gpsAvailable;
        } else {
            isNetworkAvailable = gpsAvailable;
        }
        if (oldLocationAvailability != isLocationAvailable())
            triggerOnAvailabilityChanged();
    }

    /**
     * A listener that is already registered is ignored. Every new listener registers the shared
     * AvailabilityListener with both sensors again, then gets the current combined value straight
     * away rather than waiting for a change.
     */
    public void addOnAvailabilityChangedListener(OnAvailabilityChangedListener listener) {
        if (onAvailabilityChangedListeners.contains(listener))
            return;
        onAvailabilityChangedListeners.add(listener);
        gpsSensor.addOnAvailabilityChangedListener(availabilityListener);
        networkSensor.addOnAvailabilityChangedListener(availabilityListener);
        listener.onAvailabilityChanged(isLocationAvailable());
    }

    /** Returns true if either the GPS or the network location is available. */
    public boolean isLocationAvailable() {
        return isGpsAvailable || isNetworkAvailable;
    }

    /**
     * A listener that was never added is ignored. Otherwise the shared AvailabilityListener is
     * unregistered from both sensors before the client listener is removed.
     */
    public void removeOnAvailabilityChangedListener(OnAvailabilityChangedListener listener) {
        if (!onAvailabilityChangedListeners.contains(listener))
            return;
        gpsSensor.removeOnAvailabilityChangedListener(availabilityListener);
        networkSensor.removeOnAvailabilityChangedListener(availabilityListener);
        onAvailabilityChangedListeners.remove(listener);
    }


    /**
     * Forwards each sensor callback, together with its provider kind, accuracy and updating state,
     * into updateProviderAvailability of the owning LocationStatus.
     */
    private class AvailabilityListener implements LocationSensor.OnAvailabilityChangedListener {
        private LocationStatus locationStatus;
        public AvailabilityListener(LocationStatus locationStatus) {
            this.locationStatus = locationStatus;
        }

        @Override
        public void onAvailabilityChanged(
                boolean isGpsProvider,
                float lastKnownAccuracy,
                boolean isUpdating) {
            locationStatus.updateProviderAvailability(isGpsProvider, lastKnownAccuracy, isUpdating);
        }
    }
}
