/*
 * Sets up app-wide state when the process starts and offers a lookup of the app's version name.
 * onCreate loads the flag overrides first, then initializes the density helpers with the
 * application context, and then may show an external-storage warning that uses the app's
 * notification icon and name.
 */
package com.lorbebex.calorific;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorbebex.common.android.externalstoragewarning.ExternalStorageWarningManager;
import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.resources.R;

public class CalorificApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CalorificFlagOverrides.loadFlagOverrides();
        DensityUtils.initialize(getApplicationContext());
        
        ExternalStorageWarningManager externalManager = new ExternalStorageWarningManager(
                this, "CalorificSettings", 
                R.drawable.notification_icon,
                R.string.app_name_calorific);
        externalManager.maybeShowWarning();
    }

    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            // The ComponentName only supplies this app's package name. The method returns null
            // when the package manager cannot find the package, because the exception is
            // swallowed.
            ComponentName comp = new ComponentName(context, CalorificApplication.class);
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }
}
