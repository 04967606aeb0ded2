/*
 * A base preference activity that wraps each content layout in a top navigation bar through an
 * ActivityDecorator. It also points its preference manager at the application's shared preferences
 * file, so subclasses read and write that file.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;
import android.preference.Preference;
import android.view.View;

import com.lorbebex.CardioTrainer.uiutils.ActivityDecorator;
import com.lorbebex.CardioTrainer.uiutils.ListViewUtils;
import com.lorbebex.common.android.ui.decoration.TopNavigationBar;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.noom.R;

/** An activity for managing preferences. */
public class PreferenceActivity extends android.preference.PreferenceActivity {
	
	private ActivityDecorator activityDecorator;

	/**
	 * Set the view of the content area in the activity.
	 * @param layoutResId - the layout resource to use as the content of this activity.
	 */
	@Override
	public void setContentView(int layoutResId) {
		View activityContentView = TopNavigationBar.createContentLayout(this, layoutResId);
		this.activityDecorator.setupActivityUi(activityContentView);

		ListViewUtils.enableShowingBackgroundUnderEntries(getListView());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Created before super.onCreate because PreferenceActivity.onCreate sets its content view,
		// and that call goes through the overridden setContentView, which uses this decorator.
		this.activityDecorator = new ActivityDecorator(this, -1)
		.addTopNavigationBar(R.string.top_bar_settings)
		.requestParentActivityFeatures();
		super.onCreate(savedInstanceState);
		String appPrefsName = ApplicationPreferences.getApplicationPrefsName();
		getPreferenceManager().setSharedPreferencesName(appPrefsName);
	}

	public void setSettingsPageTitle(int titleResourceId) {
		this.activityDecorator.setTitle(titleResourceId);
	}
	
	/**
	 * Looks up a preference by the string resource that holds its key, giving null when no
	 * preference has that key.
	 */
	protected Preference getPreference(int keyResId) {
		return findPreference(getString(keyResId));
	}
}
