package com.solveren.wlc.ui.messaging;

import com.solveren.model.profile.NoomProfile;

import java.util.Calendar;
import java.util.UUID;

/**
 * Abstract class representing the data model for any
 * entries into the messaging feed.
 */
public abstract class MessagingFeedModel {
    /**
     * Grouping compares this profile's access code, so neither may be null.
     */
    public abstract NoomProfile getFromProfile();

    public abstract boolean getIsRead();

    /**
     * When this is null, the row hides its image. An empty string is still rendered.
     */
    public abstract String getImageURL();

    /**
     * Returns the server side message id
     */
    public abstract UUID getUuid();

    /**
     * Returns the server side timestamp of the message
     */
    public abstract Calendar getServerTimestamp();

    public abstract String getMessage();

    /**
     * Sets the image url
     */
    public abstract void setImageURL(String imageURL);
}
