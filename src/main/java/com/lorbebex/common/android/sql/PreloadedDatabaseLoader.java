/*
 * Unpacks a database shipped as a zip or xz resource into a temporary file next to its final
 * location, lets the database prepare that file, then renames it into place, all inside a
 * background task. A static map keyed by database name holds the loader currently running for each
 * database, so a second request for the same name only swaps in its listener instead of starting
 * another unpack. The entry is added under a lock before the task starts and removed in
 * onPostExecute. The listener gets the start callback before the background work and the done
 * callback with null or the failure afterwards. Any failure is returned as a
 * PreloadedDatabaseLoadingException after the temp and final files are deleted.
 */
package com.lorbebex.common.android.sql;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.sqlite.SQLiteDatabase;

import com.lorbebex.common.android.crashlog.CrashManager;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.sql.PreloadedDatabaseLoadingException.FailureReason;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.common.android.utils.NoomAsyncTask;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.solveren.wlc.databases.PreloadedDatabase;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.tukaani.xz.XZInputStream;

/**
 * This class is in charge of taking a preloaded database file,
 * uncompressing it, putting it in the right place, and notifying the user.
 *
 */
public class PreloadedDatabaseLoader<T extends PreloadedDatabase> extends NoomAsyncTask<Void, Void, PreloadedDatabaseLoadingException>{
	
	/**
	 * Receives callbacks from executeOrAttachListener and from the task's pre- and post-execute
	 * steps; a loader holds one listener, and a later caller that attaches replaces it.
	 */
	public interface PreloadedDatabaseLoaderListener {
		/**
		 * Called right before the db loading starts in the background
		 */
		public void onPreloadedDatabaseLoadingStart();
		/**
		 * Called after the db was loaded and initialized
		 * @param e - if not null, could not be loaded
		 */
		public void onPreloadedDatabaseLoadingDone(PreloadedDatabaseLoadingException e);
		
		/**
		 * Called instead of the start callback when a caller joins a loader that is already
		 * running, so it can show the same progress state.
		 */
		public void onAttachToPreloadDatabaseLoading();
	}
	
	private static final String ZIP_EXTENSION = ".zip";
	private static final String XZ_EXTENSION = ".xz";

    /**
     * Suffix added to the final path for the working copy; the file only gets its real name once
     * it has been fully written and initialized.
     */
    private static final Flag<String> TEMP_DATABASE_FILE_SUFFIX = Flag.setValue(".temp");
    /**
     * Memory limit (in KiB) used when decompressing the database.
     */
	private static final int XZ_MAXIMUM_RAM_USAGE = 32 * 1024;

    /**
     * Guarded by synchronizing on the map itself. A name is present from executeOrAttachListener
     * until onPostExecute, that is, exactly while a load for it is in flight.
     */
    private static final Map<String, PreloadedDatabaseLoader<?>> DATABASES_BEING_UNPACKED = new HashMap<String, PreloadedDatabaseLoader<?>>();

    private Context appContext;

	private T database;
	private PreloadedDatabaseLoaderListener listener;




	/**
	 * Private, so every instance comes from executeOrAttachListener and is registered in the map.
	 */
	private PreloadedDatabaseLoader(Context context, T database, PreloadedDatabaseLoaderListener listener) {
		super(context);
		this.appContext = context;
		this.database = database;
		this.listener = listener;
	}
	
