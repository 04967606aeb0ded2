/*
 * Records which device-maker partner, if any, preloaded the app, and keeps that answer across
 * launches through a preference file. initialize must run before isAppPreloaded or
 * getPreloadPartner are trusted. It writes a partner already set on FLAG_PRELOAD to the file, or,
 * when none is set, restores the flag from the stored name. Each partner carries a serialized
 * name, a paid-package suffix and an optional list of included features.
 */
package com.lorbebex.CardioTrainer.monetization;

import android.content.Context;

import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class PreloadDeals {
    public static Flag<PreloadPartners> FLAG_PRELOAD = Flag.setValue(null);
    private static String KEY_PRELOAD = "KEY_PRELOAD";

    public static void initialize(Context appContext) {
        PreferenceFileHelper preferenceFileHelper = new PreferenceFileHelper(appContext, "PreloadPreference");
        // A set flag wins and overwrites the stored value; the stored value only fills an unset
        // flag.
        if (FLAG_PRELOAD.value() != null) {
            preferenceFileHelper.setString(KEY_PRELOAD, FLAG_PRELOAD.value().toString());
        } else {
            String serializedForm = preferenceFileHelper.getString(KEY_PRELOAD, null);
            if (serializedForm != null) {
                // An unrecognised stored name yields null, leaving the app treated as not
                // preloaded.
                FLAG_PRELOAD = Flag.setValue(PreloadPartners.createFromSerializedForm(serializedForm));
            }
        }
    }

    public static boolean isAppPreloaded() {
        return FLAG_PRELOAD.value() != null;
    }

    public static PreloadPartners getPreloadPartner() {
        return FLAG_PRELOAD.value();
    }

    static public enum PreloadPartners {
        SAMSUNG("Samsung", ".samsung");

        private final String serializedForm;
        private final String alternativeMarketSuffix;
        private final String[] includedFeatures;

        /**
         * With no feature names passed, as for SAMSUNG, includedFeatures is an empty array, so
         * hasIncludedFeature returns false.
         */
        PreloadPartners(final String serializedForm, final String alternativeMarketSuffix, final String... includedFeatures) {
            this.serializedForm = serializedForm;
            this.alternativeMarketSuffix = alternativeMarketSuffix;
            this.includedFeatures = includedFeatures;
        }

        /**
         * Matches against toString, which returns the serialized name, so "Samsung" gives SAMSUNG;
         * the match is case-sensitive and the argument must not be null.
         */
        public static PreloadPartners createFromSerializedForm(String serialized) {
            for (PreloadPartners p : PreloadPartners.values()) {
                if (serialized.equals(p.toString()))
                    return p;
            }
            return null;
        }

        @Override
        public String toString() {
            return serializedForm;
        }

        /**
         * For SAMSUNG this gives ".Samsung", which differs in case from its paid-package suffix
         * ".samsung".
         */
        public String getFlurrySuffix() {
            return "." + serializedForm;
        }

        public String getPaidPackagesSuffix() {
            return alternativeMarketSuffix;
        }

        public boolean hasIncludedFeature(String featureName) {
            if (featureName != null && includedFeatures != null) {
                for (String s : includedFeatures) {
                    if (s.equals(featureName))
                        return true;
                }
            }
            return false;
        }
    }
}
