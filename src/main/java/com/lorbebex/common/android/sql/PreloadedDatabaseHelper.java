package com.lorbebex.common.android.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.crashlog.CrashManager;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.file.FileUtils;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.WslEventTracker;

import java.io.File;
import java.util.Map;

/**
 * A middleman providing to the user of the preloaded database access to it and delay it if it's currently being
 * deployed on the device.
 * This class also handles all the difficulties of actually getting access to the databse once it is available.
 */
public class PreloadedDatabaseHelper<T extends PreloadedDatabase> implements PreloadedDatabaseLoader.PreloadedDatabaseLoaderListener {

	private T database;
	private Context context;
	private OnPreloadedDatabaseAvailableListener<T> listener;
	private PreloadedDatabaseLoader.PreloadedDatabaseLoaderListener loaderListener;
	
	/**
	 * A listener of this type will be notified of when the preloaded database is ready and available.
	 */
	public interface OnPreloadedDatabaseAvailableListener<T extends PreloadedDatabase> {
		/**
		 * Called when the preloaded database is unpacked at its correct location and available.
		 * 
		 * @param preloadedDatabase The preloaded database that was requested. It's now ready.
		 */
		void onPreloadedDatabaseAvailable(T preloadedDatabase);
	}
	
	/**
	 * Retrieves the location where the specified preloaded database can be opened.
	 * 
	 * @param preloadedDatabase The preloaded database that we want to open.
	 * @return The database file, or null if its storage is not available.
	 */
	public static File getDatabaseLocation(PreloadedDatabase preloadedDatabase) {
		File folderLocation = null;
		// A null storage type fails here before the default branch.
		switch (preloadedDatabase.getStorageType()) {
		case INTERNAL:
			folderLocation = preloadedDatabase.getApplicationContext().getFilesDir();
			break;
		case EXTERNAL:
			// External storage without an SD card gives a null location. Every caller must handle
			// null.
			if (FileAccess.isSdCardPresent()) {
				// The folder is created first so the unpacked file can be written into it.
				FileAccess.maybeCreateCompleteFilePathOnSdCard(SDCARD_DATABASE_FOLDER.value());
				folderLocation = new File(SDCARD_DATABASE_FOLDER.value());
			}
			break;
		default:
			throw new UnsupportedOperationException("Storage type not supported: " + preloadedDatabase.getStorageType());
		}
		return folderLocation == null ? null : new File(folderLocation, preloadedDatabase.getName());
	}
	
	public static boolean isDatabaseAvailable(PreloadedDatabase preloadedDatabase) {
		File databaseLocation = getDatabaseLocation(preloadedDatabase);
		// A zero-length file counts as unavailable, just like a missing one.
		boolean isDatabaseAvailable = databaseLocation != null && databaseLocation.exists();
		if (isDatabaseAvailable) {
			isDatabaseAvailable = FileAccess.getFileSize(databaseLocation) > 0;
		}
		return isDatabaseAvailable;
	}

	public static SQLiteDatabase openPreloadedDatabase(File databaseLocation, boolean isReadOnly) {
		// NO_LOCALIZED_COLLATORS lets SQLite open a file that lacks the android_metadata locale
		// table.
		int flags = SQLiteDatabase.NO_LOCALIZED_COLLATORS | (isReadOnly ? SQLiteDatabase.OPEN_READONLY : SQLiteDatabase.OPEN_READWRITE);
		return SQLiteDatabase.openDatabase(databaseLocation.getAbsolutePath(), null, flags);
	}

	/**
	 * Opens a preloaded database and returns it.
	 * {@link #requestAccessToPreloadedDatabase()} must have been called prior this call to ensure that the preloaded
	 * database is ready to be accessed.
	 * 
	 * @param preloadedDatabase
	 * @param isReadOnly
	 * @return
	 */
	public static SQLiteDatabase openPreloadedDatabase(PreloadedDatabase preloadedDatabase, boolean isReadOnly) {
		// A null location, such as external storage with no SD card, fails here with a
		// NullPointerException.
		return openPreloadedDatabase(getDatabaseLocation(preloadedDatabase), isReadOnly);
	}
	
	public static <T extends PreloadedDatabase> PreloadedDatabaseHelper<T> createWithListeners(final T database,
			PreloadedDatabaseLoader.PreloadedDatabaseLoaderListener loaderListener, OnPreloadedDatabaseAvailableListener<T> listener) {
		return new PreloadedDatabaseHelper<T>(database, loaderListener, listener);
	}
	
	public PreloadedDatabaseHelper(T database, PreloadedDatabaseLoader.PreloadedDatabaseLoaderListener loaderListener, OnPreloadedDatabaseAvailableListener<T> listener) {
		context = database.getApplicationContext(); 
		this.database = database;
		this.loaderListener = loaderListener;
		this.listener = listener;
	}
	
