package com.lorbebex.common.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The app's current locale, which may be forced away from the device's, and checks against it.
 */
public class LocaleUtils {

    public static final Locale SPANISH_US = new Locale("es", "US");

    private static final Set<String> EU_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU",
            "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK"));

    /**
     * The locale of the device's settings, whatever locale the app has switched to.
     */
    public static Locale getDeviceLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    public static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCurrentCountry() {
        return Locale.getDefault().getCountry();
    }

    public static boolean isLocale(Locale locale) {
        return Locale.getDefault().equals(locale);
    }

    /**
     * Language codes compare ignoring case, e.g. "ko" matches a current language of "ko".
     */
    public static boolean isLanguage(String language) {
        return getCurrentLanguage().equalsIgnoreCase(language);
    }

    /**
     * Country codes compare ignoring case, so "kr" and "KR" both match Korea.
     */
    public static boolean isCountry(String country) {
        return getCurrentCountry().equalsIgnoreCase(country);
    }

    public static boolean isEUCountry(String country) {
        return country != null && EU_COUNTRIES.contains(country.toUpperCase(Locale.US));
    }

    /**
     * Switches the app to the language, given as a language code with an optional country after
     * an underscore, e.g. "es" or "es_US".
     */
    public static void switchToLanguage(Context context, String language) {
        String[] parts = language.split("_", 2);
        switchToLocale(context, parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]));
    }

    /**
     * Forces the locale that the map names for the device's country (keys are lowercase country
     * codes), if its language is one of the supported codes. Otherwise the locale stays.
     */
    public static void maybeForceSwitchLocale(Context context, Map<String, Locale> forcedLocaleForCountry,
                                              Set<String> supportedLanguageCodes) {
        String deviceCountry = getDeviceLocale().getCountry().toLowerCase(Locale.US);
        Locale forcedLocale = forcedLocaleForCountry.get(deviceCountry);
        if (forcedLocale != null && supportedLanguageCodes.contains(forcedLocale.getLanguage())) {
            switchToLocale(context, forcedLocale);
        }
    }

    private static void switchToLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
