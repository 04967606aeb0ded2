/*
 * Lazily created singleton definition for the preloaded "foods" database, at schema version 4 with
 * external default storage. When the database is reloaded, it clears the food search caches, the
 * category cache and the recently logged food cache, so no cached data from the replaced database
 * is kept.
 */
package com.lorbebex.noom.fooddatabase;

import com.solveren.wlc.databases.PreloadedDatabaseDefinition;
import com.solveren.wlc.databases.StorageType;
import com.solveren.wlc.foodlogging.RecentlyLoggedFoodCache;

public class MasterFoodsDatabaseDefinition extends PreloadedDatabaseDefinition<MasterFoodsDatabaseDefinition>
{
	private final static int FOODS_SCHEMA_VERSION = 4;
	private static MasterFoodsDatabaseDefinition instance;

	protected MasterFoodsDatabaseDefinition(int currentSchemaVersion, String databaseResourceName, StorageType defaultStorageType)
	{
		// Language-specific, as the foods database has a file per language; no state listener.
		super(currentSchemaVersion, databaseResourceName, defaultStorageType, true, null);
	}

	public static synchronized MasterFoodsDatabaseDefinition getInstance()
	{
		if (instance == null)
		{
			instance = new MasterFoodsDatabaseDefinition(FOODS_SCHEMA_VERSION, "foods", StorageType.External);
		}
		return instance;
	}

	/**
	 * The next getInstance call builds a new definition.
	 */
	public static synchronized void clearInstance()
	{
		instance = null;
	}
	
	@Override
	protected void onDatabaseReloaded()
	{
		// The superclass reload handling runs before the dependent caches are cleared.
		super.onDatabaseReloaded();
		FoodSearch.clearCaches();
		FoodCategoryCache.clearInstance();
		RecentlyLoggedFoodCache.clearInstance();
	}
}
