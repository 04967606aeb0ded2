/*
 * Carries the context and client credentials, and its run calls BPControl.checkAuthorization once
 * on this thread. The thread ends when that call returns, and nothing is handed back to whoever
 * started it.
 */
package com.brivaza.android.sdk.bp.bluetooth;

import android.content.Context;

/** Runs BPControl's authorization check off the caller's thread. */
class AuthThread extends Thread {
    private final BPControl control;
    private final String clientId;
    private final String clientSecret;
    private final Context context;

    /**
     * The argument order differs from AuthStartTask's: here the credentials come before the
     * context.
     */
    AuthThread(BPControl control, String clientId, String clientSecret, Context context) {
        this.control = control;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.context = context;
    }

    @Override
    public void run() {
        control.checkAuthorization(context, clientId, clientSecret);
    }
}
