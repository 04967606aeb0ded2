/*
 * Builds the voice output settings screen in code: a master voice toggle, a notification type
 * list, two time-or-distance interval choosers, a volume picker and a calorie toggle.
 * onViewCreated points the preference manager at the application preferences file, then builds and
 * installs the hierarchy. It then makes the other five preferences depend on the voice toggle's
 * key, so their enabled state follows it. Several keys set here are read back by
 * VoiceOutputSettings and UserSettings.
 */
package com.lorbebex.CardioTrainer.settings;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;

import com.solveren.wlc.ui.base.BasePreferenceFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.exerciselogging.tracking.voicerenderers.NotificationTriggerType;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontCheckboxPreference;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class VoiceOutputPreferenceFragment extends BasePreferenceFragment {
    /**
     * Volume bounds and the default are handed to the picker directly; no converter is given, so
     * the value is kept as entered.
     */
    private static final float MAXIMUM_VOLUME = 100.0f;

    private static final float MINIMUM_VOLUME = 10.0f;

    public static final float DEFAULT_VOLUME = 75.0f;

    /**
     * The key under which the volume picker stores its value.
     */
    protected static String KEY_NOTIFICATION_VOLUME = "key_notification_volume";

    private CustomFontCheckboxPreference toggleVoiceOutPut;
    private LabeledListPreference notificationType;
    private NotificationIntervalListPreference notificationInterval;
    private NotificationIntervalListPreference rayNoficationInterval;
    private NumberPickerPreference notificationVolumePreference;
    private CustomFontCheckboxPreference toggleCalorieOutput;

    /**
     * Assigned in onViewCreated and used as the Context for every preference built here, so
     * createPreferenceHierarchy must not run before it is set.
     */
    private FragmentContext context;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        PreferenceManager preferenceManager = getPreferenceManager();

        // Use the application preferences, then build the hierarchy and its dependencies.
        String sharedPreferencesName = ApplicationPreferences.getApplicationPrefsName();
        // Must come before the hierarchy is built, so the preferences bind to the application
        // preferences file rather than the fragment's default one.
        preferenceManager.setSharedPreferencesName(sharedPreferencesName);
        setPreferenceScreen(createPreferenceHierarchy());
        // Has to follow setPreferenceScreen. The fields it uses are assigned while the hierarchy
        // is built, and Android resolves a dependency key against preferences already in the
        // attached hierarchy, throwing IllegalStateException if the toggle is not found.
        setupDependencies();
    }

    private void setupDependencies() {
        // Every dependent uses the same key that the voice toggle was given in
        // createPreferenceHierarchy.
        String toogleVoiceOutPutPrefKey = getToggleVoiceOutputKey();

        notificationType.setDependency(toogleVoiceOutPutPrefKey);
        notificationInterval.setDependency(toogleVoiceOutPutPrefKey);
        rayNoficationInterval.setDependency(toogleVoiceOutPutPrefKey);
        notificationVolumePreference.setDependency(toogleVoiceOutPutPrefKey);
        toggleCalorieOutput.setDependency(toogleVoiceOutPutPrefKey);
    }

    private String getToggleVoiceOutputKey() {
        return getString(R.string.key_voice_output_enabled);
    }

    private PreferenceScreen createPreferenceHierarchy() {

        // Preferences are added in display order, and each one gets the regular custom typeface.
        PreferenceScreen root = this.getPreferenceManager().createPreferenceScreen(context);

        // Voice out toggle
        toggleVoiceOutPut = new CustomFontCheckboxPreference(context, null);
        toggleVoiceOutPut.setTypeface((CustomFont.REGULAR.getTypeface(context)));
        toggleVoiceOutPut.setKey(getToggleVoiceOutputKey());
        toggleVoiceOutPut.setTitle(R.string.settings_enable_voice_output_title);
        toggleVoiceOutPut.setSummary(R.string.settings_enable_voice_output_summary);
        root.addPreference(toggleVoiceOutPut);

        // Notification Type
        String[] notificatonTypeChoices = getResources().getStringArray(R.array.voice_output_notification_type);
        // Entries are display labels and entry values are trigger type strings. ListPreference
        // pairs them by index, so the string array must list its labels in the same order and
        // count as NotificationTriggerType.getValueStrings.
        String[] notificationTypeValues = NotificationTriggerType.getValueStrings();
        notificationType = new LabeledListPreference(context);
        notificationType.setTypeface((CustomFont.REGULAR.getTypeface(context)));
        notificationType.setKey(getString(R.string.key_notification_type));
        notificationType.setTitle(R.string.settings_voice_output_nofication_type_title);
        notificationType.setSummary(R.string.settings_voice_output_nofication_type_summary);
        notificationType.setEntries(notificatonTypeChoices);
        notificationType.setEntryValues(notificationTypeValues);
        notificationType.setDialogTitle(R.string.settings_voice_output_nofication_type_title);
        root.addPreference(notificationType);

        // Notification Interval Choices
        notificationInterval = createNotificationIntervalPreference(R.string.key_notification_time_interval,
                                                                    R.string.key_notification_distance_interval,
                                                                    R.string.settings_voice_output_notification_interval_title);
        root.addPreference(notificationInterval);
        
        // We need to make sure we are listening to changes in the List preferences
        notificationInterval.startListening();
        
        // Ray notification interval choices
        rayNoficationInterval = createNotificationIntervalPreference(R.string.key_ray_notification_time_interval, R.string.key_ray_notification_distance_interval, R.string.settings_ray_voice_output_notification_interval_title); 
        root.addPreference(rayNoficationInterval);
       
        // We need to make sure we are listening to changes in the List preferences
        rayNoficationInterval.startListening();

        // Notification Volume
        notificationVolumePreference = new NumberPickerPreference(context,
                                                                  KEY_NOTIFICATION_VOLUME,
                                                                  MINIMUM_VOLUME,
                                                                  MAXIMUM_VOLUME,
                                                                  DEFAULT_VOLUME,
                                                                  null);
        notificationVolumePreference.setTypeface((CustomFont.REGULAR.getTypeface(context)));        
        setNotificationVolumePreference(notificationVolumePreference);
        root.addPreference(notificationVolumePreference);
        
        // Calorie output toggle
        toggleCalorieOutput = new CustomFontCheckboxPreference(context, null);
        toggleCalorieOutput.setTypeface((CustomFont.REGULAR.getTypeface(context)));
        // VoiceOutputSettings.getCalorieNotification reads this key and treats an unset value as
        // false.
        toggleCalorieOutput.setKey(getString(R.string.key_calorie_output_enabled));
        toggleCalorieOutput.setTitle(R.string.settings_enable_calorie_output_title);
        toggleCalorieOutput.setSummary(R.string.settings_enable_calorie_output_summary);
        root.addPreference(toggleCalorieOutput);

        return root;
    }

    private void setNotificationVolumePreference(NumberPickerPreference numberPickerPreference) {
        numberPickerPreference.setTitle(R.string.settings_enable_voice_output_volume_title);
        numberPickerPreference.setSummary(R.string.settings_enable_voice_output_volume_summary);
        numberPickerPreference.setDialogTitle(R.string.settings_enable_voice_output_volume_title);
    }

    /**
     * Both Params share the title but carry different keys and summaries, one for a time interval
     * and one for a distance interval. VoiceOutputSettings parses time values as plain numbers,
     * and distance values as miles or kilometers converted to meters.
     */
    private NotificationIntervalListPreference createNotificationIntervalPreference(int timeIntervalKeyResId,
                                                                                    int distaceIntervalKeyResId,
                                                                                    int titleResId) {
        NotificationIntervalListPreference.Params timeNotificationIntervalParams = new NotificationIntervalListPreference.Params(timeIntervalKeyResId,
                                                                                                                                  titleResId,
                                                                                                                                  R.string.settings_voice_output_notification_time_interval_summary);
        NotificationIntervalListPreference.Params distanceNotificationIntervalParams = new NotificationIntervalListPreference.Params(distaceIntervalKeyResId,
                                                                                                                                      titleResId,
                                                                                                                                      R.string.settings_voice_output_notification_distance_interval_summary);

        NotificationIntervalListPreference noficationInterval = new NotificationIntervalListPreference(context,
                                                                                                       timeNotificationIntervalParams,
                                                                                                       distanceNotificationIntervalParams);
        noficationInterval.setTypeface((CustomFont.REGULAR.getTypeface(context)));
        return noficationInterval;
    }    
}
