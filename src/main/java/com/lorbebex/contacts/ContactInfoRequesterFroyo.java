/*
 * Reads contacts through ContactsContract and pairs each contact with its e-mail addresses. The
 * first call to getEmails loads every e-mail row in one query and groups the rows by contact id in
 * a map. Later lookups for other contacts come from that map, which lives as long as this
 * instance. The photo id column is passed through unchanged for ContactPhotoLoaderFroyo to use.
 */
package com.lorbebex.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.Contacts;

import com.lorbebex.contacts.ContactInfoRequesterWrapper.ContactInfoRequester;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactInfoRequesterFroyo implements ContactInfoRequester {
	private final ContentResolver contentResolver;
	private final boolean onlyContactsWithEmails;
	/**
	 * Maps a contact id to its addresses in provider order. The map is filled inside getEmails and
	 * never cleared, so a reused instance keeps serving the first snapshot.
	 */
	private HashMap<String, ArrayList<String>> contactEmailCache;

	public ContactInfoRequesterFroyo(ContentResolver contentResolver, boolean onlyContactsWithEmails) {
		this.contentResolver = contentResolver;
		this.onlyContactsWithEmails = onlyContactsWithEmails;
		this.contactEmailCache = new HashMap<String, ArrayList<String>>();
	}

	@Override
	public ArrayList<GoogleContact> requestContacts(Context context) {
		ArrayList<GoogleContact> contacts = new ArrayList<GoogleContact>();
		String[] projection = new String[] { Contacts._ID, Contacts.DISPLAY_NAME, Contacts.PHOTO_ID };
		Cursor cursor = contentResolver.query(Contacts.CONTENT_URI, projection, null, null, null);

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				// Column indexes 0, 1 and 2 follow the projection order: id, display name, photo
				// id.
				String id = cursor.getString(0);
				String name = cursor.getString(1);
				long photoId = cursor.getLong(2);
				ArrayList<String> emails = getEmails(id);
				if (onlyContactsWithEmails && emails.size() == 0) {
					continue;
				}
				GoogleContact googleContact = new GoogleContact(name, emails, photoId);
				contacts.add(googleContact);
			}
		}

		cursor.close();
		return contacts;
	}

	private ArrayList<String> getEmails(String contactId) {
		// All e-mail rows are loaded once and grouped by contact id.
		if (contactEmailCache.size() == 0) {
			Cursor emails = contentResolver.query(Email.CONTENT_URI, new String[] { Email.CONTACT_ID, Email.DATA1 },
					null, null, null);
			while (emails.moveToNext()) {
				String id = emails.getString(0);
				String email = emails.getString(1);
				// A contact with several addresses gets one list, and each further row is appended
				// to it. For example, rows (7, a) and (7, b) give 7 -> [a, b].
				if (!contactEmailCache.containsKey(id)) {
					contactEmailCache.put(id, new ArrayList<String>());
				}
				contactEmailCache.get(id).add(email);
			}
			emails.close();
		}

		ArrayList<String> emails;
		if (contactEmailCache.containsKey(contactId)) {
			// The cached list itself is returned, so a caller that modifies it also changes what
			// later lookups for this id return.
			emails = contactEmailCache.get(contactId);
		} else {
			emails = new ArrayList<String>();
		}
		return emails;
	}
}
