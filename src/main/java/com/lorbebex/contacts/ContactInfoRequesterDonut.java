/*
 * Reads contacts through the legacy Contacts.People provider and turns each person row into a
 * GoogleContact. For each person row, getEmails runs a separate query for that person's e-mail
 * rows. Each query's constructor flags decide which rows are kept. One flag drops people with no
 * e-mail left, and the other keeps only addresses that mention gmail or google.
 */
package com.lorbebex.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.Contacts;

import com.lorbebex.contacts.ContactInfoRequesterWrapper.ContactInfoRequester;

import java.util.ArrayList;

public class ContactInfoRequesterDonut implements ContactInfoRequester {
	/**
	 * The third column is named by a literal string rather than a provider constant; the loop
	 * below reads only the id and the display name.
	 */
	static final String[] CONTACTS_PROJECTION = new String[] { Contacts.People._ID, Contacts.People.DISPLAY_NAME,
			"primary_email" };
	
	private final ContentResolver cr;
	private final boolean onlyContactsWithEmails;
	private final boolean ignoreNonGoogleEmails;
	
	public ContactInfoRequesterDonut(ContentResolver cr, boolean onlyContactsWithEmails, boolean ignoreNonGoogleEmails) {
		this.cr =  cr;
		this.onlyContactsWithEmails = onlyContactsWithEmails;
		this.ignoreNonGoogleEmails = ignoreNonGoogleEmails;

	}
	
	@Override
	public ArrayList<GoogleContact> requestContacts(Context context) {
		ArrayList<GoogleContact> contacts = new ArrayList<GoogleContact>();
		Cursor c = cr.query(Contacts.People.CONTENT_URI, CONTACTS_PROJECTION, null, null, null);
		// An empty cursor skips the loop but still reaches close below.
		if (c.getCount() > 0) {
			while (c.moveToNext()) {
				String id = c.getString(c.getColumnIndex(Contacts.People._ID));
				String name = c.getString(c.getColumnIndex(Contacts.People.DISPLAY_NAME));
				// The person id doubles as the photo id, which ContactPhotoLoaderDonut appends to
				// People.CONTENT_URI to load the picture.
				long photoId = Long.parseLong(id);
				ArrayList<String> emails = getEmails(id);
				// Filtering happens after getEmails, so the e-mail query still runs for people who
				// are then skipped.
				if (onlyContactsWithEmails && emails.size() == 0) {
					continue;
				}
				contacts.add(new GoogleContact(name, emails, photoId));
			}
		}
		c.close();
		return contacts;
	}
	
	private ArrayList<String> getEmails(String personId) {
		ArrayList<String> emails = new ArrayList<String>();
		Cursor emailsCursor = cr.query(Contacts.ContactMethods.CONTENT_EMAIL_URI, null,
				Contacts.ContactMethods.PERSON_ID + " = ?", new String[] { personId }, null);
		while (emailsCursor.moveToNext()) {
			final String email = emailsCursor.getString(emailsCursor.getColumnIndex(Contacts.ContactMethods.DATA));
			if (!ignoreNonGoogleEmails || (email.contains("gmail") || email.contains("google"))) {
				emails.add(email);
			}
		}
		emailsCursor.close();
		return emails;

	}
}
