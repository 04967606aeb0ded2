/*
 * Starts and stops a service in the foreground on platforms with or without the newer foreground
 * API. The constructor looks up both methods once. Each later call takes the reflective path when
 * its method was found. Otherwise it sets the foreground flag reflectively and manages the
 * notification itself under the same notification id.
 */
package com.lorbebex.apicompatibility;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;

import java.lang.reflect.Method;

/**
 * Looks up startForeground and stopForeground by reflection. When found they are invoked
 * reflectively, otherwise they fall back to setForeground and posting or cancelling the
 * notification.
 */
public class ServiceObjectPreEclairWrapper {
	private final Service service;
	private Method startForegroundEclairMethod;
	private Method stopForegroundEclairMethod;
	private final int notificationId;
	
	public ServiceObjectPreEclairWrapper(Service service, int notificationId) {
		this.service = service;
		tryToObtainEclairMethods();
		this.notificationId = notificationId;
	}
	
	/**
	 * The two lookups are independent, so either field can stay null, and a null field sends that
	 * call to the fallback path.
	 */
	private void tryToObtainEclairMethods() {
		try {
			startForegroundEclairMethod = Service.class.getMethod("startForeground", new Class[]{int.class, Notification.class});
		} catch (SecurityException e) {
			// Method not available
		} catch (NoSuchMethodException e) {
			// Method not available
		}
		
		try {
			stopForegroundEclairMethod = Service.class.getMethod("stopForeground", new Class[]{boolean.class});
		} catch (SecurityException e) {
			// Method not available
		} catch (NoSuchMethodException e) {
			// Method not available
		}
	}
	
	public void startForeground(Notification notification) {
		if (startForegroundEclairMethod != null) {
			try {
				// The id and notification are boxed for invoke, and reflection failures are
				// reported through DebugUtils.assertError rather than thrown.
				startForegroundEclairMethod.invoke(service, notificationId, notification);
			} catch (Exception e) {
				// Should never occur
				DebugUtils.assertError();
			}
		} else {
			try {
				// setForeground takes no notification, so the notification is posted directly to
				// NotificationManager under notificationId, which stopForeground later uses to
				// cancel it.
				Service.class.getMethod("setForeground", new Class[]{boolean.class}).invoke(service, true);
			} catch (Exception e) {
				DebugUtils.assertError();
			}
			((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
		}
	}
	
	public void stopForeground(boolean removeNotifications) {
		if (stopForegroundEclairMethod != null) {
			try {
				stopForegroundEclairMethod.invoke(service, removeNotifications);
			} catch (Exception e) {
				// Should never occur
				DebugUtils.assertError();
			}
		} else {
			try {
				Service.class.getMethod("setForeground", new Class[]{boolean.class}).invoke(service, false);
			} catch (Exception e) {
				DebugUtils.assertError();
			}
			// Without removeNotifications, the posted notification stays up after the service
			// leaves the foreground.
			if (removeNotifications) {
				((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
			}
		}
	}
}
