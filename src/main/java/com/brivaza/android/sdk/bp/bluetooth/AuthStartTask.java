/*
 * Captures the context and client credentials, and when run calls BPControl.startAuthThread with
 * them. It does nothing else, so whichever thread runs it decides where startAuthThread runs.
 */
package com.brivaza.android.sdk.bp.bluetooth;

import android.content.Context;

/** BPControl.start's background step: authorize, then (when authorized) measure. */
class AuthStartTask implements Runnable {
    private final BPControl control;
    private final Context context;
    private final String clientId;
    private final String clientSecret;

    AuthStartTask(BPControl control, Context context, String clientId, String clientSecret) {
        this.control = control;
        this.context = context;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    @Override
    public void run() {
        control.startAuthThread(context, clientId, clientSecret);
    }
}
