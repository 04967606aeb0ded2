/*
 * Pushes today's step count to the walk widgets whenever a step action dated today is inserted or
 * updated, whether from local or remote changes. Actions for other days and removals leave the
 * widgets untouched.
 */
package com.solveren.android.datastore.observers;

import android.content.Context;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.system.Clock;
import com.lorbebex.activitymonitor.widget.WidgetUpdateService;

import javax.annotation.Nonnull;

public class StepWidgetUpdaterObserver implements IStoreObserver<Action> {

    private Context appContext;
    private Clock clock;

    public StepWidgetUpdaterObserver(@Nonnull Context appContext, @Nonnull Clock clock) {
        this.appContext = appContext;
        this.clock = clock;
    }

    @Override
    public void onObjectInsertOrUpdate(@Nonnull Action action, boolean fromRemote) {
        if (!action.getDate().isEqual(clock.getDate())) {
            return;
        }
        // The cast means this observer expects only daily step actions.
        DailyStepAction dailyStepAction = (DailyStepAction) action;
        int numOfSteps = dailyStepAction.getSteps();
        WidgetUpdateService.sendWalkWidgetsUpdateIntents(appContext, numOfSteps);
    }

    @Override
    public void onObjectRemove(@Nonnull Action action) {
        // Do nothing
    }
}
