/*
 * Keeps one user's account identity in a preference file: an email, a Facebook id, a Google+ id
 * and a signed-in flag, each read and written under its own key through the helper. The stored ids
 * together decide the account type, and the signed-in flag is kept apart from them.
 */
package com.solveren.android.common;

import android.content.Context;

import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.solveren.common.utils.StringUtils;

public class PermanentAccountSettings {

    private static final String KEY_ACCOUNT_EMAIL = "accountEmail";
    private static final String KEY_FB_ID = "fbId";
    private static final String KEY_GPLUS_ID = "gPlusId";
    private static final String KEY_IS_SIGNED_IN_TO_ACCOUNT = "KEY_IS_SIGNED_IN_TO_ACCOUNT";
    /**
     * Every instance opens the preference file under this one name, so all instances see the same
     * stored values.
     */
    private static String SETTINGS_FILE_NAME = "AccountSettings";

    private final PreferenceFileHelper helper;

    public PermanentAccountSettings(Context appContext) {
        this.helper = new PreferenceFileHelper(appContext, SETTINGS_FILE_NAME);
    }

    /**
     * Returns null when no email has been stored yet.
     */
    public String getAccountEmail() {
        return helper.getString(KEY_ACCOUNT_EMAIL, null);
    }

    public void setAccountEmail(String accountEmail) {
        helper.setString(KEY_ACCOUNT_EMAIL, accountEmail);
    }

    public String getFacebookUserId() {
        return helper.getString(KEY_FB_ID, null);
    }

    public void setFacebookUserId(String fbId) {
        helper.setString(KEY_FB_ID, fbId);
    }

    public String getGooglePlusUserId() {
        return helper.getString(KEY_GPLUS_ID, null);
    }

    public void setGooglePlusUserId(String gPlusId) {
        helper.setString(KEY_GPLUS_ID, gPlusId);
    }

    /**
     * Defaults to false when the flag was never written; it is not derived from the stored ids.
     */
    public boolean isSignedInToAccount() {
        return helper.getBoolean(KEY_IS_SIGNED_IN_TO_ACCOUNT, false);
    }

    public void setSignedInToAccount(boolean isSignedInToAccount) {
        helper.setBoolean(KEY_IS_SIGNED_IN_TO_ACCOUNT, isSignedInToAccount);
    }

    /**
     * Checks ids in a fixed priority: Facebook, then Google+, then email. For example, with both
     * an email and a Facebook id stored the result is FACEBOOK. USERNAME_PASSWORD is never
     * returned here.
     */
    public AccountType getAccountTypeForUser() {

        return (!StringUtils.isEmpty(getFacebookUserId())
                ? AccountType.FACEBOOK
                : (!StringUtils.isEmpty(getGooglePlusUserId())
                        ? AccountType.GOOGLE_PLUS
                        : (!StringUtils.isEmpty(getAccountEmail()) ? AccountType.EMAIL_AND_PASSWORD
                                : AccountType.NONE)));
    }

    public enum AccountType {
        NONE, EMAIL_AND_PASSWORD, FACEBOOK, USERNAME_PASSWORD, GOOGLE_PLUS
    }

    /**
     * True as soon as any of the three ids is non-empty per StringUtils.isEmpty, whatever the
     * signed-in flag says.
     */
    public boolean hasAccount() {
        return getAccountTypeForUser() != AccountType.NONE;
    }

}
