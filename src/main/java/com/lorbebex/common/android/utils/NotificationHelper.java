/*
 * Posts, updates and cancels one notification slot, identified by the id given at construction, on
 * the channel named by a string resource. The short showNotification overloads fill in defaults
 * (no large icon, zero flags and defaults, a number of -1, ticker equal to text where none is
 * given) and delegate to the full overload. The full overload returns silently when notifications
 * are disabled; otherwise it builds the notification and posts it under the same id, replacing any
 * earlier one. That id also serves as the content PendingIntent's request code and as the
 * foreground-service notification id. releaseResources must be the last call, since every other
 * method dereferences the context.
 */
package com.lorbebex.common.android.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.solveren.notifications.R;

@Deprecated
public class NotificationHelper {

	/**
	 * Non-final because releaseResources clears it.
	 */
	Context appContext;
	private final int notificationId;

	public NotificationHelper(Context context, int notificationId) {
		appContext = context;
		this.notificationId = notificationId;
	}

	public void showNotification(String title, String text, Intent contentIntent, int smallIconID) {
		int largeIconId = 0;
		int flags, defaults;
		flags = defaults = 0;
		showNotification(title, text, text, contentIntent, smallIconID, largeIconId, -1, flags, defaults);
	}

	public void showNotification(String title, String text, Intent contentIntent, int smallIconID, int number) {
		int largeIconId = 0;
		int flags, defaults;
		flags = defaults = 0;
		showNotification(title, text, text, contentIntent, smallIconID, largeIconId, number, flags, defaults);
	}

	public void showNotification(String title, String text, String ticker, Intent contentIntent, int smallIconID) {
		int largeIconId = 0;
		int flags, defaults;
		flags = defaults = 0;
		showNotification(title, text, ticker, contentIntent, smallIconID, largeIconId, -1, flags, defaults);
	}

	public void showNotification(String title, String text, String ticker, Intent contentIntent, int smallIconID, int largeIconId, int number, int flags, int defaults) {
		if (!getNotificationManager().areNotificationsEnabled()) {
			return;
		}

		final Notification notification = createNotification(title, text, ticker, contentIntent, smallIconID, largeIconId, number, flags, defaults);
		getNotificationManager().notify(notificationId, notification);
	}

	private Notification createNotification(String title, String text, String ticker, Intent contentIntent, int smallIconID, int largeIconId, int number, int flags, int defaults) {
		// The request code is the notification id. FLAG_CANCEL_CURRENT discards any matching
		// earlier PendingIntent so the newest contentIntent's extras take effect, and
		// FLAG_IMMUTABLE meets the mutability requirement of newer Android versions.
		PendingIntent createdIntent = PendingIntent.getActivity(appContext, notificationId, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		String channelID = appContext.getString(R.string.default_notification_channel_id);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, channelID)
				.setWhen(System.currentTimeMillis())
				.setContentTitle(title)
				.setContentText(text)
				.setTicker(ticker)
				.setSmallIcon(smallIconID)
				.setNumber(number)
				.setDefaults(defaults)
				.setContentIntent(createdIntent)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(text));

		// A value of 0 or below means no large icon; otherwise the drawable resource is decoded
		// into a bitmap.
		if (largeIconId > 0) {
			notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), largeIconId));
		}
		Notification notification = notificationBuilder.build();
		// Flags are OR-ed onto the built notification, which keeps any flags the builder already
		// set.
		notification.flags |= flags;
		return notification;
	}

	/**
	 * Keeps the service in the foreground under an ongoing notification with this helper's id;
	 * showNotification then updates it.
	 */
	public void setAsOngoingForegroundServiceEvent(Service service) {
		String channelID = appContext.getString(R.string.default_notification_channel_id);
		Notification notification = new NotificationCompat.Builder(appContext, channelID)
				.setOngoing(true)
				.setSmallIcon(appContext.getApplicationInfo().icon)
				.build();
		// Using the helper's id here lets later showNotification calls replace this minimal
		// placeholder notification.
		service.startForeground(notificationId, notification);
	}

	private NotificationManagerCompat getNotificationManager() {
		// A NotificationManagerCompat is obtained fresh for each call rather than cached.
		return NotificationManagerCompat.from(appContext);
	}

	public void cancelNotification() {
		getNotificationManager().cancel(notificationId);
	}

	public void releaseResources() {
		appContext = null;
	}
}
