/*
 * Sets the launcher icon badge to the combined unread coach and facilitator count, and reports
 * whether the launcher supports badge counts.
 */
package com.solveren.wlc.notification;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

public class NotificationBadgeUtils {

    public static boolean badgeCountSupported(Context context) {
        return ShortcutBadger.isBadgeCounterSupported(context);
    }

    public static void updateCount(Context context) {
        ShortcutBadger.applyCount(context, new NotificationCounter(context).getUnreadNotifications());
    }
}
