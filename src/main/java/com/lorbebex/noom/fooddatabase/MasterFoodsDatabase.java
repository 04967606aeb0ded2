package com.lorbebex.noom.fooddatabase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.common.CollectionUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.common.android.sql.PreloadedDatabaseHelper;
import com.lorbebex.common.android.sql.PreloadedDatabaseLoader;
import com.lorbebex.common.android.sql.PreloadedDatabaseLoadingException;
import com.lorbebex.noom.R;

import java.util.EnumMap;
import java.util.Map;

public class MasterFoodsDatabase implements PreloadedDatabase {

	/**
	 * Only two failure reasons have their own text here. The map goes to the wait-dialog helper
	 * together with the generic failed title and text.
	 */
	private static final Map<PreloadedDatabaseLoadingException.FailureReason, Integer> FAILURE_REASON_TO_TEXT_RES_ID_MAP = new EnumMap<PreloadedDatabaseLoadingException.FailureReason, Integer>(CollectionUtils.createMapBuilderAndPut(PreloadedDatabaseLoadingException.FailureReason.NOT_ENOUGH_SPACE, Integer.valueOf(R.string.master_foods_not_enough_space_text))
		.put(PreloadedDatabaseLoadingException.FailureReason.EXTERNAL_STORAGE_NOT_MOUNTED, Integer.valueOf(R.string.master_foods_sd_not_mounted_text))
		.getMap()
	);

	private static MasterFoodsDatabase instance;
	/**
	 * This is static but guarded by synchronized(this). That lock works only because getInstance
	 * always hands out the same single instance.
	 */
	private static SQLiteDatabase dbInstance;
	
	private Context appContext;
	
	private MasterFoodsDatabase(Context appContext) {
		this.appContext = appContext;
	}
	
	/**
	 * Lazily creates the one instance. The context from the first call is kept, and contexts
	 * passed on later calls are ignored.
	 */
	private static synchronized MasterFoodsDatabase getInstance(Context ctx) {
		if (instance == null) instance = new MasterFoodsDatabase(ctx);
		return instance;
	}

	@Override
	public Context getApplicationContext() {
		return appContext;
	}

	@Override
	public StorageType getStorageType() {
		return StorageType.EXTERNAL;
	}

	@Override
	public String getName() {
		return "FoodsData.dat";
	}

	@Override
	public int getPreloadedResourceId() {
		return R.raw.fooddata;
	}

	@Override
	public int getPreloadedVersion() {
		// This is the version of the bundled R.raw.fooddata resource.
		return 37;
	}
	
	@Override
	public int getVersion() {
		// This opens the database through getDatabaseSingleton, so it throws if the database is
		// not available yet.
		return getDatabaseSingleton().getVersion();
	}

	@Override
	public void initializeDatabase(Context ctx, SQLiteDatabase db) {
		Cursor cursor = db.rawQuery("PRAGMA journal_mode = OFF", null);
		cursor.moveToNext();
		cursor.close();
		cursor = db.rawQuery("PRAGMA synchronous = OFF", null);
		cursor.moveToNext();
		cursor.close();
		cursor = db.rawQuery("PRAGMA temp_store = MEMORY", null); // Keep temporary tables and indices in memory.
		cursor.moveToNext();
		cursor.close();

		FoodSearchTables.initializeSearchDatabase(ctx, db);
	}
	
	@Override
	public SQLiteDatabase getDatabaseSingleton() {
		synchronized (this) {
			if (dbInstance == null) {
				if (PreloadedDatabaseHelper.isDatabaseAvailable(this)) {
					// Opens only an already unpacked database. Callers must request access first,
					// or a RuntimeException is thrown.
					dbInstance = PreloadedDatabaseHelper.openPreloadedDatabase(this, true);
				} else {
					String error = "Database (" + getName() + ") is not available when getDatabaseSingleton was called."; 
					throw new RuntimeException(error);
				}
			}
			
			return dbInstance;
		}
	}
	
	@Override
	public void clearDatabaseSingleton() {
		// Both closes the database and clears the field, so the next getDatabaseSingleton call
		// reopens it.
		synchronized (this) {
			if (dbInstance != null) {
				dbInstance.close();
				dbInstance = null;
			}
		}
	}

	/**
	 * Requests access to the Noom Master Foods database.
	 *
	 * @param ctx Context needed to access the database.
	 * @param listener
	 * 		A {@link com.lorbebex.common.android.sql.PreloadedDatabaseLoader.PreloadedDatabaseLoaderListener} object that will listen for
	 * 		events having to do with the loading.
	 * @param availableListener
	 * 		Listener to notify when the database is ready to be used.
	 */
	public static void requestInstance(Context ctx, PreloadedDatabaseLoader.PreloadedDatabaseLoaderListener listener, PreloadedDatabaseHelper.OnPreloadedDatabaseAvailableListener<MasterFoodsDatabase> availableListener) {
		// The application context is used so the singleton does not hold on to an activity.
		MasterFoodsDatabase database = getInstance(ctx.getApplicationContext());
		PreloadedDatabaseHelper helper = PreloadedDatabaseHelper.createWithListeners(database, listener, availableListener);
		helper.requestAccessToPreloadedDatabase();
	}

	/**
	 * Requests access to the Noom Master Foods database.
	 * <p>
	 * A wait dialog is used while the database is being prepared, and a failure dialog
	 * with a reason-specific text if preparing it fails.
	 *
	 * @param ctx Context used for the dialogs and to access the database.
	 * @param availableListener
	 * 		Listener to notify when the database is ready to be used.
	 */
	public static void requestInstance(FragmentContext ctx, PreloadedDatabaseHelper.OnPreloadedDatabaseAvailableListener<MasterFoodsDatabase> availableListener) {
		MasterFoodsDatabase database = getInstance(ctx.getApplicationContext());
		PreloadedDatabaseHelper helper = PreloadedDatabaseHelper.createWithWaitDialog(ctx, R.string.master_foods_initializing_title, R.string.master_foods_initializing_text, R.string.master_foods_failed_title, R.string.master_foods_failed_text, FAILURE_REASON_TO_TEXT_RES_ID_MAP, database, availableListener);
		helper.requestAccessToPreloadedDatabase();
	}
	
	/**
	 * Requests access to the master foods database without any dialogs.
	 * 
	 * @param ctx Context needed to access the database.
	 */
	public static void ensureDatabaseIsAvailable(Context ctx) {
		MasterFoodsDatabase foodsDb = MasterFoodsDatabase.getInstance(ctx.getApplicationContext());
		// There are no listeners, so the caller is told neither when the database is ready nor if
		// loading fails.
		PreloadedDatabaseHelper helper = PreloadedDatabaseHelper.createWithDatabase(foodsDb);
		helper.requestAccessToPreloadedDatabase();
	}

	/**
	 * Deletes the unpacked MasterFoods database.
	 *
	 * @param ctx Context to access the database's information.
	 */
	public static void deleteUnpackedDatabase(Context ctx) {
		PreloadedDatabaseHelper.deleteUnpackedDatabase(MasterFoodsDatabase.getInstance(ctx.getApplicationContext()));
	}
}
