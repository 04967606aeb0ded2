/*
 * Does the same launch-or-install delegation as the CardioTrainer launcher, but aimed at the
 * MoveYourBot package and its MoveYourBotGameActivity.
 */
package com.lorbebex.CardioTrainer.features;

import android.app.Activity;

import com.lorbebex.common.android.utils.InstallPackageDialog;

public class MoveYourBotLauncher {

    public static final String MOVE_YOUR_BOT_PACKAGE_NAME = "com.lorbebex.moveyourbot";

    /**
     * Built from the package constant, so it resolves to
     * "com.lorbebex.moveyourbot.MoveYourBotGameActivity".
     */
    public static final String MOVE_YOUR_BOT_START_ACTIVITY = MOVE_YOUR_BOT_PACKAGE_NAME + ".MoveYourBotGameActivity";

    public static void launchOrInstall(
            Activity parentActivity, int dialogTitleId, int dialogMsgId, int dialogBtnTextId) {
        // Only the target names and the final false flag differ from the CardioTrainer call; the
        // three dialog resource ids are forwarded unchanged.
        InstallPackageDialog.launchOrInstallPackage(parentActivity,
                dialogTitleId,
                dialogMsgId,
                dialogBtnTextId,
                MOVE_YOUR_BOT_PACKAGE_NAME,
                MOVE_YOUR_BOT_START_ACTIVITY,
                false);
    }

}
