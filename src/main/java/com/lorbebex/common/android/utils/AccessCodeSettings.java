/*
 * Reads and writes the user's web access code, kept under one key in the application preferences.
 * Reads prefer the code carried by the current account from the dependency container and fall back
 * to the stored preference. Writes go through a preferences editor; setAccessCode commits at once,
 * while the static helper lets a caller batch the write with other edits in its own editor.
 */
package com.lorbebex.common.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.account.Account;
import com.solveren.util.ContextExtensionsKt;

import javax.annotation.Nullable;

public class AccessCodeSettings {

    private Context appContext = null;

    public static final String KEY_ACCESSCODE="web_access_code";

    /**
     * Builds a throwaway instance around the given context for one-off reads.
     */
    public static String getAccessCode(Context context) {
        return new AccessCodeSettings(context).getAccessCode();
    }

    public AccessCodeSettings(Context appContext) {
        this.appContext = appContext;
    }

    protected SharedPreferences getApplicationPreferences() {
        return ApplicationPreferences.getApplicationPrefs(appContext);
    }

    public void setAccessCode(String accessCode) {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        setAccessCodeWithoutCommit(editor, accessCode);
        // commit() writes synchronously, so the value is persisted by the time this returns.
        editor.commit();
    }

    /** Stores the access code that the server signed (confirmed) for this user, replacing the current one. */
    public void setSignedAccessCode(String signedAccessCode) {
        setAccessCode(signedAccessCode);
    }

    /**
     * Does not commit: the caller owns the editor and must commit or apply it for the value to
     * persist.
     */
    public static void setAccessCodeWithoutCommit(SharedPreferences.Editor editor, String accessCode) {
        DebugUtils.debugLog("AccessCodeSettings", "set AccessCode");
        editor.putString(KEY_ACCESSCODE, accessCode);
    }

    @Nullable
    public String getAccessCode() {
        // A code on the account takes precedence over the stored preference.
        Account account = ContextExtensionsKt.di(appContext).accountRepo().account();
        // Null when there is no account or the account's code value is null; either case falls
        // through to the preference.
        String accessCodeFromAccount = account != null ? account.getAccessCode().getValue() : null;
        if (accessCodeFromAccount != null) {
            return accessCodeFromAccount;
        } else {
            // Null if no code was ever stored.
            return getApplicationPreferences().getString(KEY_ACCESSCODE, null);
        }
    }
}
