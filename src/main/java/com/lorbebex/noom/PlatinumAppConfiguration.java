/*
 * Specializes the coach configuration for the platinum tier by overriding some of its hooks:
 * preference labels and an informational dialog for an existing platinum subscription, the OP
 * curriculum, platinum branding, and a stricter group profile rule. It also records the first day
 * platinum was seen in SettingsTable and later turns that stored day into a day count on a
 * NoomUser. setFirstSeenDayIfNotSet must therefore have run before extractDaysSinceFirstSeenIfSet
 * sets anything.
 */
package com.lorbebex.noom;

import android.content.Context;
import android.preference.Preference;

import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.shared.Setting;
import com.solveren.shared.curriculum.Curriculum;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.NoomUserAttribute;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class PlatinumAppConfiguration extends CoachAppConfiguration {

    @Override
    public void setRefreshProPreferenceLabels(final Preference refreshProPreference, final Context context) {
        refreshProPreference.setSummary(R.string.preferences_summary_refresh_platinum_exists);
        refreshProPreference.setTitle(R.string.preferences_title_refresh_platinum_exists);
    }

    @Override
    public void showSubscriptionInformationDialog(final Context context) {
        SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.refresh_platinum_exists_dialog_title)
                .withText(R.string.refresh_platinum_exists_dialog_text)
                .disableAutoLink()
                .makeLinksInDialogTextClickable()
                .withPositiveButton(R.string.ok)
                .show();
    }

    @Override
    public void setFirstSeenDayIfNotSet(final Context context) {
        final SettingsTable settingsTable = SettingsTable.getInstance(context);
        // Writes only when nothing is stored yet, so the first recorded day is kept on every later
        // call; storing the start of today means the launch time does not shift later day counts.
        if (settingsTable.getCalendarSetting(Setting.SettingName.FIRST_DAY_SEEN_PLATINUM, null) == null) {
            settingsTable.storeSettingWithName(Setting.SettingName.FIRST_DAY_SEEN_PLATINUM, DateUtils.getBeginningOfDay(Calendar.getInstance()));
        }
    }

    @Override
    public void extractDaysSinceFirstSeenIfSet(final Context context, final NoomUser user) {
        final SettingsTable settingsTable = SettingsTable.getInstance(context);
        final Calendar firstDayInTheProgram = settingsTable.getCalendarSetting(Setting.SettingName.FIRST_DAY_SEEN_PLATINUM, null);
        if (firstDayInTheProgram != null) {
            final Calendar today = DateUtils.getBeginningOfDay(Calendar.getInstance());
            // Both values are start-of-day, so time of day does not affect the count; when no day
            // is stored, the user's attribute is left untouched.
            final int daysSinceFirstSeen = TimeUtils.getDateDifferenceInDays(today.getTimeInMillis(), firstDayInTheProgram.getTimeInMillis());
            user.setAttribute(NoomUserAttribute.DAYS_SINCE_PLATINUM_UPGRADE, daysSinceFirstSeen);
        }
    }

    @Override
    public Curriculum getDefaultCurriculum(Context context) {
        return Curriculum.OP;
    }

    @Override
    public BrandingConfiguration getDefaultBrandingConfiguration(Context context) {
        return new PlatinumDefaultBrandingConfiguration();
    }

    @Override
    public boolean canEditGroupProfile(Context context) {
        // Requires a group member profile and, in addition, either group membership or an assigned
        // coach; without the profile the answer is false regardless of the other two.
        return NoomGroupsUtilities.hasGroupMemberProfile(context) &&
                (NoomGroupsUtilities.inNoomGroup(context) || CoachingDataAccess.Companion.hasCoach(context));
    }
}
