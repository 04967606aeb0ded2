/*
 * Gives the whole process one shared accessor that returns the name of a Google-type account from
 * AccountManager. A Gmail or Googlemail address is preferred; otherwise the first Google account
 * is used, and once an account is found it is cached for all later calls.
 */
package com.lorbebex.CardioTrainer.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * An implementation of AndroidAccountAccessor that is capable of accessing the Android Accounts and retrieving
 * app related info about them
 */
public class FullAccessAndroidAccountAccessor implements AndroidAccountAccessor {

    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    /**
     * Created lazily in the synchronized getInstance; the context passed on later calls is
     * ignored.
     */
    private static FullAccessAndroidAccountAccessor singletonInstance;

    private final Context appContext;

    private PermanentAccountSettings settings;

    /**
     * Null means no account has been found yet, so the lookup runs again on each call until one
     * exists.
     */
    private Account cachedGoogleAccount;


    private FullAccessAndroidAccountAccessor(Context appContext) {
        this.appContext = appContext;
        this.settings = new PermanentAccountSettings(appContext);
    }

    public static synchronized FullAccessAndroidAccountAccessor getInstance(Context appContext) {
        if(singletonInstance ==null) {
            singletonInstance = new FullAccessAndroidAccountAccessor(appContext);
        }
        return singletonInstance;
    }

    @Override
    public String getGoogleAccountName() {
        Account account = getFirstGoogleAccountWithGmailPreferred();
        return (account==null)?null:account.name;
    }

    ////////// Internal //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * @return null if not found
     */
    private synchronized Account getFirstGoogleAccountWithGmailPreferred() {
        // Runs inside the synchronized method, so concurrent callers cannot both fill the cache.
        if(cachedGoogleAccount ==null) {
            AccountManager manager = AccountManager.get(appContext);
            Account[] googleAccounts = manager.getAccountsByType(GOOGLE_ACCOUNT_TYPE);
            for (Account account : googleAccounts) {
                if (account.name.toLowerCase().contains("@gmail.")
                        || account.name.toLowerCase().contains("@googlemail.")) {
                    cachedGoogleAccount = account;
                    break;
                }
            }
            //if still no gmail - return any google account
            if(cachedGoogleAccount ==null) {
                // With no Google accounts the cache stays null and the method returns null.
                if (googleAccounts.length > 0) {
                    cachedGoogleAccount = googleAccounts[0];
                }
            }
        }
        return cachedGoogleAccount;
    }

}
