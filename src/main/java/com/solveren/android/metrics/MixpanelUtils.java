/*
 * Pushes user and program facts to Mixpanel through the shared MixpanelClient, most of them both
 * as people properties on the user's profile and as registered super properties, via
 * setPeopleAndSuperProperty. setInitialProperties records the email, install date and current
 * experiment. setDefaultProperties records status, program and notification facts.
 * setExperimentProperties can also be called on its own. Each method reads its values fresh from
 * the settings classes on every call.
 */
package com.solveren.android.metrics;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import com.solveren.account.Account;
import com.solveren.android.accounts.AccountSettings;
import com.solveren.android.experiments.ExperimentDefinition;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.program.ProgramSettings;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.Setting;
import com.solveren.model.group.GroupMembership;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.notification.NotificationBadgeUtils;
import com.lorbebex.calorific.SettingsTable;

import java.util.Calendar;

import javax.annotation.Nonnull;

import java.time.LocalDate;

import org.threeten.bp.LocalDateTime;

public class MixpanelUtils {

    public static void setDefaultProperties(@Nonnull Context context) {
        UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(context);

        // The coach access code and group id are skipped when null, since
        // setPeopleAndSuperProperty takes only non-null values.
        String coachAccessCode = userAppStatusSettings.getCoachAccessCode();
        if (coachAccessCode != null) {
            setPeopleAndSuperProperty("coachAccessCode", coachAccessCode);
        }

        GroupMembership groupMembership = userAppStatusSettings.getGroupMembership();
        if (groupMembership != null) {
            setPeopleAndSuperProperty("groupId", groupMembership.getGroupId());
        }

        setPeopleAndSuperProperty("payingUser", ContextExtensionsKt.serviceLocator(context).legacyUserAppStatusService().isPaidUser());
        setPeopleAndSuperProperty("curriculum", userAppStatusSettings.getCurriculum());

        // The upgrade date and days since program start are sent only when a program upgrade day
        // is stored; the days are counted up to today.
        ProgramSettings programSettings = new ProgramSettings(context);
        LocalDate localDate = programSettings.getDayOfProgramUpgrade();
        if (localDate != null) {
            int daysSinceProgramStart = programSettings.getDaysSinceProgramStart(LocalDate.now());
            setPeopleAndSuperProperty("programUpgradeDate", localDate);
            setPeopleAndSuperProperty("daysSinceProgramStart", daysSinceProgramStart);
        }

        setPeopleAndSuperProperty("notificationBadgeSupported", NotificationBadgeUtils.badgeCountSupported(context));
        setPeopleAndSuperProperty("notificationEnabled", NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

    /**
     * Records the experiment twice on the profile. One property is named after the experiment and
     * variation and holds the current time; for example, experiment onboarding with variation B
     * gives "onboarding-B". The other is currentExperiment, which holds that same string and is
     * also registered as a super property. With no definition, nothing is sent.
     */
    public static void setExperimentProperties(@Nonnull Context context) {
        ExperimentManager manager = new ExperimentManager(context);
        ExperimentDefinition definition = manager.loadExperimentDefinition();
        if (definition != null) {
            String experimentInfo = definition.experimentName + "-" + definition.experimentVariation;
            MixpanelClient.getInstance()
                    .setPeopleProperty(experimentInfo, LocalDateTime.now())
                    .setPeopleProperty("currentExperiment", experimentInfo)
                    .registerSuperProperty("currentExperiment", experimentInfo, true);
        }
    }

    public static void setInitialProperties(@Nonnull Context context) {
        AccountSettings accountSettings = new AccountSettings(context);
        Account account = accountSettings.getAccount();
        if (account != null) {
            setPeopleAndSuperProperty("email", account.getEmail());
        }

        // When no first training day is stored, the current time passed as the default becomes the
        // install date.
        Calendar firstDayOfTraining = SettingsTable.getInstance(context)
                .getCalendarSetting(Setting.SettingName.FIRST_DAY_OF_TRAINING, Calendar.getInstance());
        MixpanelClient.getInstance()
                .setPeopleProperty("installDate", DateUtils.getLocalDateFromCalendar(firstDayOfTraining));

        setExperimentProperties(context);
    }

    /**
     * Sets the value both on the user's people profile and as a super property; the final argument
     * to registerSuperProperty is always true here.
     */
    private static void setPeopleAndSuperProperty(@Nonnull String propertyName, @Nonnull Object propertyValue) {
        MixpanelClient.getInstance()
                .setPeopleProperty(propertyName, propertyValue)
                .registerSuperProperty(propertyName, propertyValue, true);
    }
}
