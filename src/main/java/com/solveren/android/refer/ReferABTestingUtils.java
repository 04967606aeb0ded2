/*
 * Lists the referral texts that can be overridden as Mixpanel tweaks, each paired with a string
 * resource that supplies its default text. getTweak reads one tweak's current value and falls back
 * to the resource text, while getTweaks gathers every tweak name into one set.
 */
package com.solveren.android.refer;

import android.content.Context;

import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.android.R;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

public class ReferABTestingUtils {

    public enum ReferTweak {
        NAV_DRAWER_TITLE("Referral Nav Drawer Title", R.string.home_tab_refer_title),
        HEADLINE("Referral Screen Headline", R.string.refer_headline),
        BODY("Referral Screen Body", R.string.refer_body),
        DISCLAIMER("Referral Screen Disclaimer", R.string.refer_disclaimer),
        CAMPAIGN_CODE("Referral UTM Campaign Code", R.string.refer_campaign_code),
        ;

        @Nonnull
        public final String name;
        public final int defaultStringResId;

        ReferTweak(@Nonnull String tweakName, int defaultStringResId) {
            this.name = tweakName;
            this.defaultStringResId = defaultStringResId;
        }
    }

    /**
     * The default resource is resolved on every call and passed as the fallback, so a Context is
     * needed even when the tweak has a value.
     */
    public static String getTweak(Context context, ReferTweak referTweak) {
        return MixpanelClient.getInstance().getTweak(referTweak.name,
                context.getString(referTweak.defaultStringResId));
    }

    /**
     * Rebuilt on each call from values(), so adding a constant to ReferTweak adds its name here;
     * two constants with the same name would share one entry.
     */
    public static Set<String> getTweaks() {
        Set<String> tweaks = new HashSet<>();
        for (ReferTweak referTweak : ReferTweak.values()) {
            tweaks.add(referTweak.name);
        }
        return tweaks;
    }
}
