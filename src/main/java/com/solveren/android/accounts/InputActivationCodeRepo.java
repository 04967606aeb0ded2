/*
 * Stores a single activation-code string in the injected account SharedPreferences. The getter
 * returns null until a value has been written.
 */
package com.solveren.android.accounts;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.solveren.account.AccountPreferences;

import javax.inject.Inject;

public class InputActivationCodeRepo {
    private final SharedPreferences preferences;
    private static String INPUT_ACTIVATION_CODE_KEY = "INPUT_ACTIVATION_CODE_KEY";

    @Inject
    public InputActivationCodeRepo(@AccountPreferences SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Nullable
    public String getInputActivationCode() {
        return this.preferences.getString(INPUT_ACTIVATION_CODE_KEY, null);
    }

    public void setInputActivationCode(String inputActivationCode) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getter call right after this sees the new value.
        this.preferences.edit().putString(INPUT_ACTIVATION_CODE_KEY, inputActivationCode).apply();
    }
}
