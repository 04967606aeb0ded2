package com.lorbebex.CardioTrainer.location;

import android.location.Location;
import android.location.LocationManager;

import com.lorbebex.common.android.utils.DebugUtils;

/**
 * An class that contains only the main (for us) location fields from the
 * android Location class.
 * 
 */
public class CompactLocation
{
	/**
	 * The provider is stored as a boolean, so every provider other than GPS is recorded as
	 * network.
	 */
	public static final boolean GPS_PROVIDER = true;
	public static final boolean NETWORK_PROVIDER = false;
	
	static String getAndroidProviderString(boolean isGpsProvider) {
		return isGpsProvider ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
	}

	/**
	 * Only the GPS and network provider strings have a fallback; any other string, including null,
	 * gives null.
	 */
	public static String getBackupAndroidProviderString(String locationProvider) {
		//This represents the location provider we expect to fail back to in the case that the current location
		//provider fails and there is no usable location.
		if (LocationManager.GPS_PROVIDER.equals(locationProvider)) {
			return LocationManager.PASSIVE_PROVIDER;
		}
		else if (LocationManager.NETWORK_PROVIDER.equals(locationProvider)) {
			return LocationManager.GPS_PROVIDER;
		}
		else {
			return null;
		}
	}
	
	protected final boolean gpsProvider;
	protected final long time;
	protected final double latitude;
	protected final double longitude;
	protected final double altitude;
	protected final float accuracy;
	
	public CompactLocation(boolean isGpsProvider, long time, double latitude, double longitude, double altitude, float accuracy) {
		this.gpsProvider = isGpsProvider;
		this.time = time;
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
		this.accuracy = accuracy;
	}
	
	public CompactLocation(Location location) {
	    // Passive and any other non-GPS provider become network here, and a null provider string
	    // throws.
	    this.gpsProvider = location.getProvider().equals(LocationManager.GPS_PROVIDER);
		this.time = location.getTime();
		this.latitude = location.getLatitude();
		this.longitude = location.getLongitude();
		this.altitude = location.getAltitude();
		this.accuracy = location.getAccuracy();
	}	
	
	
	/**
	 * Only latitude and longitude are used, so altitude differences do not add to the distance,
	 * which is in meters.
	 */
	public final float distanceTo(CompactLocation customLocation) {
	    //Same as Location.distanceTo except that the input is
	    //CompactLocation instead of Location.
		float[] results = new float[1];
        Location.distanceBetween(latitude, longitude, customLocation.latitude, customLocation.longitude, results);
        return results[0];
    }
	
	
	public final boolean isGpsProvider() {
		return gpsProvider;
	}
	
	public final long getTime() {
		return time;
	}


	public final double getLatitude() {
		return latitude;
	}


	public final double getLongitude() {
		return longitude;
	}


	public final double getAltitude() {
		return altitude;
	}


	public final float getAccuracy() {
		return accuracy;
	}	
	
	
	
	
	// Print out the contents
	@SuppressWarnings("nls")
	public final void debugPrint(String tag)
	{
		DebugUtils.debugLog(tag,

							String.valueOf("time") + ": " + String.valueOf(time) + "\n"
							+ String.valueOf("latitude") + ": " + String.valueOf(latitude) + "\n"
							+ String.valueOf("longitude") + ": " + String.valueOf(longitude) + "\n"
							+ String.valueOf("altitude") + ": " + String.valueOf(altitude) + "\n"
							+ String.valueOf("accuracy") + ": " + String.valueOf(accuracy) + "\n"
						);
	}	

}
