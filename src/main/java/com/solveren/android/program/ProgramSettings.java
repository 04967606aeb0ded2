package com.solveren.android.program;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProgramSettings {
    @Nonnull
    private final Context context;

    public ProgramSettings(@Nonnull Context context) {
        this.context = context;
    }

    /**
     * @return calendar of the day when the user was updated to the program.
     */
    @Nullable
    public LocalDate getDayOfProgramUpgrade() {
        Setting.SettingName settingName = Setting.SettingName.FIRST_DAY_SEEN_PROGRAM;
        // A null default makes an unset setting come back as null, which the method passes on as
        // null.
        Calendar firstDaySeen = ContextExtensionsKt.serviceLocator(context).settingsTable().getCalendarSetting(settingName, null);
        return firstDaySeen != null
                ? DateUtils.getLocalDateFromCalendar(firstDaySeen)
                : null;
    }

    /**
     * @return The number of days that have elapsed since the user was updated to the program
     *         returns -1 if the user hasn't yet been updated to the program.
     */
    public int getDaysSinceProgramStart(@Nonnull LocalDate date) {
        LocalDate dayOfProgramUpdate = getDayOfProgramUpgrade();
        // The result is negative when date is before the upgrade day. A date exactly one day
        // earlier also gives -1, the same value as unset. Example: an upgrade three days before
        // date gives 3.
        return dayOfProgramUpdate != null ?
                (int) ChronoUnit.DAYS.between(dayOfProgramUpdate, date) : -1;
    }

    /**
     * Set day of program upgrade to today if this user is a Structured Program user and it isn't already set.
     */
    public void setDayOfProgramUpgradeIfNotSet() {
        Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
        // Stays null for users who are not on the structured program, which turns the store below
        // into a no-op.
        Setting.SettingName settingName = null;
        if (UserAppStatusSettings.isStructuredProgramUser(context)) {
            settingName = Setting.SettingName.FIRST_DAY_SEEN_PROGRAM;
        }

        SettingsTable table = ContextExtensionsKt.serviceLocator(context).settingsTable();
        // Only the first call writes; later calls keep the original day. The stored value is cut
        // to the beginning of the day, so getDaysSinceProgramStart counts whole calendar days.
        if (settingName != null && table.getCalendarSetting(settingName, null) == null) {
            table.storeSettingWithName(settingName, DateUtils.getBeginningOfDay(clock.getCalendar()));
        }
    }
}
