/*
 * Startup authentication helpers: autoAuthOnStartup checks the stored account under the account
 * write lock and attempts an auto-auth only when no refresh token is stored, while
 * startActivityForRelogin sends the user to the configured login screen once an activity is in the
 * foreground.
 */
package com.solveren.coachbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solveren.android.accounts.Account;
import com.solveren.android.accounts.AccountSettings;
import com.solveren.coachbase.signup.AuthenticationHelper;
import com.solveren.common.android.AppConfiguration;
import com.solveren.shared.security.AuthenticationRequest;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AutoAuthOrRelogin {

    /**
     * Called from autoAuthOnStartup while the write lock is held; the result is whatever
     * AuthenticationHelper.processAutoAuth reports.
     */
    public static boolean autoAuthInsideLock(Context context, Account accountWeUsedForAutoAuth) {
        AuthenticationRequest autoAuthRequest = null;
        return AuthenticationHelper.processAutoAuth(context, autoAuthRequest);
    }

    public static void startActivityForRelogin() {
        PerformInForegroundOnly.runInForeground(new PerformInForegroundOnly.ForegroundRunnable() {
            @Override
            public void run(Activity currentActivity) {
                Intent loginIntent = new Intent(currentActivity, AppConfiguration.get().loginActivity());
                // NEW_TASK with CLEAR_TASK wipes the current task, so the login screen becomes its
                // only activity and Back cannot return to earlier screens.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                currentActivity.startActivity(loginIntent);
            }
        });
    }

    /** Try an auto auth on application startup.
     * Returns false if there is no account, true if the account already has a refresh token,
     * otherwise the result of the auto auth.
     */
    public static boolean autoAuthOnStartup(Context context, Account accountWeUsedForAutoAuth) {
        // The write lock excludes every other holder of the account lock for the whole
        // check-then-auth sequence.
        ReentrantReadWriteLock.WriteLock lock = AccountLock.writeLock();
        try {
            lock.lock();
            Account newAccount = new AccountSettings(context).getAccount();
            if (newAccount == null) {
                return false;
            }
            else if (newAccount.refreshToken != null) {
                return true;
            }
            else {
                return autoAuthInsideLock(context, accountWeUsedForAutoAuth);
            }
        } finally {
            // Released in finally so each return path, including the early false and true, frees
            // the lock.
            lock.unlock();
        }
    }

}
