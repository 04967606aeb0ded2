/*
 * Holds one lazily built, process-wide definition of the preloaded task content database, created
 * with schema version 5, the id "taskcontent" and internal storage.
 */
package com.lorbebex.noom.trainer.database;

import com.solveren.wlc.databases.PreloadedDatabaseDefinition;
import com.solveren.wlc.databases.StorageType;

import javax.annotation.Nonnull;

public class TaskContentDatabaseDefinition extends PreloadedDatabaseDefinition<TaskContentDatabaseDefinition>
{
	protected TaskContentDatabaseDefinition(int currentVersion, String databaseId)
	{
		super(currentVersion, databaseId, StorageType.Internal, false, null);
	}

	/**
	 * Shared by getInstance and clearInstance, which are both synchronized on the class, so a
	 * reset and a lookup cannot interleave.
	 */
	private static TaskContentDatabaseDefinition instance = null;

	public static synchronized void clearInstance()
	{
		instance = null;
	}

	@Nonnull
	public static synchronized TaskContentDatabaseDefinition getInstance()
	{
		if (instance == null)
		{
			// Built only on the first call at start-up or after clearInstance; later calls return
			// this same object.
			instance = new TaskContentDatabaseDefinition(5, "taskcontent");
		}
		return instance;
	}
}
