// Stand-in for the Samsung Health SDK (com.samsung.android.sdk), which no registry serves; a device store is not rebuilt.
package com.samsung.android.sdk.shealth.tracker;

import android.content.Context;

/** S Health's calls to a tracker provider; none come here, as S Health is not installed. */
public interface TrackerEventListener {
    void onCreate(Context context, String trackerId);

    void onSubscribed(Context context, String trackerId);

    void onUnsubscribed(Context context, String trackerId);

    void onPaused(Context context, String trackerId);

    void onTileRequested(Context context, String trackerId, String tileId);

    void onTileRemoved(Context context, String trackerId, String tileId);
}
