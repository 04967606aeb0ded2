// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class GooglePlayServicesUtil {
    /** A dialog that says Play services are missing; it offers no fix. */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (" + errorCode + ")")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
