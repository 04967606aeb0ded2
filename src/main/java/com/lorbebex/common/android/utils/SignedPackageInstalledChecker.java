/*
 * Tells whether another package is installed and signed with the same certificate as this app. The
 * signing info of both packages is fetched from PackageManager and their first signatures are
 * compared as strings; a null name or a package that is not installed gives false.
 */
package com.lorbebex.common.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class SignedPackageInstalledChecker {

    public static boolean checkForPackage(Context context, String packageName) {
        if (packageName == null) {
            return false;
        }

        try {
            final PackageManager packageManager = context.getPackageManager();
            PackageInfo myPackageInfo = getPackageInfo(context.getPackageName(), packageManager);
            PackageInfo packageInfo = getPackageInfo(packageName, packageManager);
            return checkSignaturesEqual(myPackageInfo, packageInfo);

        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    private static boolean checkSignaturesEqual(PackageInfo myPackageInfo, PackageInfo packageInfo) {
        DebugUtils.assertTrue(myPackageInfo.signatures.length == 1);
        // Packages with different signature counts never match; when the counts are equal, only
        // the first signature is compared.
        if (myPackageInfo.signatures.length == packageInfo.signatures.length) {
            return myPackageInfo.signatures[0].toCharsString().equals(packageInfo.signatures[0].toCharsString());
        }
        return false;
    }

    private static PackageInfo getPackageInfo(String packagName, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES is required for the signatures array to be filled in.
        return packageManager.getPackageInfo(packagName, PackageManager.GET_SIGNATURES);
    }
}
