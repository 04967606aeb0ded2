/*
 * Opens raw Android resources as file descriptors, either from this app by id or from another
 * installed app named by an android.resource URI, and reads a raw resource into a UTF-8 string.
 * For a URI, the other app's Resources are loaded first, then getRemoteResourceId turns the URI
 * path into an id. A zero id leaves the descriptor null, which callers must handle.
 */
package com.lorbebex.CardioTrainer.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.lorbebex.common.android.utils.DebugUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Utility class for working with remote (external application) and local resource(s).
 */
public class ResourceUtils {
	public static AssetFileDescriptor getRemoteResourceFileDescriptor(Context context, Uri resUri) {
		AssetFileDescriptor descriptor=null;
		try	{
			// The URI authority is used as the package name; if no such package is installed, the
			// catch below runs and null is returned.
			Resources resources = context.getPackageManager().getResourcesForApplication(resUri.getAuthority());
			int resId = getRemoteResourceId(resources, resUri);
			if (resId != 0) {
				descriptor=resources.openRawResourceFd(resId);
			}
		} catch (PackageManager.NameNotFoundException e) {
			DebugUtils.assertError();// shouldn't happen
		}
		return descriptor;
	}

	public static AssetFileDescriptor getLocalResourceFileDescriptor(Context context, int resId) {
		return context.getResources().openRawResourceFd(resId);
	}
	
	/**
	 * Get resource id from resources object and URI, supported format:
	 * 	android.resource://<package-name>/<resource-id>
	 * 	android.resource://<package-name>/drawable/aaaa
	 * 	android.resource://<package-name>/raw/aaaa
	 * */
	protected static int getRemoteResourceId(Resources resources, Uri resourceUri) {
		int resId=0;
		List<String> pathSegments = resourceUri.getPathSegments();
		int segmentCount = pathSegments.size();
		// A path like "/raw/beep" has two segments and is looked up as type "raw", name "beep".
		if (segmentCount == 1) {
			// Only one segment - get identifier from the data as a resource
			// id.
			try	{
				resId = Integer.parseInt(pathSegments.get(0));
			} catch (NumberFormatException e) {
				DebugUtils.assertError();
			}
		} else if (segmentCount == 2) {
			resId = resources.getIdentifier(pathSegments.get(1), pathSegments.get(0), resourceUri.getAuthority());
		} else {
			DebugUtils.assertError();
		}
		return resId;
	}
	
	public static String loadRawResourceAsString(Context context, int resId) {
		try{
			InputStream is = context.getResources().openRawResource(resId);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			return new String(buffer, "UTF-8");
		} catch (IOException ex) {
			// IO failures are rethrown unchecked, so callers need no checked-exception handling.
			throw new RuntimeException(ex);
		}
	}
}
