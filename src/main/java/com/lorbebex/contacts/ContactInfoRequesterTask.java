/*
 * Runs the contact query through a NoomAsyncTask and reports the outcome to an optional listener.
 * performInBackground builds a ContactInfoRequesterWrapper from the stored filter flags and
 * returns its list. onPostExecute turns a null result into onRequestFailed and any other result
 * into onRequestComplete. A cancelled task also reports failure.
 */
package com.lorbebex.contacts;

import android.content.ContentResolver;
import android.content.Context;

import com.lorbebex.common.android.utils.NoomAsyncTask;

import java.util.ArrayList;

public class ContactInfoRequesterTask extends NoomAsyncTask<Void, Void, ArrayList<GoogleContact>> {
	
	public static interface OnRequestCompleteListener {
		public void onRequestComplete(ArrayList<GoogleContact> googleContacts);
		public void onRequestFailed();
	}
	
	private final boolean onlyContactsWithEmails;
	private final boolean ignoreNonGoogleEmails;
	private OnRequestCompleteListener onRequestCompleteListener;
	
	public ContactInfoRequesterTask(Context context, boolean onlyContactsWithEmail, boolean ignoreNonGoogleEmails, OnRequestCompleteListener onRequestCompleteListener) {
		super(context);
		this.onlyContactsWithEmails = onlyContactsWithEmail;
		this.ignoreNonGoogleEmails = ignoreNonGoogleEmails;
		this.onRequestCompleteListener = onRequestCompleteListener;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}
	
	@Override
	public ArrayList<GoogleContact> performInBackground(Void... params) {
		
		ContentResolver cr = context.getContentResolver();
		
		ContactInfoRequesterWrapper contactInfoRequesterWrapper = new ContactInfoRequesterWrapper(cr, onlyContactsWithEmails, ignoreNonGoogleEmails);
		// A new wrapper, and with it a new requester and e-mail cache, is built on each run, so
		// every run reads fresh provider data.
		return contactInfoRequesterWrapper.requestContacts(context);
		
	}

	@Override
	public void onPostExecute(ArrayList<GoogleContact> contacts) {
		if (contacts != null) {
			// Every listener call is guarded because the listener passed to the constructor may be
			// null.
			if (onRequestCompleteListener != null)
				onRequestCompleteListener.onRequestComplete(contacts);
		}
		else {
			if (onRequestCompleteListener != null)
				onRequestCompleteListener.onRequestFailed();
		}
		
		super.onPostExecute(contacts);
	}
	
	@Override
	public void onCancelled() {
		if (onRequestCompleteListener != null)
			onRequestCompleteListener.onRequestFailed();
		
		super.onCancelled();
	}
}
