package com.lorbebex.CardioTrainer;

import android.app.Activity;

import com.lorbebex.common.android.ui.simpledialog.GoToMarketDialog;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.resources.R;

/**
 * Helper class that decides whether a 'You're out of date and should go to market' dialog should be shown, and shows
 * it if appropriate.
 *
 * Behaves as follows:
 * 1. Decides whether to show the dialog based on VersionUtils.isAppOutOfDate()
 * 2. Stores the market version number which the current version of code turned to be 'out of date' for
 * 3. Shows the dialog at most once for each (different) version number
 */
public class GoToMarketForUpdateDialogHelper {

    /**
     * Nothing is shown until other code stores a market version under this key.
     */
    public static final String KEY_CURRENT_MARKET_VERSION = "current_market_version";

    public static final String KEY_LAST_NOTIFIED_MARKET_VERSION
            = "key_market_version_for_which_a_dialog_was_shown";

    /**
     * Show a dialog allowing user to go to market button if appropriate. Otherwise do nothing.
     */
    public static void maybeShowDialog(final Activity parentActivity) {
        final PreferenceFileHelper prefs = new PreferenceFileHelper(
                parentActivity, ApplicationPreferences.getApplicationPrefsName());

        String marketVersion = prefs.getString(KEY_CURRENT_MARKET_VERSION, null);
        // With no stored market version, the method returns without showing anything.
        if( marketVersion != null ) {

            boolean isAppOutOfDate=VersionUtils.isAppOutOfDate(
                    parentActivity.getApplicationContext(),
                    marketVersion,
                    true);

            if( isAppOutOfDate ){
                //show only if the market version differs from the last version we 'nagged' about
                String lastVersionNaggedAbout = prefs.getString(KEY_LAST_NOTIFIED_MARKET_VERSION, null);
                // The comparison is made on the non-null market version, so a missing last-nagged
                // value counts as different and the first nag is always shown.
                if(!marketVersion.equals(lastVersionNaggedAbout)){
                    showGoToUpdateDialog(parentActivity);
                    // This is recorded after showing, so each distinct version nags once. "2.1"
                    // shows once, and storing "2.2" shows again.
                    prefs.setString(KEY_LAST_NOTIFIED_MARKET_VERSION, marketVersion);
                }
            }
        }
    }

    private static void showGoToUpdateDialog(final Activity parentActivity){
        GoToMarketDialog.showDialog(
                parentActivity,
                parentActivity.getPackageName(),
                R.string.preinstalled_go_to_market_for_upgrade_title,
                R.string.preinstalled_go_to_market_for_upgrade_text,
                R.string.preinstalled_go_to_market_for_upgrade_positive_button,
                R.string.preinstalled_go_to_market_for_upgrade_negative_button,
                true);
    }

}
