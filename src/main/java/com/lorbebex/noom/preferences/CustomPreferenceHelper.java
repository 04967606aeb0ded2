/*
 * Binds a settings preference screen to the app's stored settings, user profile and reminder
 * services. initializeCustomPreferences looks up each known preference by a key resolved from
 * resources in the constructor, skips any that are absent from the screen, fills it from stored
 * values and registers this object as its change or click listener. Edits reach
 * onPreferenceChange, either directly from a preference or through the SharedPreferences listener,
 * and that method writes each one to the matching setting, profile field or service. Clicks open
 * dialogs, activities or system settings. saveAll ends the session: it stores the meal choices and
 * the profile copy, unregisters the listener and clears the visibility subscriptions, so it must
 * run after initializeCustomPreferences.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.provider.Settings;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import com.solveren.buyflow.Gender;
import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.lorbebex.calorific.settings.CalorificSettings;
import com.solveren.android.calorific.notifications.NotificationSettings;
import com.solveren.android.calorific.userprofile.UserProfileTable;
import com.solveren.android.exerciselogging.settings.CalorieGoalInfoPreference;
import com.solveren.android.exerciselogging.settings.LabeledListPreference;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.permissions.NotificationPermissionService;
import com.solveren.android.permissions.PermissionProvider;
import com.solveren.android.permissions.PermissionSystemBridge;
import com.solveren.android.settings.R;
import com.solveren.android.settings.UserSettings;
import com.solveren.android.util.DateFormatUtils;
import com.solveren.bodyscan.BodyScanParamsKt;
import com.solveren.calorie.CalorieAdjustment;
import com.solveren.calorie.CalorieAdjustmentExtensionsJavaKt;
import com.solveren.calorie.CalorieAdjustmentService;
import com.solveren.calorie.CalorieAdjustmentServiceKt;
import com.solveren.calorie.CalorieFormatterKt;
import com.solveren.calorie.CalorieTrackingMode;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.common.utils.DateUtils;
import com.solveren.community.routing.CommunityIntents;
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.datasync.model.userprofile.UserProfile;
import com.solveren.exercise.video.fiton.FitOnParamsKt;
import com.solveren.goal.Goal;
import com.solveren.goal.WeightLossGoalExtensionsJavaKt;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.goal.WeightLossGoalServiceKt;
import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.move.repo.MovePreferencesRepoKt;
import com.solveren.noomcoin.NoomcoinParametersKt;
import com.solveren.notifications.NotificationUiUtilsKt;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.program.config.TrackerLoggingConfig;
import com.solveren.service.caloriebudget.CalorieBudgetUtilsKt;
import com.solveren.system.Clock;
import com.solveren.timeslot.TimeSlot;
import com.solveren.ui.common.SimpleModalCardActivity;
import com.solveren.weighinreminders.WeighInReminderService;
import com.solveren.weighinreminders.WeighInReminderServiceKt;
import com.solveren.weighinreminders.WeighInRemindersParameterKt;
import com.solveren.wlc.content.ContentReminderManager;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.databases.ResetAndReloadDatabasesAfterCorruptionActivity;
import com.lorbebex.CardioTrainer.weightloss.reminders.Last7DaysNotificationSettings;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.ui.fonts.CustomFontWithValuePreference;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.HeightUtils;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.common.unitConversion.WeightUnitType;
import com.lorbebex.noom.preferences.manualcalorieadjustment.ManualCalorieAdjustmentFragment;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.notification.TaskNotifier;
import com.lorbebex.setup.AppDefaults;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.ranges.IntRange;

import static com.solveren.util.ContextExtensionsKt.serviceLocator;

/**
 * One instance is both the change and click listener for each preference and the SharedPreferences
 * listener. Every incoming event is dispatched by comparing the preference key with the key fields
 * below.
 */
public class CustomPreferenceHelper implements ICustomPreferenceHelper, Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener, SharedPreferences.OnSharedPreferenceChangeListener {

    protected Context context;
    protected LifecycleCoroutineScope lifecycleScope;
    protected final PermissionProvider permissionProvider;
    private PreferenceScreen preferences;
    private Resources resources;
    private NoomTrainerSettings trainerSettings;
    private CalorificSettings calorificSettings;
    private NotificationSettings notificationSettings;
    private UserSettings userSettings;
    private UserProfileTable userProfileTable;
    private WeightLossGoalService weightLossGoalService;
    private CalorieAdjustmentService calorieAdjustmentService;
    private CalorieTrackingModeService calorieTrackingModeService;
    private ProgramConfigRepo programConfigRepo;
    private AccessCodeRepo accessCodeRepo;
    private MovePreferencesRepo movePreferencesRepo;
    /**
     * Working copy of the profile loaded in initializeCustomPreferences. The gender and age
     * branches replace it with a rebuilt object, and saveAll writes out whichever copy is current.
     */
    private NoomProfile userNoomProfile;
    /**
     * These five checkboxes are assigned only by initializeMealSlotPreferences and read only by
     * maybeSaveMealsToLog. Both run only when the meals-to-log preference is on the screen, which
     * keeps the fields non-null wherever they are used.
     */
    private CheckBoxPreference breakfast;
    private CheckBoxPreference morningSnack;
    private CheckBoxPreference lunch;
    private CheckBoxPreference afternoonSnack;
    private CheckBoxPreference dinner;
    private Clock clock;
    /**
     * Holds the visibility subscriptions started during initialization. saveAll clears it, which
     * disposes them so they stop changing the preferences once the session ends.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Parameters parameters;
    private final CommunityIntents communityIntents;
    private final WeighInReminderService weighInReminderService;
    private final NotificationPermissionService notificationPermissionService;
    private final MixpanelClient mixpanelClient;
    private final InternalAnalyticsClient internalAnalyticsClient;


    /**
     * Preference keys, resolved once from string resources in the constructor and compared with
     * Preference.getKey() in the change and click handlers.
     */
    private final String pedometerAutoAdjustKey;
    private final String moveDailyRecommendedWorkoutVideosKey;
    private final String mealReminderKey;
    private final String taskReminderKey;
    private final String localContentReminderKey;
    private final String weighInReminderKey;
    private final String stepReminderKey;
    private final String mealTimeslotReminderKey;
    private final String wakeupTimeKey;
    private final String clearFoodDbKey;
    private final String widgetDialogKey;
    private final String communitySettingsKey;
    private final String communitySettingsSectionKey;
    private final String weightUnitKey;
    private final String unitsKey;
    private final String genderKey;
    private final String ageKey;
    private final String heightKey;
    private final String startWeightKey;
    private final String targetWeightKey;
    private final String weeklyLossKey;
    private final String manualCalorieAdjustmentKey;
    private final String calorieGoalInfoKey;
    private final String sevenDaySummaryKey;
    private final String bodyScanRemindersKey;
    private final String noomcoinReminderKey;

