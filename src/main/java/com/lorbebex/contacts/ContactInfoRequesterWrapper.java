/*
 * Picks the contact reader for the running platform once, in the constructor, and forwards
 * requestContacts to it.
 */
package com.lorbebex.contacts;

import android.content.ContentResolver;
import android.content.Context;

import com.lorbebex.common.android.utils.AndroidVersionUtils;

import java.util.ArrayList;

public class ContactInfoRequesterWrapper {

	public static interface ContactInfoRequester {
		public ArrayList<GoogleContact> requestContacts(Context context);
	}
	
	private ContactInfoRequester contactEmailsRequester;
	
	public ContactInfoRequesterWrapper(ContentResolver contentResolver, boolean onlyContactsWithEmails, boolean ignoreNonGoogleEmails) {
		// Only the pre-Eclair reader receives ignoreNonGoogleEmails. The other reader is built
		// without it, so on later versions every address is kept.
		if (AndroidVersionUtils.isVersionBelowEclair()) {
			contactEmailsRequester = new ContactInfoRequesterDonut(contentResolver, onlyContactsWithEmails, ignoreNonGoogleEmails);
		}
		else {
			contactEmailsRequester = new ContactInfoRequesterFroyo(contentResolver, onlyContactsWithEmails);
		}
	}
	
	public ArrayList<GoogleContact> requestContacts(Context context) {
		return contactEmailsRequester.requestContacts(context);
	}
}
