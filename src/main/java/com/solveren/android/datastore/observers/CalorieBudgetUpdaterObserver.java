/*
 * Keeps the calorie budget in step with the action store: each inserted or removed action triggers
 * a recalculation through CalorieBudgetUtilsKt for that action's date, using the context held
 * since construction.
 */
package com.solveren.android.datastore.observers;

import android.content.Context;

import com.solveren.service.caloriebudget.CalorieBudgetUtilsKt;
import com.solveren.shared.datastore.Action;

import javax.annotation.Nonnull;

public class CalorieBudgetUpdaterObserver implements IStoreObserver<Action> {
    private Context context;

    public CalorieBudgetUpdaterObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onObjectInsertOrUpdate(@Nonnull Action action, boolean isReplace) {
        // Replaced actions don't trigger a recalculation.
        if (!isReplace) {
            CalorieBudgetUtilsKt.updateCalorieBudget(context, action.getDate());
        }
    }

    @Override
    public void onObjectRemove(@Nonnull Action action) {
        // A removal always recalculates; unlike inserts, there is no flag that can skip it.
        CalorieBudgetUtilsKt.updateCalorieBudget(context, action.getDate());
    }
}
