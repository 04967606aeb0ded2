/*
 * Unpacks a compressed database, from an APK asset or from a file, into a destination directory as
 * a background task that returns a PreloadedDatabaseFailure, or null on success. Each public entry
 * point wraps its input in a DatabaseSource and derives the destination from the source metadata.
 * The task is then handed to executeNewTaskOrAttachListener, keyed by the destination's absolute
 * path, and isUnpackerRunningForDestination queries by that same key. In the background, data is
 * written to a .unpacking file beside the destination and moved into place afterwards, and on
 * failure both files are deleted.
 */
package com.solveren.wlc.databases;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.solveren.android.common.async.AsyncTaskListener;
import com.solveren.android.common.async.AsyncTaskWithListeners;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.logger.NoomLogger;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.utils.CompressionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class PreloadedDatabaseUnpacker<R extends PreloadedDatabaseDefinition<R>>
		extends AsyncTaskWithListeners<R, PreloadedDatabaseFailure> {

	/**
	 * Abstracts where the compressed bytes come from; getInputStream is called once per unpack, in
	 * unpackDatabaseFile.
	 */
	private interface DatabaseSource<T extends PreloadedDatabaseDefinition<T>> {
		long getSizeInBytes();
		T getDefinition();
		PreloadedDatabaseMetaData getMetaData();
		String getOriginalFilename();
		InputStream getInputStream() throws IOException;
	}

	private DatabaseSource<R> source;
	private File destinationFile;
	/**
	 * Appended to the destination path to name the in-progress file, e.g.
	 * foods.3.12.FULL.dat.unpacking.
	 */
	private static final String TEMPORARY_FILE_SUFFIX = ".unpacking";

	@Override
	protected R getTaskResult() {
		// The definition is the result handed to listeners; a failure is carried by the value
		// performInBackground returns instead.
		return source.getDefinition();
	}

	@Override
	protected PreloadedDatabaseFailure performInBackground(Void... params) {
		File destinationTemporaryFile = null;
		PreloadedDatabaseFailure primaryFailure = null;
		try {
			// Runs at the lowest thread priority so that unpacking competes less with other
			// threads.
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);

			File destinationDirectory = destinationFile.getParentFile();
			destinationDirectory.mkdirs();
			// Old files are removed before anything new is written, so they are gone even if
			// unpacking then fails.
			FileUtils.safeDeleteFile(destinationFile);
			DatabaseFileUtils.deleteExistingDatabaseFiles(destinationDirectory, source.getMetaData().getName());
			destinationTemporaryFile = getTemporaryDestinationFromFile(destinationFile);
			FileUtils.deleteFileIfItExists(destinationTemporaryFile);
			// Unpacking writes to the temporary file so a partial result never carries the final
			// name. The move runs even when a failure was returned, and the cleanup below then
			// deletes both files.
			primaryFailure = unpackDatabaseFile(destinationTemporaryFile, source.getMetaData().getFilename());
			FileUtils.moveFile(context, destinationTemporaryFile, destinationFile);
		} catch (Throwable tr) {
			// Any throwable, including the IllegalStateException for an unsupported compression
			// type, becomes FATAL_ERROR.
			CrashLogger.logException(tr);
			primaryFailure = PreloadedDatabaseFailure.FATAL_ERROR;
		}
		if (primaryFailure != null) {
			try {
				// Both paths are deleted because a failure may come before or after the move.
				FileUtils.deleteFileIfItExists(destinationFile);
				FileUtils.deleteFileIfItExists(destinationTemporaryFile);
			} catch (Throwable tr) {
				//we suppress any exception from destination deletion operation, otherwise the primary failure could be lost
				CrashLogger.logException(tr);
			}
		}
		return primaryFailure;
	}

	private PreloadedDatabaseUnpacker(Context context, DatabaseSource<R> databaseSource, File destinationFile) {
		super(context);
		this.source = databaseSource;
		this.destinationFile = destinationFile;
	}

	/**
	 * The destination is the canonical file name from the source metadata inside
	 * destinationDirectory, so two requests for the same database and directory share one task
	 * key.
	 */
	private static <T extends PreloadedDatabaseDefinition<T>> void executeOrAttachListener(Context context,
			DatabaseSource<T> source, File destinationDirectory,
			AsyncTaskListener<T, PreloadedDatabaseFailure> listener) {
		File destinationFile = new File(destinationDirectory, source.getMetaData().getFilename());
		PreloadedDatabaseUnpacker<T> task = new PreloadedDatabaseUnpacker<>(context, source, destinationFile);
		executeNewTaskOrAttachListener(task, listener);
	}

	/**
	 * Parses and rebuilds the name, dropping any .zip suffix and uppercasing the split type, e.g.
	 * foods.3.12.full.dat.zip becomes foods.3.12.FULL.dat. Throws if the name does not parse.
	 */
	public static File getDestinationFromSourceFilename(String sourceFilename, File destinationDirectory) {
		PreloadedDatabaseMetaData metaData = PreloadedDatabaseMetaData.getInstance(sourceFilename);
		return new File(destinationDirectory, metaData.getFilename());
	}

	private static String getTaskKeyFromFile(File destinationFile) {
		return destinationFile.getAbsolutePath();
	}

	public static File getTemporaryDestinationFromFile(File destinationFile) {
		return new File(destinationFile.getAbsolutePath() + TEMPORARY_FILE_SUFFIX);
	}

	public static boolean isTemporaryDestinationFile(File file) {
		return file.getAbsolutePath().endsWith(TEMPORARY_FILE_SUFFIX);
	}

	public static boolean isUnpackerRunningForDestination(File destinationFile) {
		Object task = getRunningTask(PreloadedDatabaseUnpacker.class, getTaskKeyFromFile(destinationFile));
		return task != null;
	}

	/**
	 * Free space is measured at the temporary file's path. A negative count means the storage is
	 * not mounted, and exactly zero means it is full. Any smaller shortfall is left to the
	 * NOT_ENOUGH_SPACE result from CompressionUtils.
	 */
	private PreloadedDatabaseFailure unpackDatabaseFile(File tempDestinationFile, String destinationFilename) throws IOException {

		//check for space first
		final long availableBytes = FileAccess.getAvailableBytesForPath(tempDestinationFile.getAbsolutePath());
		if (availableBytes < 0) {
			return PreloadedDatabaseFailure.DESTINATION_NOT_MOUNTED;
		} else if (availableBytes == 0) {
			return PreloadedDatabaseFailure.NOT_ENOUGH_SPACE;
		}

		final CompressionUtils.OperationResult result;
		final String sourceFilename = source.getOriginalFilename();
		result = CompressionUtils.unpackCompressedEntry(
					sourceFilename, this.source.getInputStream(), tempDestinationFile, destinationFilename);
		// Results other than the three listed return null, which performInBackground treats as
		// success.
		switch (result) {
			case COMPRESSION_TYPE_NOT_SUPPORTED:
				throw new IllegalStateException("Invalid packed db filename (not a zip/bz2): " + sourceFilename);
			case ENTRY_NOT_FOUND:
				return PreloadedDatabaseFailure.DATABASE_NOT_FOUND;
			case NOT_ENOUGH_SPACE:
				return PreloadedDatabaseFailure.NOT_ENOUGH_SPACE;
			default:
				return null;
		}
	}

	/**
	 * If the asset cannot be opened, the listener gets CANNOT_OPEN at once on the calling thread
	 * and no task is created. The destination name comes from resourceMetaData, not from filename.
	 */
	public static <T extends PreloadedDatabaseDefinition<T>> void unpackDatabaseFromAssets(Context context, T definition,
			final String filename, final PreloadedDatabaseMetaData resourceMetaData,
			File destinationDirectory, AsyncTaskListener<T, PreloadedDatabaseFailure> listener) {
		AssetManager assets = context.getAssets();
		AssetFileDescriptor assetFileDescriptor;
		try {
			assetFileDescriptor = assets.openFd(filename);
		} catch (Exception e) {
			NoomLogger.INSTANCE.log(e);
			listener.onTaskFailed(PreloadedDatabaseFailure.CANNOT_OPEN);
			return;
		}
		final AssetFileDescriptor afd = assetFileDescriptor;
		DatabaseSource<T> source = new DatabaseSource<T>() {

			@Override
			public long getSizeInBytes() {
				return afd.getLength();
			}

			@Override
			public T getDefinition() {
				return definition;
			}

			@Override
			public PreloadedDatabaseMetaData getMetaData() {
				return resourceMetaData;
			}

			@Override
			public String getOriginalFilename() {
				return filename;
			}

			@Override
			public InputStream getInputStream() throws IOException {
				return afd.createInputStream();
			}
		};

		executeOrAttachListener(context, source, destinationDirectory, listener);
	}

	public static <T extends PreloadedDatabaseDefinition<T>> void unpackDatabaseFromFile(
			Context context, T definition, final File sourceFile,
			File destinationDirectory, AsyncTaskListener<T, PreloadedDatabaseFailure> listener) {
		// Metadata comes from the source file's own name, so an unparsable name throws here,
		// before any task starts.
		final PreloadedDatabaseMetaData metaData = PreloadedDatabaseMetaData.getInstance(sourceFile.getName());
		DatabaseSource<T> source = new DatabaseSource<T>() {

			@Override
			public long getSizeInBytes() {
				return sourceFile.length();
			}

			@Override
			public T getDefinition() {
				return definition;
			}

			@Override
			public PreloadedDatabaseMetaData getMetaData() {
				return metaData;
			}

			@Override
			public String getOriginalFilename() {
				return sourceFile.getName();
			}

			@Override
			public InputStream getInputStream() throws IOException {
				return new FileInputStream(sourceFile);
			}
		};
		executeOrAttachListener(context, source, destinationDirectory, listener);
	}

	@Override
	protected String getTaskKey() {
		return getTaskKeyFromFile(destinationFile);
	}

}
