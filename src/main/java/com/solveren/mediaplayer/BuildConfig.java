package com.solveren.mediaplayer;

/**
 * The build constants of the media player part. This is a release build, so the UI-test tap on the
 * player icon is off.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
