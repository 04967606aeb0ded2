/*
 * Builds the calorie settings screen in code: a root screen holding one titled category whose only
 * entry is a weight preference.
 */
package com.lorbebex.CardioTrainer.settings;

import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.lorbebex.resources.R;

public class SettingsCaloriesActivity extends CardioTrainerPreferenceActivty{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PreferenceUtils.initCustomPreferenceActivity(this);
		setPreferenceScreen(createPreferenceHierarchy());
	}
	
	/**
	 * The category joins the root before it gets its child, because a group not yet attached to a
	 * preference manager cannot attach preferences. The weight entry reads its own stored value,
	 * so nothing else is set up here.
	 */
	private PreferenceScreen createPreferenceHierarchy() 
	{
	    PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
	    
	    PreferenceCategory settingsCategory = new PreferenceCategory(this);
	    settingsCategory.setTitle(getString(R.string.settings_calories_preferences_title));
	    root.addPreference(settingsCategory);
	    
	    settingsCategory.addPreference(new WeightPreference(this));

	    return root;
	}	
}