    /**
     * Collects the settings objects and services from the service locator and resolves every key
     * up front. Nothing on the preference screen is read or written here; that waits for
     * initializeCustomPreferences.
     */
    public CustomPreferenceHelper(final Context context,
                                  LifecycleCoroutineScope lifecycleScope,
                                  PreferenceScreen preferences,
                                  PermissionSystemBridge permissionSystemBridge) {

        this.context = context;
        this.lifecycleScope = lifecycleScope;
        this.preferences = preferences;
        resources = this.context.getResources();
        permissionProvider = new PermissionProvider(permissionSystemBridge);
        calorificSettings = new CalorificSettings(context);
        notificationSettings = new NotificationSettings(context, serviceLocator(context).settingsTable());
        trainerSettings = new NoomTrainerSettings(context);
        userSettings = serviceLocator(context).userSettings();
        userProfileTable = serviceLocator(context).userProfileTable();
        weightLossGoalService = serviceLocator(context).weightLossGoalService();
        calorieAdjustmentService = serviceLocator(context).calorieAdjustmentService();
        calorieTrackingModeService = serviceLocator(context).calorieTrackingModeService();
        programConfigRepo = serviceLocator(context).programConfigRepo();
        accessCodeRepo = serviceLocator(context).accessCodeRepo();
        movePreferencesRepo = serviceLocator(context).movePreferencesRepo();
        clock = serviceLocator(context).clock();
        parameters = serviceLocator(context).parameters();
        communityIntents = serviceLocator(context).communityIntents();
        weighInReminderService = serviceLocator(context).weighInReminderService();
        notificationPermissionService = serviceLocator(context).notificationPermissionService();
        mixpanelClient = serviceLocator(context).mixpanelClient();
        internalAnalyticsClient = serviceLocator(context).internalAnalyticsClient();

        pedometerAutoAdjustKey = resources.getString(R.string.key_smart_noom_walk_preference);
        moveDailyRecommendedWorkoutVideosKey = resources.getString(R.string.key_show_recommended_workout_videos);
        mealReminderKey = resources.getString(R.string.food_logger_enable_reminders_key);
        taskReminderKey = resources.getString(R.string.goal_enable_notification_key);
        localContentReminderKey = resources.getString(R.string.new_content_enable_notification_key);
        weighInReminderKey = resources.getString(R.string.weigh_in_enable_notification_key);
        stepReminderKey = resources.getString(R.string.step_goal_enable_reminders_key);
        mealTimeslotReminderKey = resources.getString(R.string.food_logging_preferences_meals_to_log_key);
        wakeupTimeKey = resources.getString(R.string.wakeup_time_key);
        clearFoodDbKey = resources.getString(R.string.clear_food_db_key);
        widgetDialogKey = resources.getString(R.string.settings_widgets_key);
        communitySettingsKey = resources.getString(R.string.settings_community_key);
        communitySettingsSectionKey = resources.getString(R.string.notification_preferences_community_section_key);
        weightUnitKey = resources.getString(R.string.key_preferences_weight_unit);
        unitsKey = resources.getString(R.string.key_preferences_units_imperial);
        genderKey = resources.getString(R.string.key_preference_gender);
        ageKey = resources.getString(R.string.key_preference_age);
        heightKey = resources.getString(R.string.key_preference_height);
        startWeightKey = resources.getString(R.string.key_preference_start_weight);
        targetWeightKey = resources.getString(R.string.key_preference_target_weight);
        weeklyLossKey = resources.getString(R.string.key_preference_weekly_loss);
        manualCalorieAdjustmentKey = resources.getString(R.string.key_preference_manual_calorie_adjustment);
        calorieGoalInfoKey = resources.getString(R.string.key_preference_calorie_goal_info);
        sevenDaySummaryKey = resources.getString(R.string.key_is_7_day_summary_enabled);
        bodyScanRemindersKey = resources.getString(R.string.body_scan_reminders_key);
        noomcoinReminderKey = resources.getString(R.string.noomcoin_reminder_key);
    }

    /**
     * Checks a box for each time slot in the stored meals-to-log set. It never unchecks anything:
     * a slot missing from the set leaves its checkbox in whatever state the preference already
     * had. Slots other than these five are ignored.
     */
    private void initializeMealSlotPreferences() {
        Context context = this.context;
        Resources res = context.getResources();

        breakfast = this.preferences.findPreference(res.getString(R.string.food_logging_preferences_log_breakfast_key));
        morningSnack = this.preferences.findPreference(res.getString(R.string.food_logging_preferences_log_morning_snack_key));
        lunch = this.preferences.findPreference(res.getString(R.string.food_logging_preferences_log_lunch_key));
        afternoonSnack = this.preferences.findPreference(res.getString(R.string.food_logging_preferences_log_afternoon_snack_key));
        dinner = this.preferences.findPreference(res.getString(R.string.food_logging_preferences_log_dinner_key));

        // The stored set is matched with equals against the slot singleton instances, one branch
        // per checkbox.
        Set<TimeSlot> selectedMeals = SettingsTableHelper.getMealsToLog(context);
        for (TimeSlot mealType : selectedMeals) {
            if (mealType.equals(TimeSlot.MealTimeSlot.Breakfast.INSTANCE)) {
                breakfast.setChecked(true);
            } else if (mealType.equals(TimeSlot.SnackTimeSlot.MorningSnack.INSTANCE)) {
                morningSnack.setChecked(true);
            } else if (mealType.equals(TimeSlot.MealTimeSlot.Lunch.INSTANCE)) {
                lunch.setChecked(true);
            } else if (mealType.equals(TimeSlot.SnackTimeSlot.AfternoonSnack.INSTANCE)) {
                afternoonSnack.setChecked(true);
            } else if (mealType.equals(TimeSlot.MealTimeSlot.Dinner.INSTANCE)) {
                dinner.setChecked(true);
            }
        }
    }

