/*
 * Holds callbacks that need a resumed activity and runs them on the main thread with that
 * activity. runInForeground posts to the main looper, and the lifecycle callbacks also arrive
 * there, so resumedActivity and pending are only touched from that thread. A callback runs at once
 * if an activity is resumed; otherwise it waits in pending until onActivityResumed drains it.
 */
package com.solveren.coachbase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Runs work that needs a visible activity: at once on the main thread when an activity is
 * resumed, otherwise when the next one resumes. Registered with the application as its activity
 * lifecycle callbacks.
 */
public final class PerformInForegroundOnly implements Application.ActivityLifecycleCallbacks {

    public interface ForegroundRunnable {
        void run(Activity currentActivity);
    }

    private static final PerformInForegroundOnly INSTANCE = new PerformInForegroundOnly();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ForegroundRunnable> pending = new ArrayList<>();
    @Nullable
    private Activity resumedActivity;

    private PerformInForegroundOnly() {
    }

    public static PerformInForegroundOnly getInstance() {
        return INSTANCE;
    }

    public static void runInForeground(@Nonnull final ForegroundRunnable runnable) {
        // The check is always posted, even from the main thread, so the callback never runs inside
        // the caller's own call.
        INSTANCE.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (INSTANCE.resumedActivity != null) {
                    runnable.run(INSTANCE.resumedActivity);
                } else {
                    INSTANCE.pending.add(runnable);
                }
            }
        });
    }

    @Override
    public void onActivityResumed(@Nonnull Activity activity) {
        resumedActivity = activity;
        // The queue is emptied before any callback runs, and each queued callback runs once, in
        // the order it was queued, with the newly resumed activity.
        List<ForegroundRunnable> toRun = new ArrayList<>(pending);
        pending.clear();
        for (ForegroundRunnable runnable : toRun) {
            runnable.run(activity);
        }
    }

    @Override
    public void onActivityPaused(@Nonnull Activity activity) {
        // A pause for an activity other than the recorded one leaves the recorded activity in
        // place.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@Nonnull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@Nonnull Activity activity) {
    }

    @Override
    public void onActivityStopped(@Nonnull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@Nonnull Activity activity, @Nonnull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@Nonnull Activity activity) {
    }
}
