/*
 * Describes one preloaded database by its name, expected schema version, storage type and whether
 * its asset is picked by locale, and holds its manager, which is created on first use. Its
 * protected on... hooks pass each lifecycle event to an optional OnDatabaseStateChangedListener,
 * and do nothing when none was given. LocalDatabaseController calls these hooks while unpacking
 * and opening. Subclasses name themselves as R, so manager and callbacks stay typed to the
 * concrete definition.
 */
package com.solveren.wlc.databases;

import android.content.Context;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

// It is unchecked since subclasses knowingly pass themselves as the type parameter
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class PreloadedDatabaseDefinition<R extends PreloadedDatabaseDefinition<R>> {

    // getDatabaseSingleton compares this schema version, read back through the database's current
    // metadata, with the asset's schema version. A mismatch deletes the disk file.
    public final int currentSchemaVersion;
    @Nonnull
    public final String name;
    @Nonnull
    public final StorageType storageType;
    @Nonnull
    private PreloadedDatabaseManager<R> manager;
    // When true, the asset folder and file are chosen by the device language; when false, only a
    // file without a language code qualifies.
    private boolean isLocalSpecific;

    @Nullable
    private final OnDatabaseStateChangedListener listener;

    protected PreloadedDatabaseDefinition(
            int currentSchemaVersion,
            String name,
            StorageType storageType,
            boolean isLocalSpecific,
            @Nullable OnDatabaseStateChangedListener listener
    ) {
        this.currentSchemaVersion = currentSchemaVersion;
        this.name = name;
        this.storageType = storageType;
        this.isLocalSpecific = isLocalSpecific;
        this.listener = listener;
    }

    // Synchronized so that concurrent first calls share one manager. It is built with the
    // application context, so contexts passed on later calls are ignored.
    public synchronized PreloadedDatabaseManager<R> getManager(Context context) {
        if (manager == null) {
            manager = new PreloadedDatabaseManager(context.getApplicationContext(), this);
        }
        return manager;
    }

    public boolean isLocalSpecific() {
        return isLocalSpecific;
    }

    protected void onDatabaseFailedInitializing(
            @Nonnull PreloadedDatabaseMetaData metadata,
            @Nonnull PreloadedDatabaseFailure failure
    ) {
        if (listener != null) {
            listener.onDatabaseFailedInitializing(metadata, failure);
        }
    }

    protected void onDatabaseInitialized(@Nonnull PreloadedDatabaseMetaData metadata) {
        if (listener != null) {
            listener.onDatabaseInitialized(metadata);
        }
    }

    protected void onDatabaseInitializing(@Nonnull PreloadedDatabaseMetaData metadata) {
        if (listener != null) {
            listener.onDatabaseInitializing(metadata);
        }
    }

    // Passes the definition itself rather than metadata, as onResetStartedAfterCorruption does.
    protected void onDatabaseReloaded() {
        if (listener != null) {
            listener.onDatabaseReloaded(this);
        }
    }

    protected void onDatabaseUnpacked(@Nonnull PreloadedDatabaseMetaData metadata) {
        if (listener != null) {
            listener.onDatabaseUnpacked(metadata);
        }
    }

    protected void onDatabaseUpgradeFailed(
            @Nonnull PreloadedDatabaseMetaData metadata,
            @Nonnull PreloadedDatabaseFailure failure
    ) {
        if (listener != null) {
            listener.onDatabaseUpgradeFailed(metadata, failure);
        }
    }

    protected void onDatabaseUpgradeSuccess(@Nonnull PreloadedDatabaseMetaData metadata) {
        if (listener != null) {
            listener.onDatabaseUpgradeSuccess(metadata);
        }
    }

    protected void onDatabaseUpgraded(@Nonnull PreloadedDatabaseMetaData metadata) {
        if (listener != null) {
            listener.onDatabaseUpgraded(metadata);
        }
    }

    protected void onDatabaseUpgrading(@Nonnull PreloadedDatabaseMetaData metadata) {
        if (listener != null) {
            listener.onDatabaseUpgrading(metadata);
        }
    }

    protected void onResetStartedAfterCorruption() {
        if (listener != null) {
            listener.onResetStartedAfterCorruption(this);
        }
    }

    // Receives database lifecycle events. Reload and corruption reset pass the definition; every
    // other event passes parsed file metadata.
    public interface OnDatabaseStateChangedListener {

        void onDatabaseFailedInitializing(
                @Nonnull PreloadedDatabaseMetaData metadata,
                @Nonnull PreloadedDatabaseFailure failure
        );

        void onDatabaseInitialized(@Nonnull PreloadedDatabaseMetaData metadata);

        void onDatabaseInitializing(@Nonnull PreloadedDatabaseMetaData metadata);

        void onDatabaseReloaded(@Nonnull PreloadedDatabaseDefinition<?> database);

        void onDatabaseUnpacked(@Nonnull PreloadedDatabaseMetaData metadata);

        void onDatabaseUpgradeFailed(
                @Nonnull PreloadedDatabaseMetaData metadata,
                @Nonnull PreloadedDatabaseFailure failure
        );

        void onDatabaseUpgradeSuccess(@Nonnull PreloadedDatabaseMetaData metadata);

        void onDatabaseUpgraded(@Nonnull PreloadedDatabaseMetaData metadata);

        void onDatabaseUpgrading(@Nonnull PreloadedDatabaseMetaData metadata);

        void onResetStartedAfterCorruption(@Nonnull PreloadedDatabaseDefinition<?> database);
    }
}
