/*
 * Lets ExternalDataSync prune both data lists in place before it pairs them.
 */
package com.solveren.common.android.externalDataSync;

import java.util.List;

import javax.annotation.Nonnull;

public interface SyncFilter<TExternalType, TInternalType> {
    void filterExternalAndInternalDataPoints(@Nonnull List<TExternalType> externalDataPoints, @Nonnull List<TInternalType> internalDataPoints);
}