    /**
     * Fills every known preference that is present on the screen and wires its listener, and does
     * nothing when the screen is null. Missing preferences are skipped, so one helper can serve
     * screens that show any subset of these settings.
     */
    @Override
    public void initializeCustomPreferences() {

        if (preferences != null) {

            // A missing access code is passed on as null. accessCode() is called once for the null
            // check and again for the value.
            final String accessCode = accessCodeRepo.accessCode() != null ? accessCodeRepo.accessCode().getValue() : null;
            userNoomProfile = serviceLocator(context).profileDataAccess().getNoomProfileOrDefault(accessCode);

            // This one profile read feeds the gender, age and height pickers below. imperialUnits,
            // read once, chooses which height list is shown.
            UserProfile userProfile = userProfileTable.getLatestProfileOrDefault();

            boolean imperialUnits = userSettings.isDisplayingImperialUnits();

            // The smart step toggle mirrors a flag in the settings table. onPreferenceChange
            // writes it back directly, without a permission check.
            if (preferences.findPreference(pedometerAutoAdjustKey) != null) {
                final TwoStatePreference pedometerCb = preferences.findPreference(pedometerAutoAdjustKey);
                pedometerCb.setChecked(SettingsTableHelper.getSmartStepActive(this.context));
                pedometerCb.setOnPreferenceChangeListener(this);
            }

            // Visibility follows the recommendation parameter, but the checked state and listener
            // are set either way. If the parameter is turned on later, the row already shows the
            // stored value.
            if (preferences.findPreference(moveDailyRecommendedWorkoutVideosKey) != null) {
                final TwoStatePreference dailyRecommendations = preferences.findPreference(moveDailyRecommendedWorkoutVideosKey);
                dailyRecommendations.setVisible(FitOnParamsKt.isFitOnRecommendationEnabled(this.parameters));
                dailyRecommendations.setChecked(MovePreferencesRepoKt.getShowRecommendationBlocking(movePreferencesRepo));
                dailyRecommendations.setOnPreferenceChangeListener(this);
            }

            if (preferences.findPreference(mealReminderKey) != null) {
                final CheckBoxPreference mealReminders = preferences.findPreference(mealReminderKey);
                mealReminders.setOnPreferenceChangeListener(this);
                // Each reminder checkbox on this screen shows checked only when notifications are
                // enabled for the app and its own stored flag is on. A stored true therefore
                // appears unchecked while notifications are blocked.
                mealReminders.setChecked(notificationPermissionService.areNotificationsEnabled() && notificationSettings.isMealNotificationEnabled());
            }

            final CheckBoxPreference taskReminders = preferences.findPreference(taskReminderKey);

            if (taskReminders != null) {
                taskReminders.setOnPreferenceChangeListener(this);
                taskReminders.setChecked(notificationPermissionService.areNotificationsEnabled() && notificationSettings.isTaskNotificationEnabled());
                // Task reminders and new-content reminders follow the same availability
                // observable. Results move to the main thread before setVisible is called, and the
                // subscription lasts until saveAll clears compositeDisposable.
                compositeDisposable.add(CustomPreferenceHelperUtilsKt.localContentRemindersAvailableObservable(context)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(isLocalContentRemindersAvailable -> {
                                    taskReminders.setVisible(isLocalContentRemindersAvailable);
                                }));
            }

            final CheckBoxPreference localContentReminders =
                    preferences.findPreference(localContentReminderKey);
            if (localContentReminders != null) {
                localContentReminders.setOnPreferenceChangeListener(this);
                localContentReminders.setChecked(notificationPermissionService.areNotificationsEnabled()
                        && notificationSettings.isNewContentNotificationEnabled());

                compositeDisposable.add(CustomPreferenceHelperUtilsKt.localContentRemindersAvailableObservable(context)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(isLocalContentRemindersAvailable -> {
                            localContentReminders.setVisible(isLocalContentRemindersAvailable);
                        }));
            }

            final CheckBoxPreference weighInReminders = preferences.findPreference(weighInReminderKey);
            if (weighInReminders != null) {
                // When the weigh-in reminder parameter is off, the checkbox is removed from the
                // hierarchy rather than hidden, using the group-aware removePreference helper
                // below.
                if (WeighInRemindersParameterKt.areWeighInRemindersEnabled(parameters)) {
                    weighInReminders.setOnPreferenceChangeListener(this);
                    weighInReminders.setChecked(WeighInReminderServiceKt.areRemindersEnabledBlocking(weighInReminderService));
                } else {
                    removePreference(weighInReminders);
                }
            }

            if (preferences.findPreference(stepReminderKey) != null) {
                boolean areStepRemindersEnabled = notificationPermissionService.areNotificationsEnabled() && trainerSettings.getStepGoalRemindersEnabled();
                CheckBoxPreference stepReminders = preferences.findPreference(stepReminderKey);
                stepReminders.setChecked(areStepRemindersEnabled);
                stepReminders.setOnPreferenceChangeListener(this);
            }

            // initializeMealSlotPreferences is called only when the meals preference exists, which
            // is the same condition maybeSaveMealsToLog checks before reading the checkboxes.
            if (preferences.findPreference(mealTimeslotReminderKey) != null) {
                initializeMealSlotPreferences();
            }

            // Visibility comes from a parameter, while the checked state follows the same
            // notification rule as the other reminders.
            if (preferences.findPreference(noomcoinReminderKey) != null) {
                boolean areNoomcoinRemindersEnabled = notificationPermissionService.areNotificationsEnabled()
                        && notificationSettings.isNoomcoinReminderNotificationEnabled();
                CheckBoxPreference noomcoinReminders = preferences.findPreference(noomcoinReminderKey);
                if (noomcoinReminders != null) {
                    noomcoinReminders.setVisible(NoomcoinParametersKt.getNoomcoinReminderEnabled(parameters));
                    noomcoinReminders.setChecked(areNoomcoinRemindersEnabled);
                    noomcoinReminders.setOnPreferenceChangeListener(this);
                }
            }

            // This row stores no state of its own. It is shown or hidden by a parameter and
            // handled on click, where it opens the system notification settings.
            Preference bodyScanRemindersBtn = preferences.findPreference(bodyScanRemindersKey);
            if (bodyScanRemindersBtn != null) {
                bodyScanRemindersBtn.setVisible(BodyScanParamsKt.getBodyScanEnabled(parameters));
                bodyScanRemindersBtn.setOnPreferenceClickListener(this);
            }


            // Entries and values are the same hour strings, and the stored wake-up hour is used
            // directly as the list index. onPreferenceChange stores the chosen index back, so
            // index and hour must stay in the same order.
            if (preferences.findPreference(wakeupTimeKey) != null) {
                LabeledListPreference wakeUpTime = preferences.findPreference(wakeupTimeKey);
                wakeUpTime.setEntries(DateFormatUtils.getHourStrings());
                wakeUpTime.setEntryValues(DateFormatUtils.getHourStrings());
                wakeUpTime.setOnPreferenceChangeListener(this);
                wakeUpTime.setValueIndex(calorificSettings.getWakeupHour());
            }

            if (preferences.findPreference(clearFoodDbKey) != null) {
                preferences.findPreference(clearFoodDbKey).setOnPreferenceClickListener(this);
            }

            if (preferences.findPreference(widgetDialogKey) != null) {
                preferences.findPreference(widgetDialogKey).setOnPreferenceClickListener(this);
            }

            // The community link and its section header are shown or hidden together, and only
            // when both exist on the screen.
            Preference communitySettingsSection = preferences.findPreference(communitySettingsSectionKey);
            Preference communitySettings = preferences.findPreference(communitySettingsKey);
            if (communitySettings != null && communitySettingsSection != null) {
                boolean visible = CustomPreferenceHelperUtilsKt.shouldShowCommunityNotificationSettingsBlocking(context);
                communitySettings.setVisible(visible);
                communitySettingsSection.setVisible(visible);
                communitySettings.setOnPreferenceClickListener(this);
            }

            // Entries and entry values are the same localized unit strings. onPreferenceChange
            // therefore receives a display string and maps it back with unitTypeFromString.
            if (preferences.findPreference(weightUnitKey) != null) {
                LabeledListPreference weightPreference = preferences.findPreference(weightUnitKey);
                boolean isEnglishSpeaker = NoomLocalizationUtils.isEnglishSpeaker();
                ArrayList<CharSequence> weightStrings = WeightUnitType.getWeightUnitStrings(context, isEnglishSpeaker);

                String[] weightStringArray = new String[weightStrings.size()];
                weightStringArray = weightStrings.toArray(weightStringArray);
                weightPreference.setEntries(weightStringArray);
                weightPreference.setEntryValues(weightStringArray);
                weightPreference.setOnPreferenceChangeListener(this);
                // The stored unit's enum ordinal is used as the list index. If it is past the end
                // of the list, for example ordinal 2 with only two strings, index 0 is selected
                // instead.
                int weightType = userSettings.weightUnit().ordinal();
                weightPreference.setValueIndex(weightType >= weightStringArray.length ? 0 : weightType);
            }

            // Checked means metric, the inverse of isDisplayingImperialUnits. onPreferenceChange
            // inverts it again when storing.
            if (preferences.findPreference(unitsKey) != null) {
                CheckBoxPreference unitsSettings = preferences.findPreference(unitsKey);
                unitsSettings.setOnPreferenceChangeListener(this);
                unitsSettings.setChecked(!userSettings.isDisplayingImperialUnits());
            }

            // The seven-day summary toggle follows the same notification rule, reading its flag
            // from a new Last7DaysNotificationSettings.
            if (preferences.findPreference(sevenDaySummaryKey) != null) {
                CheckBoxPreference sevenDaySummaryReminders = preferences.findPreference(sevenDaySummaryKey);
                sevenDaySummaryReminders.setOnPreferenceChangeListener(this);
                boolean areRemindersEnabled = notificationPermissionService.areNotificationsEnabled();
                sevenDaySummaryReminders.setChecked(areRemindersEnabled && new Last7DaysNotificationSettings(context).getIs7DaySummaryEnabled());
            }

            // setGenderPickerText also sets the entries, values and listener for this picker, so
            // it is needed before any change can be handled.
            if (preferences.findPreference(genderKey) != null) {
                setGenderPickerText(userProfile.getGender());
            }

            if (preferences.findPreference(ageKey) != null) {
                updateAgePreference(userProfile);
            }

            if (preferences.findPreference(heightKey) != null) {
                final ListPreference heightLpk = preferences.findPreference(heightKey);
                heightLpk.setOnPreferenceChangeListener(this);

                String[] heightValues = HeightUtils.getHeightStrings(imperialUnits);
                heightLpk.setEntries(heightValues);
                heightLpk.setEntryValues(heightValues);

                // Heights are stored in centimetres. For imperial display the stored value is
                // converted first, so it can be matched in the imperial list.
                float height = userProfile.getHeightInCm();
                if (imperialUnits) {
                    height = new HeightUtils.Height(userProfile.getHeightInCm(), false).getImperialValue();
                }
                // A height with no match in the list falls back to the first entry instead of
                // aborting the rest of the setup.
                try {
                    heightLpk.setValueIndex(HeightUtils.getIndexOfHeightInList(height, imperialUnits));
                } catch (IndexOutOfBoundsException e) {
                    heightLpk.setValueIndex(0);
                }
            }

            if (preferences.findPreference(startWeightKey) != null) {
                updateStartWeightPreference();
            }

            if (preferences.findPreference(targetWeightKey) != null) {
                updateTargetWeightPreference();
            }

            if (preferences.findPreference(weeklyLossKey) != null) {
                updateWeeklyWeightLossPreference();
            }

            // The adjustment row and the goal info row are updated together, and only when both
            // exist, because updateManualCalorieAdjustment writes to both.
            if (preferences.findPreference(calorieGoalInfoKey) != null &&
                    preferences.findPreference(manualCalorieAdjustmentKey) != null) {
                updateManualCalorieAdjustment();
            }

            String additionalDevicesKey = context.getString(R.string.key_preference_additional_devices);
            // The additional devices row stays only for structured program users and is removed
            // for everyone else.
            if (preferences.findPreference(additionalDevicesKey) != null && !UserAppStatusSettings.isStructuredProgramUser(context)) {
                Preference additionalDevicePref = preferences.findPreference(additionalDevicesKey);
                removePreference(additionalDevicePref);
            }

            // This is registered after the setChecked and setValueIndex calls above, so the values
            // they persist to show the stored settings do not come back through
            // onSharedPreferenceChanged into onPreferenceChange. saveAll unregisters it.
            preferences.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }
    }

