package com.solveren.android.pushmessaging.model.pushMessaging;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Notification payload.
 */
public class GcmNotification {

    @Nonnull
    public final String tag;
    @Nullable
    public final String title;
    @Nonnull
    public final String message;
    @Nullable
    public final String iconUrl;
    @Nullable
    public final String deeplinkUrl;

    /**
     * Jackson builds this from the JSON fields of the same names. A field missing from the payload
     * arrives as null, and nothing here rejects a null tag or message.
     */
    @JsonCreator
    public GcmNotification(@Nonnull @JsonProperty("tag") String tag,
            @Nullable @JsonProperty("title") String title,
            @Nonnull @JsonProperty("message") String message,
            @Nullable @JsonProperty("iconUrl") String iconUrl,
            @Nullable @JsonProperty("deeplinkUrl") String deeplinkUrl) {
        this.tag = tag;
        this.title = title;
        this.message = message;
        this.iconUrl = iconUrl;
        this.deeplinkUrl = deeplinkUrl;
    }

    // We are using the tag as the notification id, to have an identifier for the notification.
    // The id must be an integer, so we use the hash code of the tag.
    public int getNotificationId() {
        // The same tag always gives the same id, but different tags can hash to the same int, so
        // ids are not guaranteed unique. A null tag throws here.
        return tag.hashCode();
    }
}
