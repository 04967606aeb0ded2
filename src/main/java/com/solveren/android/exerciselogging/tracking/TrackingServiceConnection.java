/*
 * Manages one client's binding to TrackingService and reports connection, imminent disconnection
 * and unexpected loss to a listener. connect binds only while no service is held, and disconnect
 * sets a flag, so a bind that completes after disconnect is undone at once instead of being
 * delivered. After the service dies the binding stays registered, and the serviceLost flag lets a
 * later disconnect still unbind it.
 */
package com.solveren.android.exerciselogging.tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lorbebex.common.android.utils.DebugUtils;

public class TrackingServiceConnection implements ServiceConnection {
	public interface OnTrackingServiceConnectionListener {
		void onTrackingServiceConnected(TrackingService trackingService);
		void onTrackingServiceUnexpectedlyDisconnected();
		void onTrackingServiceAboutToDisconnect(TrackingService trackingService);
	}
	
	private Context context = null;
	private TrackingService trackingService = null;
	private OnTrackingServiceConnectionListener listener = null;
	/**
	 * Set by disconnect and cleared by connect; onServiceConnected reads it to choose between
	 * delivering the service and unbinding.
	 */
	private boolean disconnectRequested = false;
	/** Set when the service process died while the binding is still registered. */
	private boolean serviceLost = false;
	
	public TrackingServiceConnection(Context context, OnTrackingServiceConnectionListener listener) {
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * Android throws IllegalArgumentException when this connection is not bound; the error is
	 * logged, and the finally block resets the state in either case.
	 */
	private void unbindService() {
		try {
			context.unbindService(this);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			DebugUtils.debugLog("TrackingServiceConnection", "IllegalArgumentException: Could not unbind from service.");
		}
		finally
		{
			this.trackingService = null;
			this.serviceLost = false;
		}
	}
	
	public void connect() {
		disconnectRequested = false;
		if (trackingService == null) {
			TrackingService.bind(context, this);
		}
	}
	
	public void disconnect() {
		disconnectRequested = true;
		if (trackingService != null) {
			// The listener is told before unbinding, so it can still use the service to clean up.
			listener.onTrackingServiceAboutToDisconnect(trackingService);
			unbindService();
		} else if (serviceLost) {
			unbindService();
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// Covers a disconnect that came before the asynchronous bind finished.
		if (disconnectRequested) {
			unbindService();
		}
		else {
			// The cast works only for the binder that TrackingService.onBind returns.
			TrackingService.TrackingServiceBinder binder = (TrackingService.TrackingServiceBinder)service;
			trackingService = binder.getService();
			listener.onTrackingServiceConnected(trackingService);
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		this.listener.onTrackingServiceUnexpectedlyDisconnected();
		trackingService = null;
		// Android keeps a binding whose service died, so disconnect uses this flag to unbind it.
		serviceLost = true;
		DebugUtils.assertError();
	}
}
