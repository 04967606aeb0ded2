package com.lorbebex.CardioTrainer.account;

import android.content.Context;
import android.content.DialogInterface;

import com.lorbebex.CardioTrainer.account.model.LoginOrRegisterResponse;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.resources.R;
import com.lorbebex.noom.UserDataAccessForNoom;

/**
 * Oversees a series of actions that must take place to assign a user a permanent account on our
 * server. These include:
 * <ul>
 * <li>User gives permission to use Google information
 * <li>Get account details from the phone and send them to the server
 * <li>If you are a new user, notify the user that the account was created
 * <li>If you are an old user, connect to the server and restore your exercise history
 * </ul>
 */
public class PermanentAccountManager implements DialogInterface.OnClickListener,
        PermanentAccountRequesterTask.OnSetupCompleteListener,
        ExerciseHistoryFromServerRestorer.OnRestoreExerciseHistoryCompleteListener {
    /**
     * Receives notification of progress through the setup state and the setup stage when an error
     * occurred.
     */
    public static interface OnSetupStateCompleteListener {
        /**
         * These states allows the caller to perform UI or other specific actions for this stage of
         * the setup. Note that each stage will be accompanied by an onSetupStageFailed() call if it
         * fails.
         */
        public enum SetupStage {
            /**
             * The user has seen the dialog that asks for permission.
             */
            GET_USER_PERMISSION,
            /**
             * The user has been assigned a permanent account.
             */
            SETUP_PERMANENT_ACCOUNT,
            /**
             * The user's exercise history has been restored from the web.
             */
            RESTORE_EXERCISE_HISTORY_FROM_WEB
        }

        /**
         * Invoked after a setup stage has been completed successfully
         * 
         * @param state
         */
        public abstract void onSetupStageComplete(SetupStage state);

        /**
         * Invoked after a setup stage has failed
         * 
         * @param stage
         */
        public abstract void onSetupStageFailed(SetupStage stage);
    }

    private final Context context;
    private final OnSetupStateCompleteListener onSetupStateListener;
    private final AndroidAccountManagerWrapper androidAccountManager;
    PermanentAccountSettings settings;
    private LoginOrRegisterResponse permanentAccountResponse;

    public PermanentAccountManager(Context context,
            OnSetupStateCompleteListener onSetupStateCompleteListener) {
        this.context = context;
        onSetupStateListener = onSetupStateCompleteListener;
        settings = new PermanentAccountSettings(context.getApplicationContext());
        androidAccountManager = AndroidAccountManagerWrapper.getInstance(context);
        DebugUtils.assertTrue(onSetupStateCompleteListener != null);
    }

    /**
     * Returns a <code>boolean</code> to confirm if the user have an account.
     * 
     * @return <code>true</code> if a default email exists.
     */
    public boolean haveAccount() {
        return (settings.getDefaultEmail() != null);
    }

    /**
     * Prompts the user about Google account permissions. If they accept, the account data will be
     * sent to the web.
     */
    public void promptUserAboutPermanentAccountAndGetAndroidPermission() {
        SimpleDialog dialog = SimpleDialog.Companion.createSimpleDialog(context).withTitle(R.string.permanent_account_presetup_dialog_title).withText(R.string.permanent_account_presetup_dialog_message_ct).withPositiveButton(android.R.string.ok);
        if (NoomIntegrationUtils.isNoomPackage(context)) {
            dialog.withText(R.string.permanent_account_presetup_dialog_message_noom);
        }
        dialog.withNegativeButton(android.R.string.cancel);
        dialog.withOnClickListener(this);
        dialog.show();
    }

    // Override from OnClickListener
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AndroidAccountManagerWrapper.UserCredentials userCredentials = androidAccountManager
                    .getAndSaveUserCredentials();
            if (userCredentials != null) {
                doAccountSetup(userCredentials, true);
            }
        }
        dialog.dismiss();
    }

    /**
     * Should be called after {@link #haveAccount()} last returned <code>false</code> and the
     * account permission was granted.
     */
    public void maybeGetCredentialsAfterPermissionGranted() {
        AndroidAccountManagerWrapper.UserCredentials userCredentials = androidAccountManager
                .getAndSaveUserCredentials();
        if (userCredentials == null) {
            onSetupStateListener
                    .onSetupStageFailed(OnSetupStateCompleteListener.SetupStage.GET_USER_PERMISSION);
        } else {
            doAccountSetup(userCredentials, false);
        }
    }

    private void doAccountSetup(AndroidAccountManagerWrapper.UserCredentials userCredentials,
            boolean showDialog) {
        onSetupStateListener
                .onSetupStageComplete(OnSetupStateCompleteListener.SetupStage.GET_USER_PERMISSION);
        PermanentAccountRequesterTask requester = new PermanentAccountRequesterTask(context,
                userCredentials.email, this, showDialog);
        requester.executeInParallel(new Void[0]);
    }

    /**
     * Sets the "default email" to NULL, which means the user has no account until the setup is
     * done again.
     * 
     * FOR DEBUGGING ONLY!
     */
    public void debugResetPermanentAccountAndPermissions() {
        settings.setDefaultEmail(null);
    }

    // Override from OnSetupCompleteListener
    @Override
    public void onPermanentAccountSetupComplete(LoginOrRegisterResponse response) {
        permanentAccountResponse = response;
        onSetupStateListener
                .onSetupStageComplete(OnSetupStateCompleteListener.SetupStage.SETUP_PERMANENT_ACCOUNT);
        settings.setFirstAccountSetupCompleteTimestamp();
        maybeRestoreExercisesFromServerOrCongratulateUser();
    }

    // Override from OnSetupCompleteListener
    @Override
    public void onPermanentAccountSetupFailed() {
        onSetupStateListener
                .onSetupStageFailed(OnSetupStateCompleteListener.SetupStage.SETUP_PERMANENT_ACCOUNT);
    }

    private void maybeRestoreExercisesFromServerOrCongratulateUser() {
        if (permanentAccountResponse.isNewUser) {
            SimpleDialog.Companion.createSimpleDialog(context).withTitle(R.string.account_msg_account_created_title).withText(R.string.account_msg_account_created_message).withPositiveButton(android.R.string.ok)
                    .show();
        } else {
            // Download the user's data from the server.
            new UserDataAccessForNoom(context).downloadDataFromServer();
            ExerciseHistoryFromServerRestorer restorer = new ExerciseHistoryFromServerRestorer(
                    context, this);
            restorer.restoreExercisesFromServer(true);
        }
    }

    @Override
    public void onRestoreExerciseHistoryComplete(int numExercisesRestored) {
        onSetupStateListener
                .onSetupStageComplete(OnSetupStateCompleteListener.SetupStage.RESTORE_EXERCISE_HISTORY_FROM_WEB);
        SimpleDialog.Companion.createSimpleDialog(context).withTitle(R.string.account_msg_restore_info_dialog_title).withText(R.string.account_msg_restore_info_dialog_body).withPositiveButton(android.R.string.ok)
                .show();
    }

    @Override
    public void onRestoreExerciseHistoryFailed() {
        onSetupStateListener
                .onSetupStageFailed(OnSetupStateCompleteListener.SetupStage.RESTORE_EXERCISE_HISTORY_FROM_WEB);
    }
}
