/*
 * Keeps activity monitoring running as an Android service and hands clients either this service
 * instance (local bind) or an IStepCountService stub (remote bind, chosen by an intent extra).
 * onCreate builds the settings, registers for setting changes, gets the shared controller and
 * starts monitoring; afterwards the activity-monitor-active setting switches monitoring on or off.
 * Clients mark themselves as watching or not, and the service forwards this to the controller.
 * When watching ends on a service started through startService, a 30-second timer clears watching
 * and stops the service, and watching again before then cancels it. The timer is guarded by the
 * service's own lock.
 */
package com.lorbebex.activitymonitor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.solveren.android.pedometer.R;
import com.lorbebex.activitymonitor.settings.ActivityMonitorSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.SettingsHelper;

import java.util.Timer;
import java.util.TimerTask;

public class StepCountService extends Service implements SettingsHelper.OnSettingChangedListener
{
	/**
	 * Only the presence of this extra is checked in onBind; its value is ignored.
	 */
	public static final String IS_REMOTE_CONNECTION_EXTRA = "IS_REMOTE_CONNECTION_EXTRA";

	private IBinder mBinder;
	private ActivityMonitorSettings settings;
	private ActivityMonitorController controller;
	private DebugOutputHelper debugOutputHelper;
	private Timer timer;
	/**
	 * Set by onStartCommand and reset only in onCreate; it decides whether ending a watch stops
	 * the service after a delay or just clears watching at once.
	 */
	private boolean wasStartedAsStickyService;

	/**
	 * Starting the service before binding makes onStartCommand run, so the service outlives the
	 * binding and a later end of watching schedules the delayed stop. The result is bindService's
	 * return value.
	 */
	public static boolean bindLocally(Context context, ServiceConnection serviceConnection)
	{
		Intent bindIntent = new Intent(context, StepCountService.class);
		bindIntent.setAction(LocalBinder.class.getName());
		context.startService(bindIntent);
		return context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		if (debugOutputHelper != null)
		{
			debugOutputHelper.writeLine("onBind: called");
		}

		// Each remote bind gets a new stub, while every local bind gets the one LocalBinder made
		// in onCreate.
		if (intent.hasExtra(IS_REMOTE_CONNECTION_EXTRA))
		{
			DebugUtils.debugLog("WSL", "onBind=remote");

			return new RemoteStepCountServiceStub();
		}

		DebugUtils.debugLog("WSL", "onBind=local");

		return mBinder;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		Context context = getApplicationContext();

		settings = new ActivityMonitorSettings(context);
		settings.addOnSettingChangedListener(this);

		mBinder = new LocalBinder();
		controller = ActivityMonitorController.getInstance(context);
		setMonitoringEnabled(true);

		// The helper is only assigned here, after monitoring has started, which is why the other
		// callbacks null-check it.
		debugOutputHelper = controller.getDebugOutputHelper();
		debugOutputHelper.writeLine("onCreate: called");

		wasStartedAsStickyService = false;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		if (debugOutputHelper != null)
		{
			debugOutputHelper.writeLine("onDestroy: called");
			// Monitoring is stopped only when the helper is set, that is, when onCreate reached
			// that point.
			setMonitoringEnabled(false);
		}

		// Locks on the service like setWeAreBeingWatched, so a timer cannot be created while it is
		// being cancelled here.
		synchronized (this)
		{
			if (timer != null)
			{
				timer.cancel();
				timer = null;
			}
		}
	}

	@Override
	public void onLowMemory()
	{
		controller.flushCache(System.currentTimeMillis(), true);
	}

	@Override
	public void onSettingChanged(SettingsHelper helper, String key, int keyResId)
	{
		// Changes to any other key are ignored.
		if (keyResId == R.string.key_activity_monitor_active)
		{
			setMonitoringEnabled(settings.getIsActivityMonitorActive());
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if (debugOutputHelper != null)
		{
			debugOutputHelper.writeLine("onStartCommand: called");
		}

		DebugUtils.debugLog("WSL", "Started as sticky");

		wasStartedAsStickyService = true;

		return START_STICKY;
	}

	@Override
	public boolean onUnbind(Intent intent)
	{
		DebugUtils.debugLog("WSL", "all onUnbind(intent)");
		return super.onUnbind(intent);
	}

	public void removeAccelerometerListener(ActivityMonitorController.ActivityMonitorListener listener)
	{
		// The watch is ended and the cache flushed only when the controller reports that the
		// listener was actually removed.
		if (controller.removeAccelerometerListener(listener))
		{
			setWeAreBeingWatched(false);
			controller.flushCache(System.currentTimeMillis(), true);
		}
	}

	public void setAccelerometerListener(ActivityMonitorController.ActivityMonitorListener listener)
	{
		controller.addAccelerometerListener(listener);
		setWeAreBeingWatched(true);
	}

	public void setMonitoringEnabled(boolean isEnabled)
	{
		if (isEnabled)
		{
			controller.maybeStartMonitoring();
		}
		else
		{
			controller.stopMonitoring();
		}
	}

	public synchronized void setWeAreBeingWatched(boolean isWatching)
	{
		DebugUtils.debugLog("WSL", "setWeAreBeingWatched=" + String.valueOf(isWatching));

		// A request to watch while the setting is inactive falls to the else branch and is handled
		// like the end of a watch.
		if (isWatching && settings.getIsActivityMonitorActive())
		{
			controller.setUserIsWatching(true);

			if (timer != null)
			{
				timer.cancel();
				timer.purge();
				timer = null;
			}
		}
		else
		{
			if (wasStartedAsStickyService)
			{
				// If a stop is already pending, a second call does not restart the 30-second
				// countdown.
				if (timer == null)
				{
					timer = new Timer();

					// Delay before no longer watching and stopping the service.
					int durationMSec = 30000;
					timer.schedule(new TimerTask()
					{
						@Override
						public void run()
						{
							DebugUtils.debugLog("WSL", "SetDelayedWeAreBeeingWatchedTask");

							if (controller != null)
							{
								controller.setUserIsWatching(false);
							}

							// The timer field is not cleared after it fires; onDestroy cancels it
							// and sets it to null.
							stopSelf();

							debugOutputHelper.print("calling stopSelf", "1", true);
						}
					}, durationMSec);
				}
			}
			else
			{
				// A service that was only bound, never started, clears watching at once with no
				// delay.
				controller.setUserIsWatching(false);
			}
		}
	}

	public class LocalBinder extends Binder
	{
		StepCountService getService()
		{
			// Return this instance so clients can call public methods
			return StepCountService.this;
		}
	}

	/**
	 * This is a secondary binding to our controlling service so that those clients who want to
	 * monitor service activity should do so remotely.
	 */
	private class RemoteStepCountServiceStub extends IStepCountService.Stub
	{
		@Override
		public void addStepCountListener(IStepCountCallback callback) throws RemoteException
		{
			// The callback argument is not used; adding a listener marks the service as watched
			// and turns the irregular step filter off, and removing one reverses both steps.
			setWeAreBeingWatched(true);
			controller.enableIrregularStepFilter(false);
		}

		@Override
		public void removeStepCountListener(IStepCountCallback callback) throws RemoteException
		{
			setWeAreBeingWatched(false);
			controller.enableIrregularStepFilter(true);
		}
	}
}
