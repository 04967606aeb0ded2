/*
 * Decides whether a user gets the timed pro upsell. The experiment must be active, the user must
 * not be pro, and the install age must be day 4 through day 7. The interstitial is also limited to
 * once per day, using the last-seen date stored in LockdownSettings. The banner additionally
 * excludes tablets and is drawn by TimedLockdownBannerController. All methods are static and read
 * state from the context again on each call.
 */
package com.lorbebex.noom.pro;

import com.solveren.util.ContextExtensionsKt;

import android.content.Context;
import android.view.View;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noomserver.shared.Experiment;

import java.util.Calendar;

/**
 * Logic for deciding whether or not to show the lockdown upsell experiment, and deciding where to
 * display it. 
 */
public class LockdownUpsellController {
    private static boolean isTimedLockdownUpsellAllowed(Context context) {
        return ExperimentDataHelper.loadDataAndCheckIfActive(context, Experiment.TIMED_LOCKDOWN_UPSELL);
    }
    
    private static boolean isInLockdownUpsellPeriod(Context context) {
        int numberOfDaysSinceInstall = new NoomTrainerSettings(context).getNumberOfDaysSinceInstall();        
        // The strict bounds allow days 4, 5, 6 and 7, while day 3 and day 8 both return false.
        return numberOfDaysSinceInstall > 3 && numberOfDaysSinceInstall < 8;        
    }
    
    private static boolean isInLockdownUpsellPeriodAndNotPro(Context context){        
        // The pro check runs first, so the install age is read only for users who are not pro.
        return !NoomIntegrationUtils.isNoomProUser(context) && isInLockdownUpsellPeriod(context);
    }
    
    public static boolean shouldSeeTimedLockdownInterstitial(Context context) {
        // The experiment check runs before the pro and install-age checks, and && stops at the
        // first one that fails.
        if (isTimedLockdownUpsellAllowed(context) && isInLockdownUpsellPeriodAndNotPro(context)) {
            LockdownSettings lockdownSettings = new LockdownSettings(context);
            Calendar lastSeenInterstitialDate = lockdownSettings.getInterstitialSeenDate();
            
            if (lastSeenInterstitialDate == null) {
                return true;
            } else {
                // "Today" is judged against the clock from the service locator. For example, on
                // day 5 a last-seen date of yesterday returns true and one of today returns false.
                // This method only reads the date and never records a new one.
                return !DateUtils.isToday(lastSeenInterstitialDate, ContextExtensionsKt.serviceLocator(context).clock());
            }
        } else {
            return false;
        }
    }
    
    /**
     * Displays a banner advertising the Pro upsell, if appropriate.
     */
    public static boolean maybeShowBanner(Context context, View rootView) {
        if (isTimedLockdownUpsellAllowed(context) && isInLockdownUpsellPeriodAndNotPro(context) 
                && !FragmentUtils.isTablet(context)) {
            // The install age is read again here to pass to the banner, after the gate above has
            // required it to be 4 through 7.
            int numberOfDaysSinceInstall = new NoomTrainerSettings(context).getNumberOfDaysSinceInstall(); 
            // The controller is not stored here. Its constructor registers it as the banner's
            // click listener, so the banner view keeps it alive.
            new TimedLockdownBannerController(context, rootView, numberOfDaysSinceInstall);
            return true;
        } else {
            return false;
        }
    }
        
}
