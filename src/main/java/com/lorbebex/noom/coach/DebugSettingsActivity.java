/*
 * Builds a developer preference screen in code whose checkboxes store their state under the
 * DebugSettings keys in the file named DebugSettings.FILE_NAME. The preference manager is pointed
 * at that file before any preference is created, so the checkboxes read and write there rather
 * than in the default preferences. A keyless Reset entry registers this activity as its click
 * listener; clicking it resets level points and then ends the process. onPreferenceClick also has
 * a branch for the horizontal drawer key that flips that setting through DebugSettings and
 * restarts the same way.
 */
package com.lorbebex.noom.coach;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.lorbebex.noom.coach.levels.LevelManager;

public class DebugSettingsActivity extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {
	
	/**
	 * Kept as a field so onPreferenceClick can recognise the Reset entry by equality, since it has
	 * no key.
	 */
	private Preference resetTasks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPreferenceScreen(createPreferenceHierarchy());
    }

    private PreferenceScreen createPreferenceHierarchy() {


        PreferenceManager preferenceManager = getPreferenceManager();
        // Set first so the screen and every checkbox added to it use the DebugSettings file.
        preferenceManager.setSharedPreferencesName(DebugSettings.FILE_NAME);

        PreferenceScreen root = preferenceManager.createPreferenceScreen(this);

        final CheckBoxPreference toggleTrainerListtView = new CheckBoxPreference(this);
        toggleTrainerListtView.setKey(DebugSettings.KEY_ENABLE_NATIVE_WEBTASK_HEADER_FOOTER);
        toggleTrainerListtView.setTitle("Show web content with native header and footer");
        // A default of true matches the fallback in the matching DebugSettings getter.
        toggleTrainerListtView.setDefaultValue(true);
        toggleTrainerListtView.setSummary("");
        root.addPreference(toggleTrainerListtView);

        final CheckBoxPreference toggleRotateIcons = new CheckBoxPreference(this);
        toggleRotateIcons.setKey(DebugSettings.KEY_USE_SLIDE_OVER_TRANSITION);
        toggleRotateIcons.setTitle("Use a slide over activity transition instyead of the default");
        toggleRotateIcons.setSummary(DebugSettings.KEY_USE_SLIDE_OVER_TRANSITION);
        root.addPreference(toggleRotateIcons);

        final CheckBoxPreference toggleWheelTaskList = new CheckBoxPreference(this);
        toggleWheelTaskList.setKey(DebugSettings.KEY_USE_WHEEL_TASK_LIST);
        toggleWheelTaskList.setTitle("Use a wheel as task list");
        toggleWheelTaskList.setSummary(DebugSettings.KEY_USE_WHEEL_TASK_LIST);
        root.addPreference(toggleWheelTaskList);

        final CheckBoxPreference toggleHorizontalScrollViewDrawer = new CheckBoxPreference(this);
        toggleHorizontalScrollViewDrawer.setKey(DebugSettings.KEY_USE_HORIZONTAL_SCROLL_VIEW_FOR_DRAWER);
        toggleHorizontalScrollViewDrawer.setTitle("Horizontal scroll view drawer");
        toggleHorizontalScrollViewDrawer.setDefaultValue(true);
        toggleHorizontalScrollViewDrawer.setSummary("Use a horizontal scroll view for drawer. NEED");
        root.addPreference(toggleHorizontalScrollViewDrawer);

        final CheckBoxPreference toggleMovedClickedItemToTop = new CheckBoxPreference(this);
        toggleMovedClickedItemToTop.setKey(DebugSettings.KEY_ENABLE_MOVING_CLICKED_ITEM_TO_TOP);
        toggleMovedClickedItemToTop.setTitle("Move clicked item to top");
        toggleMovedClickedItemToTop.setDefaultValue(true);
        toggleMovedClickedItemToTop.setSummary("....");
        root.addPreference(toggleMovedClickedItemToTop);
        
        resetTasks = new Preference(this);
        resetTasks.setTitle("Reset");
        resetTasks.setOnPreferenceClickListener(this);
        root.addPreference(resetTasks);

        return root;
    }

    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

	@Override
	public boolean onPreferenceClick(Preference preference) {

        String key = preference.getKey();
        boolean result = false;
        // Matches the horizontal drawer entry by key; the Reset entry has no key, so it falls
        // through to the equality check.
        if (key != null && key.equals(DebugSettings.KEY_USE_HORIZONTAL_SCROLL_VIEW_FOR_DRAWER)) {
            // Writes the negation of the stored value, then restarts so the new value is read by a
            // fresh process.
            new DebugSettings(this).toggleUseHorizontalScrollViewForDrawer();
            restartApp();
            result = true;
        } else if (preference.equals(resetTasks)) {
            // Clears level points before the restart.
            new LevelManager(getApplicationContext()).resetPoints();
            restartApp();
            result = true;
        }

		// True tells the framework the click was handled; other preferences return false.
		return result;
	}

    /**
     * finish() closes this screen first; killing the current process then ends the app.
     */
    private void restartApp() {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
