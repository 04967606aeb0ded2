package com.lorbebex.CardioTrainer.account;

import android.content.Context;

import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.solveren.common.utils.StringUtils;

/**
 * Holds permanent (cloud) account settings - things like the user's account email and linked account ids
 */
public class PermanentAccountSettings {

    /**
     * Every instance reads and writes this one preference file, so instances share state. Renaming
     * it drops stored values.
     */
    private static String SETTINGS_FILE_NAME = "AccountSettings";
    private static final String KEY_ACCOUNT_EMAIL = "accountEmail";
    private static final String KEY_FB_ID = "fbId";
    private static final String KEY_GPLUS_ID = "gPlusId";
    private static final String KEY_IS_SIGNED_IN_TO_ACCOUNT = "KEY_IS_SIGNED_IN_TO_ACCOUNT";
    private static final String KEY_DEFAULT_EMAIL = "defaultEmail";
    private static final String KEY_FIRST_ACCOUNT_SETUP_COMPLETE_TIMESTAMP = "firstAccountSetupCompleteTimestamp";
    private static final String KEY_SKIPPED_ACCOUNT_SETUP = "skippedAccountSetup";

    private final PreferenceFileHelper helper;

    public PermanentAccountSettings(Context appContext) {
        this.helper = new PreferenceFileHelper(appContext,SETTINGS_FILE_NAME);
    }

    public String getAccountEmail() {
        return helper.getString(KEY_ACCOUNT_EMAIL, null);
    }

    public void setAccountEmail(String accountEmail) {
        helper.setString(KEY_ACCOUNT_EMAIL,accountEmail);
    }

    public String getFacebookUserId() {
        return helper.getString(KEY_FB_ID, null);
    }

    public void setFacebookUserId(String fbId) {
        helper.setString(KEY_FB_ID,fbId);
    }

    public String getGooglePlusUserId() {
        return helper.getString(KEY_GPLUS_ID, null);
    }

    public void setGooglePlusUserId(String gPlusId) {
        helper.setString(KEY_GPLUS_ID,gPlusId);
    }

    /**
     * The e-mail of the device's Google account, saved when the permanent account is set up; null
     * while there is none.
     */
    public String getDefaultEmail() {
        return helper.getString(KEY_DEFAULT_EMAIL, null);
    }

    public void setDefaultEmail(String defaultEmail) {
        helper.setString(KEY_DEFAULT_EMAIL, defaultEmail);
    }

    /**
     * Keeps the time of the first completed account setup; later setups leave it as it is.
     */
    public void setFirstAccountSetupCompleteTimestamp() {
        if (!helper.hasKey(KEY_FIRST_ACCOUNT_SETUP_COMPLETE_TIMESTAMP)) {
            helper.setLong(KEY_FIRST_ACCOUNT_SETUP_COMPLETE_TIMESTAMP, System.currentTimeMillis());
        }
    }

    public void setSkippedAccountSetup(boolean skippedAccountSetup) {
        helper.setBoolean(KEY_SKIPPED_ACCOUNT_SETUP, skippedAccountSetup);
    }

    public boolean isSignedInToAccount() {
        return helper.getBoolean(KEY_IS_SIGNED_IN_TO_ACCOUNT, false);
    }

    public void setSignedInToAccount(boolean isSignedInToAccount) {
        helper.setBoolean(KEY_IS_SIGNED_IN_TO_ACCOUNT,isSignedInToAccount);
    }


    ////////// Inspection ////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * @return the account type; precedence is facebook, G+, email
     */
    public AccountType getAccountTypeForUser() {
        // Facebook id outranks G+ id, which outranks email. A user with both a Facebook id and an
        // email reports FACEBOOK.
        return (!StringUtils.isEmpty(getFacebookUserId()))
                        ? AccountType.FACEBOOK
                        : (!StringUtils.isEmpty(getGooglePlusUserId()))
                            ? AccountType.GOOGLE_PLUS
                            : (!StringUtils.isEmpty(getAccountEmail()))
                                ? AccountType.EMAIL_AND_PASSWORD
                                : AccountType.NONE;
    }

    /**
     * @return true if user has any account or has entered email & password
     */
    public boolean hasAccount() {
        // The signed-in flag is not consulted. Having an account and being signed in are stored
        // independently.
        return getAccountTypeForUser()!= AccountType.NONE;
    }

    public enum AccountType {
        /**
         * getAccountTypeForUser never returns USERNAME_PASSWORD.
         */
        NONE,EMAIL_AND_PASSWORD,FACEBOOK,USERNAME_PASSWORD,GOOGLE_PLUS
    }
}