    /**
     * Removes a preference from the screen's top level, or else from the first direct child group
     * that holds it. Only one level of nesting is searched. A preference nested deeper stays in
     * place, and one found nowhere is ignored without error.
     */
    private void removePreference(Preference pref) {
        if (!preferences.removePreference(pref)) {
            for (int i = 0; i < preferences.getPreferenceCount(); i++) {
                Preference nestedPref = preferences.getPreference(i);
                if (nestedPref instanceof PreferenceGroup &&
                        ((PreferenceGroup) nestedPref).removePreference(pref)) {
                    return;
                }
            }
        }
    }

    /**
     * Builds the age list, selects the stored age, and writes the age back to the profile when
     * clamping changed it.
     */
    private void updateAgePreference(UserProfile userProfile) {
        final ListPreference ageLpk = preferences.findPreference(ageKey);
        ageLpk.setOnPreferenceChangeListener(this);

        int maxAge = AppDefaults.getMaxAge();
        int minAge = AppDefaults.getMinAge();
        // The list runs from minAge up to maxAge - 1. If minAge were 18 and maxAge 100, it would
        // hold 82 strings, "18" through "99".
        int ageRange = maxAge - minAge;

        // create list of values to populate age selector
        String[] ageValues = new String[ageRange];
        for (int i = 0; i < ageRange; i++) {
            ageValues[i] = Integer.toString(minAge + i);
        }

        ageLpk.setEntries(ageValues);
        ageLpk.setEntryValues(ageValues);

        // An age below the range is raised to minAge and one above it is lowered to maxAge. With
        // minAge 18, a stored age of 10 becomes 18 at index 0, and because 18 differs from the
        // profile it is saved below.
        int age = userProfile.getAgeInYears();
        age = Math.max(age, minAge);
        age = Math.min(age, maxAge);
        int newIndex = age - minAge;

        // Keep the index within the list of age values; a clamped age is then saved to the profile.
        newIndex = newIndex >= ageRange ? ageRange - 1 : newIndex;
        ageLpk.setValueIndex(newIndex);

        // Sending the clamped value through onPreferenceChange reuses the age branch there, which
        // updates both profile objects and stores the user profile.
        if (age != userProfile.getAgeInYears()) {
            onPreferenceChange(ageLpk, String.valueOf(age));
        }
    }

