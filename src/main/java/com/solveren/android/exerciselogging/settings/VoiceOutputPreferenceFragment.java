/*
 * Builds the voice output settings screen in code: an enable toggle, a trigger type list, two
 * interval pickers (regular and ray), a volume picker and a calorie toggle. Their values are
 * stored in the shared preferences file named by ApplicationPreferences. onViewCreated sets that
 * file name first, then builds and installs the hierarchy, and only then links every other
 * preference to the enable toggle. The trigger type, interval and calorie keys used here are the
 * same string resources that VoiceOutputSettings reads back.
 */
package com.solveren.android.exerciselogging.settings;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceScreen;

import com.solveren.android.exerciselogging.tracking.voicerenderers.NotificationTriggerType;
import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontCheckboxPreference;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class VoiceOutputPreferenceFragment extends BasePreferenceFragment {
	
	/**
	 * This is a literal key rather than a string resource, and the volume picker stores its value
	 * under it, so renaming it loses values users have already saved.
	 */
	protected static String KEY_NOTIFICATION_VOLUME = "key_notification_volume";
	
	private CustomFontCheckboxPreference toggleVoiceOutPut;
	private LabeledListPreference notificationType;
	private NotificationIntervalListPreference notificationInterval;
	/**
	 * A second interval picker with its own time and distance keys, built the same way as
	 * notificationInterval.
	 */
	private NotificationIntervalListPreference rayNoficationInterval;
	private NumberPickerPreference notificationVolumePreference;
	private CustomFontCheckboxPreference toggleCalorieOutput;
	
	/**
	 * Created in onViewCreated and used as the Context for every preference built here, so
	 * createPreferenceHierarchy must not run before it is set.
	 */
	private FragmentContext context;
	
	/**
	 * Range and default for the volume picker, passed to NumberPickerPreference as minimum,
	 * maximum and default; DEFAULT_VOLUME is public so other code can fall back to the same 75.
	 */
	private static final float MINIMUM_VOLUME = 10;
	public static final float DEFAULT_VOLUME = 75;
    private static final float MAXIMUM_VOLUME = 100;
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		context = new FragmentContext(this);
		
		// This must come before the screen is created so that the preferences read and write the
		// application-wide file rather than the fragment's default one.
		getPreferenceManager().setSharedPreferencesName(ApplicationPreferences.getApplicationPrefsName());
		setPreferenceScreen(createPreferenceHierarchy());
		
		// setDependency resolves the key inside the attached hierarchy, so this runs only after
		// setPreferenceScreen has added the toggle.
		setupDependencies();
	}
	
	private PreferenceScreen createPreferenceHierarchy() {

		PreferenceScreen root = getPreferenceManager().createPreferenceScreen(context);
		
		// Toggle voice output
		toggleVoiceOutPut = new CustomFontCheckboxPreference(context, null);
		toggleVoiceOutPut.setTypeface(CustomFont.REGULAR.getTypeface(context));
		toggleVoiceOutPut.setKey(getToggleVoiceOutputKey());
		toggleVoiceOutPut.setTitle(R.string.settings_enable_voice_output_title);
		toggleVoiceOutPut.setSummary(R.string.settings_enable_voice_output_summary);
		root.addPreference(toggleVoiceOutPut);

		// Voice notification type
		String [] notificationTypes = getResources().getStringArray(R.array.voice_output_notification_type);
		// Labels come from resources and stored values come from NotificationTriggerType; the two
		// arrays pair by index, so their order and length must match, and the stored value is what
		// VoiceOutputSettings.getTriggerType parses.
		String [] notificationTypeValues = NotificationTriggerType.getValueStrings();
		notificationType = new LabeledListPreference(context);
		notificationType.setTypeface(CustomFont.REGULAR.getTypeface(context));
		notificationType.setKey(getString(R.string.key_notification_type));
		notificationType.setTitle(R.string.settings_voice_output_nofication_type_title);
		notificationType.setSummary(R.string.settings_voice_output_nofication_type_summary);
		notificationType.setEntries(notificationTypes);  //set the user visible settings names
		notificationType.setEntryValues(notificationTypeValues);  //set the actual settings (storage)
		notificationType.setDialogTitle(R.string.settings_voice_output_nofication_type_title);
		root.addPreference(notificationType);

		// Notification interval
		notificationInterval = createNotificationIntervalPreference(
				R.string.key_notification_time_interval,
				R.string.key_notification_distance_interval,
                R.string.settings_voice_output_notification_interval_title);
		root.addPreference(notificationInterval);
		notificationInterval.startListening();
		
		//Ray notification interval
		rayNoficationInterval = createNotificationIntervalPreference(
				R.string.key_ray_notification_time_interval,
				R.string.key_ray_notification_distance_interval,
                R.string.settings_ray_voice_output_notification_interval_title);
		root.addPreference(rayNoficationInterval);
		rayNoficationInterval.startListening();

		// Voice notification volume
		notificationVolumePreference = new NumberPickerPreference(
				context,
				KEY_NOTIFICATION_VOLUME,
				MINIMUM_VOLUME,
                MAXIMUM_VOLUME,
				DEFAULT_VOLUME,
				null);
		notificationVolumePreference.setTypeface(CustomFont.REGULAR.getTypeface(context));
		setNotificationVolumePreference(notificationVolumePreference);
		root.addPreference(notificationVolumePreference);

		// Calorie notification toggle
		toggleCalorieOutput = new CustomFontCheckboxPreference(context, null);
		toggleCalorieOutput.setTypeface(CustomFont.REGULAR.getTypeface(context));
		toggleCalorieOutput.setKey(getString(R.string.key_calorie_output_enabled));
		toggleCalorieOutput.setTitle(R.string.settings_enable_calorie_output_title);
		toggleCalorieOutput.setSummary(R.string.settings_enable_calorie_output_summary);
		root.addPreference(toggleCalorieOutput);

		return root;
	}

	/**
	 * Only applies title, summary and dialog title to the given picker; its key, range and default
	 * come from its constructor.
	 */
	private void setNotificationVolumePreference(NumberPickerPreference voiceOutVolumePreference) {
		voiceOutVolumePreference.setTitle(R.string.settings_enable_voice_output_volume_title);
		voiceOutVolumePreference.setSummary(R.string.settings_enable_voice_output_volume_summary);
		voiceOutVolumePreference.setDialogTitle(R.string.settings_enable_voice_output_volume_title);
	}

	/**
	 * Pairs a time Params and a distance Params under one shared title, each with its own key and
	 * summary, so one list preference covers both kinds of interval; used for both the regular and
	 * the ray interval.
	 */
	private NotificationIntervalListPreference createNotificationIntervalPreference(int timeIntervalKeyResId, int distanceIntervalKeyResId, int titleResId) {
		NotificationIntervalListPreference.Params timeIntervalParams = new NotificationIntervalListPreference.Params(
				timeIntervalKeyResId, titleResId, R.string.settings_voice_output_notification_time_interval_summary);
		NotificationIntervalListPreference.Params distanceIntervalParams = new NotificationIntervalListPreference.Params(
				distanceIntervalKeyResId, titleResId, R.string.settings_voice_output_notification_distance_interval_summary);
		NotificationIntervalListPreference preference = new NotificationIntervalListPreference(context, timeIntervalParams, distanceIntervalParams);
		preference.setTypeface(CustomFont.REGULAR.getTypeface(context));
		return preference;
	}

	private String getToggleVoiceOutputKey(){
		return getString(R.string.key_voice_output_enabled);
	}

	/**
	 * Every dependent preference points at the voice toggle key, the calorie toggle included, so
	 * their enabled state follows that one toggle.
	 */
	private void setupDependencies() {
		String dependencyKey = getToggleVoiceOutputKey();

		notificationType.setDependency(dependencyKey);
		notificationInterval.setDependency(dependencyKey);
		rayNoficationInterval.setDependency(dependencyKey);
		notificationVolumePreference.setDependency(dependencyKey);
		toggleCalorieOutput.setDependency(dependencyKey);
	}
}
