/*
 * Loads a contact picture through the legacy Contacts.People API for the id that
 * ContactInfoRequesterDonut stores as the photo id. Any Exception or Error raised while loading is
 * printed and swallowed, and the method then returns null.
 */
package com.lorbebex.contacts;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Contacts;
import android.util.Log;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.contacts.ContactPhotoLoaderWrapper.ContactPhotoLoader;
import com.lorbebex.resources.R;

public class ContactPhotoLoaderDonut implements ContactPhotoLoader {
	private final Context appContext;

	public ContactPhotoLoaderDonut(Context appContext) {
		this.appContext = appContext;
	}

	@Override
	public Bitmap loadContactPhoto(long photoId) {
		Bitmap bitmap = null;
		try {
			Uri uri = ContentUris.withAppendedId(Contacts.People.CONTENT_URI, photoId);
			DebugUtils.debugVLog(Log.DEBUG, "ContactPhotoLoaderDonut", 
					"photoId: "+String.valueOf(photoId)+"\n"+
					"uri: "+ uri.toString()+"\n"+
					"appContext: "+ appContext +"\n");
			// Passes the bundled default profile drawable as the placeholder resource, so a person
			// without a stored photo can still yield a bitmap.
			bitmap = Contacts.People.loadContactPhoto(appContext, uri, R.drawable.default_profile_picture, null);
		}
		catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
}
