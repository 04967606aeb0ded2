/*
 * Starts and binds StepCountService, then registers with it as a step count listener.
 * connectAndRequestForegroundStepCounting starts and binds the service. onServiceConnected then
 * wraps the binder through IStepCountService.Stub.asInterface and adds a listener.
 * disconnectAndSuppressForegroundStepCounting removes the listener and unbinds.
 * disconnectRequested covers a disconnect that arrives while a bind is still pending, so the late
 * onServiceConnected unbinds at once.
 */
package com.lorbebex.activitymonitor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.crashlytics.android.Crashlytics;
import com.lorbebex.common.android.utils.DebugUtils;

public class RemoteStepCountServiceConnection implements ServiceConnection
{
   private boolean disconnectRequested = false;
   private IStepCountService stepCountService;
   private final Context context;

   public RemoteStepCountServiceConnection(Context context)
   {
      this.context = context;
   }
   
   private Intent getStepCountServiceIntent()
   {
      Intent intent = new Intent(context, StepCountService.class);
      intent.putExtra("IS_REMOTE_CONNECTION_EXTRA", true);
      return intent;
   }
   
   private void unbindService()
   {
      try
      {
         context.unbindService(this);
      }
      catch (IllegalArgumentException e)
      {
         e.printStackTrace();
         DebugUtils.debugLog("TrackingServiceConnection", "IllegalArgumentException: Could not unbind from service.");
      }
      finally
      {
         // Clears the interface even when unbinding throws because nothing was bound.
         stepCountService = null;
      }
   }

   
   public void connectAndRequestForegroundStepCounting()
   {
      disconnectRequested = false;
      // stepCountService is set only in onServiceConnected, so while a bind is still pending this
      // guard does not block a second start and bind.
      if ((stepCountService == null))
      {
         try
         {
            Intent service = getStepCountServiceIntent();
            context.startService(service);
            // startService keeps the service running after unbinding, and BIND_AUTO_CREATE creates
            // it if it is not running yet.
            context.bindService(service, this, Context.BIND_AUTO_CREATE);
            disconnectRequested = false;
         }
         catch (IllegalStateException e)
         {
            // On Android versions that limit background starts, startService can throw here;
            // bindService is then never reached and the connection stays unbound.
            Crashlytics.logException(e);
            DebugUtils.debugLog("RemoteStepCountServiceConnection", "Unable to start service in background");
         }
      }
   }
   
   public void disconnectAndSuppressForegroundStepCounting()
   {
      disconnectRequested = true;
      
      if (stepCountService != null)
      {
         try
         {
            stepCountService.removeStepCountListener(null);
         }
         catch (RemoteException e)
         {
            e.printStackTrace();
         }
         
         // Unbinding only happens when the interface is held; a bind still pending is handled
         // later by disconnectRequested in onServiceConnected.
         unbindService();
      }
   }
   
   @Override
   public void onServiceConnected(ComponentName name, IBinder binder)
   {
      if(disconnectRequested)
      {
         unbindService();
      }
      else
      {
         stepCountService  = IStepCountService.Stub.asInterface(binder);
         
         try
         {
            stepCountService.addStepCountListener(null);
         }
         catch (RemoteException e)
         {
            e.printStackTrace();
         }
      }
   }
   
   @Override
   public void onServiceDisconnected(ComponentName name)
   {
      // Called when the service's process dies; the binding stays registered, so
      // onServiceConnected can run again when the service comes back.
      stepCountService = null;
   }
}