    /**
     * Routes a new value by key to the matching store or handler. Returning true lets the
     * preference framework keep the value; false, for an unknown key, rejects it. The profile is
     * read fresh on each call. Only the gender, age and height branches set
     * touchedProfileSettings, and the profile is stored once at the end.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String preferenceKey = preference.getKey();
        // Read before any branch runs, so the height branch uses the unit setting in effect when
        // this change arrived.
        boolean isImperialUnits = userSettings.isDisplayingImperialUnits();
        boolean touchedProfileSettings = false;
        UserProfile userProfile = userProfileTable.getLatestProfileOrDefault();

        if (preferenceKey.equals(pedometerAutoAdjustKey)) {
            boolean value = (boolean) newValue;
            SettingsTableHelper.setSmartStepActive(this.context, value);

        } else if (preferenceKey.equals(moveDailyRecommendedWorkoutVideosKey)) {
            boolean value = (boolean) newValue;
            MovePreferencesRepoKt.setShowRecommendationBlocking(movePreferencesRepo, value);

        } else if (preferenceKey.equals(mealReminderKey)) {
            handleMealRemindersSettingChange(preference, (boolean) newValue);

        } else if (preferenceKey.equals(taskReminderKey)) {
            handleTaskReminderSettingChange(preference, (Boolean) newValue);

        } else if (preferenceKey.equals(localContentReminderKey)) {
            handleLocalContentReminderSettingChange(preference, (Boolean) newValue);

        } else if (preferenceKey.equals(weighInReminderKey)) {
            WeighInReminderServiceKt.setRemindersBlocking(weighInReminderService, (boolean) newValue);

        } else if (preferenceKey.equals(stepReminderKey)) {
            handleStepReminderSettingChange(preference, (Boolean) newValue);

        } else if (preferenceKey.equals(noomcoinReminderKey)) {
            handleNoomcoinReminderSettingChange(preference, (Boolean) newValue);

        } else if (preferenceKey.equals(wakeupTimeKey)) {
            // The stored wake-up hour is the list index of the chosen string. This matches how
            // initializeCustomPreferences selects it with setValueIndex. Weigh-in reminders are
            // rescheduled after the hour is stored.
            CharSequence value = (CharSequence) newValue;
            int index = ((LabeledListPreference) preference).findIndexOfValue((String) value);
            calorificSettings.setWakeupHour(index);
            weighInReminderService.rescheduleReminders();

        } else if (preferenceKey.equals(weightUnitKey)) {
            WeightUnitType type = WeightUnitType.unitTypeFromString(context, (String) newValue);
            userSettings.setWeightUnit(type);

        } else if (preferenceKey.equals(unitsKey)) {
            Boolean value = (Boolean) newValue;
            // A checked box means metric. The display flag is stored inverted, and the metric flag
            // itself is also written to the settings table.
            boolean showImperialUnits = !value;
            userSettings.setIsDisplayingImperialUnits(showImperialUnits);
            serviceLocator(context).settingsTable().storeSettingWithName(Setting.SettingName.USE_METRIC_UNITS, value);

        } else if (preferenceKey.equals(genderKey)) {
            // Any value other than the localized male label becomes FEMALE.
            Gender gender = Gender.FEMALE;
            if (((String) newValue).compareTo(context.getResources().getString(com.solveren.groups.R.string.profile_male)) == 0) {
                gender = Gender.MALE;
            }
            // The profile object is rebuilt with the new gender and its other fields copied; the
            // last constructor argument is passed as null here and in the age branch.
            userNoomProfile = new NoomProfile(userNoomProfile.getAccessCode(), userNoomProfile.getName(),
                    userNoomProfile.getAge(), gender, userNoomProfile.getDescription(), userNoomProfile.getProfilePictureUrl(), null);
            userProfile.setGender(gender);
            setGenderPickerText(gender);
            touchedProfileSettings = true;

        } else if (preferenceKey.equals(ageKey)) {
            // The value is an age string from the list, or the clamped age sent by
            // updateAgePreference.
            int age = Integer.parseInt((String) newValue);
            userProfile.setAgeInYears(age);
            userNoomProfile = new NoomProfile(userNoomProfile.getAccessCode(), userNoomProfile.getName(),
                    age, userNoomProfile.getGender(), userNoomProfile.getDescription(), userNoomProfile.getProfilePictureUrl(), null);
            touchedProfileSettings = true;

        } else if (preferenceKey.equals(heightKey)) {
            // The chosen string's index is looked up in the value array for the same unit flag, so
            // getHeightStrings and getHeightValues must keep the same order. The Height built from
            // that entry supplies the metric value that is stored.
            ListPreference lpk = (ListPreference) preference;
            CharSequence value = (CharSequence) newValue;
            int index = lpk.findIndexOfValue((String) value);

            float[] heightValues = HeightUtils.getHeightValues(isImperialUnits);
            float heightInCm = heightValues[index];
            HeightUtils.Height height = new HeightUtils.Height(heightInCm, isImperialUnits);
            userProfile.setHeightInCm(height.getMetricValue());
            touchedProfileSettings = true;

        } else if (preferenceKey.equals(sevenDaySummaryKey)) {
            handleSevenDaySummaryReminderSettingChange(preference, (Boolean) newValue);

        } else {
            // Could not handle preference
            return false;
        }

        // Edits from the three profile branches are stored once here. Every other branch has
        // already written its own setting and skips this step.
        if (touchedProfileSettings) {
            updateCalorieBudgetAndSaveProfile(userProfile);
        }

        return true;
    }

    /**
     * Collects the checked meal slots into a new set and stores it, replacing the stored set; with
     * nothing checked, an empty set is stored.
     */
    private void maybeSaveMealsToLog() {
        if (preferences != null) {
            Preference meals = preferences.findPreference(mealTimeslotReminderKey);
            if (meals != null) {
                HashSet<TimeSlot> selectedMeals = new HashSet<>();
                addMealIfChecked(selectedMeals, TimeSlot.MealTimeSlot.Breakfast.INSTANCE, breakfast);
                addMealIfChecked(selectedMeals, TimeSlot.SnackTimeSlot.MorningSnack.INSTANCE, morningSnack);
                addMealIfChecked(selectedMeals, TimeSlot.MealTimeSlot.Lunch.INSTANCE, lunch);
                addMealIfChecked(selectedMeals, TimeSlot.SnackTimeSlot.AfternoonSnack.INSTANCE, afternoonSnack);
                addMealIfChecked(selectedMeals, TimeSlot.MealTimeSlot.Dinner.INSTANCE, dinner);
                SettingsTableHelper.saveMealsToLog(context, selectedMeals);
            }
        }
    }

