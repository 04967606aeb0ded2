/*
 * Persists the signed-in Account and its AccessToken as Moshi JSON strings in a preference file
 * named Account. It also stores the activation code the user typed and whether that code came from
 * a deep link. Reads decode the stored JSON and return null when the key is absent or the JSON
 * does not decode; writing a null token or account removes its key. Account handling reports
 * ACCOUNT_SETTINGS_ERROR events through CoachBaseApi in three cases: a stored account that fails
 * to decode, an account being cleared, or a just-written account that does not read back.
 * Refresh-token changes go through getAccount and setAccount, so they pass through the same checks
 * and reports.
 */
package com.solveren.android.accounts;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.solveren.account.AccessToken;
import com.solveren.account.Account;
import com.solveren.account.AccountKt;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.oauth2.IAccountSettings;
import com.solveren.common.utils.JsonUtils;
import com.solveren.data.json.MoshiExtensionsKt;
import com.solveren.di.AppComponent;
import com.solveren.shared.security.UnauthenticatedEventActionWhitelist;
import com.solveren.util.ContextExtensionsKt;
import com.squareup.moshi.JsonAdapter;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class AccountSettings implements IAccountSettings {
    private static String SETTINGS_FILE_NAME = "Account";
    private static String ACCESS_TOKEN_KEY = "ACCESS_TOKEN";
    private static String ACCOUNT_KEY = "USER_ACCOUNT";
    private static String INPUT_ACTIVATION_CODE_KEY = "INPUT_ACTIVATION_CODE_KEY";
    private static String INPUT_ACTIVATION_CODE_FROM_DEEPLINK = "INPUT_ACTIVATION_CODE_FROM_DEEPLINK";

    private Context context;
    private final PreferenceFileHelper helper;

    private final JsonAdapter<Account> accountAdapter;
    private final JsonAdapter<AccessToken> accessTokenAdapter;

    /**
     * Both JSON adapters come from the app's dependency component reached through the context, so
     * the context must be able to supply it.
     */
    public AccountSettings(Context context) {
        this.context = context;
        this.helper = new PreferenceFileHelper(context, SETTINGS_FILE_NAME);
        AppComponent appComponent = ContextExtensionsKt.di(context);
        this.accountAdapter = appComponent.moshi().adapter(Account.class);
        this.accessTokenAdapter = appComponent.moshi().adapter(AccessToken.class);
    }

    /**
     * Serializes every entry in the preference file, raw stored strings included, through the
     * JsonUtils variant that does not rethrow.
     */
    public String dumpContentsToJson() {
        return JsonUtils.toJsonNoRethrow(helper.getSharedPreferences().getAll());
    }

    @Override
    @Nullable
    public AccessToken getAccessToken() {
        // A missing key returns null without attempting to decode anything.
        String accessTokenJson = helper.getString(ACCESS_TOKEN_KEY, null);
        if (accessTokenJson != null) {
            return MoshiExtensionsKt.fromJsonOrNull(accessTokenAdapter, accessTokenJson);
        } else {
            return null;
        }
    }

    @Nullable
    public String getInputActivationCode() {
        return helper.getString(INPUT_ACTIVATION_CODE_KEY, null);
    }

    public boolean getIsActivationCodeFromDeepLink() {
        return helper.getBoolean(INPUT_ACTIVATION_CODE_FROM_DEEPLINK, false);
    }

    @Override
    @Nullable
    public Account getAccount() {
        String accountJson = helper.getString(ACCOUNT_KEY, null);

        Account account = null;
        if (accountJson != null) {
            // fromJsonOrNull yields null for JSON that does not decode, which is the case the
            // check below reports.
            account = MoshiExtensionsKt.fromJsonOrNull(accountAdapter, accountJson);
        }

        boolean isAccountNull = account == null;

        // Reports only when a value is stored but fails to decode; an absent key returns null
        // silently. The report lists the file's key names, not their values.
        if (helper.hasKey(ACCOUNT_KEY) && isAccountNull) {
            CoachBaseApi.unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist.ACCOUNT_SETTINGS_ERROR)
                    .withInfoComponent("packageName", context.getPackageName())
                    .withInfoComponent("error", "getAccount")
                    .withInfoComponent("accountSettingsRaw", String.valueOf(helper.getSharedPreferences().getAll().keySet()))
                    .send();
        }

        return account;
    }

    /**
     * Goes through getAccount, so an undecodable stored account can send an error report from here
     * too.
     */
    public boolean hasAccount() {
        return getAccount() != null;
    }

    @Override
    public void revokeRefreshToken() {
        // Clears the refresh token on the stored account; when no account decodes, nothing is
        // written.
        this.setRefreshToken(null);
    }

    @Override
    public void setAccessToken(AccessToken value) {
        // A null token removes the key rather than storing a null string.
        if (value == null) {
            helper.removeKey(ACCESS_TOKEN_KEY);
        } else {
            helper.setString(ACCESS_TOKEN_KEY, MoshiExtensionsKt.toJsonOrNull(accessTokenAdapter, value));
        }
    }

    public void setInputActivationCode(String value) {
        helper.setString(INPUT_ACTIVATION_CODE_KEY, value);
    }

    public void setIsActivationCodeFromDeepLink(boolean value) {
        helper.setBoolean(INPUT_ACTIVATION_CODE_FROM_DEEPLINK, value);
    }

    @Override
    public void setAccount(Account value) {
        boolean isValueNull = value == null;

        // Clearing the account is reported with the caller's stack trace before the key is
        // removed.
        if (isValueNull) {
            CoachBaseApi.unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist.ACCOUNT_SETTINGS_ERROR)
                    .withInfoComponent("packageName", context.getPackageName())
                    .withInfoComponent("error", "setAccountNull")
                    .withInfoComponent("stackTrace", Log.getStackTraceString(new Throwable()))
                    .send();

            helper.removeKey(ACCOUNT_KEY);
        } else {
            // Reads back what was just written to confirm it round-trips. If it does not,
            // getAccount may report first, then this reports again with the length of the JSON that
            // was written.
            String newAccountJson = MoshiExtensionsKt.toJsonOrNull(accountAdapter, value);

            helper.setString(ACCOUNT_KEY, newAccountJson);
            Account newAccount = getAccount();

            if (newAccount == null) {
                // The report carries only the written JSON's length, or "null" when serialization
                // produced nothing, never its content.
                CoachBaseApi.unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist.ACCOUNT_SETTINGS_ERROR)
                        .withInfoComponent("packageName", context.getPackageName())
                        .withInfoComponent("error", "setAccountNotNull_getAccountNull")
                        .withInfoComponent("stackTrace", Log.getStackTraceString(new Throwable()))
                        .withInfoComponent("newAccountRaw", newAccountJson == null ? "null" : String.valueOf(newAccountJson.length()))
                        .send();
            }
        }
    }

    public void setRefreshToken(String refreshToken) {
        // With a decodable stored account, setRefreshToken(x) stores a copy built by
        // withRefreshToken with x. With none, the call returns without writing or reporting a
        // clear.
        Account account = this.getAccount();
        if (account == null) {
            return;
        }
        setAccount(AccountKt.withRefreshToken(account, refreshToken));
    }
}
