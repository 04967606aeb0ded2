/*
 * Starts CardioTrainer from another activity by passing its package name and start activity name
 * to InstallPackageDialog.launchOrInstallPackage, along with the caller's dialog title, message
 * and button resource ids.
 */
package com.lorbebex.CardioTrainer.features;

import android.app.Activity;

import com.lorbebex.common.android.utils.InstallPackageDialog;

public class CardioTrainerLauncher {

    public static final String CARDIO_TRAINER_MAIN_PACKAGE_NAME = "com.lorbebex.CardioTrainer";

    /**
     * Built from the package constant, so it resolves to
     * "com.lorbebex.CardioTrainer.BeforeBeginActivity".
     */
    public static final String CARDIO_TRAINER_START_ACTIVITY =
            CARDIO_TRAINER_MAIN_PACKAGE_NAME + ".BeforeBeginActivity";

    public static final String CARDIO_TRAINER_USER_FRIENDLY_NAME = "CardioTrainer training partner";

    public static void launchOrInstall(
            Activity parentActivity, int dialogTitleId, int dialogMsgId, int dialogBtnTextId) {
        // The three resource ids go through unchanged and in the caller's order; the final
        // argument is true here, where the MoveYourBot launcher passes false.
        InstallPackageDialog.launchOrInstallPackage(parentActivity,
                dialogTitleId,
                dialogMsgId,
                dialogBtnTextId,
                CARDIO_TRAINER_MAIN_PACKAGE_NAME,
                CARDIO_TRAINER_START_ACTIVITY,
                true);
    }

}
