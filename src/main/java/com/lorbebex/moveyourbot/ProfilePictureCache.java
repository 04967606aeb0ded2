/*
 * Caches downloaded images as files on external storage, keyed by their URL.
 * createFileFromUrlString maps a URL to a path under the SD card's tmp/.wsl directory. It returns
 * null when storage isn't mounted or the URL is malformed, and both public methods then do
 * nothing. cacheImageForUrl copies a stream into that file. getCachedImageForUrl later decodes the
 * file into a Drawable if it exists.
 */
package com.lorbebex.moveyourbot;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;

import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.utils.DebugUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class ProfilePictureCache {

	public Drawable getCachedImageForUrl(String url) {
		File cachedFile = createFileFromUrlString(url);
		if (cachedFile != null && cachedFile.exists()) {
			return Drawable.createFromPath(cachedFile.getAbsolutePath());
		} else {
			return null;
		}
	}
	
	/**
	 * The caller keeps ownership of inputStream, which is read to its end but never closed here.
	 */
	public boolean cacheImageForUrl(String url, InputStream inputStream) {
		boolean result = false;
		
		File cacheFile = createFileFromUrlString(url);
		if (cacheFile != null) {
			// Creates the missing parent directories first, because FileOutputStream cannot create
			// them.
			FileAccess.maybeCreateCompleteFilePathOnSdCard(cacheFile.getPath());
			Log.d("ProfilePictureCache", "cacheImageForUrl: " + url);
			FileOutputStream outputStream = null;
			try {
				outputStream = new FileOutputStream(cacheFile);
				writeInputToOutputStream(inputStream, outputStream);
				result = true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// A failed or partial write is removed, so a later lookup never finds a truncated
				// image.
				if (!result) {
					cacheFile.delete();
				}
			}
		}
		
		return result;
	}
	
	private File createFileFromUrlString(String urlString) {
		File result = null;
		
		if (hasSdcard()) {
			try {
				URL url = new URL(urlString);
				
				
				// The cache root is fixed, so files persist across runs until something else
				// deletes them.
				String cacheRoot = FileAccess.SD_CARD_PATH + "/tmp/.wsl/";
				
				// Convert the URL to a file name
				String filename = cacheRoot + url.getHost() + url.getFile();

				// Replace the last dot in the path with a dash
				int indexOfLastDot = filename.lastIndexOf('.');
				// The last dot in the whole path is replaced, including the one in ".wsl". For
				// host "img.example" and file "/u/42.png", the path ends
				// ".../img.example/u/42-png". For file "/u/42", the host's dot becomes
				// "img-example".
				if (indexOfLastDot != -1) {
					filename = filename.substring(0, indexOfLastDot) + "-"
							+ filename.substring(indexOfLastDot + 1, filename.length());
				}

				result = new File(filename);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
		
		return result;
	}
	
	private boolean hasSdcard() {
		boolean result = true; 
		String state = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts; a read-only mount gives a different state and is treated as
		// no card.
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			DebugUtils.debugVLog(Log.INFO, "FileDownloadUtils", "Error: No SDcard.");
			result = false;
		}
		return result;
	}
	
	private static void writeInputToOutputStream(InputStream inputStream, FileOutputStream outputStream) throws IOException {
		int bytesRead;
		byte buf[] = new byte[1024];
		// Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read.
		while((bytesRead = inputStream.read(buf)) != -1) {
			outputStream.write(buf, 0, bytesRead);
		}
	}
}
