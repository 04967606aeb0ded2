// Stand-in for the Samsung Health SDK (com.samsung.android.sdk), which no registry serves; a device store is not rebuilt.
package com.samsung.android.sdk.shealth.tracker;

import android.content.Context;

public class TrackerTileManager {
    /** Throws, as S Health is never initialized here (Shealth.initialize always fails). */
    public TrackerTileManager(Context context) throws IllegalArgumentException {
        throw new IllegalArgumentException("S Health is not initialized");
    }

    /** Shows the tile in S Health; there is none here. */
    public void post(TrackerTile tile) {}
}
