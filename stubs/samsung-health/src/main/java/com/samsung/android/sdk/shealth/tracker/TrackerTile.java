// Stand-in for the Samsung Health SDK (com.samsung.android.sdk), which no registry serves; a device store is not rebuilt.
package com.samsung.android.sdk.shealth.tracker;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

/** One tile's contents; the setters return the tile so calls chain. */
public class TrackerTile {
    private final String trackerId;
    private final String tileId;
    private final int template;
    private int titleResId;
    private int iconResId;
    private int contentColor;
    private String contentValue;
    private Date date;
    private int contentIntentType;
    private Intent contentIntent;
    private String buttonText;
    private int buttonIntentType;
    private Intent buttonIntent;

    /**
     * Only the ids and template can be read back; the context is dropped and the other values are
     * just kept, while the SDK's tile carries them for S Health to show.
     */
    public TrackerTile(Context context, String trackerId, String tileId, int template) {
        this.trackerId = trackerId;
        this.tileId = tileId;
        this.template = template;
    }

    public TrackerTile setTitle(int resId) { this.titleResId = resId; return this; }

    public TrackerTile setIcon(int resId) { this.iconResId = resId; return this; }

    public TrackerTile setContentColor(int color) { this.contentColor = color; return this; }

    public TrackerTile setContentValue(String value) { this.contentValue = value; return this; }

    public TrackerTile setDate(Date date) { this.date = date; return this; }

    public TrackerTile setContentIntent(int intentType, Intent intent) {
        this.contentIntentType = intentType;
        this.contentIntent = intent;
        return this;
    }

    public TrackerTile setButtonIntent(String text, int intentType, Intent intent) {
        this.buttonText = text;
        this.buttonIntentType = intentType;
        this.buttonIntent = intent;
        return this;
    }

    public String getTrackerId() { return trackerId; }

    public String getTileId() { return tileId; }

    public int getTemplate() { return template; }
}
