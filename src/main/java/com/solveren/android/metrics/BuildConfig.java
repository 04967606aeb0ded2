package com.solveren.android.metrics;

/**
 * The build constants of the metrics part. This is a release build, so debug-only traces are off.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
