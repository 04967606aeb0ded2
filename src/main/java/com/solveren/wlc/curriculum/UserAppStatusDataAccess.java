package com.solveren.wlc.curriculum;

import android.annotation.SuppressLint;
import android.content.Context;

import com.solveren.userappstatus.UserAppStatus;
import com.solveren.userappstatus.UserAppStatusService;
import com.solveren.util.ContextExtensionsKt;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Refreshes the user app status from the server for the sign-up screens, through
 * UserAppStatusService, which also stores it. Every refresh goes to the server; the flag the
 * callers pass asks for that.
 */
public class UserAppStatusDataAccess {

    /** A refresh that takes longer counts as failed. */
    private static final long REFRESH_TIMEOUT_SECONDS = 30;

    public interface Listener {
        void onSuccess(UserAppStatus userAppStatus);

        void onFailure(Throwable error);
    }

    private final UserAppStatusService userAppStatusService;

    public UserAppStatusDataAccess(Context context) {
        userAppStatusService = ContextExtensionsKt.serviceLocator(context).userAppStatusService();
    }

    /**
     * Fetches and stores the status off the main thread and tells the listener on the main thread.
     * An empty result (no account, or a failed fetch with nothing stored) is a failure.
     */
    @SuppressLint("CheckResult")
    public void refreshUserAppStatusDataAsync(boolean forceRefresh, final Listener listener) {
        userAppStatusService.fetchAndStore()
                .timeout(REFRESH_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAppStatus -> {
                    UserAppStatus status = userAppStatus.orNull();
                    if (status != null) {
                        listener.onSuccess(status);
                    } else {
                        listener.onFailure(new IllegalStateException("No user app status"));
                    }
                }, listener::onFailure);
    }

    /**
     * The same refresh for callers that need no answer: it runs in the background and gives up
     * after the timeout.
     */
    @SuppressLint("CheckResult")
    public void refreshUserAppStatusDataWithTimeout(boolean forceRefresh) {
        userAppStatusService.fetchAndStore()
                .timeout(REFRESH_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(userAppStatus -> { }, error -> { });
    }
}
