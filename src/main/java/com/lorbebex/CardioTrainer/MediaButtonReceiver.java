/*
 * Receives media button broadcasts and logs each intent. It has three helpers. The first tells
 * whether the tracking service is running and wants to stay in the background. The second opens
 * the launch screen, which hands on to the tracking map. The third forwards a key event to the
 * tracking service.
 */
package com.lorbebex.CardioTrainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.KeyEvent;

import com.lorbebex.CardioTrainer.tracking.TrackingMapActivity;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.NoomLauncher;

public class MediaButtonReceiver extends BroadcastReceiver
{
    private static final String LOG_TAG = MediaButtonReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context appContext, Intent intent)
    {
        DebugUtils.debugLog(LOG_TAG, "onReceive: " + intent);
    }

    /**
     * peekService returns the binder only if the service is already bound, and never starts it, so
     * null means inactive. Active also requires the service to report shouldRunInBackground().
     */
    private boolean isTrackingServiceActive(Context appContext)
    {
        boolean active = false;
        Intent serviceIntent = new Intent(appContext, TrackingService.class);
        IBinder binder = peekService(appContext, serviceIntent);
        if (binder != null)
        {
            TrackingService.TrackingServiceBinder trackingServiceBinder = (TrackingService.TrackingServiceBinder) binder;
            TrackingService trackingService = trackingServiceBinder.getService();
            if (trackingService != null)
            {
                if (trackingService.shouldRunInBackground())
                {
                    active = true;
                }
            }
        }
        return active;
    }

    private void startBeforeBeginandTrackingScreens(Context appContext)
    {
        // Like the launcher: the launch screen comes up first and hands on to the tracking screen.
        Intent beforeBeginIntent = NoomLauncher.getIntentToLaunchAndRedirect(appContext,
                TrackingMapActivity.class);
        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP removes any
        // activities above an existing instance of the target.
        beforeBeginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        beforeBeginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appContext.startActivity(beforeBeginIntent);
    }

    /**
     * The key event rides in EXTRA_KEY_EVENT; startService delivers it to the tracking service,
     * starting the service if it is not running.
     */
    private void notifyServiceMediaButtonDown(Context context, KeyEvent keyEvent)
    {
        Intent serviceIntent = new Intent(context, TrackingService.class);
        serviceIntent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
        context.startService(serviceIntent);
    }

}
