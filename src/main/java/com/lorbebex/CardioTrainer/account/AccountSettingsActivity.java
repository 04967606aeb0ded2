/*
 * Builds the account settings screen in code rather than from a resource: one category holding one
 * preference whose title and summary show either the linked account's e-mail or a login prompt.
 */
package com.lorbebex.CardioTrainer.account;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.lorbebex.CardioTrainer.settings.CardioTrainerPreferenceActivty;
import com.lorbebex.resources.R;

/**
 * A settings activity to show preferences dealing with the app's account
 */
public class AccountSettingsActivity extends CardioTrainerPreferenceActivty {

    /**
     * Kept as a field so updateGetPermanentAccountItem can set its title and summary.
     */
    private Preference loginOrRegisterPreference;


    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPreferenceScreen(createPreferenceHierarchy());
    }

    @SuppressWarnings("deprecation")
    private PreferenceScreen createPreferenceHierarchy() {

        // Root
        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);

        addPermanentAccountSettings(root);
        return root;
    }



    @SuppressWarnings("deprecation")
    private void addPermanentAccountSettings( PreferenceScreen root ) {

        PreferenceCategory preferenceCategory = new PreferenceCategory(this);
        preferenceCategory.setTitle(R.string.permanent_account_settings_account_category);
        root.addPreference(preferenceCategory);

        loginOrRegisterPreference = new Preference(this);
        // Title and summary are filled in before the item is added to the category.
        updateGetPermanentAccountItem();
        preferenceCategory.addPreference(loginOrRegisterPreference);
    }



    private void updateGetPermanentAccountItem() {

        // A new settings object reads the stored account values on each call, so the item reflects
        // the current stored state.
        PermanentAccountSettings permanentAccountSettings = new PermanentAccountSettings(getApplicationContext());
        // hasAccount is true when a Facebook id, a Google+ id or an account e-mail is stored and
        // non-empty.
        if( permanentAccountSettings.hasAccount() ){
            String title = getText(R.string.account_linked_to)+" "+permanentAccountSettings.getAccountEmail();
            loginOrRegisterPreference.setSummary(title);
            loginOrRegisterPreference.setTitle(R.string.account_linked_title);
        }
        else{
            loginOrRegisterPreference.setTitle(R.string.permanent_account_settings_login_title);
            loginOrRegisterPreference.setSummary(R.string.permanent_account_settings_login_summary);
        }
    }



}