    /**
     * A slot is added only for a checked box; an unchecked one is simply left out of the set.
     */
    private void addMealIfChecked(Set<TimeSlot> set, TimeSlot timeSlot, CheckBoxPreference checkbox) {
        if (checkbox.isChecked()) {
            set.add(timeSlot);
        }
    }

    /**
     * Handles clicks by key and returns true for each one it handles. False, for any other key,
     * leaves the click to the preference's default handling.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference.getKey().equals(widgetDialogKey)) {
            // The how-to dialog reuses a shared layout and replaces its paragraph texts. The first
            // paragraph also has its compound drawables cleared.
            SimpleDialog dialog = new SimpleDialog(context).withTitle(R.string.widget_howto_header_noom).withLayoutAsContent(com.lorbebex.noom.R.layout.widget_how_to);
            TextView widgetColorsText = dialog.findViewById(com.lorbebex.noom.R.id.widget_howto_p4);
            widgetColorsText.setText(R.string.widget_howto_p4_noom);

            TextView widgetTextView = dialog.findViewById(com.lorbebex.noom.R.id.widget_howto_p1);
            widgetTextView.setCompoundDrawables(null, null, null, null);

            widgetTextView = dialog.findViewById(com.lorbebex.noom.R.id.widget_howto_p2);
            widgetTextView.setText(com.lorbebex.noom.R.string.widget_howto_p2_new);

            widgetTextView = dialog.findViewById(com.lorbebex.noom.R.id.widget_howto_p3);
            widgetTextView.setText(com.lorbebex.noom.R.string.widget_howto_p3_new);

            widgetTextView = dialog.findViewById(com.lorbebex.noom.R.id.widget_howto_p4);
            widgetTextView.setText(com.lorbebex.noom.R.string.widget_howto_p4_new);

            dialog.withPositiveButton(com.lorbebex.noom.R.string.widget_howto_got_it).show();
            return true;
        } else if (preference.getKey().equals(clearFoodDbKey)) {
            showClearFoodDatabaseDialog();
            return true;
        } else if (preference.getKey().equals(communitySettingsKey)) {
            // The community intent can be null. In that case nothing is launched, but the click
            // still counts as handled.
            Intent intent = CustomPreferenceHelperUtilsKt.communityNotificationSettingsIntentBlocking(communityIntents);
            if (intent != null) {
                context.startActivity(intent);
            }
            return true;
        } else if (preference.getKey().equals(bodyScanRemindersKey)) {
            // The click is tracked first, then the system notification settings page for this
            // app's package is opened.
            SettingsAnalyticsTrackingKt.trackBodyScanRemindersSettingClick(internalAnalyticsClient);

            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);

            return true;
        } else {
            // Could not handle preference click
            return false;
        }
    }

    /**
     * Asks for confirmation before clearing the food database. Only the positive button resets the
     * preloaded databases and starts the reload activity for the master foods definition. Every
     * button dismisses the dialog.
     */
    private void  showClearFoodDatabaseDialog() {
        SimpleDialog.Companion.createSimpleDialog(context)
                .withTitle(R.string.clear_food_db_dialog_title)
                .withText(R.string.clear_food_db_dialog_text)
                .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_ok)
                .withNegativeButton(com.solveren.common.ui.R.string.simple_dialog_cancel)
                .withPositiveButtonEnabled(true)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            PreloadedDatabases.resetDatabases(context);
                            ResetAndReloadDatabasesAfterCorruptionActivity.launchActivity(context,
                                    PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class));
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Turns any SharedPreferences write, for a key that has a preference on this screen, into an
     * onPreferenceChange call with the stored value. A null key, or a key with no preference here,
     * is ignored. Keys that onPreferenceChange does not know return false there with no effect.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, @Nullable String key) {
        if (key != null) {
            Preference preference = this.preferences.findPreference(key);
            if (preference != null) {
                onPreferenceChange(preference, sharedPreferences.getAll().get(key));
            }
        }
    }

    /**
     * Ends an editing session. It relies on initializeCustomPreferences having run, because that
     * call sets the meal checkboxes and the profile copy used here.
     */
    @Override
    public void saveAll() {
        // Meal slots are read from the checkboxes only here. Those checkboxes have no change
        // handler of their own, so their edits are stored only when saveAll runs.
        maybeSaveMealsToLog();
        if (userNoomProfile != null) {
            // The profile copy is saved whether or not it changed during the session.
            serviceLocator(context).profileDataAccess().saveNoomProfile(userNoomProfile, null);
        }
        if (preferences != null) {
            this.preferences.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }
        // clear, unlike dispose, leaves compositeDisposable usable, so a later
        // initializeCustomPreferences call can add new subscriptions.
        compositeDisposable.clear();
    }

    /**
     * Budget for the clock's current date; it feeds the calorie goal info row.
     */
    private DailyCalorieBudget getDailyCalorieBudget() {
        return CalorieBudgetUtilsKt.getCalorieBudgetForDate(context, clock.getDate());
    }

    @Nullable
    private Goal.WeightLoss getWeightLossGoal() {
        return WeightLossGoalServiceKt.latestBlocking(weightLossGoalService);
    }

    /**
     * Returns true only when the tracker config has a weight section with a weight loss zone
     * config. A missing config or missing weight section counts as no zone.
     */
    private Boolean hasWeightLossZone() {
        TrackerLoggingConfig config = programConfigRepo.trackersConfigBlocking();
        if (config == null || config.getWeight() == null) {
            return false;
        }
        return config.getWeight().getWeightLossConfig().getWeightLossZoneConfig() != null;
    }

    /**
     * A profile dated on any day other than today gets the current time and a new random UUID
     * before it is stored. A profile already dated today keeps its timestamp and UUID.
     */
    private void updateCalorieBudgetAndSaveProfile(UserProfile userProfile) {
        if (!DateUtils.isToday(userProfile.getTimestamp(), clock)) {
            userProfile.setTimestamp(clock.getCalendar());
            userProfile.setUuid(UUID.randomUUID());
        }

        userProfileTable.store(userProfile);
    }


    /**
     * Shared flow for reminder toggles. Turning a reminder on asks for notification permission
     * first: a grant runs handleEnable, while a denial runs handleDisable, unchecks the preference
     * and shows the permission-denied dialog. Turning a reminder off runs handleDisable at once,
     * with no prompt.
     */
    private void handleNotificationSettingChange(Preference preference, boolean newValue, Runnable handleEnable, Runnable handleDisable) {
        if (newValue == true) {
            // The callbacks return Unit.INSTANCE because they are passed to a Kotlin function that
            // expects Unit-returning lambdas.
            CustomPreferenceHelperUtilsKt.requestNotificationPermission(this, () -> {
                handleEnable.run();
                return Unit.INSTANCE;
            }, () -> {
                handleDisable.run();
                setPreferenceChecked(preference, false);
                NotificationUiUtilsKt.createNotificationPermissionNotGrantedDialog(context).show();
                return Unit.INSTANCE;
            }, false);
        } else {
            handleDisable.run();
        }
    }

    /**
     * These wrappers differ only in which setting their enable and disable actions write.
     */
    private void handleTaskReminderSettingChange(Preference taskReminders, Boolean newValue) {
        handleNotificationSettingChange(taskReminders, newValue,
                () -> updateTaskReminderSetting(true),
                () -> updateTaskReminderSetting(false));
    }

    private void handleLocalContentReminderSettingChange(Preference localContentReminders, Boolean newValue) {
        handleNotificationSettingChange(localContentReminders, newValue,
                () -> updateLocalContentReminderSetting(true),
                () -> updateLocalContentReminderSetting(false));
    }

    private void handleNoomcoinReminderSettingChange(Preference noomcoinReminders, Boolean newValue) {
        handleNotificationSettingChange(noomcoinReminders, newValue,
                () -> updateNoomcoinReminderSetting(true),
                () -> updateNoomcoinReminderSetting(false));
    }

    private void handleMealRemindersSettingChange(Preference mealReminders, boolean newValue) {
        handleNotificationSettingChange(mealReminders, newValue,
                () -> updateMealReminderSetting(true),
                () -> updateMealReminderSetting(false));
    }

    private void handleStepReminderSettingChange(Preference stepReminders, Boolean newValue) {
        handleNotificationSettingChange(stepReminders, newValue,
                () -> trainerSettings.setAreStepGoalRemindersEnabled(true),
                () -> trainerSettings.setAreStepGoalRemindersEnabled(false));
    }

    /**
     * Stores the task flag, schedules or cancels the task notification to match, and records the
     * new value in analytics.
     */
    private void updateTaskReminderSetting(boolean newValue) {
        notificationSettings.setTaskNotificationEnabled(newValue);

        if (newValue) {
            TaskNotifier.maybeScheduleNewTasksReminder(context);
        } else {
            TaskNotifier.cancelTaskNotification(context);
        }

        SettingsAnalyticsTrackingKt.trackDailyTaskReminders(mixpanelClient, newValue);
    }

    /**
     * Same pattern for new-content reminders, scheduling or cancelling through
     * ContentReminderManager.
     */
    private void updateLocalContentReminderSetting(boolean newValue) {
        notificationSettings.setNewContentNotificationEnabled(newValue);

        if (newValue) {
            ContentReminderManager.scheduleNextReminder(context);
        } else {
            ContentReminderManager.cancelTaskNotification(context);
        }

        SettingsAnalyticsTrackingKt.trackLocalContentReminders(mixpanelClient, newValue);
    }

    /**
     * Each action builds a new Last7DaysNotificationSettings, the same way
     * initializeCustomPreferences reads the flag.
     */
    private void handleSevenDaySummaryReminderSettingChange(Preference sevenDaySummaryReminders, Boolean newValue) {
        handleNotificationSettingChange(sevenDaySummaryReminders, newValue,
                () -> {
                    new Last7DaysNotificationSettings(context).setIs7DaySummaryEnabled(true);
                },
                () -> {
                    new Last7DaysNotificationSettings(context).setIs7DaySummaryEnabled(false);
                });
    }

    /**
     * Meal reminders only store the flag and track it; nothing is scheduled or cancelled here.
     */
    private void updateMealReminderSetting(boolean newValue) {
        notificationSettings.setMealNotificationEnabled(newValue);

        SettingsAnalyticsTrackingKt.trackMealReminders(mixpanelClient, newValue);
    }

    /**
     * Noomcoin reminders only store the flag; there is no scheduling and no analytics call.
     */
    private void updateNoomcoinReminderSetting(boolean newValue) {
        notificationSettings.setNoomcoinReminderNotificationEnabled(newValue);
    }

    /**
     * Used when permission is denied, to show the toggle as off. The preference must be a
     * TwoStatePreference, or the cast throws.
     */
    private void setPreferenceChecked(Preference preference, boolean isChecked) {
        TwoStatePreference twoStatePreference = (TwoStatePreference) preference;
        if (twoStatePreference != null) {
            twoStatePreference.setChecked(isChecked);
        }
    }

    /**
     * Rebuilds the two-entry gender list on each call and selects the entry for the given gender.
     */
    private void setGenderPickerText(Gender gender) {
        ListPreference lpk = preferences.findPreference(genderKey);
        lpk.setOnPreferenceChangeListener(this);

        String[] genderValues = new String[]{
                resources.getString(com.solveren.groups.R.string.profile_male),
                resources.getString(com.solveren.groups.R.string.profile_female)};
        lpk.setEntries(genderValues);
        lpk.setEntryValues(genderValues);

        // Entry 0 is the male label and entry 1 the female label, matching the comparison in
        // onPreferenceChange.
        if (gender == Gender.MALE) {
            lpk.setValue(genderValues[0]);
        } else if (gender == Gender.FEMALE) {
            lpk.setValue(genderValues[1]);
        } else {
            // Any other gender sets an empty string, which matches neither entry, so nothing
            // appears selected.
            lpk.setValue("");
        }
    }

    /**
     * Shows the goal's initial weight and opens its change screen on click. Without a goal, the
     * row gets only its widget layout: no value and no click listener.
     */
    private void updateStartWeightPreference() {
        WeightUnitType preferredWeightUnitType = userSettings.weightUnit();
        final CustomFontWithValuePreference startWeight = preferences.findPreference(startWeightKey);
        startWeight.setWidgetLayoutResource(R.layout.preference_widget_value);
        Goal.WeightLoss weightLossGoal = getWeightLossGoal();
        if (weightLossGoal != null) {
            float weightKgs = WeightLossGoalExtensionsJavaKt.getInitialInKgFloatJava(weightLossGoal);
            float weightValue = weightKgs;
            // Any unit other than kilograms is shown in pounds rounded to a whole number, so a
            // converted 165.6 shows as 166.
            if (preferredWeightUnitType != WeightUnitType.KILOGRAMS) {
                weightValue = Math.round(WeightConversionUtils.convertKilogramsToPounds(weightKgs));
            }
            startWeight.setValue(WeightConversionUtils.formatWeightForUnit(context, weightValue, preferredWeightUnitType));
            startWeight.setOnPreferenceClickListener(
                    preference -> {
                        SimpleModalCardActivity.startActivity(context, ChangeInitialWeightFragment.class);
                        return true;
                    });
        }
    }

    /**
     * Same as the start weight row, but for the goal's target weight, again rounded to whole
     * pounds outside kilograms.
     */
    private void updateTargetWeightPreference() {
        final CustomFontWithValuePreference targetWeight = preferences.findPreference(targetWeightKey);
        targetWeight.setWidgetLayoutResource(R.layout.preference_widget_value);

        WeightUnitType preferredWeightUnitType = userSettings.weightUnit();
        Goal.WeightLoss weightLossGoal = getWeightLossGoal();

        if (weightLossGoal != null) {
            float targetWeightInKilograms = WeightLossGoalExtensionsJavaKt.getTargetInKgFloatJava(weightLossGoal);
            float targetWeightFormattedValue = targetWeightInKilograms;
            if (preferredWeightUnitType != WeightUnitType.KILOGRAMS) {
                targetWeightFormattedValue = Math.round(WeightConversionUtils.convertKilogramsToPounds(targetWeightInKilograms));
            }
            targetWeight.setValue(WeightConversionUtils.formatWeightForUnit(context, targetWeightFormattedValue, preferredWeightUnitType));
            targetWeight.setOnPreferenceClickListener(
                    preference -> {
                        SimpleModalCardActivity.startActivity(context, ChangeTargetWeightFragment.class);
                        return true;
                    });
        }
    }

    /**
     * Hidden whenever a weight loss zone is configured; otherwise it shows the weekly progress and
     * opens its change screen on click.
     */
    private void updateWeeklyWeightLossPreference() {
        final CustomFontWithValuePreference weeklyLoss = preferences.findPreference(weeklyLossKey);

        if (hasWeightLossZone()) {
            weeklyLoss.setVisible(false);
            return;
        }

        weeklyLoss.setVisible(true);
        weeklyLoss.setWidgetLayoutResource(R.layout.preference_widget_value);

        Goal.WeightLoss weightLossGoal = getWeightLossGoal();

        if (weightLossGoal != null) {
            float weeklyLossInKilograms = WeightLossGoalExtensionsJavaKt.getWeeklyProgressInKgFloatJava(weightLossGoal);
            WeightUnitType preferredWeightUnitType = userSettings.weightUnit();
            float weeklyLossFormattedValue = weeklyLossInKilograms;
            if (preferredWeightUnitType != WeightUnitType.KILOGRAMS) {
                // Unlike the start and target rows, the pound value is not rounded here, so
                // fractions of a pound reach the formatter.
                weeklyLossFormattedValue = WeightConversionUtils.convertKilogramsToPounds(weeklyLossInKilograms);
            }
            weeklyLoss.setValue(WeightConversionUtils.formatWeightForUnit(context, weeklyLossFormattedValue, preferredWeightUnitType));
            weeklyLoss.setOnPreferenceClickListener(
                    preference -> {
                        SimpleModalCardActivity.startActivity(context, ChangeWeeklyWeightLossFragment.class);
                        return true;
                    });
        }
    }


    /**
     * Waits on the adjustment Single and returns its value on the calling thread.
     */
    private CalorieAdjustment getCalorieAdjustment() {
        return CalorieAdjustmentServiceKt.adjustmentSingle(calorieAdjustmentService).blockingGet();
    }

    /**
     * Fills the calorie adjustment row and picks today's goal info state.
     */
    private void updateManualCalorieAdjustment() {
        final CustomFontWithValuePreference manualCalorieAdjustment =
                preferences.findPreference(manualCalorieAdjustmentKey);
        final CalorieGoalInfoPreference calorieGoalInfo =
                preferences.findPreference(calorieGoalInfoKey);

        // The acknowledge call's result is not observed, and its subscription is not added to
        // compositeDisposable.
        CalorieAdjustmentServiceKt.acknowledgeAdjustmentSingle(calorieAdjustmentService).subscribe();

        manualCalorieAdjustment.setWidgetLayoutResource(R.layout.preference_widget_value);

        CalorieAdjustment adjustment = getCalorieAdjustment();
        manualCalorieAdjustment.setValue(CalorieFormatterKt.formatWholeCalories(context,
                CalorieAdjustmentExtensionsJavaKt.getAdjustmentInCaloriesJava(adjustment)));

        // The lambda captures the adjustment read above. The editor therefore opens with the value
        // from when the screen was set up, not one read at click time.
        manualCalorieAdjustment.setOnPreferenceClickListener(
                preference -> {
                    context.startActivity(
                            ManualCalorieAdjustmentFragment.Companion.intentDouble(
                                    context,
                                    CalorieAdjustmentExtensionsJavaKt.getAdjustmentInCaloriesJava(adjustment)));
                    return true;
                });

        // On a weight loss zone day, the info row shows the budget's lower and upper bounds as a
        // range. On other days, English speakers see the budget with the nursing flag, and
        // everyone else has the row hidden.
        boolean isWeightLossZoneUserInCurrentDay = calorieTrackingModeService.calorieTrackingModeBlocking(clock.getDate()) ==
                CalorieTrackingMode.WeightLossZone;
        DailyCalorieBudget budget = getDailyCalorieBudget();

        if (isWeightLossZoneUserInCurrentDay) {
            calorieGoalInfo.setVisible(true);
            calorieGoalInfo.setViewState(
                    new CalorieGoalInfoPreference.CalorieGoalInfoViewState.WeightLossZone(
                            new IntRange(budget.getWeightLossZoneLowerBound(),
                                    budget.getWeightLossZoneUpperBound())));
        } else {
            if (NoomLocalizationUtils.isEnglishSpeaker()) {
                calorieGoalInfo.setVisible(true);
                calorieGoalInfo.setViewState(
                        new CalorieGoalInfoPreference.CalorieGoalInfoViewState.Target(
                                budget.getCalorieBudget(),
                                adjustment.isNursing()));
            } else {
                calorieGoalInfo.setVisible(false);
            }
        }
    }
}
