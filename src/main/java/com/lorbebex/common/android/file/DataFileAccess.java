package com.lorbebex.common.android.file;

import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Access for data files created by the application.
 */
public class DataFileAccess {

	private Context appContext;

	public DataFileAccess(Context appContext) {
		this.appContext = appContext;
	}

	/**
	 * Deletes only regular files ending in ".tmp" directly inside the files dir; subdirectories
	 * are not searched.
	 */
	public void deleteTempFiles() {
		File dataFileDir = getDataFilesDir();
		if (dataFileDir != null && dataFileDir.isDirectory() && dataFileDir.exists()) { // Make sure that "/data/data/..." exists
			File[] files = dataFileDir.listFiles();
			if (files != null) {
				for (File file : files) {
					if (file.isFile() && file.getName().endsWith(".tmp")) {
						FileUtils.safeDeleteFile(file);
					}
				}
			}
		}
	}
	
	/**
	 * The application's internal files directory.
	 */
	public File getDataFilesDir() {
        return appContext.getFilesDir();
	}

	public FileInputStream openForReading(String dataFilename) {
		return FileAccess.openForReadingFromPackageOrSdCard(appContext, dataFilename);
	}

	public FileOutputStream openForWriting(String dataFilename, boolean append) {
		return FileAccess.openForWritingToPackageOrSdCard(appContext, dataFilename, append);
	}

	/**
	 * Saves a string to file as UTF-8, the encoding the XML files saved through it declare and are read back in.
	 * @param fileContent the data to be written to file.
	 * @param fileName the filename of the file.
	 */
	public void writeStringToFile(String fileContent, String fileName) {
		DataOutputStream dos = null;
		try {
			FileOutputStream fos = openForWriting(fileName, false);
			if (fos == null) {
				throw new IOException("Could not open file " + fileName);
			}
			dos = new DataOutputStream(fos);
			dos.write(fileContent.getBytes(StandardCharsets.UTF_8));
		} catch (IOException ex) {
			DebugUtils.debugLogException("Error saving string to file.", ex);
			DebugUtils.assertError();
		} finally {
			// Closing flushes the stream, so a close failure may mean lost data; it is logged and
			// asserted like a write failure.
			try {
				if (dos != null) {
					dos.close();
				}
			} catch (Exception ex) {
				DebugUtils.debugLogException("Error saving string to file.", ex);
				DebugUtils.assertError();
			}
		}
	}

	public boolean deleteFile(String dataFilename) {
		return FileAccess.deleteFileFromPackageOrSdCard(appContext, dataFilename);
	}

	/** Size in bytes, 0 for a missing file. */
	public long getFileSize(String dataFilename) {
		return FileAccess.getFileSize(appContext, dataFilename);
	}

	/**
	 * Writes the message to dataFilename + ".tmp" and then renames it over dataFilename, so a
	 * failed write leaves the old file (deleteTempFiles clears what a crash leaves).
	 */
	public boolean writeProtoBufferToFileSafely(com.solveren.android.exerciselogging.exercise.ProtoMessage message, String dataFilename) {
		String tempFilename = dataFilename + ".tmp";
		FileOutputStream fos = openForWriting(tempFilename, false);
		if (fos == null) {
			return false;
		}
		try {
			message.writeTo(fos);
			fos.close();
		} catch (IOException ex) {
			DebugUtils.debugLogException("Error saving protocol buffer to file.", ex);
			try {
				fos.close();
			} catch (IOException closeEx) {
				// Already failed; nothing more to report.
			}
			return false;
		}
		File tempFile = FileAccess.getFileInPackageOrOnSdCard(appContext, tempFilename);
		File file = FileAccess.getFileInPackageOrOnSdCard(appContext, dataFilename);
		return tempFile.renameTo(file);
	}
}
