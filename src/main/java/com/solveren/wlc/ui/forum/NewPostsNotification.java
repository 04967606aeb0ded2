/*
 * Shows and cancels system notifications for new posts in a forum thread. Both paths derive the
 * same notification id from the forum and thread ids, so hideNotificationIfExiste cancels exactly
 * what show posted for that pair. Tapping the notification opens ThreadActivity with extras
 * describing the thread as subscribed and not read-only.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;
import android.content.Intent;

import com.lorbebex.common.android.utils.NotificationHelper;
import com.lorbebex.noom.trainer.messaging.model.NewPostNotifyRequest;
import com.lorbebex.resources.R;

public class NewPostsNotification {
	private final Context appContext;

	public NewPostsNotification(Context appContext) {
		this.appContext = appContext;
	}

	public static void hideNotificationIfExiste(Context context, int forumId, int threadId) {
		int notificationId = getNotificationId(forumId, threadId);
		NotificationHelper notifier = new NotificationHelper(context, notificationId);
		notifier.cancelNotification();
	}

	private static int getNotificationId(int forumId, int threadId) {
		// For forum 3 and thread 42 the key string is "3:42" and the id is its String hashCode,
		// which is the same on every call for the same pair.
		String notificationStringId = forumId + ":" + threadId;
		return notificationStringId.hashCode();
	}

	public void show(NewPostNotifyRequest notification) {
		int noomTextResourceId = R.string.noom_forum_thread_notification;
		int forumId = notification.forumId;
		String forumName = "Nutrition";  // TODO use a resource!
		int threadId = notification.threadId;
		String threadName = notification.threadName;

		String userName = notification.username;
		// The body is "<username> commented on <threadName>", built by concatenation; only the
		// title comes from a string resource.
		String message = userName + " commented on " + threadName;
		NotificationHelper notifier = new NotificationHelper(appContext, getNotificationId(forumId, threadId));
		
		Intent notificationIntent = new Intent(appContext, ThreadActivity.class);
		notificationIntent.putExtra("forumId", forumId);
		notificationIntent.putExtra("forumName", forumName);
		notificationIntent.putExtra("threadId", threadId);
		notificationIntent.putExtra("threadName", threadName);
		notificationIntent.putExtra("isReadOnly", false);
		notificationIntent.putExtra("subscribed", true);
		String title = appContext.getString(noomTextResourceId);
		notifier.showNotification(title, message, notificationIntent, R.drawable.notification_icon);
	}
}
