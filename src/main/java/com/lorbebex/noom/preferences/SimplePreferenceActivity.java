/*
 * Hosts the settings screen: after the base setup it injects its own dependencies, then builds a
 * preference fragment and places it in a side-menu layout tagged as settings.
 */
package com.lorbebex.noom.preferences;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solveren.android.base.FragmentBuilder;
import com.solveren.android.base.LaunchTag;
import com.solveren.android.base.StandaloneNavDrawerCreator;
import com.solveren.android.settings.SettingsComponentKt;
import com.solveren.wlc.ui.base.BasePreferenceActivity;
import com.solveren.wlc.ui.base.BasePreferenceFragment;

import javax.inject.Inject;

public class SimplePreferenceActivity extends BasePreferenceActivity
{
	@Inject protected StandaloneNavDrawerCreator navDrawerCreator;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Injection has to come before the side-menu setup, because navDrawerCreator stays null
		// until it runs.
		SettingsComponentKt.SettingsComponent(getApplication(), this).inject(this);
		Fragment fragment = new FragmentBuilder().getFragment(BasePreferenceFragment.class);
		this.activityDecorator.setupFragmentWithSideMenu(fragment, LaunchTag.SETTINGS, navDrawerCreator);
	}
}
