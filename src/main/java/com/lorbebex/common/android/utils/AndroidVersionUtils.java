/*
 * Compares the running Android API level against fixed version codes, each check reading the level
 * through getSdkIntSafely.
 */
package com.lorbebex.common.android.utils;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public class AndroidVersionUtils {

    /**
     * Every check reads the level here, so changing this one method changes them all.
     */
    public static int getSdkIntSafely() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isVersionBelowEclair() {
        return getSdkIntSafely() < Build.VERSION_CODES.ECLAIR;
    }

    /**
     * The comparison is strictly above GINGERBREAD_MR1, so this is true from the release after
     * Gingerbread's last update onward.
     */
    public static boolean isVersionHigherThanGingerbread() {
        return getSdkIntSafely() > Build.VERSION_CODES.GINGERBREAD_MR1;
    }

    public static boolean isVersionHoneyCombOrHigher() {
        return getSdkIntSafely() >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isVersionJellyBeanOrHigher() {
        return getSdkIntSafely() >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isVersionJellyBeanMr2OrHigher() {
        return getSdkIntSafely() >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static boolean isVersionLollipopOrHigher() {
        return getSdkIntSafely() >= Build.VERSION_CODES.LOLLIPOP;
    }
}
