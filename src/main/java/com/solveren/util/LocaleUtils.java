package com.solveren.util;

import com.solveren.common.android.configuration.AppConfiguration;

import java.util.Locale;

/**
 * The app's locale checks of com.lorbebex.common.android.utils.LocaleUtils, with the app's
 * current locale and whether the app ships its language.
 */
public class LocaleUtils extends com.lorbebex.common.android.utils.LocaleUtils {

    /**
     * The app's current locale, which may be forced away from the device's.
     */
    public static Locale getDefault() {
        return Locale.getDefault();
    }

    public static boolean languageIsSupported() {
        return AppConfiguration.get().getSupportedLanguageCodes().contains(getCurrentLanguage());
    }
}
