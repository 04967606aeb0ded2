// Stand-in for Fabric Crashlytics (com.crashlytics.android, io.fabric.sdk.android), which no registry serves.
package com.crashlytics.android;

public class Crashlytics {
}
