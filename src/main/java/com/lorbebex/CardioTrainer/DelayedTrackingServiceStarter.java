package com.lorbebex.CardioTrainer;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.solveren.android.exerciselogging.tracking.TrackingService;

/**
 * Starts the TrackingService (the one the tracking screen binds to) after a delay, so that starting it does not slow down the screen that
 * asks for it. Holds only the context it is given (callers pass the application context).
 */
public class DelayedTrackingServiceStarter {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedTrackingServiceStarter(Context context) {
        this.context = context;
    }

    /** Starts the service after delayMs milliseconds (0: on the next pass of the main loop). */
    public void startTrackingService(long delayMs) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startService(new Intent(context, TrackingService.class));
            }
        }, delayMs);
    }
}
