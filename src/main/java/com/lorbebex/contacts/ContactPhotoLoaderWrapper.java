/*
 * Chooses the photo loader for the running platform once, in the constructor, and forwards
 * loadContactPhoto to it. The photoId must come from the contact reader of the same platform,
 * because the two loaders read ids from different tables.
 */
package com.lorbebex.contacts;

import android.content.Context;
import android.graphics.Bitmap;

import com.lorbebex.common.android.utils.AndroidVersionUtils;

public class ContactPhotoLoaderWrapper {
	public static interface ContactPhotoLoader {
		public Bitmap loadContactPhoto(long photoId);
	}

	private ContactPhotoLoader contactPhotoLoader;

	public ContactPhotoLoaderWrapper(Context appContext) {
		if (AndroidVersionUtils.isVersionBelowEclair()) {
			contactPhotoLoader = new ContactPhotoLoaderDonut(appContext);
		} else {
			contactPhotoLoader = new ContactPhotoLoaderFroyo(appContext);
		}
	}

	public Bitmap loadContactPhoto(long photoId) {
		return contactPhotoLoader.loadContactPhoto(photoId);
	}
}
