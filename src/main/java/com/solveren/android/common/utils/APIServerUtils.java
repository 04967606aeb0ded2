package com.solveren.android.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.annotation.Nonnull;

/**
 * Builds server URLs that carry the app's package name and version code, in the form the app's
 * data servers use: base + "/" + package + "/" + versionCode (as CalorificReplicator also does).
 */
public final class APIServerUtils {

    private APIServerUtils() {
    }

    /**
     * For base "https://x", package "a.b" and version 42 this gives "https://x/a.b/42".
     *
     * <p>If the package lookup fails the version is 0 and the URL is still built. The debug-user
     * flag is accepted for the callers' sake but does not change the URL.
     */
    @Nonnull
    public static String getServerUrlWithPackageAndVersion(@Nonnull Context context,
                                                           @Nonnull String baseUrl,
                                                           boolean isDebugUser) {
        String packageName = context.getPackageName();
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Keep version 0.
        }
        return baseUrl + "/" + packageName + "/" + version;
    }
}
