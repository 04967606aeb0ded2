// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.common;

import android.content.Intent;

public class GooglePlayServicesRepairableException extends UserRecoverableException {
    private final int connectionStatusCode;

    public GooglePlayServicesRepairableException(int connectionStatusCode, String message, Intent intent) {
        super(message, intent);
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() { return connectionStatusCode; }
}
