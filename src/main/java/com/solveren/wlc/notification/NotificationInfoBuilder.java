package com.solveren.wlc.notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.solveren.common.utils.StringUtils;

public class NotificationInfoBuilder {

    private final static int NOTIFICATION_BODY_MAX_LENGTH = 100;

    private boolean autoCancel;
    private String body;
    private Bitmap iconBitmap;
    private String iconURL;
    private int id;
    private PendingIntent intent;
    private Integer messageCharLimit;
    private String subText;
    private String title;
    private int unreadCount;

    private String getBodyWithLimitedLength() {
        if (messageCharLimit == null) {
            return body;
        } else {
            return StringUtils.trimAndEllipsize(body, NOTIFICATION_BODY_MAX_LENGTH);
        }
    }

    public NotificationInfoBuilder autoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }


    public NotificationInfoBuilder body(String body) {
        this.body = body;
        return this;
    }

    public NotificationInfo createNotificationInfo() {
        return new NotificationInfo(
                this.id,
                this.title,
                this.getBodyWithLimitedLength(),
                this.iconURL,
                this.iconBitmap,
                this.intent,
                this.subText,
                this.unreadCount,
                this.autoCancel);
    }

    public NotificationInfoBuilder disableMessageLimit() {
        this.messageCharLimit = null;
        return this;
    }

    public NotificationInfoBuilder iconBitmap(Bitmap iconBitmap) {
        this.iconBitmap = iconBitmap;
        return this;
    }

    public NotificationInfoBuilder iconURL(String iconURL) {
        this.iconURL = iconURL;
        return this;
    }

    public NotificationInfoBuilder id(int id) {
        this.id = id;

        // set the default message limit to the notification-size limit
        this.messageCharLimit = NOTIFICATION_BODY_MAX_LENGTH;
        return this;
    }

    public NotificationInfoBuilder intent(PendingIntent intent) {
        this.intent = intent;
        return this;
    }

    public NotificationInfoBuilder subText(String subText) {
        this.subText = subText;
        return this;
    }

    public NotificationInfoBuilder title(String title) {
        this.title = title;
        return this;
    }

    public NotificationInfoBuilder unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        return this;
    }
}
