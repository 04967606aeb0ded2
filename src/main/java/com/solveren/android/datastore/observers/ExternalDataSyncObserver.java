package com.solveren.android.datastore.observers;

import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.WeighInAction;

import javax.annotation.Nonnull;

/**
 * Observes the data store and asks ExternalDataProviderSyncer to sync when a weigh-in
 * that did not come from an external data source is stored locally or removed.
 * Please keep this executing as quick as possible, as observers are notified one after another.
 */
public class ExternalDataSyncObserver implements IStoreObserver<Action> {

    /**
     * Kept for the observer's lifetime; the sync is triggered on this instance on every qualifying
     * change.
     */
    @Nonnull
    private ExternalDataProviderSyncer externalDataProviderSyncer;

    /**
     * Changes that arrived from the remote store are skipped, so only weigh-ins made on this
     * device trigger a sync.
     */
    @Override
    public void onObjectInsertOrUpdate(@Nonnull Action action, boolean fromRemote) {
        if (!fromRemote) {
            onActionStoreModified(action);
        }
    }

    @Override
    public void onObjectRemove(@Nonnull Action action) {
        // Removals carry no remote flag, so every qualifying removal triggers a sync.
        onActionStoreModified(action);
    }

    public ExternalDataSyncObserver(@Nonnull ExternalDataProviderSyncer externalDataProviderSyncer) {
        this.externalDataProviderSyncer = externalDataProviderSyncer;
    }

    private void onActionStoreModified(Action action) {
        // Exact class match: subclasses of WeighInAction do not trigger a sync.
        if (action.getClass() == WeighInAction.class && ! action.fromExternalDataSource()) {
            this.externalDataProviderSyncer.triggerExternalProviderDataSync();
        }
    }
}
