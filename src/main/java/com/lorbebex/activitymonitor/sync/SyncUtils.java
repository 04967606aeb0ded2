/*
 * Answers which of two fixed packages the code runs in or can see installed, and builds contexts
 * and launch intents for them. createContextForPackage is the shared step: it returns null instead
 * of throwing when a package is absent, which callers such as the database importer test for.
 */
package com.lorbebex.activitymonitor.sync;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.solveren.android.common.PackageUtils;
import com.lorbebex.common.android.utils.LaunchUtils;

public class SyncUtils {

    /**
     * True inside the package isNoomWalk matches, or anywhere when that package is not installed;
     * when both packages are installed, only that one activates the pedometer.
     */
    public static boolean shouldActivatePedometer(Context context)
    {
        return isNoomWalk(context) || !isNoomWalkInstalled(context);
    }

    public static boolean isNoom(Context context) {
        return context.getPackageName().equals("com.lorbebex.noom");
    }

    public static boolean isNoomInstalled(Context context) {
        return PackageUtils.isPackageInstalled(context, "com.lorbebex.noom");
    }

    public static boolean isNoomWalk(Context context) {
        return context.getPackageName().equals("com.solveren.walk");
    }

    public static boolean isNoomWalkInstalled(Context context) {
        return PackageUtils.isPackageInstalled(context, "com.solveren.walk");
    }

    public static Context createContextForPackage(Context fromContext, String packageName) {
        Context packageContext = null;

        // The installed check skips the NameNotFoundException path in the usual case; flags 0 asks
        // for no extra options such as loading the package's code.
        if (PackageUtils.isPackageInstalled(fromContext, packageName)) {
            try {
                packageContext = fromContext.createPackageContext(packageName, 0);
            } catch (PackageManager.NameNotFoundException nnfe) {
                nnfe.printStackTrace();
            }
        }

        return packageContext;
    }

    public static Context createNoomContext(Context fromContext) {
        return createContextForPackage(fromContext, "com.lorbebex.noom");
    }

    public static Context createNoomWalkContext(Context fromContext) {
        return createContextForPackage(fromContext, "com.solveren.walk");
    }

    public static Intent getIntentToStartNoomWalkInsideNoom() {
        return LaunchUtils.createIntentToLaunchActivityToTop("com.solveren.walk", "com.solveren.walk.HomeActivity");
    }
}
