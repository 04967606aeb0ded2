/*
 * Refreshes one step task view live while step counts change. register() starts foreground step
 * counting and subscribes this observer to DailyStepAction changes in the DataStore, and
 * unregister() undoes both, so the two calls should be paired. Changes are ignored until
 * setStepProgressView supplies a view. After that, a change dated the same day as the view's task
 * rescores the task and animates it on the view's thread.
 */
package com.solveren.android.datastore.observers;

import android.content.Context;

import com.solveren.android.datastore.DataStore;
import com.solveren.android.tasks.decorators.DailyStepDecorator;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.wlc.ui.tasklist.taskviews.TaskView;
import com.lorbebex.activitymonitor.RemoteStepCountServiceConnection;
import com.lorbebex.noom.coach.DailyTaskListController;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DailyStepTaskLiveUpdaterObserver implements IStoreObserver<Action> {
    @Nonnull private final Context context;
    @Nullable private TaskView stepProgressView;
    @Nonnull private final RemoteStepCountServiceConnection remoteStepCountServiceConnection;
    @Nonnull private final DailyTaskListController taskListController;

    public DailyStepTaskLiveUpdaterObserver(@Nonnull Context context,
                                            @Nonnull DailyTaskListController taskListController) {
        this.context = context;
        this.taskListController = taskListController;
        // The connection is only created here; it starts counting in register() and stops in
        // unregister().
        remoteStepCountServiceConnection = new RemoteStepCountServiceConnection(context);
    }

    public void register() {
        remoteStepCountServiceConnection.connectAndRequestForegroundStepCounting();
        DataStore.getInstance(context).actions().addPostStoreModifiedObserver(
                this, DailyStepAction.class);
    }

    public void setStepProgressView(@Nonnull TaskView view) {
        this.stepProgressView = view;
    }

    public void unregister() {
        remoteStepCountServiceConnection.disconnectAndSuppressForegroundStepCounting();
        DataStore.getInstance(context).actions().removePostStoreModifiedObserver(
                this, DailyStepAction.class);
    }

    @Override
    public void onObjectInsertOrUpdate(@Nonnull Action action, boolean isNewAction) {
        if (stepProgressView == null) {
            return;
        }

        // The cast requires the view's task to be a DailyStepDecorator; any other task type throws
        // ClassCastException here.
        DailyStepDecorator task = (DailyStepDecorator) stepProgressView.getTask();
        if (task == null) {
            return;
        }

        // Only a step action for the same day as the displayed task matters, so steps logged for
        // other dates leave the view untouched.
        if (!task.getDate().isEqual(action.getDate())) {
            return;
        }

        // Posting moves the rescore and the animation onto the thread that owns the view, and both
        // run in that order.
        stepProgressView.post(() -> {
            task.updateScore();
            taskListController.updateAndAnimateTask(stepProgressView);
        });
    }

    @Override
    public void onObjectRemove(@Nonnull Action action) { }
}
