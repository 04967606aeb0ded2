/*
 * Keeps at most one stored action per action type and date: after an action is inserted or
 * updated, every other action of the same runtime class on that date is deleted from the
 * ActionStore by uuid.
 */
package com.solveren.android.datastore.observers;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.android.datastore.ActionStore;
import com.solveren.shared.datastore.Action;

import java.util.Collection;

import javax.annotation.Nonnull;

public class SingleActionPerDayEnsurerPreStoreObserver implements IStoreObserver<Action> {

    @Nonnull ActionStore actionStore;

    public SingleActionPerDayEnsurerPreStoreObserver(@Nonnull ActionStore actionStore) {
        this.actionStore = actionStore;
    }

    /**
     * Deletes every other action of the same type on the same date, so that only the new one remains.
     */
    @Override
    public void onObjectInsertOrUpdate(@Nonnull Action newAction, boolean isInsertDueToRollbackFailSafeStrategy) {
        // When this flag is set, the other actions already stored for that day are left in place.
        if (isInsertDueToRollbackFailSafeStrategy) {
            return;
        }

        // The query uses the action's concrete runtime class, so it matches that exact class
        // rather than a shared supertype.
        Class actionType = newAction.getClass();
        Collection<? extends Action> dailyActions = actionStore.queries().getAllActionsOfTypeForDate(actionType, ThreeTenJavaTime.toThreeTen(newAction.getDate()));
        for (Action action : dailyActions) {
            // The uuid check keeps the new action even if the query returns it. For example, three
            // rows on one date, one of them the new action, lead to two deletes.
            if (!action.getUuid().equals(newAction.getUuid())) {
                actionStore.delete(action.getUuid());
            }
        }

    }

    @Override
    public void onObjectRemove(@Nonnull Action action) {
    }
}
