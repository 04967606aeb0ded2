package com.lorbebex.contacts;

import java.util.ArrayList;

/**
 * One contact of the device's address book: its display name, its email addresses and the id
 * under which its photo is stored.
 */
public class GoogleContact {
	public final String name;
	public final ArrayList<String> emails;
	public final long photoId;

	public GoogleContact(String name, ArrayList<String> emails, long photoId) {
		this.name = name;
		this.emails = emails;
		this.photoId = photoId;
	}
}
