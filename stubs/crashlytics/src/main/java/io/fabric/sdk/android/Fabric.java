// Stand-in for Fabric Crashlytics (com.crashlytics.android, io.fabric.sdk.android), which no registry serves.
package io.fabric.sdk.android;

import android.content.Context;

/** Starts nothing: the kits that it is handed report to the device log by themselves. */
public class Fabric {
    private static final Fabric instance = new Fabric();

    public static Fabric with(Context context, Object... kits) { return instance; }
}
