package com.solveren.common.android.externalDataSync;

import android.content.Context;

import com.solveren.common.utils.CollectionUtils;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Two-way sync between an external platform and the internal store. The identifier type serves as
 * a map key, so equal points on both sides must produce equal keys under equals/hashCode.
 */
public class ExternalDataSync<TExternalType, TInternalType, TIdentifierType> {
    /**
     * The start timestamp bounds what is fetched. The earliest allowed timestamp bounds only what
     * is copied in from outside.
     */
    public interface IDataSyncContext {
        Context getContext();
        long getEarliestAllowedSyncTimestamp();
        long getSyncStartTimestamp();
    }

    public interface IDataAdapter<TExternalType, TInternalType, TIdentifierType> {
        List<TExternalType> getExternalDataPoints(IDataSyncContext syncContext, long startTimestamp);

        List<TInternalType> getInternalDataPoints(IDataSyncContext syncContext, long startTimestamp);

        //Filter criteria for deciding how to process the data point
        boolean isExternalDataPointAttributedToNoom(TExternalType externalDataPoint);
        boolean isInternalDataPointAttributedToExternalSource(TInternalType internalDataPoint);

        //Retrieve IDs used to match external and internal data points
        TIdentifierType getIdentifierForExternalDataPoint(TExternalType externalDataPoint);
        TIdentifierType getIdentifierForInternalDataPoint(TInternalType internalDataPoint);

        //Operate on data points
        boolean removeExternal(IDataSyncContext syncContext, TExternalType externalDataPoint);
        boolean updateExternal(IDataSyncContext syncContext, TInternalType internalDataPoint,
                               TExternalType externalDataPointToUpdate);
        boolean addExternal(IDataSyncContext syncContext, TInternalType internalDataPointToAdd);

        boolean addInternal(IDataSyncContext syncContext, TExternalType externalDataPointToAdd);
        boolean updateInternal(IDataSyncContext syncContext, TExternalType externalDataPoint,
                               TInternalType dataPointToUpdate);
        boolean removeInternal(IDataSyncContext syncContext, TInternalType dataPointToRemove);

        long getTimestampForExternalDataPoint(TExternalType externalDataPoint);
    }

    private final IDataSyncContext syncContext;
    private final IDataAdapter<TExternalType, TInternalType, TIdentifierType> dataAdapter;
    private final SyncFilter<TExternalType, TInternalType> syncFilter;

    /**
     * A null filter means no pre-filtering of either list.
     */
    public ExternalDataSync(@Nonnull IDataSyncContext syncContext,
                            @Nonnull IDataAdapter<TExternalType, TInternalType, TIdentifierType> dataAdapter,
                            @Nullable SyncFilter<TExternalType, TInternalType> syncFilter) {
        this.syncContext = syncContext;
        this.dataAdapter = dataAdapter;
        this.syncFilter = syncFilter;
    }

    /**
     * Syncs data points between the external platform and the internal data store.
     *
     * @return whether any data point was changed
     */
    public boolean sync() {
        // Operations are combined with |=, which does not short-circuit, so every adapter
        // operation runs even after a change is recorded.
        boolean didChangeHappen = false;
        long syncStartTimestamp = syncContext.getSyncStartTimestamp();
        List<TExternalType> externalDataPoints = dataAdapter.getExternalDataPoints(syncContext, syncStartTimestamp);
        // A null from either side aborts the whole sync before anything is written, and reports no
        // change.
        if (externalDataPoints == null) {
            return false;
        }
        List<TInternalType> internalDataPoints = dataAdapter.getInternalDataPoints(syncContext, syncStartTimestamp);
        if (internalDataPoints == null) {
            return false;
        }
        // The filter mutates both lists in place, and it must run before the map is built.
        if (syncFilter != null) {
            syncFilter.filterExternalAndInternalDataPoints(externalDataPoints, internalDataPoints);
        }
        // Store all external data points in map
        Map<TIdentifierType, TExternalType> externalDataMap =
                CollectionUtils.mapFromCollection(
                        externalDataPoints,
                        new CollectionUtils.KeyBuilder<TIdentifierType, TExternalType>() {
                            @Nonnull
                            @Override
                            public TIdentifierType getKey(int index, @Nonnull TExternalType externalDataPoint) {
                                return dataAdapter.getIdentifierForExternalDataPoint(externalDataPoint);
                            }
                        });

        // First iterate over internal data points, looking for matching keys in the map
        // Matched external data points are removed from the map
        for (TInternalType internalDataPoint : internalDataPoints) {
            // Remove the relevant external data point from map (if it's still there)
            TExternalType externalDataPoint =
                    externalDataMap.remove(dataAdapter.getIdentifierForInternalDataPoint(internalDataPoint));
            // Each external point is matched at most once. A second internal point with the same
            // key falls through to the unmatched branch.
            if (externalDataPoint != null) {
                // If the existing internal point is attributed to the external source, update it internally
                // Otherwise, update the external data point from the internal one
                if (dataAdapter.isInternalDataPointAttributedToExternalSource(internalDataPoint)) {
                    didChangeHappen |= dataAdapter.updateInternal(syncContext, externalDataPoint, internalDataPoint);
                } else {
                    didChangeHappen |= dataAdapter.updateExternal(syncContext, internalDataPoint, externalDataPoint);
                }
            } else {
                // We didn't find a data point in the map
                // If the existing internal point is attributed to the external source, this should be removed
                // Otherwise, add it to the external platform
                if (dataAdapter.isInternalDataPointAttributedToExternalSource(internalDataPoint)) {
                    didChangeHappen |= dataAdapter.removeInternal(syncContext, internalDataPoint);
                } else {
                    didChangeHappen |= dataAdapter.addExternal(syncContext, internalDataPoint);
                }
            }
        }
        // Now we will look for (unused) external data points within the sync window
        // For these we can just add a copy into internal data store (if it was created after the earliest syncable date)
        long earliestAllowedSyncTimestamp = syncContext.getEarliestAllowedSyncTimestamp();
        // Only points left unmatched after the internal pass reach here, so this loop must come
        // second.
        for (TExternalType externalDataPoint: externalDataMap.values()) {
            // Older unmatched external points are ignored entirely, neither removed nor copied.
            if (dataAdapter.getTimestampForExternalDataPoint(externalDataPoint)
                    >= earliestAllowedSyncTimestamp) {
                // A Noom-originated external point with no internal counterpart left is removed
                // from the platform.
                if (dataAdapter.isExternalDataPointAttributedToNoom(externalDataPoint)) {
                    // Remove if attributed to noom
                    didChangeHappen |= dataAdapter.removeExternal(syncContext, externalDataPoint);
                } else {
                    didChangeHappen |= dataAdapter.addInternal(syncContext, externalDataPoint);
                }
            }
        }
        return didChangeHappen;
    }
}
