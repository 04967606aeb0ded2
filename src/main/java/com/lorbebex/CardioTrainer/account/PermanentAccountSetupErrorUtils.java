package com.lorbebex.CardioTrainer.account;

import android.content.Context;

import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

/**
 * Utility functions for error handling in the permanent account setup process.
 */
public class PermanentAccountSetupErrorUtils {
    /**
     * Shows a user dialog according to the setup stage that has failed.
     * 
     * @param context the context of the application or activity
     * @param setupStage the stage in the setup process that has failed
     */
    public static void showErrorDialogForSetupStageFailed(Context context,
            PermanentAccountManager.OnSetupStateCompleteListener.SetupStage setupStage) {
        int errorMessage = -1;
        switch (setupStage) {
        case GET_USER_PERMISSION:
            errorMessage = R.string.account_error_msg_get_user_permission_failed;
            break;
        case SETUP_PERMANENT_ACCOUNT:
            errorMessage = R.string.account_error_msg_setup_permanent_account_failed;
            break;
        case RESTORE_EXERCISE_HISTORY_FROM_WEB:
            errorMessage = R.string.account_error_msg_restore_from_web_failed;
            break;
        default:
            break;
        }
        if (errorMessage != -1) {
            SimpleDialog.Companion.createSimpleDialog(context).withTitle(R.string.account_setup_error_dialog_title).withText(errorMessage).withPositiveButton(android.R.string.ok).show();
        }
    }
}
