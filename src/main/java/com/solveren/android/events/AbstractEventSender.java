/*
 * Supplies the common part of sending one event: it gathers the app's package name, its version
 * name and the current access code, then hands them with the event's action and info to a
 * subclass's sendEventInternal. It also answers the online and priority checks that EventTracker
 * runs before sending, holds the SentEventTracking used for once-daily events, and passes delayed
 * sends to DelayedEventTrackerManager.
 */
package com.solveren.android.events;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solveren.android.common.InternetUtils;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.wlc.promo.AccessCodeDeterministicCoinFlipFactory;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

/**
 * Send event calls to the applicable servers. 
 */
public abstract class AbstractEventSender {

    private Context context;
    private AccessCodeGetter accessCodeGetter;
    /**
     * Built once per sender from the context, so every EventTracker using this sender shares the
     * same sent-event records.
     */
    private SentEventTracking sentEventTracking;

    public interface AccessCodeGetter {
        String getAccessCode();
    }

    public AbstractEventSender(Context context, AccessCodeGetter accessCodeGetter) {
        this.context = context;
        this.accessCodeGetter = accessCodeGetter;
        this.sentEventTracking = new SentEventTracking(context);
    }

    public SentEventTracking getSentEventTracking() {
        return sentEventTracking;
    }

    public boolean isOnline() {
        return InternetUtils.isOnline(context);
    }

    public boolean sendEvent(Event event, Consumer<Response<Void>> done, Consumer<Throwable> error) {
        String packageName = context.getPackageName();
        String version;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            version = info.versionName;
        }
        catch (Exception exception) {
            CrashLogger.logException(exception);
            // A failed version lookup is logged and reported as false without calling
            // sendEventInternal; EventTracker turns that false into an ERROR status.
            return false;
        }
        // The access code is read again on each send, so a change seen through the getter applies
        // to the next event.
        sendEventInternal(accessCodeGetter.getAccessCode(), packageName, version, event.action, event.info, done, error);
        return true;
    }

    protected abstract void sendEventInternal(String accessCode,
                                              String clientPackageName,
                                              String clientVersion,
                                              String event,
                                              String info,
                                              Consumer<Response<Void>> done,
                                              Consumer<Throwable> error);

    public boolean shouldLogForUser(Event event) {
        // The percent comes from the access code, and the event's priority decides whether a user
        // with that percent may log it.
        int randomPercent = AccessCodeDeterministicCoinFlipFactory.getDcf(accessCodeGetter.getAccessCode()).getPercent();
        return event.priority.canLog(randomPercent);
    }

    public void sendDelayed(Event event) {
        DelayedEventTrackerManager.sendEventToServerWithDelay(context, event);
    }

    public void sendDelayed(Event event, long maximumDelayInSeconds) {
        DelayedEventTrackerManager.sendEventToServerWithDelay(context, event, maximumDelayInSeconds);
    }
}