	public void setPreloadedDatabaseLoaderListener(PreloadedDatabaseLoaderListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Creates a PreloadedDatabaseLoader and executes it, or attaches the listener
	 * to the loader already unpacking this database.
	 * 
	 * @param appContext the app's application context
	 * @param database
	 * @param listener	    
	 */
	public static <T extends PreloadedDatabase> void executeOrAttachListener(Context appContext, T database, PreloadedDatabaseLoaderListener listener) {
        // The check and the put happen under one lock, so two concurrent callers cannot both start
        // unpacking the same name.
        synchronized (DATABASES_BEING_UNPACKED) {
            if (isDatabaseUnpacking(database.getName())) {
                // This replaces the earlier listener, so the earlier one no longer receives the
                // done callback.
                DATABASES_BEING_UNPACKED.get(database.getName()).setPreloadedDatabaseLoaderListener(listener);

                if (listener != null) {
                    listener.onAttachToPreloadDatabaseLoading();
                }
            } else {
                PreloadedDatabaseLoader<T> preloadedDatabaseLoader = new PreloadedDatabaseLoader<T>(appContext, database, listener);
                DATABASES_BEING_UNPACKED.put(database.getName(), preloadedDatabaseLoader);
                // The loader is registered before it starts, so the removal in onPostExecute can
                // never come before the put.
                preloadedDatabaseLoader.executeInParallel();
            }
        }
	}

	@Override
	protected void onPreExecute() {	
		if (listener != null) {
			listener.onPreloadedDatabaseLoadingStart();
		}
		
		super.onPreExecute();
	}
	
	@Override
	protected PreloadedDatabaseLoadingException performInBackground(Void... params) {
        // Start time for the elapsed milliseconds reported in the success event.
        long startTime = Calendar.getInstance().getTimeInMillis();

		PreloadedDatabaseLoadingException exception = null;
		File finalDatabaseLocation = PreloadedDatabaseHelper.getDatabaseLocation(database); // TODO test when SD not connected or not enough space
		// A null location is reported as storage not mounted.
		if (finalDatabaseLocation == null) {
			exception = new PreloadedDatabaseLoadingException(FailureReason.EXTERNAL_STORAGE_NOT_MOUNTED); // no SD card
		} else {
			// Uncompressing and copying to the external storage 
			File tempDatabaseFileInSdCard = new File(finalDatabaseLocation.getAbsolutePath() + TEMP_DATABASE_FILE_SUFFIX.value());

			try {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);

				// Parent directories are created, and a stale temp file from a failed attempt is
				// removed so the copy starts from nothing.
				tempDatabaseFileInSdCard.getParentFile().mkdirs();
				tempDatabaseFileInSdCard.delete(); // in case it remained from a previous attempt
				// The order is copy, initialize, delete the old copy, rename. The real name
				// appears only for a ready database, and the old copy is removed only after the
				// new one succeeded.
				copyPreloadedDatabaseToStorage(tempDatabaseFileInSdCard);
				// Initialize database
				initializePreloadedDatabase(tempDatabaseFileInSdCard);

                // delete any previously unpacked copy of the database
                PreloadedDatabaseHelper.deleteUnpackedDatabase(database);

				// Rename database (from temp database name to actual database name
				if (!tempDatabaseFileInSdCard.renameTo(finalDatabaseLocation)) {
					// A failed rename becomes an IOException, which the catch below wraps.
					throw new IOException("Could not rename " + tempDatabaseFileInSdCard + " to " + finalDatabaseLocation);
				}
			} catch (final PreloadedDatabaseLoadingException ex) {
				// Loading exceptions keep their reason; any other Throwable is wrapped.
				exception = ex;
			} catch (final Throwable ex) {
				// Create exception
				exception = new PreloadedDatabaseLoadingException(ex);
			} 

			// If exception occurred, delete the files that may have been created
			if (exception != null) {
				// Cleanup errors are logged silently rather than thrown, so the original exception
				// is still returned.
				try {
					if(tempDatabaseFileInSdCard.exists()) {
						tempDatabaseFileInSdCard.delete();
					}

					if (finalDatabaseLocation.exists()) {
						finalDatabaseLocation.delete();
					}
				} catch (final Throwable ex) {
                    CrashManager.logSilentCrash(appContext, ex);	
				}
			}

            // On success an event is sent with extra such as db=name&language=en&millis=1234.
            if (exception == null) {
                long elapsedTime = Calendar.getInstance().getTimeInMillis() - startTime;
                StringBuilder extra = new StringBuilder();
                extra.append("db=").append(database.getName());
                extra.append("&language=").append(LocaleUtils.getCurrentLanguage());
                extra.append("&millis=").append(elapsedTime);
                WslEventTracker.sendEventToServer(context, "preloaded_db", "unpacked", extra.toString());
            }
		}
		
		// Null means success.
		return exception;
	}
	
	@Override
	protected void onPostExecute(PreloadedDatabaseLoadingException exception) {
        synchronized (DATABASES_BEING_UNPACKED) {
            // Removed before the listener is notified, so a listener that requests the load again
            // sees isDatabaseUnpacking false and starts a fresh loader.
            DATABASES_BEING_UNPACKED.remove(database.getName());
        }

		// Notify user of operation success or failure
		if (listener != null) {
			listener.onPreloadedDatabaseLoadingDone(exception);
		}
		
		super.onPostExecute(exception);
	}
	
