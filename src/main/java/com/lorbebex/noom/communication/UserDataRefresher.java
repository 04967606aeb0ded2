/*
 * Downloads the user's data back from the server: an optional calorific sync followed by an
 * exercise-history restore, with dialogs for progress and outcome. The three dialogs are built
 * once in the constructor. startRefreshIfOnline shows the failure dialog when offline, and
 * otherwise shows the waiting dialog and starts the refresh. The restorer reports back through
 * this object's callbacks, which replace the waiting dialog with the success or failure dialog
 * only while it is showing, then forward to the optional outer listener. The static helper saves
 * the access code, clears WebView data, refreshes the pro status and runs a refresh without any
 * dialogs.
 */
package com.lorbebex.noom.communication;

import android.content.Context;

import com.lorbebex.CardioTrainer.account.ExerciseHistoryFromServerRestorer;
import com.solveren.android.common.InternetUtils;
import com.lorbebex.calorific.replication.CalorificReplicationService;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.WebViewHelper;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.pro.OnProStatusSetListener;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.resources.R;

/**
 * Responsible for downloading data to noom from the noom server and supplying the user with proper feedback
 */
public class UserDataRefresher implements ExerciseHistoryFromServerRestorer.OnRestoreExerciseHistoryCompleteListener {

    /**
     * The waiting dialog is given no button here; it is closed by the restore callbacks.
     */
    private SimpleDialog waitingDialog;
    private SimpleDialog successDialog;
    private SimpleDialog failureDialog;
    private Context context;
    /**
     * Null when the one-argument constructor is used, which is why each callback checks it first.
     */
    private ExerciseHistoryFromServerRestorer.OnRestoreExerciseHistoryCompleteListener completeListener;

    public UserDataRefresher(Context context,
            ExerciseHistoryFromServerRestorer.OnRestoreExerciseHistoryCompleteListener completeListener) {
        this.context = context;
        this.completeListener = completeListener;
        waitingDialog = SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.sync_user_data_waiting_dialog_title)
                .withText(R.string.sync_user_data_waiting_dialog_summary);
        successDialog = SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.sync_user_data_complete_dialog_title)
                .withText(R.string.sync_user_data_complete_dialog_summary)
                .withPositiveButton(R.string.simple_dialog_ok);
        failureDialog = SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.sync_user_data_error_dialog_title)
                .withText(R.string.sync_user_data_error_dialog_summary)
                .withPositiveButton(R.string.simple_dialog_ok);
    }

    public UserDataRefresher(Context context) {
        this(context, null);
    }

    /**
     * The callbacks report only the exercise-history restore; the outcome of the calorific sync
     * does not reach them.
     */
    public void startRefresh(boolean downloadCalorific) {
        if (downloadCalorific) {
            CalorificReplicationService.syncFromServer(context);
        }
        // Passing this routes the restore's completion and failure callbacks to the methods below.
        new ExerciseHistoryFromServerRestorer(this.context, this).restoreExercisesFromServer(false);
    }

    public void startRefreshWithWaitDialog() {
        waitingDialog.show();
        // Always includes the calorific download, unlike a direct call to startRefresh.
        startRefresh(true);
    }

    /**
     * Refresh user data from the server only if the user is online. If the user is not online, reports a failure to the user
     */
    public void startRefreshIfOnline() {
        if (!InternetUtils.isOnline(this.context)) {
            failureDialog.show();
        } else {
            startRefreshWithWaitDialog();
        }
    }

    @Override
    public void onRestoreExerciseHistoryComplete(int exercisesRestored) {
        // Result dialogs appear only if the waiting dialog is showing, so a refresh started
        // through startRefresh alone finishes silently.
        if (waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            successDialog.show();
        }
        // The outer listener is notified whether or not any dialog was shown.
        if (completeListener != null) {
            completeListener.onRestoreExerciseHistoryComplete(exercisesRestored);
        }
    }

    @Override
    public void onRestoreExerciseHistoryFailed() {
        // Same check as on success: without a visible waiting dialog, no failure dialog is shown.
        if (waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            failureDialog.show();
        }
        if (completeListener != null) {
            completeListener.onRestoreExerciseHistoryFailed();
        }
    }

    public static void startUserDataRestoreOperation(final Context context,
                                                     String actualAccessCode, String actualDefaultEmail,
                                                     boolean startCalorificReplicationDownload,
                                                     ExerciseHistoryFromServerRestorer.OnRestoreExerciseHistoryCompleteListener onRestoreExerciseHistoryCompleteListener) {
        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
        // The access code is stored before any of the server calls below are started.
        accessCodeSettings.setAccessCode(actualAccessCode);

        // (The AppsFlyer identity was refreshed here; the SDK-4 helper is left out of this
        // version and was never enabled, so the call did nothing.)
        // Clear WebView caches and cookies
        WebViewHelper.clearWebViewCachesAndCookies(context);
        // Refresh the pro status
        NoomIntegrationUtils.asynchronouslyRefreshNoomProStatus(
                context,
                true,
                false,
                new OnProStatusSetListener() {
                    @Override
                    public void onProStatusSet(boolean isNoomProUser) {
                        // The just-turned-pro flag is cleared whichever pro status is reported.
                        NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(context);
                        noomTrainerSettings.setJustTurnedPro(false);
                    }
                });


        // Built with the one-argument constructor, so it has no outer listener, and because
        // startRefresh opens no waiting dialog, no dialogs are shown.
        final UserDataRefresher userDataRefresher = new UserDataRefresher(context);

        // The caller's flag decides whether the calorific sync runs before the exercise-history
        // restore.
        userDataRefresher.startRefresh(startCalorificReplicationDownload);
    }
}
