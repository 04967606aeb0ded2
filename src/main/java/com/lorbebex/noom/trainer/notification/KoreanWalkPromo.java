/*
 * Decides whether to launch the Noom Walk promotion screen and records each showing. To qualify,
 * the locale must be Korea, Noom Walk must not be installed and the device must be compatible. The
 * history is stored in trainer settings as a comma-separated list of training days. That list
 * limits showings to three, at least two days apart.
 */
package com.lorbebex.noom.trainer.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solveren.wlc.promo.KoreanWalkPromoActivity;
import com.lorbebex.activitymonitor.CompatibilityUtils;
import com.lorbebex.activitymonitor.sync.SyncUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KoreanWalkPromo {

    /**
     * Settings key under which the list of training days is saved.
     */
    private static String KOREAN_WALK_PROMO = "KoreanWalkPromo";

    public static void maybeShowKoreanPromo(Context context) {
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        if (LocaleUtils.isCountry("kr") &&
                !SyncUtils.isNoomWalkInstalled(context) &&
                !CompatibilityUtils.isDeviceIncompatible()) {
            String promoHistory = trainerSettings.getDateWhenSeenSpecialOffer(KOREAN_WALK_PROMO);
            int dayOfTraining = trainerSettings.getDayOfTraining();
            if (promoHistory == null) {
                showKoreanPromo(context, new ArrayList<String>(), dayOfTraining);
            }
            else {
                String[] tokens = promoHistory.split(",");
                // Copied into a real ArrayList so showKoreanPromo can append to it; the ArrayList
                // cast in the call below depends on this.
                List history = new ArrayList<String>(Arrays.asList(tokens));
                if (history.isEmpty()) {
                    showKoreanPromo(context, new ArrayList<String>(), dayOfTraining);
                    return;
                }
                // Example: history 3,5 on training day 7 gives 5 <= 5, so the promo shows and
                // 3,5,7 is stored. On day 6 it waits, and once three entries exist nothing more is
                // shown.
                if (history.size() < 3) {
                    int lastShownSeen = Integer.parseInt((String) history.get(history.size() - 1));
                    if (lastShownSeen <= dayOfTraining - 2) {
                        showKoreanPromo(context, (ArrayList<String>) history, dayOfTraining);
                    }
                }
            }
        }
    }

    /**
     * Appends today's training day to the given list, changing the caller's list. It then sends
     * the new count, which is 1 on the first showing, and saves the list before starting the
     * activity.
     */
    public static void showKoreanPromo(Context context, ArrayList<String> promoHistory, int dayOfTraining) {
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);
        promoHistory.add(Integer.toString(dayOfTraining));
        WslEventTracker.sendEventToServer(context, "korean_noom_walk_promo",
                "opened", Integer.toString(promoHistory.size()));
        trainerSettings.setSeenSpecialOffer(KOREAN_WALK_PROMO, TextUtils.join(",",promoHistory));
        Intent koreanPromoActivity =
                NoomLauncher.getIntentToLaunchActivity(KoreanWalkPromoActivity.class, true);
        context.startActivity(koreanPromoActivity);
    }
}
