package com.lorbebex.CardioTrainer.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public class AndroidAccountManagerWrapper {

    private static AndroidAccountManagerWrapper singletonInstance;

    private final Context appContext;
    private PermanentAccountSettings settings;

    private static final String GOOGLE_ACCOUNT_TYPE = "com.google";
    private Account cachedGoogleAccount;

    private AndroidAccountManagerWrapper(Context appCtx) {
        appContext = appCtx;
        settings = new PermanentAccountSettings(appCtx);
    }

    public synchronized static AndroidAccountManagerWrapper getInstance(Context context) {
        if (singletonInstance == null) {
            singletonInstance = new AndroidAccountManagerWrapper(context);
        }
        return singletonInstance;
    }

    /**
     * Returns the default e-mail address that the user has already set up on Google as a string. If
     * there is no account set up on the phone, it will return null.
     * 
     * @return The email address of the Google account on the phone.
     */
    public String getGoogleAccountName() {
        String accountName = null;
        Account googleAcct = getFirstGoogleAccountWithGmailPreferred();
        if (googleAcct != null) {
            accountName = googleAcct.name;
        }
        return accountName;
    }

    /**
     * Returns the first Google account on the phone that has an email address ending in gmail or
     * googlemail. If no such account can be found, it will return the first Google account on the
     * phone. If there are no google accounts on the phone, it will return null.
     * 
     * @return the first Gmail google account on the phone, or the first Google account on the phone
     *         if no google Gmail account can be found, or null if no Google account can be found
     */
    private synchronized Account getFirstGoogleAccountWithGmailPreferred() {
        if (cachedGoogleAccount == null) {
            Account[] accounts = AccountManager.get(appContext).getAccountsByType(
                    GOOGLE_ACCOUNT_TYPE);
            for (Account account : accounts) {
                String lowerCaseName = account.name.toLowerCase();
                // Accept both gmail.com and googlemail.com as valid email addresses ending
                if (lowerCaseName.contains("@gmail.") || lowerCaseName.contains("@googlemail.")) {
                    cachedGoogleAccount = account;
                    break;
                }
            }
            if (cachedGoogleAccount == null && accounts.length > 0) {
                cachedGoogleAccount = accounts[0];
            }
        }
        return cachedGoogleAccount;
    }

    protected static class UserCredentials {
        public String email;
    }

    /**
     * Gets the user's credentials and saves the e-mail address as the default e-mail.
     * 
     * @return the user credentials; the e-mail is null if no Google account was found.
     */
    public synchronized UserCredentials getAndSaveUserCredentials() {
        UserCredentials userCredentials = new UserCredentials();
        userCredentials.email = getGoogleAccountName();
        settings.setDefaultEmail(userCredentials.email);
        return userCredentials;
    }
}
