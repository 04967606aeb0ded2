// Stand-in for the Samsung Health SDK (com.samsung.android.sdk), which no registry serves; a device store is not rebuilt.
package com.samsung.android.sdk.shealth.tracker;

public class TrackerTile {
}
