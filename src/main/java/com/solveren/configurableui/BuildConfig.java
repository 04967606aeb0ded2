package com.solveren.configurableui;

/**
 * The build constants of the configurable UI part. This is a release build, so debug-only text
 * checks are off.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
