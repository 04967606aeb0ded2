package com.lorbebex.CardioTrainer.account;

import android.app.Activity;

/**
 * Based on the logic in {@link PermanentAccountManager}, controls the display of a user dialog for
 * the permanent account setup process.
 */
public class GetPermanentAccountController implements
        PermanentAccountManager.OnSetupStateCompleteListener {

    private final PermanentAccountManager permanentAccountManager;
    private final Activity parentActivity;

    private PermanentAccountSetupListener accountSetupListener;

    public GetPermanentAccountController(Activity parentActivity) {
        this.parentActivity = parentActivity;
        permanentAccountManager = new PermanentAccountManager(parentActivity, this);
    }

    public interface PermanentAccountSetupListener {
        public void onPermanentAccountSetupComplete();
    }

    public void setAccountSetupListener(PermanentAccountSetupListener listener) {
        accountSetupListener = listener;
    }

    /**
     * Returns <code>true</code> if the permanent account setup button should be shown to the user.
     * 
     * @return <code>true</code> if the permanent account setup button should be shown to the user,
     *         <code>false</code> if not.
     */
    public boolean shouldShowPermanentAccountButton() {
        return !permanentAccountManager.haveAccount();
    }

    /**
     * Should be called after {@link #shouldShowPermanentAccountButton()} last returned
     * <code>true</code> and the account permission was granted.
     */
    public void maybeFinishSetupAfterPermissionGranted() {
        permanentAccountManager.maybeGetCredentialsAfterPermissionGranted();
    }

    // Override from OnSetupStateCompleteListener
    @Override
    public void onSetupStageComplete(
            PermanentAccountManager.OnSetupStateCompleteListener.SetupStage state) {
        switch (state) {
        case SETUP_PERMANENT_ACCOUNT:
            if (accountSetupListener != null) {
                accountSetupListener.onPermanentAccountSetupComplete();
            }
            // fall through
        case RESTORE_EXERCISE_HISTORY_FROM_WEB:
            parentActivity.onContentChanged();
            break;
        default:
            break;
        }
    }

    // Override from OnSetupStateCompleteListener
    @Override
    public void onSetupStageFailed(
            PermanentAccountManager.OnSetupStateCompleteListener.SetupStage stage) {
        PermanentAccountSetupErrorUtils.showErrorDialogForSetupStageFailed(parentActivity, stage);
    }
}
