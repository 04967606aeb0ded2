/*
 * Passes state changes from a preloaded food database to the food search layer's listener. Each
 * callback first logs its event. If a listener was given, the callback then wraps the metadata in
 * a new FoodDatabaseInfo and forwards it. The two failure callbacks also turn the raw failure into
 * a manager error through a static lookup table. The reset and reload callbacks only log.
 */
package com.solveren.android.foodsearch;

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
	 * Set once by the constructor and may be null; when null, every callback only logs and nothing
	 * is forwarded.
	 */
	@Nullable
	private FoodDatabaseManager.OnDatabaseStateChangedListener listener;

	public FoodDatabaseStatePropagator(@Nullable FoodDatabaseManager.OnDatabaseStateChangedListener listener) {
		this.listener = listener;
	}



	/**
	 * Maps five failure kinds to manager errors; note that DATABASE_NOT_FOUND is reported as an
	 * unpacking failure. Failures missing from this table reach the listener as ERROR_UNSPECIFIED
	 * through getError.
	 */
	private static Map<PreloadedDatabaseFailure, FoodDatabaseManager.Error> ERROR_MAP = new CollectionUtils.MapBuilder< PreloadedDatabaseFailure, FoodDatabaseManager.Error >()
			.put(PreloadedDatabaseFailure.NOT_ENOUGH_SPACE, FoodDatabaseManager.Error.ERROR_INSUFFICIENT_DISK_SPACE)
			.put(PreloadedDatabaseFailure.DOWNLOAD_FAILED, FoodDatabaseManager.Error.ERROR_DOWNLOAD_FAILED)
			.put(PreloadedDatabaseFailure.DATABASE_NOT_FOUND, FoodDatabaseManager.Error.ERROR_UNPACKING_FAILED)
			.put(PreloadedDatabaseFailure.DESTINATION_NOT_MOUNTED, FoodDatabaseManager.Error.ERROR_DESTINATION_NOT_MOUNTED)
			.put(PreloadedDatabaseFailure.CANNOT_OPEN, FoodDatabaseManager.Error.ERROR_CANNOT_OPEN_DATABASE)
			.getMap();

	@Override
	public void onDatabaseInitializing(PreloadedDatabaseMetaData metaData) {
		Log.i(getClass().getSimpleName(), "onDatabaseInitializing");
		if (listener != null) {
			listener.onDatabaseInitializing(new FoodDatabaseInfo(metaData));
		}

	}


	@Override
	public void onDatabaseInitialized(@Nonnull PreloadedDatabaseMetaData metaData) {
		Log.i(getClass().getSimpleName(), "onDatabaseInitialized");
		if (listener != null) {
			listener.onDatabaseInitialized(new FoodDatabaseInfo(metaData));
		}

	}

	@Override
	public void onDatabaseFailedInitializing(@Nonnull PreloadedDatabaseMetaData databaseMetaData, @Nonnull PreloadedDatabaseFailure failure) {
		Log.i(getClass().getSimpleName(), "onDatabaseFailedInitializing: " + failure.toString());
		if (listener != null) {
			listener.onDatabaseFailedInitializing(new FoodDatabaseInfo(databaseMetaData), getError(failure));
		}

	}



	@Override
	public void onDatabaseUpgrading(@Nonnull PreloadedDatabaseMetaData newDatabase) {
		Log.i(getClass().getSimpleName(), "onDatabaseUpgrading");
		if (listener != null) {
			listener.onDatabaseUpgrading(new FoodDatabaseInfo(newDatabase));
		}

	}

	@Override
	public void onDatabaseUpgraded(@Nonnull PreloadedDatabaseMetaData metaData) {
		Log.i(getClass().getSimpleName(), "onDatabaseUpgraded");
		if (listener != null) {
			listener.onDatabaseUpgraded(new FoodDatabaseInfo(metaData));
		}

	}

	@Override
	public void onDatabaseUpgradeFailed(@Nonnull PreloadedDatabaseMetaData newDatabase, @Nonnull PreloadedDatabaseFailure failure) {
		// The library's upgrade-failed event is forwarded as the listener's
		// onDatabaseFailedUpgrade, carrying the new database's info and the translated error.
		Log.i(getClass().getSimpleName(), "onDatabaseUpgradeFailed: " + failure.toString());
		if (listener != null) {
			listener.onDatabaseFailedUpgrade(new FoodDatabaseInfo(newDatabase), getError(failure));
		}

	}




	/**
	 * Only logs; the listener gets no event for a corruption reset or a reload.
	 */
	@Override
	public void onResetStartedAfterCorruption(@Nonnull PreloadedDatabaseDefinition<?> databaseDefinition) {
		Log.i(getClass().getSimpleName(), "onResetStartedAfterCorruption");
	}

	@Override
	public void onDatabaseReloaded(@Nonnull PreloadedDatabaseDefinition<?> databaseDefinition) {
		Log.i(getClass().getSimpleName(), "onDatabaseReloaded: ");
	}




	/**
	 * Never returns null: a lookup miss falls back to ERROR_UNSPECIFIED. For example, CANNOT_OPEN
	 * gives ERROR_CANNOT_OPEN_DATABASE, and a failure kind not in the table gives
	 * ERROR_UNSPECIFIED.
	 */
	private FoodDatabaseManager.Error getError(PreloadedDatabaseFailure failure) {
		FoodDatabaseManager.Error error = ERROR_MAP.get(failure);
		if (error == null) {
			error = FoodDatabaseManager.Error.ERROR_UNSPECIFIED;
		}
		return error;
	}

}
