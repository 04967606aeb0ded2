/*
 * Static helpers that route notifications to the shared BaseNotificationUtils companion. A library
 * NotificationInfo is shown directly, passed with a 0 argument and the analytics instance from the
 * context's service locator. This package's NotificationInfo is first copied field by field into
 * the library type and then sent down the same path. Clearing goes through the same companion and
 * uses only the notification id.
 */
package com.solveren.wlc.notification;

import android.content.Context;

import com.solveren.notifications.BaseNotificationUtils;
import com.solveren.notifications.NotificationInfo;
import com.solveren.util.ContextExtensionsKt;

public class NotificationUtils {
    public static void showNotification(final Context context, NotificationInfo notificationInfo) {
        // Analytics is looked up from the context's service locator on every call, so the context
        // must be able to provide one.
        BaseNotificationUtils.Companion.showNotification(context, notificationInfo, 0, ContextExtensionsKt.serviceLocator(context).firebaseAnalytics());
    }

    /**
     * The same, for a notification built by this package's NotificationInfoBuilder.
     */
    public static void showNotification(final Context context, com.solveren.wlc.notification.NotificationInfo notificationInfo) {
        // The nine values are positional, so their order has to match the library constructor's
        // parameter order exactly.
        showNotification(context, new NotificationInfo(notificationInfo.getId(), notificationInfo.getTitle(),
                notificationInfo.getBody(), notificationInfo.getIconURL(), notificationInfo.getIconBitmap(),
                notificationInfo.getIntent(), notificationInfo.getSubText(), notificationInfo.getUnreadCount(),
                notificationInfo.getAutoCancel()));
    }

    /**
     * Removes the shown notification with this id, if any.
     */
    public static void clearNotifications(final Context context, int notificationId) {
        BaseNotificationUtils.Companion.clearNotifications(context, notificationId);
    }
}
