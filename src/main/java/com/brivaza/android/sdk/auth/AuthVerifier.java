// Stand-in for the device vendor's licence server, which can't be had: it always refuses.
package com.brivaza.android.sdk.auth;

import android.content.Context;

/**
 * Checks an app's client id and secret for the named device APIs. AUTHORIZED (33) is the code
 * the controls wait for; this stand-in never returns it.
 */
public class AuthVerifier {
    public static final int AUTHORIZED = 33;
    public static final int REFUSED = 34;

    public int verify(Context context, String[] apiNames, String clientId, String clientSecret, String userId) {
        return REFUSED;
    }
}
