/*
 * Adapts Android's LocationManager to the LocationSource interface by passing each call through,
 * except that update requests with a null provider are dropped.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.location.LocationListener;
import android.location.LocationManager;
import com.lorbebex.CardioTrainer.location.LocationSource;

public class DefaultLocationSource implements LocationSource {

   LocationManager locationManager = null;
   
   public DefaultLocationSource(LocationManager locationManager) {
      this.locationManager = locationManager;
   }
   
   @Override
   public boolean isProviderSupported(String providerString) {
      // Reports whether the provider is currently enabled on the device, not merely whether it
      // exists.
      return locationManager.isProviderEnabled(providerString);
   }

   @Override
   public void removeUpdates(LocationListener listener) {
      locationManager.removeUpdates(listener);
   }

   @Override
   public void requestLocationUpdates(String providerString, long milisecondInterval,
         float distanceInterval, LocationListener locationListener) {
      
      // Ignore requests without a provider.
      if (providerString == null) {
         return;
      }
      
      locationManager.requestLocationUpdates(providerString,
            milisecondInterval, 
            distanceInterval,
            locationListener);
   }

   @Override
   public void releaseResources() {
      
   }
   
}
