/*
 * App-wide settings for this product, read through AppConfiguration: feature switches, keys,
 * branding, theme, auth client and locale rules. Most getters return constants.
 * getDefaultCurriculum and getIsApplicableToBuyStructuredProgram query user-status services for
 * the given context. getURLForHelp builds a support URL from the current speaker language. The
 * supported language set and the country-to-locale map feed the application's locale forcing.
 */
package com.solveren.common.android.configuration;

import android.content.Context;

import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.common.android.branding.CoachDefaultBrandingConfiguration;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.shared.Product;
import com.solveren.model.curriculum.Curriculum;
import com.solveren.shared.security.AuthenticationClient;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.LocaleUtils;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.R;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class NoomAppConfiguration extends AppConfiguration {
    @Override
    public boolean getIsFlurryEnabled() {
        return true;
    }

    @Override
    public String getReleaseFlurryKey() {
        return "YOUR_RELEASE_FLURRY_KEY";
    }

    @Override
    public String getDebugFlurryKey() {
        return "YOUR_DEBUG_FLURRY_KEY";
    }

    @Override
    public BrandingConfiguration getDefaultBrandingConfiguration() {
        return new CoachDefaultBrandingConfiguration();
    }

    @Override
    public Curriculum getDefaultCurriculum(Context context) {
          // Pro is checked first, so a user who is both pro and platinum gets COACH. Anyone
          // matching neither falls to FREE.
          return NoomIntegrationUtils.isNoomProUser(context) ? Curriculum.COACH :
            NoomIntegrationUtils.isNoomPlatinumUser(context) ? Curriculum.OP : Curriculum.FREE;
    }

    @Override
    public boolean getIsApplicableToBuyStructuredProgram(Context context) {
        return ContextExtensionsKt.serviceLocator(context).legacyUserAppStatusService().isApplicableToBuyStructuredProgram();
    }

    @Override
    public boolean getIsOnlyEmailSignupAllowed() {
        return false;
    }

    @Override
    public Set<String> getSupportedLanguageCodes() {
        // A new set holding five language codes is built on each call.
        return  CollectionUtils.asSet(new String[]{"de", "en", "es", "ja", "ko"});
    }

    @Override
    public String getURLForHelp(Context context) {
        String country;

        // Spanish, German and Korean are checked first, then the default locale's language against
        // Japanese. The matched segment is a site path, which for Korean and Japanese is kr and jp
        // rather than the language code.
        if (NoomLocalizationUtils.isSpanishSpeaker()) {
            country = "es";
        } else if (NoomLocalizationUtils.isGermanSpeaker()) {
            country = "de";
        } else if (NoomLocalizationUtils.isKoreanSpeaker()) {
            country = "kr";
        } else if (Locale.JAPANESE.getLanguage().equals(LocaleUtils.getDefault().getLanguage())) {
            country = "jp";
        } else {
            // No language matched, so the URL has no country segment, e.g. server +
            // "/support/?no-header-footer".
            return String.format("%s/support/?no-header-footer", ServerFlags.WSL_WEBSITE_SERVER_URL.value());
        }

        // For a Korean speaker this gives server + "/kr/support/?no-header-footer".
        return String.format("%s/%s/support/?no-header-footer", ServerFlags.WSL_WEBSITE_SERVER_URL.value(), country);
    }

    @Override
    public Map<String, Locale> getForcedLocaleForCountryMap() {
        // Keys are lowercased country codes, so KR becomes kr. The server locale is used for
        // lowercasing so the result does not depend on the device locale. A new map is built on
        // each call.
        return new CollectionUtils.MapBuilder<String, Locale>()
                .put(Locale.KOREA.getCountry().toLowerCase(StringUtils.SERVER_LOCALE), Locale.KOREA)
                .put(Locale.JAPAN.getCountry().toLowerCase(StringUtils.SERVER_LOCALE), Locale.JAPAN)
                .put(Locale.GERMANY.getCountry().toLowerCase(StringUtils.SERVER_LOCALE), Locale.GERMANY)
                .getMap();
    }

    /**
     * The app tracks outdoor exercise by GPS (the exercise logging tracking map).
     */
    @Override
    public boolean getIsGPSExerciseEnabled() {
        return true;
    }

    /**
     * The account settings offer the email subscription choice.
     */
    @Override
    public boolean getIsEmailSubscriptionEnabled() {
        return true;
    }

    @Override
    public String getAppOpenUrlScheme() {
        return "noom";
    }

    @Override
    public String getGCMSenderId() {
        return "YOUR_GCM_SENDER_ID";
    }

    @Override
    public int getHomeScreenTheme() {
        return R.style.Theme_Noom_WeightlossCoach_Main;
    }

    @Override
    public AuthenticationClient getOAuth2AuthenticationClient() {
        return AuthenticationClient.COACH_APP;
    }

    @Override
    public boolean getIsUpidRequired() {
        return false;
    }

    @Override
    public Product getProduct() {
        return Product.COACH;
    }

    @Override
    public String getWebTaskUrlBrandingParameter() {
        return "noom";
    }

    public boolean getIsAppsFlyerEnabled() {
        return true;
    }

    public String getAppsFlyerKey() {
        return "YOUR_APPSFLYER_KEY";
    }

    @Override
    public boolean getIsNetPromoterScoreDialogAllowed() {
        return true;
    }

    @Override
    public boolean getIsSHealthEnabled() {
        return true;
    }

    @Override
    public boolean getIsValidicEnabled() {
        return true;
    }
}
