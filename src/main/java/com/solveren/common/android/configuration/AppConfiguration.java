package com.solveren.common.android.configuration;

import android.content.Context;

import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.model.curriculum.Curriculum;
import com.solveren.shared.Product;
import com.solveren.shared.security.AuthenticationClient;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

/*
 * Holds the application configuration used for the application. It can be
 * initialized only once.
 */
public abstract class AppConfiguration {

    public abstract Product getProduct();
    public abstract boolean getIsSHealthEnabled();
    public abstract boolean getIsGPSExerciseEnabled();
    public abstract boolean getIsValidicEnabled();
    public abstract boolean getIsOnlyEmailSignupAllowed();
    public abstract String getURLForHelp(Context context);
    public abstract AuthenticationClient getOAuth2AuthenticationClient();
    public abstract boolean getIsUpidRequired();
    public abstract int getHomeScreenTheme();
    public abstract boolean getIsNetPromoterScoreDialogAllowed();
    public abstract String getGCMSenderId();
    public abstract String getWebTaskUrlBrandingParameter();
    public abstract BrandingConfiguration getDefaultBrandingConfiguration();
    public abstract boolean getIsEmailSubscriptionEnabled();
    public abstract String getAppOpenUrlScheme();
    public abstract Curriculum getDefaultCurriculum(Context context);
    public abstract Set<String> getSupportedLanguageCodes();
    public abstract boolean getIsApplicableToBuyStructuredProgram(Context context);
    public abstract Map<String, Locale> getForcedLocaleForCountryMap();

    /**
     * Null by default. Subclasses override this to supply a token.
     */
    public String getMixpanelToken() {
        return null;
    }

    /**
     * Checks if MixPanel is enabled. Extending classes can use either this method to either
     * turn off MixPanel only or turn off all types of MixPanel events. If the extending class
     * wants to just turn off certain kinds of MixPanel events, it should implement
     * isMixpanelEventEnabled.
     */

    public boolean isMixpanelEnabled(Context context) {
        // False by default, so Mixpanel stays off unless a subclass overrides this.
        return false;
    }

    /**
     * Checks if a certain MixPanelEvent is enabled or not. If the
     * extending class wants to just turn off certain kinds of MixPanel events, it should
     * implement this method.
     */
    public boolean isMixpanelEventEnabled(Context context, MixpanelEvent mixpanelEvent) {
        // Also false by default for every event, so enabling Mixpanel alone does not enable any
        // event.
        return false;
    }


    public String getDebugFlurryKey() {
        return null;
    }
    public String getReleaseFlurryKey() {
        return null;
    }

    /**
     * Flurry is off by default, and both keys are null unless overridden.
     */
    public boolean getIsFlurryEnabled() {
        return false;
    }

    /**
     * Stores the single configuration. Throws if one is already set. Passing null leaves it unset,
     * so a later call can still succeed.
     */
    public static void initialize(AppConfiguration appConfig) {
        if (appConfiguration != null) {
            throw new RuntimeException("Trying to initialize app configuration when it is already set!");
        }

        appConfiguration = appConfig;
    }

    /**
     * Returns null until initialize has been called with a non-null configuration.
     */
    public static AppConfiguration get() {
        return appConfiguration;
    }

    private static AppConfiguration appConfiguration;

}
