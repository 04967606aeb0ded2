/*
 * Adapts state callbacks from the preloaded-database layer into the food-database manager's own
 * listener callbacks. Each initialize and upgrade event is logged at info level, then, when a
 * listener was supplied, forwarded with the metadata wrapped in a new FoodDatabaseVersion. Failure
 * events also translate the low-level failure into a FoodDatabaseManager.Error through a fixed
 * lookup table. Reload and corruption-reset events are only logged and never reach the listener.
 * The listener is fixed at construction; when it is null, events are logged and nothing else
 * happens.
 */
package com.solveren.android.fooddatabase;

import android.util.Log;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.wlc.databases.PreloadedDatabaseDefinition;
import com.solveren.wlc.databases.PreloadedDatabaseFailure;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

class FoodDatabaseStatePropagator implements PreloadedDatabaseDefinition.OnDatabaseStateChangedListener {

    /**
     * Five low-level failures map to manager errors here; any failure without an entry falls back
     * to ERROR_UNSPECIFIED in getError.
     */
    private static Map<PreloadedDatabaseFailure, FoodDatabaseManager.Error> ERROR_MAP = new CollectionUtils.MapBuilder<PreloadedDatabaseFailure, FoodDatabaseManager.Error>()
            .put(PreloadedDatabaseFailure.NOT_ENOUGH_SPACE, FoodDatabaseManager.Error.ERROR_INSUFFICIENT_DISK_SPACE)
            .put(PreloadedDatabaseFailure.DOWNLOAD_FAILED, FoodDatabaseManager.Error.ERROR_DOWNLOAD_FAILED)
            .put(PreloadedDatabaseFailure.DATABASE_NOT_FOUND, FoodDatabaseManager.Error.ERROR_UNPACKING_FAILED)
            .put(PreloadedDatabaseFailure.DESTINATION_NOT_MOUNTED, FoodDatabaseManager.Error.ERROR_DESTINATION_NOT_MOUNTED)
            .put(PreloadedDatabaseFailure.CANNOT_OPEN, FoodDatabaseManager.Error.ERROR_CANNOT_OPEN_DATABASE)
            .getMap();

    /**
     * May be null, so every forwarding method checks it before calling.
     */
    @Nullable
    private com.solveren.android.fooddatabase.FoodDatabaseManager.OnDatabaseStateChangedListener listener;

    public FoodDatabaseStatePropagator(@Nullable com.solveren.android.fooddatabase.FoodDatabaseManager.OnDatabaseStateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Looks the failure up in ERROR_MAP, e.g. CANNOT_OPEN gives ERROR_CANNOT_OPEN_DATABASE, while
     * an unlisted failure yields ERROR_UNSPECIFIED rather than null.
     */
    private FoodDatabaseManager.Error getError(PreloadedDatabaseFailure failure) {
        FoodDatabaseManager.Error error = ERROR_MAP.get(failure);
        return (error != null) ? error : FoodDatabaseManager.Error.ERROR_UNSPECIFIED;

    }

    @Override
    public void onDatabaseFailedInitializing(@Nonnull PreloadedDatabaseMetaData database,
                                             @Nonnull PreloadedDatabaseFailure failure) {

        Log.i(FoodDatabaseStatePropagator.class.getSimpleName(), "onDatabaseFailedInitializing: " + failure.toString());
        if (listener != null) {
            // A fresh FoodDatabaseVersion is built per event, so the listener gets a copy of the
            // metadata's values, not the metadata object.
            listener.onDatabaseFailedInitializing(new FoodDatabaseVersion(database), getError(failure));
        }
    }

    @Override
    public void onDatabaseInitialized(@Nonnull PreloadedDatabaseMetaData database) {
        Log.i(FoodDatabaseStatePropagator.class.getSimpleName(), "onDatabaseInitialized");
        if (listener != null) {
            listener.onDatabaseInitialized(new FoodDatabaseVersion(database));
        }
    }

    @Override
    public void onDatabaseInitializing(PreloadedDatabaseMetaData database) {
        Log.i(FoodDatabaseStatePropagator.class.getSimpleName(), "onDatabaseInitializing");
        if (listener != null) {
            listener.onDatabaseInitializing(new FoodDatabaseVersion(database));
        }
    }

    @Override
    public void onDatabaseReloaded(@Nonnull PreloadedDatabaseDefinition<?> databaseDefinition) {
        // Reloads are not forwarded; the manager listener has no matching callback invoked here.
        Log.i(FoodDatabaseStatePropagator.class.getSimpleName(), "onDatabaseReloaded: ");
    }

    @Override
    public void onDatabaseUpgradeFailed(@Nonnull PreloadedDatabaseMetaData previousVersion,
                                        @Nonnull PreloadedDatabaseFailure failure) {

        Log.i(FoodDatabaseStatePropagator.class.getSimpleName(), "onDatabaseUpgradeFailed: " + failure.toString());
        if (listener != null) {
            // The version passed is the one the upgrade started from, and the manager callback is
            // named onDatabaseFailedUpgrade, not onDatabaseUpgradeFailed.
            listener.onDatabaseFailedUpgrade(new FoodDatabaseVersion(previousVersion), getError(failure));
        }
    }

    @Override
    public void onDatabaseUpgraded(@Nonnull PreloadedDatabaseMetaData database) {
        Log.i(FoodDatabaseStatePropagator.class.getSimpleName(), "onDatabaseUpgraded");
        if (listener != null) {
            listener.onDatabaseUpgraded(new FoodDatabaseVersion(database));
        }
    }

    @Override
    public void onDatabaseUpgrading(@Nonnull PreloadedDatabaseMetaData database) {
        Log.i(FoodDatabaseStatePropagator.class.getSimpleName(), "onDatabaseUpgrading");
        if (listener != null) {
            listener.onDatabaseUpgrading(new FoodDatabaseVersion(database));
        }
    }

    @Override
    public void onResetStartedAfterCorruption(@Nonnull PreloadedDatabaseDefinition<?> databaseDefinition) {
        // Like reloads, a corruption reset is only logged.
        Log.i(FoodDatabaseStatePropagator.class.getSimpleName(), "onResetStartedAfterCorruption");
    }
}