	public static <T extends PreloadedDatabase> PreloadedDatabaseHelper<T> createWithWaitDialog(FragmentContext context, 
			int waitTitle, int waitDescription, int loadingStartFailureMessageId, int loadingFailureMessageId, Map<PreloadedDatabaseLoadingException.FailureReason, Integer> reasonMessages,
			T database, OnPreloadedDatabaseAvailableListener<T> listener) {
		return createWithListeners(database, new WatingDialogPreloadedDatabaseLoaderListener(context, waitTitle, waitDescription, loadingStartFailureMessageId, loadingFailureMessageId, reasonMessages), listener);
	}

	/**
	 * With no listeners, a request only makes sure the database is unpacked. Nobody is told when
	 * it is done.
	 */
	public static <T extends PreloadedDatabase> PreloadedDatabaseHelper<T> createWithDatabase(T database) {
		return createWithListeners(database, null, null);
	}
	
	/**
	 * Retrieves access to the preloaded database.
	 * 
	 * If the preloaded database is not available this method takes care of making it so with callbacks on the loader listener
	 * and then notify the user of the helper when the preloaded database is ready through its {@link OnPreloadedDatabaseAvailableListener}.
	 */
	public void requestAccessToPreloadedDatabase() {
		// An import is needed when the file is missing or empty, or when another unpack of the
		// same name is still running.
		boolean isPreloadedDatabaseImportNeeded = !isDatabaseAvailable(database) || PreloadedDatabaseLoader.isDatabaseUnpacking(database.getName());
		if (!isPreloadedDatabaseImportNeeded) {
			try {
				// The version is read only from a file that is present. Any failure while reading
				// it is logged and forces a re-import.
				isPreloadedDatabaseImportNeeded = database.getVersion() < database.getPreloadedVersion();
			} catch (Throwable t) {
				CrashManager.logSilentCrash(context, t);
				isPreloadedDatabaseImportNeeded = true;
			}
		}
		
		if (!isPreloadedDatabaseImportNeeded) {
			// preloaded database is available, we're done
			if (listener != null) {
				// When the database is already ready, the listener is called synchronously on the
				// caller's thread.
				listener.onPreloadedDatabaseAvailable(database);
			}
		} else {
			// wait for database to be unpacked
			PreloadedDatabaseLoader.executeOrAttachListener(context, database, this);
		}
	}

	@Override
	public void onPreloadedDatabaseLoadingStart() {
		// pass on the event
		if (loaderListener != null) {
			loaderListener.onPreloadedDatabaseLoadingStart();
		}
	}

	@Override
	public void onAttachToPreloadDatabaseLoading() {
		// pass on the event
		if (loaderListener != null) {
			loaderListener.onAttachToPreloadDatabaseLoading();
		}
	}
	
	@Override
	public void onPreloadedDatabaseLoadingDone(PreloadedDatabaseLoadingException exception) {
		// The cached instance is cleared first, so the next access reopens the newly unpacked file
		// before any listener runs.
		database.clearDatabaseSingleton();
		
		if (loaderListener != null) {
			// The loader listener is notified before the failure report and before the
			// availability callback.
			loaderListener.onPreloadedDatabaseLoadingDone(exception);
		}

		// report loading failures to the server
		if (exception != null) {
			StringBuilder parameters = new StringBuilder();
			// Builds, for example, "db=<name>&error=REASON". The exception message is used when no
			// reason is set.
			parameters.append("db=").append(database.getName()).append("&error=");
			if (exception.getReason() != null) {
				parameters.append(exception.getReason().name());
			} else {
				parameters.append(exception.getMessage());
			}
			WslEventTracker.sendEventToServer(context, "preloaded_db", "failed", parameters.toString());
		}
		
		// On failure the availability listener is never called.
		if (exception == null) {
			if (listener != null) {
				listener.onPreloadedDatabaseAvailable(database);
			}
		}
	}

	public static final Flag<String> SDCARD_DATABASE_FOLDER = Flag.setValue(FileAccess.SD_CARD_PATH + "/Android/data/com.lorbebex.noom/databases/");
	public static void clearExternalDatabaseFolder() {
		// Deletes the whole external folder, which holds every externally stored preloaded
		// database.
		FileUtils.deleteDirectory(new File(SDCARD_DATABASE_FOLDER.value()));
	}

	public static void deleteUnpackedDatabase(PreloadedDatabase preloadedDatabase) {
		File file = getDatabaseLocation(preloadedDatabase);
		// Deletes only when a location resolves and exists. The result of the delete is not
		// checked.
		if (file != null && file.exists()) {
			file.delete();
		}
	}
}
