/*
 * Pushes user facts to Mixpanel as people properties and, once the user is identified, as super
 * properties that ride on later events. Each source of data (notification state, experiment
 * definitions, chosen base experiments, program settings, the first-training-day setting) is read
 * through a lambda, so it is only built when a method runs. Most public methods return a
 * Completable that does nothing until subscribed. updateNotificationsProperties is the exception
 * and runs at once. setInitialProperties chains the install-date, email and access-code writes,
 * then the sandbox experiments, then the base experiment, in that order.
 */
package com.solveren.service.analytics

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import arrow.core.toOption
import com.solveren.analytics.AnalyticsPropertyUpdaterService
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.experiments.ExperimentManager
import com.solveren.android.program.ProgramSettings
import com.solveren.common.utils.asLocalDate
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingsTable
import com.solveren.system.Clock
import com.solveren.userappstatus.UserAppStatus
import com.solveren.util.rx.deepFlatMapCompletable
import com.solveren.util.rx.submap
import com.lorbebex.noom.experiments.ExperimentDataHelper
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray

@Singleton
class MixpanelPropertiesService @Inject constructor(
        context: Context,
        private val clock: Clock,
        private val settingsTable: SettingsTable
) : AnalyticsPropertyUpdaterService {

    /**
     * Fetched from getInstance on first use, not at construction, so building this singleton does
     * not touch the client.
     */
    private val mixpanelClient: LegacyMixpanelClient by lazy { LegacyMixpanelClient.getInstance() }
    /**
     * Each of these lambdas builds a fresh helper from the context on every call, so values are
     * read anew each time rather than cached.
     */
    private val areNotificationsEnabled = { NotificationManagerCompat.from(context).areNotificationsEnabled() }
    private val loadBaseExperimentData = { ExperimentDataHelper(context).experimentData }
    private val loadExperimentDefinition = { ExperimentManager(context).loadExperimentDefinition() }
    private val getDayOfProgramUpgrade = { ProgramSettings(context).dayOfProgramUpgrade }
    private val getDaysSinceProgramStart = { ProgramSettings(context).getDaysSinceProgramStart(clock.date) }
    private val getFirstDayOfTraining = {
        settingsTable.getCalendarSetting(Setting.SettingName.FIRST_DAY_OF_TRAINING, null)
    }

    /**
     * Each optional part of the status sets its property only when present. For example, a user
     * with no group membership gets no groupId update. payingUser is written every time.
     */
    private fun updateUserAppStatusProperties(userAppStatus: UserAppStatus) {
        userAppStatus.coachProfile?.run { mixpanelClient.setPeopleAndSuperProperty("coachAccessCode", accessCode) }
        userAppStatus.groupMembership?.run { mixpanelClient.setPeopleAndSuperProperty("groupId", groupId) }
        userAppStatus.curriculumAssignment?.run { mixpanelClient.setPeopleAndSuperProperty("curriculum", curriculum) }
        mixpanelClient.setPeopleAndSuperProperty("payingUser", userAppStatus.isPaidUser())
    }

    override fun updateExperimentSandboxProperties(): Completable {
        // toOption wraps the loaded definition, so a null result becomes an empty Option instead
        // of a null inside the Single.
        val getExperiments = Single.fromCallable { loadExperimentDefinition().toOption() }
        // Each experiment becomes one "name-variation" string. For example, experiment
        // "onboarding" with variation "B" gives "onboarding-B".
        val getActiveExperimentComponents = getExperiments.submap { experimentDefinition ->
            experimentDefinition.experiments.map { experiment -> experiment.name + "-" + experiment.variation }
        }
        return getActiveExperimentComponents.deepFlatMapCompletable { activeExperimentComponents ->
            Completable.fromAction {
                // The whole list goes out as one JSON array under currentExperiment, on both the
                // person and, if identified, the super properties.
                mixpanelClient.setPeopleProperty("currentExperiment", JSONArray(activeExperimentComponents))
                        .registerSuperPropertyIfIdentified("currentExperiment", JSONArray(activeExperimentComponents), true)
                // One timestamp is taken before the loop, so every component in this run gets the
                // same time as its own people property value.
                val time = clock.dateTime
                for (activeExperimentComponent in activeExperimentComponents) {
                    mixpanelClient.setPeopleProperty(activeExperimentComponent, time)
                }
            }
        }
    }

    /**
     * The write is deferred until subscription, and is skipped by the client's IfIdentified call
     * for anonymous users.
     */
    override fun updateSuperProperty(propertyName: String, propertyValue: Any): Completable {
        return Completable.fromAction { mixpanelClient.registerSuperPropertyIfIdentified(propertyName, propertyValue, true) }
    }

    /**
     * Record the latest chosen base experiment as a people and super property
     */
    override fun updateBaseExperimentProperties(): Completable = Completable.fromAction {
        val experimentData = loadBaseExperimentData()

        // Only the last entry is used. An empty chosenExperiments list gives null, and then
        // nothing is recorded.
        val latestExperiment = experimentData.chosenExperiments.lastOrNull()
        latestExperiment?.run {
            mixpanelClient.setPeopleProperty("latestBaseExperiment", name)
                    .registerSuperPropertyIfIdentified("latestBaseExperiment", name, true)
        }
    }

    /**
     * Set the notification related mixpanel properties
     */
    override fun updateNotificationsProperties() {
        val notificationEnabled = areNotificationsEnabled()
        // Unlike the other methods, this one sets the super property through registerSuperProperty
        // rather than the IfIdentified variant.
        mixpanelClient.registerSuperProperty("notificationEnabled", notificationEnabled, true)
        mixpanelClient.setPeopleProperty("notificationEnabled", notificationEnabled)
    }

    override fun updateProgramProperties(): Completable {
        return Completable.fromCallable {
            // Both properties are written only when an upgrade day exists. With no upgrade,
            // daysSinceProgramStart is not sent either.
            getDayOfProgramUpgrade()?.let { date ->
                mixpanelClient.setPeopleAndSuperProperty("programUpgradeDate", date)
                mixpanelClient.setPeopleAndSuperProperty("daysSinceProgramStart", getDaysSinceProgramStart())
            }
        }
    }

    fun updateProperties(userAppStatus: UserAppStatus?): Completable {
        return Completable.fromCallable {
            // Notification state is always refreshed. The user app status fields are added only
            // when a status is supplied.
            updateNotificationsProperties()
            if (userAppStatus != null) {
                updateUserAppStatusProperties(userAppStatus)
            }
        }
    }

    fun setInitialProperties(accountEmail: String, accessCode: String): Completable {
        return Completable.fromCallable {
            // If the first-training-day setting is missing, the current clock calendar is used, so
            // the install date falls back to today.
            val firstDayOfTraining: Calendar = getFirstDayOfTraining() ?: clock.calendar
            mixpanelClient.setPeopleProperty(INSTALL_DATE_PROPERTY_NAME, firstDayOfTraining.asLocalDate())
                    .setPeopleAndSuperProperty(EMAIL_PROPERTY_NAME, accountEmail)
                    .setPeopleAndSuperProperty(USER_ACCESS_CODE_PROPERTY_NAME, accessCode)
        }.andThen(updateExperimentSandboxProperties())
                .andThen(updateBaseExperimentProperties())
    }

    /**
     * Property keys used by setInitialProperties.
     */
    companion object {
        private const val EMAIL_PROPERTY_NAME = "email"
        private const val USER_ACCESS_CODE_PROPERTY_NAME = "userAccessCode"
        private const val INSTALL_DATE_PROPERTY_NAME = "installDate"
    }
}
