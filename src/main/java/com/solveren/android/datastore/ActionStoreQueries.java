package com.solveren.android.datastore;

import com.solveren.shared.datastore.Action;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;

/**
 * An accessor for frequently used ActionStore queries.
 * For information on accessing the ActionStore for more custom queries not provided here,
 * refer to the {@link ActionStore#query()} method for more information
 */
public class ActionStoreQueries
{
    @Nonnull private ActionStore actionStore;

    ActionStoreQueries(@Nonnull ActionStore actionStore)
    {
        this.actionStore = actionStore;
    }

    /**
     * A null type matches every action type, and a null date matches every date.
     */
    @Nonnull
    public <T extends Action> List<T> getAllActionsOfTypeForDate(@Nullable Class<T> type, @Nullable LocalDate onDate)
    {
        return actionStore.query().byType(type).byDate(onDate).fetchAll();
    }

    @Nonnull
    public <T extends Action> List<T> getAllOfType(@Nonnull Class<T> type)
    {
        return getAllOfType(type, false);
    }

    /**
     * Pulls an inclusive date range from the regular ActionStore.
     *
     * @param type the class of action you want to pull
     * @param startDate inclusive start of the range
     * @param endDate inclusive end of the range
     * @param <T> see return
     * @return all actions of the provided type between startDate and endDate, ordered by date
     */
    @Nonnull
    public <T extends Action> List<T> getAllOfTypeForDateRange(@Nonnull Class<T> type, @Nonnull LocalDate startDate,
                                                               @Nonnull LocalDate endDate)
    {
        return actionStore.query().byType(type).byDateRange(startDate, endDate).fetchAll();
    }

    @Nonnull
    public <T extends Action> List<T> getLastNOfTypeDescending(@Nonnull Class<T> type, int maxNumResults)
    {
        // The LIMIT is applied after the descending sort in SQL, so this returns the newest
        // maxNumResults actions. If maxNumResults is 3, at most the three most recent are
        // returned.
        return actionStore.query().byType(type).limitTo(maxNumResults).orderByDateDescending().fetchAll();
    }

    @Nullable
    public <T extends Action> T getLatestOfType(@Nonnull Class<T> type)
    {
        return getLatestOfTypeForOrPriorToDate(type, null);
    }

    /**
     * Returns the latest action of the type specified occuring on or before the specified date. If no date is specified
     * the query becomes unconstrained (ie, returns the latest action of the type specified in general).
     *
     * @param type the action type you desire
     * @param orBeforeThisDate null or the newest date that the desired action might have occured on
     * @param <T> the action type you've requested
     * @return the newest action of the type specified that occured on or before the specified date, or null if none
     */
    @Nullable
    public <T extends Action> T getLatestOfTypeForOrPriorToDate(@Nonnull Class<T> type,
                                                                @Nullable LocalDate orBeforeThisDate)
    {
        // A null date leaves the range unbounded. Descending order with limit 1 makes the single
        // row the newest one on or before the date.
        ActionStore.Query query = actionStore.query().byType(type).byDateRange(null, orBeforeThisDate).orderByDateDescending().limitTo(1);
        return query.fetchOne();
    }

    @Nonnull
    public <T extends Action> List<T> getAllOfType(@Nonnull Class<T> type, boolean chronologicalSorting)
    {
        ActionStore.Query baseQuery = actionStore.query().byType(type);
        // The store's default ascending date order is chronological, so it serves either flag value.
        ActionStore.Query query = baseQuery;
        return query.fetchAll();
    }
}
