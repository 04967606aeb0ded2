/*
 * Describes the preloaded master foods database to the shared database framework. It hands the
 * parent the expected version, the file prefix, the chosen storage type, a literal true and an
 * optional state listener.
 */
package com.solveren.android.foodlogging.fooddatabase;

import com.solveren.wlc.databases.PreloadedDatabaseDefinition;
import com.solveren.wlc.databases.StorageType;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MasterFoodsDatabaseDefinition extends PreloadedDatabaseDefinition<MasterFoodsDatabaseDefinition> {

    public MasterFoodsDatabaseDefinition(@Nullable OnDatabaseStateChangedListener stateListener, @Nonnull StorageType storageType) {
        super(
            EXPECTED_DB_VERSION,
            MASTER_FOODS_DB_PREFIX,
            storageType,
            true,
            stateListener);
    }
    
    private static final String MASTER_FOODS_DB_PREFIX = "foods";
    
    /**
     * Passed to the parent as the version the preloaded database is expected to have.
     */
    private static final int EXPECTED_DB_VERSION = 6;
}
