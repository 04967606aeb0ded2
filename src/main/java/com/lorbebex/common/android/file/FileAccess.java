package com.lorbebex.common.android.file;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * File access for files stored in internal package  storage or on the SD card.
 */
public class FileAccess {
	
	/**
	 * Read once when the class loads; later changes to external storage aren't picked up.
	 */
	public static final String SD_CARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	
	
	/**
	 * SD card paths are used as given. Anything else is resolved against the package files dir.
	 * Returns -1 when the file is missing or not a regular file.
	 */
	public static long getFileSize(Context context, String filename) {
		long size = -1;
		
		if (doesPathReferenceSdCard(filename)) {
			File file = new File(filename);
			size = getFileSize(file);
		} else {
			// try package files dir
			File file = new File(context.getFilesDir(), filename);
			size = getFileSize(file);
		}
		
		return size;
	}
	
	public static long getFileSize(File file) {
		return (file.exists() && file.isFile()) ? file.length() : -1;
	}
	
	/**
	 * Delete a file stored within the package storage or on the SD card
	 * @return true on success, otherwise false
	 */
	public static boolean deleteFileFromPackageOrSdCard(Context context, String filenameOrPath) {

		// is it a path on the SD card
		if (doesPathReferenceSdCard(filenameOrPath)) {
			File file = new File(filenameOrPath);
			return FileUtils.safeDeleteFile(file);
		}

		// Context.deleteFile takes a bare name in the package files dir; a name containing a path
		// separator makes it throw IllegalArgumentException.
		return context.deleteFile(filenameOrPath);
	}

	
	public static boolean doesFileReferenceSdCard(File file) {
		return doesPathReferenceSdCard(file.getAbsolutePath());
	}
	public static boolean doesFileReferenceInternalStorage(Context context, File file) {
		return doesPathReferenceInternalStorage(context, file.getAbsolutePath());
	}
	
	/**
	 * Every package-or-SD helper here routes on this test: true goes to java.io on the full path,
	 * false goes to the Context file APIs.
	 */
	public static boolean doesPathReferenceSdCard(String filenameOrPath) {
		String lowercasePath = filenameOrPath.toLowerCase();
		return lowercasePath.startsWith(SD_CARD_PATH);
	}
	/**
	 * Checks whether the lowercased path starts with the app's internal files directory.
	 */
	public static boolean doesPathReferenceInternalStorage(Context context, String filenameOrPath) {
		String filesDirPath = context.getFilesDir().getAbsolutePath();
		String lowercasePath = filenameOrPath.toLowerCase();
		return lowercasePath.startsWith(filesDirPath);
	}
	
	
	public static boolean isSdCardPresent() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
	
	
	public static long getAvailableBytesForPath(String filePath) {
		
		File file = new File(filePath);
		// For a file path, the free space is that of its parent directory. Returns -1 if that
		// directory doesn't exist, or if it is on the SD card and the card isn't mounted.
		if (!file.isDirectory()) {
			file = file.getParentFile();
		}
		long bytes = -1;
		
		if (file != null && file.exists()) {
			String path = file.getAbsolutePath();
			if (doesPathReferenceSdCard(path) && !isSdCardPresent()) {
				return bytes;
			}
			
			StatFs stat = new StatFs(path);
			// Widening before multiplying avoids int overflow. For example, 2,000,000 blocks of
			// 4096 bytes is about 8.2e9, beyond the int range.
			bytes = (long)stat.getAvailableBlocks() * (long)stat.getBlockSize();
		}
		
		return bytes;
	}

	/**
	 * Returns the file for the given name on the SD card (creating its parent directories)
	 * or in the package files dir.
	 */
	public static File getFileInPackageOrOnSdCard(Context context, String filenameOrPath) {
		if (doesPathReferenceSdCard(filenameOrPath)) {
			maybeCreateCompleteFilePath(filenameOrPath);
			return new File(filenameOrPath);
		} else {
			return context.getFileStreamPath(filenameOrPath);
		}
	}
	
	public static String getFilenameWithoutPath(String fullPath) {
		File f = new File(fullPath);
		return f.getName();
	}
	
	private static String getFullDirectoryPath(String filenameOrPath) {
		// Requires a separator in the path, e.g. "/sdcard/a/b.txt" gives "/sdcard/a". Without one,
		// lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
		return filenameOrPath.substring(0, filenameOrPath.lastIndexOf(File.separatorChar));
	}
	
	private static int getOpenMode(boolean append) {
		int openMode = Context.MODE_PRIVATE;
		if (append) {
			openMode = Context.MODE_APPEND;
		}
		return openMode;
	}
	
	/**
	 * Safe call to create directories for the filename.
	 * @return true if the directories were created.
	 */
	public static boolean maybeCreateCompleteFilePath(String filenameOrPath) {
		String filePath = getFullDirectoryPath(filenameOrPath);
		File filePathFile = new File(filePath);
		
		// It might return false if all directories exist.  So, it's a necessary but not sufficient reason for failure. 
		return filePathFile.mkdirs();
	}
	
	/**
	 * As {@link #maybeCreateCompleteFilePath}, for a path on the SD card: nothing is created when the
	 * card is missing or the path lies elsewhere.
	 * @return true if the directories were created.
	 */
	public static boolean maybeCreateCompleteFilePathOnSdCard(String filenameOrPath) {
		if (!isSdCardPresent() || !doesPathReferenceSdCard(filenameOrPath)) {
			return false;
		}
		return maybeCreateCompleteFilePath(filenameOrPath);
	}

	/**
	 * Wrapped to provide a way to use either FileInputStream or Context.openFileInput().
	 * @return The open stream, else null if the file doesn't exist.
	 */
	@Nullable
	public static FileInputStream openForReadingFromPackageOrSdCard(Context context, String filenameOrPath) {
		try {
			if (doesPathReferenceSdCard(filenameOrPath)) {
				return new FileInputStream(filenameOrPath);
			} else {
				return context.openFileInput(filenameOrPath);
			}
		} catch (FileNotFoundException e) {
			// A missing file is reported as null rather than an exception; callers must check.
			return null;
		}
	}
	
	/**
	 * Wrapped to provide a way to use either FileOutputStream or Context.openFileOutput().
	 * @return The open stream, else null if the file can't be opened.
	 */
	@Nullable
	public static FileOutputStream openForWritingToPackageOrSdCard(Context context, String filenameOrPath, boolean append) {
		try {
			if (doesPathReferenceSdCard(filenameOrPath)) {
				maybeCreateCompleteFilePath(filenameOrPath);				
				return new FileOutputStream(filenameOrPath, append);
			} else {
				return context.openFileOutput(filenameOrPath, getOpenMode(append));
			}
		} catch (FileNotFoundException e) {
			// Only the stack trace is printed; callers get null and must check it.
			e.printStackTrace();
		}
		
		return null;
	}

	/**
	 * Renames the file to the given name on the SD card (creating its parent directories)
	 * or in the package files dir.
	 */
	public static boolean renameFile(Context context, File fileToRename, String newFilenameOrPath) {
		File newFile;

		if (doesPathReferenceSdCard(newFilenameOrPath)) {
			// The new path references the SD card.
			maybeCreateCompleteFilePath(newFilenameOrPath);
			newFile = new File(newFilenameOrPath);
		} else {
			// The new name and path references internal storage.
			newFile = context.getFileStreamPath(newFilenameOrPath);
		}

		// renameTo reports failure as false rather than throwing. Moves between internal storage
		// and the SD card can fail because they may be different filesystems.
		return fileToRename.renameTo(newFile);
	}
}
