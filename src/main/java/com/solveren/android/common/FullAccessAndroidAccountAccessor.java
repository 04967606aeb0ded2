/*
 * Returns a single Google account name from AccountManager, preferring gmail or googlemail
 * addresses and otherwise using the first account listed. Access goes through one lazily created
 * instance, which caches the chosen account and locks the lookup with the instance monitor.
 */
package com.solveren.android.common;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.solveren.util.StringUtilsKt;

public class FullAccessAndroidAccountAccessor implements AndroidAccountAccessor {
	private final Context appContext;

	private static final String GOOGLE_ACCOUNT_TYPE = "com.google";
	@Nullable
	private Account cachedGoogleAccount;
	@Nullable
	private static FullAccessAndroidAccountAccessor singletonInstance;
	@Nullable
	private synchronized Account getFirstGoogleAccountWithGmailPreferred() {
		// Once an account is cached it is never re-queried. When no accounts exist nothing is
		// cached, so later calls query again.
		if (cachedGoogleAccount != null) {
			return cachedGoogleAccount;
		}
		final Account[] accounts = AccountManager.get(appContext).getAccountsByType(GOOGLE_ACCOUNT_TYPE);
		for (Account account : accounts) {
			// Matching is case-insensitive and by substring, so an address ending in "@GMAIL.com"
			// qualifies.
			if (account.name.toLowerCase(StringUtilsKt.getServerLocale()).contains("@gmail.") ||
					account.name.toLowerCase(StringUtilsKt.getServerLocale()).contains("@googlemail.")) {
				cachedGoogleAccount = account;
				break;
			}
		}
		if (cachedGoogleAccount == null && accounts.length > 0) {
			// There's no gmail account on this device so just return the first one.
			cachedGoogleAccount = accounts[0];
		}
		return cachedGoogleAccount;
	}

	public static synchronized FullAccessAndroidAccountAccessor getInstance(Context context) {
		// Only the context from the first call is kept; contexts passed to later calls are
		// ignored.
		if (singletonInstance == null) {
			singletonInstance = new FullAccessAndroidAccountAccessor(context);
		}
		return singletonInstance;
	}

	private FullAccessAndroidAccountAccessor(Context context) {
		this.appContext = context;
	}

	@Override
	@Nullable
	public String getGoogleAccountName() {
		final Account account = getFirstGoogleAccountWithGmailPreferred();
		return (account != null) ? account.name : null;
	}
}
