/*
 * Routes CrashLogger callbacks to Crashlytics for exceptions, log messages and key-value pairs,
 * and sends named events to Firebase analytics. It keeps the ApplicationStartup rather than a
 * context and reads its application field on each event. The analytics instance is looked up
 * through the dependency graph every time.
 */
package com.lorbebex.noom;

import com.crashlytics.android.Crashlytics;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.util.ContextExtensionsKt;

import java.util.Map;

import javax.annotation.Nonnull;

class CrashLoggerListener implements CrashLogger.OnCrashLoggedListener {

    final ApplicationStartup startup;

    CrashLoggerListener(ApplicationStartup startup) {
        this.startup = startup;
    }

    @Override
    public void onNonFatalException(Throwable t) {
        Crashlytics.logException(t);
    }

    @Override
    public void addLogMessage(@Nonnull String message) {
        Crashlytics.log(message);
    }

    @Override
    public void setKeyValuePair(String key, String value) {
        Crashlytics.setString(key, value);
    }

    @Override
    public void logEvent(@Nonnull String eventName, Map<String, String> customAttributes) {
        ContextExtensionsKt.di(startup.application)
                .firebaseAnalytics()
                .logUnsafe(eventName, new AnalyticsEventProperties(customAttributes));
    }
}
