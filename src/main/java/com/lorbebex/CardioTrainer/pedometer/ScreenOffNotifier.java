/*
 * Passes the system screen-off broadcast to one listener. start stores the listener and registers
 * this receiver on the stored context. stop, or stopAndReleaseResources, unregisters the receiver
 * and drops the listener.
 */
package com.lorbebex.CardioTrainer.pedometer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ScreenOffNotifier extends BroadcastReceiver {
    private ScreenOffListener listener;

    private Context appContext;


    public ScreenOffNotifier(Context context){
        this.appContext = context;
    }
    

    @Override
    public void onReceive(Context c, Intent intent) {
        // A broadcast arriving after stop finds a null listener and is ignored.
        if(listener != null){
            listener.onScreenOff();
        }
    }

    public void start(ScreenOffListener listener){
        this.listener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        appContext.registerReceiver(this, filter);
    }

    public void stop(){
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so stop can run before start or more than once.
        try
        {
            appContext.unregisterReceiver(this);
        }
        catch (java.lang.IllegalArgumentException ex)
        {
            // ignore: the receiver was not registered
        }
        listener = null;
    }

    /**
     * Unlike stop, an unregistered receiver lets the exception through. Clearing the context means
     * this notifier can't be started again.
     */
    public void stopAndReleaseResources(){
        appContext.unregisterReceiver(this);
        listener = null;
        appContext = null;
    }

    public interface ScreenOffListener{
        void onScreenOff();
    }

}
