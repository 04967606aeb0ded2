package com.solveren.shared.datastore;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.collections.CollectionsKt;

public class ActionUtils {
    /**
     * Get action which has the latest update timestamp
     * @param actions Actions to find max updated action
     * @param <T> Action type
     * @return Action with latest update timestamp
     */
    @Nullable
    public static <T extends Action> T getLatestUpdatedAction(@Nonnull List<T> actions) {
        // Returns null for an empty list, and on ties the first element with the latest timestamp
        // wins. ZonedDateTime ordering compares the instant first. Every timeUpdated must be
        // non-null.
        return CollectionsKt.maxByOrNull(actions, Action::getTimeUpdated);
    }
}