	@SuppressWarnings("resource")
	private void copyPreloadedDatabaseToStorage(final File destFile) 
			throws IOException, PreloadedDatabaseLoadingException {
		// Check available space
		final long availableSourceFileSpace = FileAccess.getAvailableBytesForPath(destFile.getAbsolutePath());

		// A negative free-space value means a storage error and zero means no room; a positive
		// value goes on to the format-specific size checks.
		if (availableSourceFileSpace < 0) { // Error accessing external storage
			throw new PreloadedDatabaseLoadingException(FailureReason.EXTERNAL_STORAGE_NOT_MOUNTED);
		} else if (availableSourceFileSpace == 0) {
			throw new PreloadedDatabaseLoadingException(FailureReason.NOT_ENOUGH_SPACE);
		} else {
            // The format is chosen by the suffix of the resource's string value: "x.zip" takes the
            // zip path, "x.xz" the xz path, and anything else throws, which the caller wraps.
            String preloadedDatabaseResourceName = appContext.getString(database.getPreloadedResourceId());

            AssetFileDescriptor descriptor = appContext.getResources().openRawResourceFd(database.getPreloadedResourceId());
            try {

            if (preloadedDatabaseResourceName.endsWith(ZIP_EXTENSION)) {
                // Operate on stream
                copyZipPackagedDatabaseToStorage(descriptor, destFile, availableSourceFileSpace);
            } else if (preloadedDatabaseResourceName.endsWith(XZ_EXTENSION)) {
                copyXzPackagedDatabaseToStorage(database.getPreloadedResourceId(), descriptor, destFile, availableSourceFileSpace);
            } else {
                throw new IllegalStateException("Invalid packed db filename (not a zip/bz2): " + preloadedDatabaseResourceName);
            }
            } finally {
                // The descriptor is closed whichever branch ran or threw.
                descriptor.close();
            }
        }
	}

	/**
	 * Walks the entries and copies only the one named exactly database.getName(); if none matches,
	 * nothing is written here.
	 */
	private void copyZipPackagedDatabaseToStorage(AssetFileDescriptor descriptor, File destFile, long availableSourceFileSpace) throws IOException, PreloadedDatabaseLoadingException {
		ZipInputStream zinstream = new ZipInputStream(descriptor.createInputStream());
		ZipEntry zipEntry = null;
		try {
		while ((zipEntry = zinstream.getNextEntry()) != null) {
			// If the entry represents the database, copy it
			if (zipEntry.getName().equals(database.getName())) {
				// A negative size means the size is unknown, and it is rejected before the space
				// comparison.
				if(zipEntry.getSize() < 0) {
					zinstream.close();
					throw new IllegalStateException("Zip entry seems to be invalid, zero size.");
				}

				// The uncompressed entry size is compared with the free bytes.
				if (availableSourceFileSpace < zipEntry.getSize()) {
					zinstream.close();
					throw new PreloadedDatabaseLoadingException(FailureReason.NOT_ENOUGH_SPACE);
				} else {
					final BufferedInputStream zipBufferedInputStream = new BufferedInputStream(zinstream);
					final ReadableByteChannel zipReadableByteChannel = Channels.newChannel(zipBufferedInputStream);
					// Copies getSize() bytes and passes along the entry's modification time.
					FileUtils.copyChannelToFile(zipReadableByteChannel, destFile, zipEntry.getSize(), zipEntry.getTime());
				}
			}

			// closeEntry moves the stream on to the next entry.
			zinstream.closeEntry();
		}
		} finally {
			zinstream.close();
		}
	}

    private void copyXzPackagedDatabaseToStorage(int resourceId, AssetFileDescriptor descriptor, File destFile, long availableSourceFileSpace) throws IOException, PreloadedDatabaseLoadingException {
        // Free space must be at least eight times the compressed length, so a 10 MB resource needs
        // 80 MB free.
        if (availableSourceFileSpace < descriptor.getLength() * 8) {
            throw new PreloadedDatabaseLoadingException(FailureReason.NOT_ENOUGH_SPACE);
        }
        // A separate stream is opened from the resource id; the descriptor is used here only for
        // its length.
        InputStream rawInputStream = appContext.getResources().openRawResource(resourceId);
        try {
        InputStream inputStream = FileUtils.bufferStream(rawInputStream);
        @SuppressWarnings("resource")
		XZInputStream xzInputStream = new XZInputStream(inputStream, XZ_MAXIMUM_RAM_USAGE);
        FileUtils.copyStreamToFile(xzInputStream, destFile);
        xzInputStream.close();
        inputStream.close();
        } finally {
            // The raw stream is closed in finally, even if decoding throws.
            rawInputStream.close();
        }
    }
	
	/**
	 * Runs on the temp file before the rename: opens it, lets the database prepare it with the app
	 * context, then closes it.
	 */
	private void initializePreloadedDatabase(File preloadedDatabaseFile) {
		// Initialize database
		SQLiteDatabase database = PreloadedDatabaseHelper.openPreloadedDatabase(preloadedDatabaseFile, false);
		
		// Do any post uncompressing preparations to the database
		this.database.initializeDatabase(appContext, database);
		
		database.close();
	}

    /**
     * Reads under the same lock as the writers.
     */
    public static boolean isDatabaseUnpacking(String databaseName) {
        synchronized (DATABASES_BEING_UNPACKED) {
            return DATABASES_BEING_UNPACKED.containsKey(databaseName);
        }
    }
}
