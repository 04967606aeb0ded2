/*
 * Reads and writes the trainer's per-user state. Flags, ids and dates go through a
 * PreferenceFileHelper, while the first day of training is a calendar setting in the
 * SettingsTable. getFirstDayOfTraining returns -1 when that day is unset, and hasTrainingStarted,
 * isFirstDayOfTraining and getNumberOfDaysSinceInstall branch on that value. maybeStartTraining
 * sets the day through DayOfTrainingUtils.resetTraining, or resets it to today if the clock now
 * reads an earlier date. Day and week numbers combine the stored day with the clock and the
 * curriculum from UserAppStatusSettings.
 */
package com.lorbebex.noom.trainer;

import android.content.Context;

import com.solveren.android.calorific.notifications.NotificationSettings;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.program.model.CurriculumCode;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Calendar;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class NoomTrainerSettings {

    private static final String LAST_TIME_SCHEDULE_GOAL_CLICKED = "LAST_TIME_SCHEDULE_GOAL_CLICKED";
    private static final String KEY_JUST_SIGNED_UP_FOR_PROGRAMS = "KEY_JUST_SIGNED_UP_FOR_PROGRAMS";
    private static final String KEY_SHOULD_SEE_UPGRADE_PENDING_DIALOG = "KEY_SHOULD_SEE_UPGRADE_PENDING_DIALOG";
    private static final String KEY_STEPS_GOAL_REACHED_LAST_NOTIFICATION_DATE = "KEY_STEPS_GOAL_REACHED_LAST_NOTIFICATION_DATE";
    private static final String KEY_COMPLETED_SETUP_PROFILE = "KEY_COMPLETED_SETUP_PROFILE";
    private static final String KEY_HAS_HIT_TARGET_WEIGHT = "KEY_HAS_HIT_TARGET_WEIGHT";
    private static final String KEY_DAILY_STEP_GOAL_REMINDER = "KEY_DAILY_STEP_GOAL_REMINDER";
    private static final String KEY_GCM_REGISTRATION_ID = "KEY_GCM_REGISTRATION_ID";
    /**
     * The stored key string differs from the constant's name; changing the string would leave
     * values already saved under the old key unread.
     */
    private static final String KEY_NEW_GOALS_DOWNLOADED = "KEY_NOOM_REPLICATION_NEW_GOALS_DOWNLOADED";

    private static final String KEY_SEEN_NOTIFICATION_DIALOG = "KEY_SEEN_NOTIFICATION_DIALOG";
    private static final String KEY_JUST_TURNED_PRO = "KEY_JUST_TURNED_PRO";
    private static final String KEY_SHOULD_SHOW_PRO_SETTING_TASK = "KEY_SHOULD_SHOW_PRO_SETTING_TASK";
    private static final String KEY_USER_INSTALLED_WIDGET = "KEY_USER_INSTALLED_WIDGET";
    private static final String KEY_LAST_SHOWN_HOUSE_AD_ID = "KEY_LAST_SHOWN_HOUSE_AD_ID";
    private static final String KEY_LAST_SHOWN_HOUSE_AD_TIMESTAMP = "KEY_LAST_SHOWN_HOUSE_AD_TIMESTAMP";
    /**
     * Prefixes of per-name keys: the article read, and the dates an offer and its first-day
     * notification were seen.
     */
    private static final String KEY_PREFIX_READ_ARTICLE = "KEY_READ_ARTICLE_";
    private static final String KEY_PREFIX_SEEN_SPECIAL_OFFER = "KEY_SEEN_SPECIAL_OFFER_";
    private static final String KEY_PREFIX_SEEN_FIRST_DAY_OFFER_NOTIFICATION = "KEY_SEEN_FIRST_DAY_OFFER_NOTIFICATION_";

    /**
     * A first training day kept in the preference file, read only by
     * getFirstDayOfTrainingFromSettingsFile; every other method reads the SettingsTable entry
     * instead.
     */
    private static final String FIRST_DAY_OF_TRAINING = "FIRST_DAY_OF_TRAINING";
    private final PreferenceFileHelper helper;
    private final SettingsTable settingsTable;
    private Context appContext;
    private Clock clock;

    /**
     * Looks up the preference helper, settings table and clock once per instance; construction
     * reads no settings.
     */
    public NoomTrainerSettings(Context context) {
        appContext = context;
        helper = NotificationSettings.getPreferenceFileHelper(context);
        settingsTable = ContextExtensionsKt.serviceLocator(context).settingsTable();
        clock = ContextExtensionsKt.serviceLocator(context).clock();

    }

    /**
     * Both dates are cut to the start of the day, so only a stored first day on a later date
     * triggers the rewrite. For example, a stored day 10 with today being day 8 stores day 8,
     * while a later hour on the same day changes nothing.
     */
    private void checkForTimeTravelers() {
        Calendar now = clock.getCalendar();
        now = DateUtils.getBeginningOfDay(now);

        Calendar firstDayCal = DateUtils.getBeginningOfDay(DateUtils.getCalendarFromTimeInMillis(getFirstDayOfTraining()));
        if(now.before(firstDayCal)){
            // They traveled back in time. Reinitialize.
            settingsTable.storeSettingWithName(Setting.SettingName.FIRST_DAY_OF_TRAINING, now);
        }
    }

    /**
     * Sets DAYS_SINCE_PROGRAM_UPGRADE to the TimeUtils day difference between today and the
     * FIRST_DAY_SEEN_PROGRAM setting, both taken at start of day. With no such setting, the user
     * is left unchanged.
     */
    public void extractDaysSinceFirstSeenIfSet(NoomUser noomUser) {
        Setting.SettingName keySetting = Setting.SettingName.FIRST_DAY_SEEN_PROGRAM;
        NoomUserAttribute userAttribute = NoomUserAttribute.DAYS_SINCE_PROGRAM_UPGRADE;

        Calendar firstDayCal = settingsTable.getCalendarSetting(keySetting, null);
        if(firstDayCal != null) {
            long firstDayTime = DateUtils.getBeginningOfDay(firstDayCal).getTimeInMillis();
            long today = DateUtils.getBeginningOfDay(clock.getCalendar()).getTimeInMillis();
            noomUser.setAttribute(userAttribute, TimeUtils.getDateDifferenceInDays(today, firstDayTime));

        }
    }

    /**
     * Before training starts this is day 1; otherwise the clock's current time goes to
     * getDayOfTrainingForTime.
     */
    public int getDayOfTraining() {
        if(!hasTrainingStarted()){
            return 1;
        }
        return getDayOfTrainingForTime(clock.getCalendar());
    }

    /**
     * Structured curricula count only earlier days with a non-zero task score, plus one for the
     * given day, through DayOfTrainingUtils, which caches per date. Other curricula count calendar
     * days since the first day plus one, so the first day is day 1; with no first day stored, this
     * branch gives -1 + 1 = 0.
     */
    public int getDayOfTrainingForTime(Calendar time){
        UserAppStatusSettings appStatus = new UserAppStatusSettings(appContext);
        CurriculumCode cc = appStatus.getCurriculum();

        if(cc != null && cc.isStructured()) {
            return DayOfTrainingUtils.getDayOfTrainingForDateSkippingInactivity(appContext, time);

        } else {
            return DayOfTrainingUtils.getNumberOfDaysSinceStartOfTraining(appContext, time) + 1;
        }
    }

    /**
     * Sets a clock calendar to the stored first training day and passes it to
     * getStartOfTrainingWeek, then adds seven days per later week. Week 1 returns that start; week
     * 3 is fourteen days after it.
     */
    public Calendar getFirstDayInTrainingWeek(int weekNumber) {
        Calendar now = clock.getCalendar();
        now.setTimeInMillis(getFirstDayOfTraining());

        Calendar start = getStartOfTrainingWeek(now);

        start.add(Calendar.DATE, 7 * (weekNumber - 1));
        return start;
    }

    /**
     * -1 is the sentinel for an unset day; callers compare against it to tell whether training has
     * started.
     */
    public long getFirstDayOfTraining() {
        Calendar d = settingsTable.getCalendarSetting(Setting.SettingName.FIRST_DAY_OF_TRAINING, null);
        if (d == null) {
            return -1;
        }
        return d.getTimeInMillis();
    }

    /**
     * Unlike getFirstDayOfTraining, a missing setting yields the clock's current date rather than
     * a sentinel.
     */
    public LocalDate getFirstDayOfTrainingDate() {
        Calendar d = settingsTable.getCalendarSetting(Setting.SettingName.FIRST_DAY_OF_TRAINING, null);
        if (d == null) {
            return ContextExtensionsKt.serviceLocator(appContext).clock().getDate();
        }
        return DateUtils.getLocalDateFromCalendar(d);
    }

    public long getFirstDayOfTrainingFromSettingsFile() {
        return helper.getLong(FIRST_DAY_OF_TRAINING, -1);
    }

    public String getGCMRegistrationId() {
        return helper.getString(KEY_GCM_REGISTRATION_ID, "");
    }

    public boolean getHasCompletedSetupProfile() {
        return helper.getBoolean(KEY_COMPLETED_SETUP_PROFILE, false);
    }

    public boolean getHasHitTargetWeight() {
        return helper.getBoolean(KEY_HAS_HIT_TARGET_WEIGHT, false);
    }

    public boolean getHasSeenNotificationDialog() {
        return helper.getBoolean(KEY_SEEN_NOTIFICATION_DIALOG, false);
    }

    public boolean getJustSignedUpForPrograms() {
        return helper.getBoolean(KEY_JUST_SIGNED_UP_FOR_PROGRAMS, false);
    }

    @Nullable
    public LocalDate getLastStepsGoalReachedNotificationDate() {
        Calendar d = helper.getCalendar(KEY_STEPS_GOAL_REACHED_LAST_NOTIFICATION_DATE, null);
        if (d == null) {
            return null;
        }
        return DateUtils.getLocalDateFromCalendar(d);
    }

    public long getLastTimeChangeScheduleGoalWasClicked() {
        return helper.getLong(LAST_TIME_SCHEDULE_GOAL_CLICKED, -1L);
    }

    /**
     * With no first day stored this returns 1, as it does on the first day itself. A start
     * yesterday gives a difference of 1, plus 1, so 2.
     */
    public int getNumberOfDaysSinceInstall() {
        long timestamp = getFirstDayOfTraining();
        if (timestamp < 0) {
            return 1;
        }
        Calendar firstDay = clock.getCalendar();
        firstDay.setTimeInMillis(timestamp);
        Calendar today = clock.getCalendar();
        return DateUtils.getDayDifference(firstDay, today) + 1; // add 1 since it is inclusive of the first date
    }

    public boolean getShouldSeeUpgradePendingDialog() {
        return helper.getBoolean(KEY_SHOULD_SEE_UPGRADE_PENDING_DIALOG, false);
    }

    /**
     * A training week begins on the weekday of the curriculum start date, or on Monday when there
     * is none. The argument is cloned first, so the move to midnight of that weekday happens on a
     * copy and the caller's calendar is left untouched.
     */
    public Calendar getStartOfTrainingWeek(Calendar day) {
        UserAppStatusSettings appStatus = new UserAppStatusSettings(appContext);
        LocalDate start = appStatus.getCurriculumStartDate();

        DayOfWeek dayOfWeek = DayOfWeek.MONDAY;
        if(start != null){
            dayOfWeek = start.getDayOfWeek();
        }

        day = (Calendar) day.clone();
        day = TimeUtils.changeTimeToTwelveAmOnDayOfWeek(day, dayOfWeek);

        return day;
    }

    public boolean getStepGoalRemindersEnabled() {
        return helper.getBoolean(KEY_DAILY_STEP_GOAL_REMINDER, false);
    }

    public boolean getTasksUiNeedsRefresh() {
        return helper.getBoolean(KEY_NEW_GOALS_DOWNLOADED, false);
    }


    /**
     * Counts whole weeks from the start of the training week that contains the first training day,
     * plus one, so any day in that first week returns 1.
     */
    public int getTrainingWeekNumber(Calendar day) {
        Calendar first = clock.getCalendar();
        first.setTimeInMillis(getFirstDayOfTraining());

        first = getStartOfTrainingWeek(first);

        return DateUtils.getNumberOfWeeksBetween(first, day) + 1;
    }

    public boolean hasTrainingStarted(){
        return getFirstDayOfTraining() != -1;
    }

    public boolean isFirstDayOfTraining(Calendar calendar) {
        // Before training starts, every date counts as the first day.
        if(!hasTrainingStarted()){
            return true;
        }
        return SqlDateUtils.timestampsAreOnTheSameDay(DateUtils.getCalendarFromTimeInMillis(getFirstDayOfTraining()), calendar);
    }

    /**
     * When no first day is set, resetTraining stores today and also deletes today's tasks. When a
     * day is set, only the check against the clock runs.
     */
    public void maybeStartTraining() {
        if(!hasTrainingStarted()){
            DayOfTrainingUtils.resetTraining(appContext);
        } else {
            // Handle the case where the first day of training now appears to be after the current day.
            checkForTimeTravelers();
        }
    }

    public void reset() {
        // Clears every key in the preference file behind helper; the first training day in the
        // SettingsTable is not touched.
        helper.getSharedPreferences().edit().clear().apply();
    }

    public void setAreStepGoalRemindersEnabled(boolean areRemindersEnabled) {
        helper.setBoolean(KEY_DAILY_STEP_GOAL_REMINDER, areRemindersEnabled);
    }

    public void setGCMRegistrationId(String registrationId) {
        helper.setString(KEY_GCM_REGISTRATION_ID, registrationId);
    }

    public void setHasCompletedSetupProfile() {
        helper.setBoolean(KEY_COMPLETED_SETUP_PROFILE, true);
    }

    public void setHasHitTargetWeight(boolean hasHitTargetWeight) {
        helper.setBoolean(KEY_HAS_HIT_TARGET_WEIGHT, hasHitTargetWeight);
    }

    public void setHasSeenNotificationDialog() {
        helper.setBoolean(KEY_SEEN_NOTIFICATION_DIALOG, true);
    }

    public void setJustSignedUpForPrograms(boolean just) {
        helper.setBoolean(KEY_JUST_SIGNED_UP_FOR_PROGRAMS, just);
    }

    public void setLastStepsGoalReachedNotificationDate(@Nonnull LocalDate date) {
        helper.setCalendar(KEY_STEPS_GOAL_REACHED_LAST_NOTIFICATION_DATE, DateUtils.getCalendarFromLocalDate(date));
    }

    public void setLastTimeChangeScheduleGoalWasClicked(long time) {
        helper.setLong(LAST_TIME_SCHEDULE_GOAL_CLICKED, time);
    }

    public void setShouldSeeUpgradePendingDialog(boolean should) {
        helper.setBoolean(KEY_SHOULD_SEE_UPGRADE_PENDING_DIALOG, should);

    }

    public void setTasksUiNeedsRefresh(boolean needsRefresh) {
        helper.setBoolean(KEY_NEW_GOALS_DOWNLOADED, needsRefresh);
    }

    /**
     * Tells an explicit false apart from a reminder setting that was never stored;
     * getStepGoalRemindersEnabled reads both as false.
     */
    public boolean stepGoalReminderSettingExists() {
        return helper.hasKey(KEY_DAILY_STEP_GOAL_REMINDER);
    }

    /**
     * The preference file the trainer's flags are kept in.
     */
    public static PreferenceFileHelper getPreferenceFileHelper(Context context) {
        // Returns the same helper the constructor uses, for callers without an instance.
        return NotificationSettings.getPreferenceFileHelper(context);
    }

    public boolean getJustTurnedPro() {
        return helper.getBoolean(KEY_JUST_TURNED_PRO, false);
    }

    public void setJustTurnedPro(boolean justTurnedPro) {
        helper.setBoolean(KEY_JUST_TURNED_PRO, justTurnedPro);
    }

    public boolean shouldShowProSettingTask() {
        return helper.getBoolean(KEY_SHOULD_SHOW_PRO_SETTING_TASK, false);
    }

    public void setShouldShowProSettingTask(boolean shouldShow) {
        helper.setBoolean(KEY_SHOULD_SHOW_PRO_SETTING_TASK, shouldShow);
    }

    public void setUserInstalledWidgetFlag() {
        helper.setBoolean(KEY_USER_INSTALLED_WIDGET, true);
    }

    /**
     * Each article gets its own key made from the prefix and the id; an id never marked reads as
     * false.
     */
    public boolean hasReadArticle(String articleId) {
        return helper.getBoolean(KEY_PREFIX_READ_ARTICLE + articleId, false);
    }

    public void markArticleAsRead(String articleId) {
        helper.setBoolean(KEY_PREFIX_READ_ARTICLE + articleId, true);
    }

    /**
     * The day the offer was first seen, as an SQL date string, or null if it never was.
     */
    @Nullable
    public String getDateWhenSeenSpecialOffer(String offerName) {
        return helper.getString(KEY_PREFIX_SEEN_SPECIAL_OFFER + offerName, null);
    }

    /**
     * Stores today as the day the offer was seen; a later call keeps the first day.
     */
    public void setSeenSpecialOffer(String offerName) {
        // Only the first call stores a date. If the offer is seen on one day and again a week
        // later, the earlier date stays.
        if (getDateWhenSeenSpecialOffer(offerName) == null) {
            setSeenSpecialOffer(offerName, SqlDateUtils.getSQLDateString(clock.getCalendar()));
        }
    }

    /**
     * Writes the value as given and replaces any stored date; only the one-argument form guards
     * against overwriting.
     */
    public void setSeenSpecialOffer(String offerName, String value) {
        helper.setString(KEY_PREFIX_SEEN_SPECIAL_OFFER + offerName, value);
    }

    /**
     * Unlike setSeenSpecialOffer, each call overwrites the earlier date with today.
     */
    public void setSeenFirstDayOfferNotification(String offerName) {
        helper.setString(KEY_PREFIX_SEEN_FIRST_DAY_OFFER_NOTIFICATION + offerName, SqlDateUtils.getSQLDateString(clock.getCalendar()));
    }

    /**
     * The resource id of the house ad shown last, 0 before the first one.
     */
    public int getLastShownHouseAdId() {
        return helper.getInt(KEY_LAST_SHOWN_HOUSE_AD_ID, 0);
    }

    public void setLastShownHouseAdId(int houseAdId) {
        helper.setInt(KEY_LAST_SHOWN_HOUSE_AD_ID, houseAdId);
    }

    /**
     * Milliseconds of the last house ad showing, 0 before the first one.
     */
    public long getLastShownHouseAdTimestamp() {
        return helper.getLong(KEY_LAST_SHOWN_HOUSE_AD_TIMESTAMP, 0);
    }

    public void markLastShownHouseAdTimestamp() {
        helper.setLong(KEY_LAST_SHOWN_HOUSE_AD_TIMESTAMP, clock.getCalendar().getTimeInMillis());
    }
}
