/*
 * Reads and writes the user's sharing choices as booleans in the application preference file, so
 * every instance sees the same values. Facebook sharing, the map, calories and the first-time
 * settings flag default to true, and the never-ask flag defaults to false.
 */
package com.lorbebex.CardioTrainer.sharing;

import android.content.Context;

import com.solveren.common.android.AppConfiguration;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class SharingSettings {

    public static String KEY_SHARE_ON_FACEBOOK = "KEY_SHARE_ON_FACEBOOK";

    public static String KEY_SHARE_CALORIES = "KEY_SHARE_CALORIES";

    public static String KEY_SHARE_WITH_MAP = "KEY_SHARE_WITH_MAP";

    public static String KEY_SHOW_FIRST_TIME_SHARING_SETTINGS = "KEY_SHOW_FIRST_TIME_SHARING_SETTINGS";

    public static String KEY_NEVER_ASK_NEVER_SHARE = "KEY_NEVER_ASK_NEVER_SHARE";

    private PreferenceFileHelper preferenceFileHelper;


    public SharingSettings(Context appContext) {
        preferenceFileHelper = new PreferenceFileHelper(appContext, ApplicationPreferences.getApplicationPrefsName());
    }

    /**
     * All three conditions must hold: the app configuration allows external sharing, Facebook
     * sharing is on and the never-ask flag is unset.
     */
    public boolean shouldShowShareDialog() {
        return AppConfiguration.get().allowExternalSharing() && shouldShareOnFacebook() && !shouldNeverAskAndNeverShare();
    }

    public boolean shouldShareOnFacebook() {
        return preferenceFileHelper.getBoolean(KEY_SHARE_ON_FACEBOOK, true);
    }

    public void setShouldShareOnFacebook(boolean shouldShareOnFacebook) {
        // Any explicit Facebook choice clears the never-ask flag first, so the share dialog can
        // appear again once Facebook sharing is on.
        setNeverAskNeverShareToFalse();
        preferenceFileHelper.setBoolean(KEY_SHARE_ON_FACEBOOK, shouldShareOnFacebook);
    }

    public boolean shouldShareWithMap() {
        return preferenceFileHelper.getBoolean(KEY_SHARE_WITH_MAP, true);
    }

    public void setShouldShareWithMap(boolean shouldShareWithMap) {
        preferenceFileHelper.setBoolean(KEY_SHARE_WITH_MAP, shouldShareWithMap);
    }

    public boolean shouldShareCalories() {
        return preferenceFileHelper.getBoolean(KEY_SHARE_CALORIES, true);
    }

    public void setShouldShareCalories(boolean shouldShareCalories) {
        preferenceFileHelper.setBoolean(KEY_SHARE_CALORIES, shouldShareCalories);
    }

    public boolean shouldDisplaySharingSettingsDialog() {
        // True until setShouldDisplaySharingSettingsDialog stores false, and true again afterward
        // whenever Facebook sharing is off.
        return preferenceFileHelper.getBoolean(KEY_SHOW_FIRST_TIME_SHARING_SETTINGS, true) || shouldShareOnFacebook() == false;
    }

    public void setShouldDisplaySharingSettingsDialog() {
        // Stores false, which marks the first-time settings prompt as already shown.
        preferenceFileHelper.setBoolean(KEY_SHOW_FIRST_TIME_SHARING_SETTINGS, false);
    }

    public boolean shouldNeverAskAndNeverShare() {
        return preferenceFileHelper.getBoolean(KEY_NEVER_ASK_NEVER_SHARE, false);
    }

    private void setNeverAskNeverShareToFalse() {
        preferenceFileHelper.setBoolean(KEY_NEVER_ASK_NEVER_SHARE, false);
    }

}
