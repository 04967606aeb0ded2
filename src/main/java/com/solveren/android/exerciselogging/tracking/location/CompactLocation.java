/*
 * Holds one GPS or network fix as immutable fields, with the provider reduced to a boolean. It is
 * built either from raw values or from an android.location.Location. The static helpers translate
 * that boolean to Android provider strings and map a provider string to a backup provider.
 * distanceTo measures between two instances, and debugPrint writes the fields to the debug log.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.location.Location;
import android.location.LocationManager;

import com.lorbebex.common.android.utils.DebugUtils;

/*
 * CompactLocation is a lightweight version of android.location.Location, 
 * that also distinguishes between locations from different location providers
 * (e.g. gps and network).
 */
public class CompactLocation {
   
   /**
    * These are the two values of the gpsProvider field: true for GPS and false for network.
    */
   public final static boolean GPS_PROVIDER = true;
   public final static boolean NETWORK_PROVIDER = false;

   protected final long time;
   protected final double latitude;
   protected final double longitude;
   protected final double altitude;
   protected final float accuracy;
   protected final boolean gpsProvider;
  
   static String getAndroidProviderString(boolean gpsProvider) {
      return gpsProvider ? LocationManager.GPS_PROVIDER: LocationManager.NETWORK_PROVIDER;
   }
   
   /**
    * @param androidProviderString - the string returned by calling android.location.Location.getProvider()
    * @return the related "backup" provider, or null if there is none.
    */
   public static String getBackupAndroidProviderString(String androidProviderString) {
      // "gps" falls back to "passive" and "network" falls back to "gps". Any other string,
      // including null, gives null, because equals is called on the constant.
      if (LocationManager.GPS_PROVIDER.equals(androidProviderString)) {
         return LocationManager.PASSIVE_PROVIDER;
      } else if (LocationManager.NETWORK_PROVIDER.equals(androidProviderString)) {
         return LocationManager.GPS_PROVIDER;
      } else {
         return null;
      }
   }
   
   public CompactLocation(boolean gpsProvider, long time, double latitude, double longitude, double altitude, float accuracy) {
      this.gpsProvider = gpsProvider;
      this.time = time;
      this.latitude = latitude;
      this.longitude = longitude;
      this.altitude = altitude;                                       
      this.accuracy = accuracy;
   }
   
   public CompactLocation(Location location){
      // Any provider other than exactly "gps", such as network or passive, is stored as not GPS.
      gpsProvider = location.getProvider().equals(LocationManager.GPS_PROVIDER);
      time = location.getTime();
      latitude = location.getLatitude();
      longitude = location.getLongitude();
      altitude = location.getAltitude();
      accuracy = location.getAccuracy();
   }

   
   public final float getAccuracy() {
      return accuracy;
   }

   public final double getAltitude() {
      return altitude;
   }

   public final double getLatitude() {
      return latitude;
   }

   public final double getLongitude() {
      return longitude;
   }

   public final long getTime() {
      return time;
   }

   public final boolean isGpsProvider() {
      return gpsProvider;
   }

   public final float distanceTo(CompactLocation dest) {
      float[] distance = new float[1];
      // Location.distanceBetween writes the distance in meters into the first array element.
      // Altitude plays no part.
      Location.distanceBetween(latitude, longitude, dest.latitude, dest.longitude, distance);
      return distance[0];
   }

   public final void debugPrint(String TAG) {
      StringBuilder sb = new StringBuilder();
      sb.append("time: ");
      sb.append(String.valueOf(time));
      sb.append("\n");
      sb.append("latitude: ");
      sb.append(String.valueOf(latitude));
      sb.append("\n");
      sb.append("longitude: ");
      sb.append(String.valueOf(longitude));
      sb.append("\n");
      sb.append("altitude: ");
      sb.append(String.valueOf(altitude));
      sb.append("\n");
      sb.append("accuracy: ");
      sb.append(String.valueOf(accuracy));
      sb.append("\n");
      
      // The five fields go out as one log message, one "name: value" pair per line.
      DebugUtils.debugLog(TAG, sb.toString());
   }
}
