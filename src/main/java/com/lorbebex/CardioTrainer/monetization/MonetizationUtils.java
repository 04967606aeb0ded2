/*
 * Decides how add-on and feature buttons show pricing, from a build-time add-on behaviour setting
 * and from whether the pro feature is present. The button helpers check the hidden or bundled mode
 * first, and that mode overrides any trial, expired or free label a button would otherwise get.
 */
package com.lorbebex.CardioTrainer.monetization;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.CardioTrainer.pro.ProFeature;
import com.lorbebex.CardioTrainer.settings.DebugSettings;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.resources.R;

public class MonetizationUtils {
    private static int TRIAL_TEXT_COLOR = Color.parseColor("#666666");
    /**
     * Eight hex digits, so the first pair is alpha and the remaining three pairs are red, green
     * and blue.
     */
    private static int EXPIRED_TEXT_COLOR = Color.parseColor("#AA8E0000");

    /**
     * @return true if the Add Ons behavior is HIDDEN.
     */
    public static boolean areAddOnsHidden() {
        return (LocalConfigurationFlags.ADDON_BEHAVIOR == DefaultConfigurationFlags.AddOnBehavior.HIDDEN);
    }

    /**
     * HIDDEN also counts here, so hidden mode strips price text as well as hiding buttons.
     */
    public static boolean areAddOnsBundledOrHidden() {
        return (LocalConfigurationFlags.ADDON_BEHAVIOR == DefaultConfigurationFlags.AddOnBehavior.BUNDLED || areAddOnsHidden());
    }

    /**
     * @return true if the user has Cardio Trainer Pro (installed, bundled, via Noom Pro, or forced in debug mode).
     */
    public static boolean isCardioTrainerPro(Context context) {
        DebugSettings settings = new DebugSettings(context);
        // The debug override applies only when the debug-user flag and the "flag set" setting are
        // both true; its stored value then wins even if false. Otherwise the installed or bundled
        // check runs first, then Noom Pro membership.
        if (LocalConfigurationFlags.DEBUG_USER && settings.isProModuleEnabledFlagSetInDebugMode()) {
            return settings.isProModuleEnabledInDebugMode();
        } else {
            return PremiumFeatureActivatedChecker.checkInstalledOrBundled(context, ProFeature.PACKAGE_NAME, null) ||
                    NoomIntegrationUtils.isNoomProUser(context);
        }
    }

    /**
     * @return true if the price text was removed.
     */
    public static boolean maybeRemovePriceText(PriceTaggable button) {
        if (areAddOnsBundledOrHidden()) {
            button.removePriceText();
            return true;
        }
        return false;
    }

    public static boolean maybeRemoveAddOnButton(View button) {
        if (MonetizationUtils.areAddOnsHidden()) {
            button.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Hidden or bundled mode stops here. Otherwise installed removes the text, available shows the
     * trial label in grey, and neither shows the expired label, whose colour replaces the grey set
     * first.
     */
    public static void setPurchaseStatusForFeatureButton(PriceTaggable button, boolean isInstalled, boolean isFeatureAvailable) {
        if (!maybeRemovePriceText(button)) {
            button.setPriceTextColor(TRIAL_TEXT_COLOR);
            if (isInstalled) {
                button.removePriceText();
            } else if (isFeatureAvailable) {
                button.setPriceText(R.string.free_trial);
            } else {
                button.setPriceTextColor(EXPIRED_TEXT_COLOR);
                button.setPriceText(R.string.expired);
            }
        }
    }

    public static void setPurchaseStatusForBuiltInButton(PriceTaggable button) {
        if (!maybeRemovePriceText(button)) {
            button.setPriceText(R.string.free_application);
        }
    }
}
