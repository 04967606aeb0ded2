/*
 * Holds the data for one notification: id, title, body, subtext, an icon given as a URL and as a
 * bitmap, a PendingIntent, an unread count and an auto-cancel flag. Values are set only in the
 * constructor and exposed only through getters. No field is reassigned after construction.
 */
package com.solveren.wlc.notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;

public class NotificationInfo {

    private String body;
    /**
     * The icon URL and the bitmap are both stored exactly as given; neither is checked for null or
     * derived from the other.
     */
    private Bitmap iconBitmap;
    private String iconURL;
    private int id;
    private PendingIntent intent;
    private String subText;
    private String title;
    private int unreadCount;
    private boolean autoCancel;

    public NotificationInfo(int id, String title, String body,
                            String iconURL, Bitmap iconBitmap, PendingIntent intent,
                            String subText, int unreadCount, boolean autoCancel) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.iconURL = iconURL;
        this.iconBitmap = iconBitmap;
        this.intent = intent;
        this.subText = subText;
        this.unreadCount = unreadCount;
        this.autoCancel = autoCancel;
    }

    public boolean getAutoCancel() {
        return autoCancel;
    }

    public String getBody() {
        return body;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public String getIconURL() {
        return iconURL;
    }

    public int getId() {
        return id;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public String getSubText() {
        return subText;
    }

    public String getTitle() {
        return title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
