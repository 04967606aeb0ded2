/*
 * Loads a contact thumbnail by reading the Photo blob column of one ContactsContract.Data row and
 * decoding it into a Bitmap. The id is the photo id taken from the contact row by
 * ContactInfoRequesterFroyo. Null is returned when the id is -1, when no row is found, or when the
 * photo column is null.
 */
package com.lorbebex.contacts;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import com.lorbebex.contacts.ContactPhotoLoaderWrapper.ContactPhotoLoader;

public class ContactPhotoLoaderFroyo implements ContactPhotoLoader {
	private final Context appContext;

	public ContactPhotoLoaderFroyo(Context appContext) {
		this.appContext = appContext;
	}

	@Override
	public Bitmap loadContactPhoto(long photoId) {
		Bitmap photo = null;
		
		// An id of -1 means no photo, and the method returns before any query runs.
		if(photoId == -1)
			return null;

		
		Cursor photoCursor = null;
		try { 
		    ContentResolver cr = appContext.getContentResolver(); 
		    Uri uri = ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, photoId);
		    
			photoCursor = cr.query(uri, new String[] { ContactsContract.CommonDataKinds.Photo.PHOTO }, null, null, null);
		        
		    // The checks run in order, so a null cursor, an empty result or a null blob each leave
		    // photo null without calling getBlob.
		    if (photoCursor != null && photoCursor.moveToFirst() && !photoCursor.isNull(0)) { 
		        byte[] thumbnailBytes = photoCursor.getBlob(0); 
		        // decodeByteArray returns null for bytes it cannot decode, and that null is passed
		        // back unchanged.
		        photo = BitmapFactory.decodeByteArray(thumbnailBytes, 0, thumbnailBytes.length, null); 
		    } 
		} finally { 
		    // The finally block closes the cursor even if the query or the decode throws; the
		    // exception itself still reaches the caller.
		    if (photoCursor != null) { 
		    	photoCursor.close(); 
		    } 
		}
		
		return photo;
	}
}
