/*
 * Tracks how many satellites the platform's internal location service reports, and tells one
 * registered listener whenever that count changes. The constructor reaches the service by reading
 * LocationManager's private mService field through reflection. requestUpdates then registers an
 * InternalGpsStatusListener, whose onSvStatusChanged passes counts to updateNumSatellites, which
 * stores a count and forwards it only when it changed. removeUpdates unregisters that listener and
 * cuts its link back to this object; the last count is kept across stop and start.
 */
package com.solveren.android.exerciselogging.tracking.location;

import android.content.Context;
import android.location.IGpsStatusListener;
import android.location.ILocationManager;
import android.location.LocationManager;
import android.os.RemoteException;
import android.util.Log;

import com.lorbebex.common.android.utils.DebugUtils;

import java.lang.reflect.Field;

public class GpsStatus {
	private int numSatellites = 0;
	private ILocationManager internalLocationManager;
	private InternalGpsStatusListener gpsStatusListener;
	private OnNumSatillitesChangedListener numSatellitesChangedListener;

	public interface OnNumSatillitesChangedListener {
		public void onNumSatellitesChanges(int numSatellites);
	}

	/**
	 * Binder callback stub that holds a back-reference to its GpsStatus; only satellite status is
	 * acted on, and first-fix, start and stop events are ignored.
	 */
	public static class InternalGpsStatusListener extends IGpsStatusListener.Stub {
		public GpsStatus gpsStatus = null;

		public InternalGpsStatusListener(final GpsStatus gpsStatus) {
			this.gpsStatus = gpsStatus;
		}

		@Override
		public void onFirstFix(final int arg0) throws RemoteException {

		}

		@Override
		public void onGpsStarted() throws RemoteException {

		}

		@Override
		public void onGpsStopped() throws RemoteException {

		}

		@Override
		public void onSvStatusChanged(final int numSatellites, final int[] parray, final float[] comparray, final float[] darray, final float[] aarray, final int barrier, final int earray, final int warray) throws RemoteException {
			// Only the satellite count is used; the array and int arguments are ignored.
			this.gpsStatus.updateNumSatellites(numSatellites);
		}

		public void releaseResources() {
			this.gpsStatus = null;
		}
	}

	public GpsStatus(final Context context) {
		internalLocationManager = getInternalLocationManager(context);
		DebugUtils.assertTrue(internalLocationManager != null);
	}

	private ILocationManager getInternalLocationManager(final Context context) {
		try {
			final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			// Class.forName on the runtime class name yields the concrete LocationManager class,
			// and getDeclaredField only sees fields declared on that exact class, so an inherited
			// field ends in NoSuchFieldException and a null result.
			final Field f = Class.forName(lm.getClass().getName()).getDeclaredField("mService");
			f.setAccessible(true);
			return (ILocationManager) f.get(lm);
		} catch (final SecurityException e) {
			Log.d("GpsStatus", "Exception: " + e.getMessage());
		} catch (final ClassNotFoundException e) {
			Log.d("GpsStatus", "Exception: " + e.getMessage());
		} catch (final NoSuchFieldException e) {
			Log.d("GpsStatus", "Exception: " + e.getMessage());
		} catch (final IllegalArgumentException e) {
			Log.d("GpsStatus", "Exception: " + e.getMessage());
		} catch (final IllegalAccessException e) {
			Log.d("GpsStatus", "Exception: " + e.getMessage());
		}
		// Reached after any of the caught reflection failures; other runtime exceptions, such as a
		// failed cast, are not caught here and propagate.
		return null;
	}

	public int getNumSatellites() {
		return this.numSatellites;
	}

	private void triggerNumSatellitesChanged(int numSatellites) {
		if (this.numSatellitesChangedListener != null)
			this.numSatellitesChangedListener.onNumSatellitesChanges(numSatellites);
	}

	private void updateNumSatellites(int numSatellites) {
		// Equal counts are dropped, so the listener hears each change once: starting from 0,
		// reports of 7, 7 and 8 notify with 7 and then 8.
		if (this.numSatellites != numSatellites) {
			this.numSatellites = numSatellites;
			triggerNumSatellitesChanged(numSatellites);
		}
	}

	public void removeUpdates() {
		try {
			DebugUtils.debugLog("GpsStatus", "removeUpdates");
			// Expects requestUpdates to have run first, since gpsStatusListener is dereferenced
			// right after this call.
			internalLocationManager.removeGpsStatusListener(gpsStatusListener);
			gpsStatusListener.releaseResources();
			gpsStatusListener = null;
		} catch (final RemoteException e) {
			DebugUtils.assertError();
		}
	}

	public void requestUpdates() {
		try {
			// A new listener bound to this object is made for each registration, so removeUpdates
			// can unregister exactly that instance.
			gpsStatusListener = new InternalGpsStatusListener(this);
			internalLocationManager.addGpsStatusListener(gpsStatusListener);
		} catch (final RemoteException e) {
			DebugUtils.assertError();
		}
	}
	
	public void setNumSatellitesChangedListener(final OnNumSatillitesChangedListener listener) {
		this.numSatellitesChangedListener = listener;
		// Fires at once with the current count (0 before any satellite report), so a new listener
		// starts in sync; passing null clears the listener and fires nothing.
		triggerNumSatellitesChanged(this.numSatellites);
	}
}
