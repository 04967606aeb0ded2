/*
 * Fetches a Google OAuth token for the plus.login scope for one account email off the UI thread
 * and reports it through a three-way callback. performInBackground calls GoogleAuthUtil and turns
 * every failure into either a stored UserRecoverableAuthException or a null return. onPostExecute
 * checks the stored exception first, then null, and calls exactly one callback method.
 */
package com.solveren.wlc.signup;

import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.common.crashlogging.CrashLogger;

import java.io.IOException;

public class GooglePlusGetTokenAsyncTask extends NoomAsyncTask<Void, Void, String>
{
	/**
	 * Set on the background thread and read in onPostExecute. Because it is checked before the
	 * token, a recoverable error takes precedence over the null result.
	 */
	private UserRecoverableAuthException  authException;
	
	final private String email;
	final private GooglePlusGetTokenCallback callback;
	
	public GooglePlusGetTokenAsyncTask(Context context, String email, GooglePlusGetTokenCallback callback)
	{
		super(context);
		this.email = email;
		this.callback = callback;
	}
	
	@Override
	protected void onPostExecute(String token) {
		if (authException != null) 
		{
			callback.onAuthenticationNeeded(authException);
		}
		else if (token == null)
		{
			callback.onFailure();
		} 
		else
		{
			// onPostExecute guaranteed to be called on the UI thread
			callback.onSuccess(token);
		}
	}
	
	@Override
	protected String performInBackground(Void[] params) {
		try {
			String scopeAndAction = "oauth2:https://www.googleapis.com/auth/plus.login";
			return GoogleAuthUtil.getToken(context, email, scopeAndAction);
			
		} 
		catch (IOException ioe) 
		{
			// a null token is reported as a failure
		} 
		catch (UserRecoverableAuthException authEx) 
		{
			authException = authEx;
		} 
		catch (GoogleAuthException e) 
		{
			// Non-recoverable auth errors are logged, then fall through to the null return and so
			// reach onFailure.
			CrashLogger.logException(e);	
		}
		
		return null;
	}
	
	public static interface GooglePlusGetTokenCallback {
		public void onSuccess(String token);
		public void onFailure();
		/**
		 * Receives the exception itself so the caller can start the user recovery it carries.
		 */
		public void onAuthenticationNeeded(UserRecoverableAuthException authEx);
	}
}
