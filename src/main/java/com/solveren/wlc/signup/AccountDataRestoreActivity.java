/*
 * Restores an account's data behind a full-screen progress dialog, then hands off to the main app.
 * The dialog is shown first and `AccountDataRestoreController` is then started. Once the
 * controller's runnable fires, the dialog switches to its success view. Dismissing that view
 * finishes this activity and starts the launcher intent. The runnable fires both when every
 * restore operation succeeds and when the failure dialog is dismissed, so the user reaches the app
 * either way.
 */
package com.solveren.wlc.signup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

public class AccountDataRestoreActivity extends BaseFragmentActivity implements DialogInterface.OnDismissListener {
    /**
     * Passed to `AccountTasksDialog`, which swaps in the long-loading text once the dialog has
     * been showing for this many milliseconds (10 s).
     */
    private static final int LONG_RUNNING_RESTORE_THRESHOLD_IN_MILLISECONDS = 10000;

    private AccountDataRestoreController restoreController;

    private AccountTasksDialog dialog;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AccountDataRestoreActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        // Passing `this` as the listener makes the dialog's success dismissal call `onDismiss`
        // below, exactly once per `dismissDialog` call.
        dialog = new AccountTasksDialog(this, R.string.data_restore_loading, R.string.data_restore_welcome_back, R.string.data_restore_loading_long, LONG_RUNNING_RESTORE_THRESHOLD_IN_MILLISECONDS, this);
        dialog.show();

        FragmentContext context = new FragmentContext(this);
        // The same `FragmentContext` is captured so completion can check the program-user status
        // against it.
        restoreController = new AccountDataRestoreController(context, () -> onRestoreCompleted(context));
        restoreController.startDataRestore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open failure dialog and disposes the Rx subscriptions, so late results don't
        // touch a destroyed activity.
        restoreController.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Finishing before starting the launcher keeps this screen out of the back stack.
        finish();
        startActivity(NoomLauncher.getIntentToLaunchNoom(this));
    }

    private void onRestoreCompleted(Context context) {
        AccountTasksDialog dialog = this.dialog;
        // No stored first day of training means training hasn't begun, so the done text becomes a
        // "let's get started" message instead of "welcome back".
        if (ContextExtensionsKt.serviceLocator(this)
                .settingsTable()
                .getCalendarSetting(Setting.SettingName.FIRST_DAY_OF_TRAINING, null) == null) {
            dialog.setDoneTextResId(R.string.data_restore_lets_get_started);
        }

        if (UserAppStatusSettings.isStructuredProgramUser(context)) {
            new NoomTrainerSettings(context).setJustSignedUpForPrograms(true);
        }

        // `true` makes the dialog dismiss itself 2000 ms later unless it is tapped first.
        dialog.showSuccessView(true);
    }
}
