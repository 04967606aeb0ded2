/*
 * Fans fixes from a GPS sensor and a network sensor out to listeners, kept in one queue per
 * provider. Each fix enters through onLocationReceived and first goes unfiltered to listeners that
 * do not ask for filtering. It then passes the accuracy and jitter filters and the max speed and
 * acceleration filter before going to listeners that do. This object subscribes itself to a sensor
 * only while that sensor's queue is non-empty. Filtering is skipped for fake GPS data unless the
 * static flag enables it.
 */
package com.solveren.android.exerciselogging.tracking.location;

import com.solveren.android.exerciselogging.settings.DebugSettings;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.common.utils.Flag;

import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CurrentLocation implements LocationSensor.OnLocationReceivedListener {

   /**
    * This flag is static and mutable, so setting it affects every instance.
    */
   public static Flag<Boolean> FLAG_IS_FILTERING_FAKE_DATA_ENABLED = Flag.setValue(false);

   public interface OnLocationChangedListener extends EventListener {
      public void onLocationChanged(CompactLocation location);

      public boolean requiresLocationFiltering();
   }

   private ConcurrentLinkedQueue<OnLocationChangedListener> gpsListeners = new ConcurrentLinkedQueue<OnLocationChangedListener>();
   private ConcurrentLinkedQueue<OnLocationChangedListener> networkListeners = new ConcurrentLinkedQueue<OnLocationChangedListener>();

   private LocationSensor gpsSensor = null;
   private LocationSensor networkSensor = null;
   private CompactLocation lastRawGpsLocation = null;
   /**
    * The order matters, because onLocationReceived stops at the first filter that rejects and
    * later filters never see that fix.
    */
   private LocationFilter[] filters = new LocationFilter[]{
         new DynamicThresholdAccuracyFilter(),
         new JitterFilter(true),
         new JitterFilter(false)
   };
   private MaxSpeedAndAccelerationFilter locationFilter;
   private UserSettings userSettings;
   private DebugSettings debugSettings;

   public CurrentLocation(LocationSensor gpsSensor, LocationSensor networkSensor, UserSettings userSettings, DebugSettings
         debugSettings) {
      this.gpsSensor = gpsSensor;
      this.networkSensor = networkSensor;
      this.userSettings = userSettings;
      this.debugSettings = debugSettings;
      this.locationFilter = new MaxSpeedAndAccelerationFilter(4.0f, 10.0f);
   }

   /**
    * A listener joins either or both provider queues. Adding it again to a queue it is already in
    * changes nothing.
    */
   public void addOnLocationChangedListener(OnLocationChangedListener listener,
                                            boolean gpsProviderRequested, boolean networkProviderRequested) {

      addListenerForProvider(listener, gpsListeners, gpsSensor, gpsProviderRequested);

      addListenerForProvider(listener, networkListeners, networkSensor, networkProviderRequested);
   }

   public CompactLocation getLastRawGpsLocation() {
      return lastRawGpsLocation;
   }

   public void addOnLocationChangedListenerForAllProviders(OnLocationChangedListener listener) {
      addOnLocationChangedListener(listener, true, true);
   }

   @Override
   public void onLocationReceived(CompactLocation location) {
      // The raw fix is stored and sent to unfiltered listeners before any filter runs, so they get
      // every fix, even one that is later rejected.
      rememberLastRawGpsLocation(location);
      triggerOnLocationChanged(location, false);
      if (!shouldSkipFilteringForFakeData()) {
         for (LocationFilter filter : filters) {
            if (!filter.isLocationAccuracySufficient(location)) {
               return;
            }
         }
         if (!debugSettings.isMaxAccelFilterDisabled()) {
            // Limits are reset from the current exercise type on every fix, so a settings change
            // takes effect on the next fix. The filter may return a different CompactLocation, and
            // filtering listeners receive that one.
            locationFilter.setLimitsForExerciseType(userSettings.getExerciseType());
            location = locationFilter.filter(location);
         }
      }
      triggerOnLocationChanged(location, true);
   }

   public void removeOnLocationChangedListener(OnLocationChangedListener listener) {
      removeListenerForProvider(listener, gpsListeners, gpsSensor);
      removeListenerForProvider(listener, networkListeners, networkSensor);
   }

   private boolean shouldSkipFilteringForFakeData() {
      boolean currentlyUsingFakeData = debugSettings.shouldUseFakeGpsData();
      return currentlyUsingFakeData && !FLAG_IS_FILTERING_FAKE_DATA_ENABLED.value();
   }

   private void addListenerForProvider(OnLocationChangedListener listener,
                                       ConcurrentLinkedQueue<OnLocationChangedListener> providerListeners,
                                       LocationSensor sensor, boolean providerRequested) {
      if (providerRequested && !providerListeners.contains(listener)) {
         providerListeners.add(listener);
         // A size of 1 right after the add means the queue was empty, so the sensor is subscribed
         // once, by the first listener.
         if (providerListeners.size() == 1) {
            sensor.addOnLocationReceivedListener(this);
         }
      }
   }


   private void rememberLastRawGpsLocation(CompactLocation location) {
      if (location.isGpsProvider()) {
         this.lastRawGpsLocation = location;
      }
   }

   private void removeListenerForProvider(OnLocationChangedListener listener,
                                          ConcurrentLinkedQueue<OnLocationChangedListener> providerListeners,
                                          LocationSensor sensor) {
      if (providerListeners.contains(listener)) {
         providerListeners.remove(listener);
         // Removing the last listener for a provider unsubscribes from its sensor. A listener not
         // in the queue is ignored.
         if (providerListeners.isEmpty()) {
            sensor.removeOnLocationReceivedListener(this);
         }
      }
   }

   private void triggerOnLocationChanged(CompactLocation location, boolean filtered) {
      if (location.isGpsProvider()) {
         triggerOnProviderLocationChanged(location, gpsListeners, filtered);
      } else {
         triggerOnProviderLocationChanged(location, networkListeners, filtered);
      }
   }


   private void triggerOnProviderLocationChanged(CompactLocation location, ConcurrentLinkedQueue<OnLocationChangedListener>
         providerLocationListeners, boolean filtered) {

      // ConcurrentLinkedQueue iteration is weakly consistent, so listeners can be added or removed
      // during dispatch without a ConcurrentModificationException.
      for (OnLocationChangedListener listener : providerLocationListeners) {
         // A listener gets a given fix at most once: unfiltered listeners on the first call and
         // filtering listeners on the second.
         if (listener.requiresLocationFiltering() == filtered) {
            listener.onLocationChanged(location);
         }
      }
   }

}
