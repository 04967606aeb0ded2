// Stand-in for the Welnovik referral SDK's entry point, whose offer service can't be had: it
// initializes and tracks app opens locally, and every offer load fails with
// WelnovikOfferLoadException, so the app's referral item stays hidden.
package com.welnovik.sdk;

import android.app.Activity;
import android.content.Context;

import com.welnovik.sdk.interfaces.WelnovikCallback;
import com.welnovik.sdk.models.AffiliateMember;
import com.welnovik.sdk.utils.PreferencesStore;
import com.welnovik.sdk.utils.WelnovikOfferLoadException;

import okhttp3.OkHttpClient;

public final class Welnovik {
    /** The code of an offer load that could not reach the offer service. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 503;

    private static volatile boolean initialized;
    private static OkHttpClient httpClient;
    private static PreferencesStore store;

    private Welnovik() {
    }

    public static synchronized void initialize(Context context) {
        if (initialized) {
            return;
        }
        store = new PreferencesStore(context.getApplicationContext(), "welnovik");
        httpClient = new OkHttpClient();
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            throw new IllegalStateException("Welnovik.initialize() has not been called");
        }
        return httpClient;
    }

    public static void loadOffer(AffiliateMember member,
            WelnovikCallback<String, WelnovikOfferLoadException> callback) {
        callback.onError(new WelnovikOfferLoadException(ERROR_SERVICE_UNAVAILABLE,
                "The offer service is not available"));
    }

    /** Records the deep link the app was opened with. */
    public static void trackAppOpen(Activity activity) {
        if (!initialized || activity.getIntent().getData() == null) {
            return;
        }
        store.appendStringSet("app_opens", activity.getIntent().getData().toString());
    }
}
