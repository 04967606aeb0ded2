package com.solveren.android.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
	// Checks whether a package with the given name is installed.
	public static boolean isPackageInstalled(Context context, String packageName) {
		// NameNotFoundException means the package is absent, so the method returns false.
		PackageManager pkgManager = context.getPackageManager();
		try {
			pkgManager.getApplicationInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return false;
	}
}
