/*
 * Builds a debug settings screen in code and reacts to it in three ways. createPreferenceHierarchy
 * fills five categories; some entries are plain persisted toggles, while others route clicks to
 * onPreferenceClick or value changes to onPreferenceChange. onPreferenceClick dispatches one-shot
 * commands by key, such as the DebugUtils crash, ANR and kill calls, flag resets, a Facebook
 * session logout and the ResetUtils data wipe. onPreferenceChange applies access code, clone and
 * fake GPS changes and, for the language override or fake GPS, calls DebugUtils.simulateKill a
 * second later. From onCreate until onDestroy the activity also listens to the application
 * preferences to reload exercise history when two keys change.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import com.facebook.Session;
import com.lorbebex.noom.communication.UserDataRefresher;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.CardioTrainer.account.PermanentAccountManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;
import com.lorbebex.CardioTrainer.pro.IntervalTrainingSettings;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationSettings;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;
import com.lorbebex.noom.ResetUtils;

public class SettingsDebugActivity extends CardioTrainerPreferenceActivty implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
	
	/**
	 * Keys of entries this activity handles itself; each constant is both set on its preference
	 * and compared in the handlers below, so both sides stay in step only while they share the
	 * constant.
	 */
	public static String KEY_CLONE_FROM_ACCESS_CODE = "KEY_CLONE_FROM_ACCESS_CODE";
	public static String KEY_RESET_LAST7DAYS_SETTINGS = "KEY_RESET_LAST7DAYS_SETTINGS";
	public static String KEY_RESET_NOOM_DIALOGS = "KEY_RESET_NOOM_DIALOGS";  
	public static String KEY_FACEBOOK_LOGOUT = "KEY_FACEBOOK_LOGOUT";  
	public static String KEY_RESET_PERMANENT_ACCOUNT = "KEY_RESET_PERMANENT_ACCOUNT";  
	public static String KEY_CLEAR_DATA_AND_RESTART  = "KEY_CLEAR_DATA_AND_RESTART";  
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen is built before the listener is registered, and this registration is paired
		// with the unregistration in onDestroy so callbacks stop once the activity is destroyed.
		setPreferenceScreen(createPreferenceHierarchy());
		ApplicationPreferences.getApplicationPrefs(getApplicationContext()).registerOnSharedPreferenceChangeListener(this);
		
		setTitle("Debug Settings");
	}
	
	@Override
	protected void onDestroy() {
		ApplicationPreferences.getApplicationPrefs(getApplicationContext()).unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}
	
	private void addProModuleDebugSettings(PreferenceScreen root) {
		PreferenceCategory preferenceCategory = new PreferenceCategory(this);
		preferenceCategory.setTitle("Pro module");
		root.addPreference(preferenceCategory);
		CheckBoxPreference togglePref = new CheckBoxPreference(this);
		
		// No change listener is set, so the toggle is simply persisted under this key by the
		// preference framework.
		togglePref.setKey(DebugSettings.KEY_PRO_MODULE_ENABLED);
		togglePref.setTitle("Enabled Pro Module");
		togglePref.setSummary("this enables/disables the interval trainer in debug mode");
		preferenceCategory.addPreference(togglePref);
	}
	
	private void addNoomProModuleDebugSettings(PreferenceScreen root) {
		PreferenceCategory preferenceCategory = new PreferenceCategory(this);
		preferenceCategory.setTitle("Noom Pro module");
		root.addPreference(preferenceCategory);
		CheckBoxPreference togglePref = new CheckBoxPreference(this);
		
		togglePref.setKey("NOOM_PRO_ENABLED");
		togglePref.setTitle("Enabled Noom Pro");
		togglePref.setSummary("this enables/disables Noom Pro in debug mode");
		// onPreferenceChange has no branch for this key, so it only returns true and lets the new
		// value persist.
		togglePref.setOnPreferenceChangeListener(this);
		preferenceCategory.addPreference(togglePref);
	}
	
	private PreferenceScreen createPreferenceHierarchy() {
        
        // Categories appear on the screen in the order these calls add them.
        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this); 
        addGeneralDebugSettings(root);
        addNoomProModuleDebugSettings(root);
        addProModuleDebugSettings(root);
        addGpsNetworkDebugSettings(root);
        addDebugCommands(root);
        
        return root;
	}

	private void addGeneralDebugSettings(PreferenceScreen root) {
		// define the settings category
        PreferenceCategory preferenceCategory = new PreferenceCategory(this);
        // Each category is added to root before it receives preferences, since children are
        // attached through the category's preference manager.
        preferenceCategory.setTitle(getString(R.string.settings_debug_title));
        root.addPreference(preferenceCategory);
        
        LabeledListPreference chooseAccessCode = new LabeledListPreference(this);
        chooseAccessCode.setKey("web_access_code");
        chooseAccessCode.setTitle("Set Access Code");
        chooseAccessCode.setSummary("Choose between some debug access codes.");
        // Entries and values are the same array, so the chosen label is also the stored value;
        // onPreferenceChange passes it to AccessCodeSettings.
        chooseAccessCode.setEntries(LocalConfigurationFlags.DEBUG_PROFILE_ACCESS_CODES);
        chooseAccessCode.setEntryValues(LocalConfigurationFlags.DEBUG_PROFILE_ACCESS_CODES);
        chooseAccessCode.setDialogTitle("Set Access Code");
        chooseAccessCode.setOnPreferenceChangeListener(this);
        preferenceCategory.addPreference(chooseAccessCode);
		
        EditTextPreference cloneFromAccessCode = new EditTextPreference(this);
        cloneFromAccessCode.setKey(KEY_CLONE_FROM_ACCESS_CODE);
        cloneFromAccessCode.setTitle("Clone From Access Code");
        cloneFromAccessCode.setSummary("Clone the data from any access code.");
        cloneFromAccessCode.setDialogTitle("Clone From Access Code");
        cloneFromAccessCode.setDialogMessage("What is the access code you want to clone data from?");
        // The typed code is acted on in onPreferenceChange, which starts a restore of that code's
        // data.
        cloneFromAccessCode.setOnPreferenceChangeListener(this);
        preferenceCategory.addPreference(cloneFromAccessCode);
        
        LabeledListPreference chooseLanguage = new LabeledListPreference(this);
        chooseLanguage.setKey(DebugSettings.KEY_DEBUG_LANGUAGE_OVERRIDE);
        chooseLanguage.setTitle("Override Language");
        chooseLanguage.setSummary("Pick a language for testing.");
        // Picking a language makes onPreferenceChange call DebugUtils.simulateKill one second
        // later.
        chooseLanguage.setEntries(DebugSettings.DEBUG_LANGUAGE_OVERRRIDES);
        chooseLanguage.setEntryValues(DebugSettings.DEBUG_LANGUAGE_OVERRRIDES);
        chooseLanguage.setDialogTitle("Language override");
        chooseLanguage.setOnPreferenceChangeListener(this);
        preferenceCategory.addPreference(chooseLanguage);
        
        
        CheckBoxPreference toggleUseSdcard = new CheckBoxPreference(this);
        // Changes to this key, like changes to web_access_code, trigger a history reload in
        // onSharedPreferenceChanged.
        toggleUseSdcard.setKey("KEY_SHOULD_USE_SDCARD_FOR_DATA");
        toggleUseSdcard.setTitle("Use sdcard for data storing");
   	    toggleUseSdcard.setSummary("Stores data in /sdcard/cardiotrainer/{accesCode}");
        preferenceCategory.addPreference(toggleUseSdcard);
       
	}
	private void addGpsNetworkDebugSettings(PreferenceScreen root) {
		PreferenceCategory preferenceCategory = new PreferenceCategory(this);
        preferenceCategory.setTitle("Gps/Network Debug Settings");
        root.addPreference(preferenceCategory);
        
		CheckBoxPreference toggleFakeGps = new CheckBoxPreference(this);
        toggleFakeGps.setKey(getString(R.string.key_debug_enable_fake_gps));
        toggleFakeGps.setTitle(getString(R.string.settings_debug_enable_fake_gps_title));
   	    toggleFakeGps.setSummary(getString(R.string.settings_debug_enable_fake_gps_summary));
        // Only the fake GPS toggle has a change listener: onPreferenceChange copies its value into
        // DebugSettings and schedules the kill, while the fake network toggle below is only
        // persisted.
        toggleFakeGps.setOnPreferenceChangeListener(this);
        preferenceCategory.addPreference(toggleFakeGps);
        
        CheckBoxPreference toggleFakeNetwork = new CheckBoxPreference(this);
   	    toggleFakeNetwork.setKey(getString(R.string.key_debug_enable_fake_network));
        toggleFakeNetwork.setTitle(getString(R.string.settings_debug_enable_fake_network_title));
   	    toggleFakeNetwork.setSummary(getString(R.string.settings_debug_enable_fake_network_summary));
   	    preferenceCategory.addPreference(toggleFakeNetwork);
   	    
   	    
   	    CheckBoxPreference togglePref = new CheckBoxPreference(this);
		togglePref.setKey(getString(R.string.key_enable_raw_data_logger));
		togglePref.setTitle(getString(R.string.settings_debug_enable_raw_data_logger_title));
		togglePref.setSummary(getString(R.string.settings_debug_enable_raw_data_logger_summary));
		preferenceCategory.addPreference(togglePref);
		
		CheckBoxPreference toggleDisableAccelFilter = new CheckBoxPreference(this);
   	    // A literal key rather than a string resource; this toggle is only persisted.
   	    toggleDisableAccelFilter.setKey("MAX_ACCEL_FILTER_DISABLED");
   	    toggleDisableAccelFilter.setTitle("Disable Max Accel Filter");
   	    toggleDisableAccelFilter.setSummary("Disables the maximum acceleration and speed filter");
        preferenceCategory.addPreference(toggleDisableAccelFilter);
		
	}
	
	private void addDebugCommands(PreferenceScreen root) {
		PreferenceCategory preferenceCategory = new PreferenceCategory(this);
        preferenceCategory.setTitle("Debug Commands");
        root.addPreference(preferenceCategory);
		
        // Each command is a plain Preference with no stored value; its key only selects which
        // branch of onPreferenceClick runs when tapped.
        Preference simulateCrash = new Preference(this);
        simulateCrash.setKey(getString(R.string.key_simulate_crash));
        simulateCrash.setTitle(getString(R.string.settings_debug_simulate_crash_title));
        simulateCrash.setOnPreferenceClickListener(this);
        preferenceCategory.addPreference(simulateCrash);
      
        Preference simulateAnr = new Preference(this);
        simulateAnr.setKey(getString(R.string.key_simulate_anr));
        simulateAnr.setTitle(getString(R.string.settings_debug_simulate_anr_title));
        simulateAnr.setOnPreferenceClickListener(this);
        preferenceCategory.addPreference(simulateAnr);
        
        Preference simulateKill = new Preference(this);
        simulateKill.setKey(getString(R.string.key_simulate_kill));
        simulateKill.setTitle(getString(R.string.settings_debug_simulate_kill_title));
        simulateKill.setOnPreferenceClickListener(this);
        preferenceCategory.addPreference(simulateKill);
        
        Preference clearFlags = new Preference(this);
        // This command removes more than its own key; see its branch in onPreferenceClick.
        clearFlags.setKey(getString(R.string.key_clear_facebook_and_first_time_flags));
        clearFlags.setTitle(getString(R.string.settings_debug_clear_flags_title));
        clearFlags.setOnPreferenceClickListener(this);
        preferenceCategory.addPreference(clearFlags);
        
        Preference clear7DaySummaryDialogFlag = new Preference(this);
        clear7DaySummaryDialogFlag.setKey(KEY_RESET_LAST7DAYS_SETTINGS);
        clear7DaySummaryDialogFlag.setTitle("Clear Last7DayDialog First Time Flag");
        clear7DaySummaryDialogFlag.setOnPreferenceClickListener(this);
        preferenceCategory.addPreference(clear7DaySummaryDialogFlag);
        
        Preference clearNoomDialogFlag = new Preference(this);
        clearNoomDialogFlag.setKey(KEY_RESET_NOOM_DIALOGS);
        clearNoomDialogFlag.setTitle("Clear Noom Dialogs First Time Flags");
        clearNoomDialogFlag.setOnPreferenceClickListener(this);
        preferenceCategory.addPreference(clearNoomDialogFlag);
        
        Preference logOutOfFacebook = new Preference(this);
        logOutOfFacebook.setKey(KEY_FACEBOOK_LOGOUT);
        logOutOfFacebook.setTitle("Log out of facebook");
        logOutOfFacebook.setOnPreferenceClickListener(this);
        preferenceCategory.addPreference(logOutOfFacebook);
        
        Preference resetPermanentAccount = new Preference(this);
        resetPermanentAccount.setKey(KEY_RESET_PERMANENT_ACCOUNT);
        resetPermanentAccount.setTitle("Reset Permanent Account");
        resetPermanentAccount.setOnPreferenceClickListener(this);
        preferenceCategory.addPreference(resetPermanentAccount);
        
        Preference resetDataAndShutDown = new Preference(this);
        resetDataAndShutDown.setKey(KEY_CLEAR_DATA_AND_RESTART);
        resetDataAndShutDown.setTitle("Clear Data and Restart");
        resetDataAndShutDown.setOnPreferenceClickListener(this);
        preferenceCategory.addPreference(resetDataAndShutDown);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		// Only these two keys reload the cached track history manager; any other key change is
		// ignored here.
		if (key.equals("web_access_code") || 
			key.equals("KEY_SHOULD_USE_SDCARD_FOR_DATA")) {
			ExerciseHistoryManagerCache.reloadTrackHistoryManager(this);
		}
	}
	
	// Removes the key without triggering this activity's change listener.
	private void removeKeyAndCommit(SharedPreferences prefs, String key) {

		// commit is synchronous, so the removal is written before the listener is registered
		// again.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		prefs.edit().remove(key).commit();
		prefs.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Preferences come from the clicked entry's own store; the key is compared with resource
		// strings and the class constants, and at most one branch runs.
		SharedPreferences prefs = preference.getSharedPreferences();
		String key = preference.getKey();
		
		if (key.equals(getString(R.string.key_simulate_crash))) {
			// Each DebugUtils command first clears its key through removeKeyAndCommit, so that
			// removal is written before the DebugUtils call.
			removeKeyAndCommit(prefs, key);
			DebugUtils.assertError();
		} else if (key.equals(getString(R.string.key_simulate_anr))) {
			removeKeyAndCommit(prefs, key);
			DebugUtils.simulateAnr();
		} else if (key.equals(getString(R.string.key_simulate_kill))) {
			removeKeyAndCommit(prefs, key);
			DebugUtils.simulateKill();
		} else if (key.equals(getString(R.string.key_clear_facebook_and_first_time_flags))) {
			// Besides the command key, this removes the first-time pro user flag and resets the
			// stored exercise type to ExerciseTypeDatabase's default.
			removeKeyAndCommit(prefs, key);
			prefs.edit().remove(IntervalTrainingSettings.getIsFirstTimeProUserKey()).commit();
			new UserSettings(getApplicationContext()).setExerciseType(ExerciseTypeDatabase.DEFAULT_EXERCISE_TYPE);
	    } else if (key.equals(KEY_RESET_LAST7DAYS_SETTINGS)) {
	    	// This branch writes through Last7DaysNotificationSettings instead of removing keys,
	    	// setting both shown flags to false.
	    	Last7DaysNotificationSettings notificationSettings = new Last7DaysNotificationSettings(getApplicationContext());
	    	notificationSettings.setDialogWasShownFromStartScreen(false);
	    	notificationSettings.setDialogShownFromNotification(false);
	    }  else if (key.equals(KEY_RESET_NOOM_DIALOGS)) {
	    	// Three dialog flags are removed one by one, each with the listener detached for its
	    	// own commit.
	    	removeKeyAndCommit(prefs, "key_show_noom_welcome_dialog");
			removeKeyAndCommit(prefs, "key_show_disable_reminders_dialog");
	    	removeKeyAndCommit(prefs, "key_show_permanent_account_dialog");
	    } else if (key.equals(KEY_FACEBOOK_LOGOUT)) {
	    	Session session = Session.getActiveSession();
	    	// Only an open active session is closed and its token cleared; with no session or a
	    	// closed one nothing happens.
	    	if (session != null && !session.isClosed()) {
	    		session.closeAndClearTokenInformation();
	        }
	    } else if (key.equals(KEY_RESET_PERMANENT_ACCOUNT)) {
	    	// The manager is built with a null second argument just for this reset call.
	    	new PermanentAccountManager(this, null).debugResetPermanentAccountAndPermissions();
	    } else if (key.equals(KEY_CLEAR_DATA_AND_RESTART )) {
	    	ResetUtils.clearApplicationDataCancelAlarmsAndShutDown(this);
	    }
	    
		// Returning false reports the click as not consumed, so the framework's default click
		// handling still runs.
		return false;
	}


	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		
		// Set by the language override and fake GPS branches; the checks below are separate ifs,
		// each matching on the key.
		boolean needsRestart = false;
		if (DebugSettings.KEY_DEBUG_LANGUAGE_OVERRIDE.equals(preference.getKey())) {
			needsRestart = true;
		}
		if (StringUtils.equals(preference.getKey(), "web_access_code")) {
			// The chosen entry value is stored as the signed access code.
			new AccessCodeSettings(this).setSignedAccessCode((String)newValue);
		}
		if (StringUtils.equals(preference.getKey(), KEY_CLONE_FROM_ACCESS_CODE)) {
			// The code is taken from the dialog's EditText, which holds the text just typed.
			String accessCode = ((EditTextPreference) preference).getEditText().getText().toString();
			// The data of that access code is restored here, as a sign-in with it does.
			UserDataRefresher.startUserDataRestoreOperation(this, accessCode, null, true, null);
		}
		if (preference.getKey().equals(getString(R.string.key_debug_enable_fake_gps))) {
			// The cast relies on the CheckBoxPreference passing a Boolean; the value is saved
			// through DebugSettings and also by the preference itself once true is returned.
			new DebugSettings(this).setShouldUseFakeGpsData((Boolean)newValue);
			needsRestart = true;
		}
		if (needsRestart) {
			Toast.makeText(this,"Needs Restart.. shutting down the app..", Toast.LENGTH_LONG).show();
			// The Handler is created on the current thread, the activity's UI thread here, and the
			// kill runs 1000 ms after the toast is shown.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					DebugUtils.simulateKill();
				}
			}, 1000);
		}
		// Returning true lets every change persist, including the language and fake GPS values
		// saved just before the delayed kill.
		return true;
	}

}
