/*
 * Tracks a local binding to StepCountService and, while bound, marks the service as watched and
 * hands it the accelerometer listener. connect() asks for a binding only when no service is held,
 * and a held, non-null mStepCountService is what isConnected() reports. disconnect() removes the
 * listener and unbinds. Because binding completes asynchronously, the disconnectRequested flag
 * lets onServiceConnected undo a binding that arrives after disconnect() was already called.
 */
package com.lorbebex.activitymonitor;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lorbebex.common.android.utils.DebugUtils;

public class StepCountServiceConnector implements ServiceConnection {
    private StepCountService mStepCountService;
    /**
     * Set by disconnect() and cleared by connect(); it is only read in onServiceConnected.
     */
    private boolean disconnectRequested = false;
    private final Context context;
    private final ActivityMonitorController.ActivityMonitorListener listener;
    
    public StepCountServiceConnector(Context context, ActivityMonitorController.ActivityMonitorListener listener) {
        this.context = context;
        this.listener = listener;
    }
    
    public void connect() {
        disconnectRequested = false;
        if (mStepCountService == null) {
            StepCountService.bindLocally(context, this);
        }
    }
    
    public boolean isConnected() {
        return mStepCountService != null;
    }
    
    public void disconnect() {
        disconnectRequested = true;
        if (mStepCountService != null) {
            mStepCountService.removeAccelerometerListener(listener);
            unbindService();
        }
    }

    private void unbindService() {
        try {
            context.unbindService(this);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            DebugUtils.debugLog("TrackingServiceConnection",
                        "IllegalArgumentException: Could not unbind from service.");
        } finally {
            // Cleared in finally so the connector reads as disconnected even when unbinding
            // throws.
            mStepCountService = null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // If disconnect() ran before this callback, mStepCountService was still null, so
        // disconnect() could not unbind; the late binding is released here instead of being kept.
        if (disconnectRequested) {
            unbindService();
            return;
        }

        mStepCountService = ((StepCountService.LocalBinder) service).getService();
        mStepCountService.setWeAreBeingWatched(true);
        if (listener != null) {
            mStepCountService.setAccelerometerListener(listener);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // Only the reference is dropped when the service is lost; the listener is not removed
        // here.
        mStepCountService = null;
    }

}
