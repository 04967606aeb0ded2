/*
 * Restores a user's server-side data by running several operations concurrently and reporting once
 * through a single runnable. Each operation's type is put into `operationsToComplete` just before
 * it starts and removed when its callback reports success or failure. When the map drains with no
 * failure recorded, the runnable is posted to the UI thread. The first failure instead shows an
 * error dialog whose dismissal runs the runnable. `startDataRestore` makes two blocking calls, so
 * it holds its calling thread until they return.
 */
package com.solveren.wlc.signup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;

import com.solveren.android.common.InternetUtils;
import com.solveren.android.exerciselogging.restore.ExerciseHistoryFromServerRestorer;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.wlc.coaching.data.CoachingDataAccessCallback;
import com.solveren.common.ui.R;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.datasync.DataSyncService;
import com.solveren.datasync.DataSyncServiceImplKt;
import com.solveren.datasync.model.DataSyncResult;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.android.foodlogging.userprofiles.UserProfileUtils;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.system.Clock;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.DebugUtilsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountDataRestoreController implements DialogInterface.OnDismissListener {
    /**
     * One key per concurrent restore operation; completion is judged by which keys are still
     * present.
     */
    private enum AccountDataRestoreType {
        DATA_SYNC,
        REFRESH_PROFILE_DATA,
        REFRESH_COACH_DATA,
        EXERCISE_DATA_SYNC,
        REFRESH_USER_MESSAGES,
        REFRESH_COACH_PROFILES,
    }

    private final FragmentContext context;
    private final Runnable listener;
    /**
     * Keys are the pending operations; each value is the ISO timestamp at which that operation
     * started. A concurrent map is used because callbacks may arrive on other threads.
     */
    private final Map<AccountDataRestoreType, String> operationsToComplete;
    private final DataSyncService dataSyncService;
    private final SimpleDialog failureDialog;
    private final CompositeDisposable disposableBag = new CompositeDisposable();
    /**
     * Set by the first failure and cleared at the start of each restore. It is `volatile` so
     * callback threads see the latest value.
     */
    private volatile boolean restoreFailed;

    AccountDataRestoreController(FragmentContext context, Runnable listener) {
        this.context = context;
        this.listener = listener;
        operationsToComplete = new ConcurrentHashMap<>();
        dataSyncService = ContextExtensionsKt.serviceLocator(context.getApplicationContext()).dataSyncService();
        // The dialog is built once, and its dismissal is routed to `onDismiss` below, which runs
        // the listener.
        failureDialog = SimpleDialog.Companion.createSimpleDialog(this.context)
                .withTitle(com.lorbebex.noom.R.string.sync_user_data_error_dialog_title)
                .withText(com.lorbebex.noom.R.string.sync_user_data_error_dialog_summary)
                .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_ok);
        failureDialog.setOnDismissListener(this);
    }

    private void dismissDialogSafely(final Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onDestroy() {
        dismissDialogSafely(failureDialog);
        // `clear()` disposes every pending subscription, so Rx-based operations deliver no further
        // callbacks after destroy.
        disposableBag.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs the completion runnable after the user acknowledges the failure dialog, so the
        // caller moves on even when a restore failed.
        if (listener != null) {
            listener.run();
        }
    }

    private void markStartOfRestoreOperation(AccountDataRestoreType restoreType) {
        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        // The start time comes from the service locator's clock rather than the system time.
        operationsToComplete.put(restoreType, SqlDateUtils.getFullIsoDateTimeString(clock.getCalendar()));
    }

    private void markEndOfRestoreOperation(AccountDataRestoreType completedTasks) {
        operationsToComplete.remove(completedTasks);
    }

    /**
     * `synchronized` with the failure path, so removing a key and checking for an empty map happen
     * as one step. Example: with three keys pending, one completion leaves two, so the method
     * returns; the last completion leaves zero and posts the listener. Callbacks arriving while
     * the activity is finishing or destroyed are dropped.
     */
    private synchronized void onSingleOperationCompleted(AccountDataRestoreType completedTask) {
        if (context.isFinishing() || context.isDestroyed()) {
            return;
        }

        markEndOfRestoreOperation(completedTask);
        if (!operationsToComplete.isEmpty() || restoreFailed) {
            return;
        }

        context.runOnUiThread(() -> {
            if (listener != null) {
                listener.run();
            }
        });
    }

    /**
     * Removes the failed operation's key so the map still drains.
     */
    private synchronized void onSingleOperationFailed(AccountDataRestoreType completedTask) {
        if (context.isFinishing() || context.isDestroyed()) {
            return;
        }

        markEndOfRestoreOperation(completedTask);
        // Only the first failure shows the dialog, so its dismissal runs the listener once.
        if (restoreFailed) {
            return;
        }
        // With this flag set, the success path no longer posts the listener, even after the
        // remaining operations finish.
        restoreFailed = true;
        context.runOnUiThread(failureDialog::show);
    }

    /**
     * A non-`Success` result counts as a failure. On success, two profile repairs run against the
     * user-profile table, and `DATA_SYNC` is marked complete only from the second repair's
     * callback.
     */
    private void runDataSync() {
        disposableBag.add(
            DataSyncServiceImplKt.restoreRx(dataSyncService)
                .subscribe(result -> {
                    if (result != DataSyncResult.Success) {
                        onSingleOperationFailed(AccountDataRestoreType.DATA_SYNC);
                        return;
                    }

                    UserProfileUtils.fixFutureUserProfileFromWebEnrollment(
                            ContextExtensionsKt.serviceLocator(context).clock(),
                            ContextExtensionsKt.serviceLocator(context).userProfileTable());

                    UserProfileUtils.fixDuplicateEndOfDayUserProfiles(
                            context,
                            ContextExtensionsKt.serviceLocator(context).userProfileTable(),
                            () -> onSingleOperationCompleted(AccountDataRestoreType.DATA_SYNC));
                })
        );
    }

    @SuppressLint("CheckResult")
    void startDataRestore() {
        // When offline, no operation is marked or started, and the failure dialog appears at once;
        // dismissing it still runs the listener.
        if (!InternetUtils.isOnline(context)) {
            failureDialog.show();
            return;
        }

        // Any key still present means an earlier restore is unfinished, so overlapping runs are
        // rejected.
        if (!operationsToComplete.isEmpty()) {
            throw new IllegalStateException("Kicked off startDataRestore before the previous was done.");
        }
        restoreFailed = false;

        // Do the data sync
        markStartOfRestoreOperation(AccountDataRestoreType.DATA_SYNC);
        runDataSync();

        // Refresh UserAppStatus service
        final Throwable refreshUserError = ContextExtensionsKt.serviceLocator(context.getApplicationContext()).userAppStatusService().fetchAndStore().ignoreElement().blockingGet();
        // `blockingGet` on the `ignoreElement()` Completable returns the error, or null on
        // success. The result is only reported and never counted as a restore failure. The
        // experiment refresh that follows also blocks and is not tracked either.
        if (refreshUserError != null) {
            DebugUtilsKt.errorInDebugExcludeHttpErrors(refreshUserError);
        }

        // Refresh the experiments
        ContextExtensionsKt.serviceLocator(context).experimentRepo().refresh(true).blockingGet();

        // Start the data calls
        markStartOfRestoreOperation(AccountDataRestoreType.REFRESH_PROFILE_DATA);
        // Each operation is marked before it is started, so its key exists by the time any
        // callback removes it.
        ContextExtensionsKt.serviceLocator(context).profileDataAccess().refreshUserNoomProfile(new ProfileDataAccess.RefreshProfileCallback() {
            @Override
            public void onSuccess(NoomProfile newUserProfile) {
                onSingleOperationCompleted(AccountDataRestoreType.REFRESH_PROFILE_DATA);
            }

            @Override
            public void onFailure() {
                onSingleOperationFailed(AccountDataRestoreType.REFRESH_PROFILE_DATA);
            }
        });


        CoachingDataAccess coachingDataAccess = ContextExtensionsKt.serviceLocator(context).coachingDataAccess();

        markStartOfRestoreOperation(AccountDataRestoreType.REFRESH_COACH_DATA);
        // Only success and failure affect completion; the access-code hook does nothing here.
        coachingDataAccess.refreshCustomContentSchedule(new CoachingDataAccessCallback<List<TaskContent>>() {
            @Override
            public void updateAccessCodes() {

            }

            @Override
            public void handleSuccess(List<TaskContent> taskContents) {
                onSingleOperationCompleted(AccountDataRestoreType.REFRESH_COACH_DATA);
            }

            @Override
            public void handleFailure() {
                onSingleOperationFailed(AccountDataRestoreType.REFRESH_COACH_DATA);
            }
        });

        markStartOfRestoreOperation(AccountDataRestoreType.EXERCISE_DATA_SYNC);
        // Any count of restored entries, including zero, counts as success.
        ExerciseHistoryFromServerRestorer restorer = new ExerciseHistoryFromServerRestorer(context, new ExerciseHistoryFromServerRestorer.OnRestoreExerciseHistoryCompleteListener() {
            @Override
            public void onRestoreExerciseHistoryComplete(int numEntriesRestored) {
                onSingleOperationCompleted(AccountDataRestoreType.EXERCISE_DATA_SYNC);
            }

            @Override
            public void onRestoreExerciseHistoryFailed() {
                onSingleOperationFailed(AccountDataRestoreType.EXERCISE_DATA_SYNC);
            }
        });
        restorer.restoreExercisesFromServer(false);

        markStartOfRestoreOperation(AccountDataRestoreType.REFRESH_COACH_PROFILES);
        // The subscription is kept in `disposableBag` so `onDestroy` can cancel it. Any error
        // counts as this operation's failure.
        disposableBag.add(
            ContextExtensionsKt.serviceLocator(context.getApplicationContext()).coachesProfilesRefresherService()
                .refreshCoachesProfiles()
                .subscribe(() -> onSingleOperationCompleted(AccountDataRestoreType.REFRESH_COACH_PROFILES),
                           (e) -> onSingleOperationFailed(AccountDataRestoreType.REFRESH_COACH_PROFILES))
        );
    }
}
