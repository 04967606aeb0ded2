// Stand-in for Fabric Crashlytics (com.crashlytics.android, io.fabric.sdk.android), which no registry serves.
package io.fabric.sdk.android;

public class Fabric {
}
