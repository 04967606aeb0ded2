/*
 * Sends events through the AuthenticatedLoggingApi, passing the access code, package name,
 * version, action and info as one logEvent call.
 */
package com.solveren.android.events;

import android.content.Context;

import com.solveren.android.events.api.AuthenticatedLoggingApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public class AuthenticatedEventSender extends AbstractEventSender {

    private AuthenticatedLoggingApi authenticatedLoggingApi;

    public AuthenticatedEventSender(Context context,
                                    AccessCodeGetter accessCodeGetter,
                                    AuthenticatedLoggingApi authenticatedLoggingApi) {
        super(context, accessCodeGetter);
        this.authenticatedLoggingApi = authenticatedLoggingApi;
    }

    @Override
    protected void sendEventInternal(String accessCode, String clientPackageName, String clientVersion, String event, String info, Consumer<Response<Void>> done, Consumer<Throwable> error) {
        // Results are observed on the Android main thread, so the done and error consumers, and
        // any EventTracker listener they notify, run there.
        authenticatedLoggingApi.logEvent(accessCode, clientPackageName, clientVersion, event, info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done, error);
    }
}
