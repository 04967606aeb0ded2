/*
 * Writes onboarding results into older local stores and the remote profile service. The full store
 * runs in a fixed order. It first records the initial weigh-in as a local action and a queued
 * event. It then sets the weight-loss goal on the latest program, and finally saves the profile
 * locally and pushes it to the profile API. The Single-returning store wraps the suspending one
 * and takes the access code from the current account. Each step suspends until its call returns,
 * so an exception stops every later step.
 */
package com.solveren.service.profile

import android.content.Context
import com.solveren.account.AccessCode
import com.solveren.account.AccountRepo
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.android.settings.UserSettings
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingsTableImpl
import com.solveren.eventing.events.measurements.buildWeighInEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.goal.Goal
import com.solveren.goal.GoalRepo
import com.solveren.groups.NoomGroupsSettings
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.model.profile.UnitSystem
import com.solveren.model.profile.UserProfile
import com.solveren.model.profile.WeightLossPlan
import com.solveren.profile.ProfileApi
import com.solveren.program.ProgramRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.system.Clock
import io.reactivex.Single
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

/**
 * Stores the onboarding profile, weight loss plan and initial weigh-in into the legacy storage.
 */
@Singleton
@Suppress("LongParameterList")
class LegacyOnboardingProfileService @Inject constructor(
    private val context: Context,
    private val settingsTable: SettingsTableImpl,
    private val userProfileTable: UserProfileTable,
    private val noomGroupsSettings: NoomGroupsSettings,
    private val accountRepo: AccountRepo,
    private val profileApi: ProfileApi,
    private val goalRepo: GoalRepo,
    private val userSettings: UserSettings,
    private val userProfileMapper: UserProfileMapper,
    private val groupProfileDataMapper: GroupProfileDataMapper,
    private val actionRepo: ActionRepo,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
    private val eventingRepo: MeasurementsEventingRepo
) {

    /**
     * Emits Unit both after storing and when it returns early for a missing account or access
     * code, so subscribers cannot tell the two apart.
     */
    fun store(userProfile: UserProfile, weightLossPlan: WeightLossPlan): Single<Unit> =
        rxSingle(Dispatchers.Unconfined) {
            val account = accountRepo.account() ?: return@rxSingle
            val accessCode = account.accessCode ?: return@rxSingle

            store(
                accessCode = accessCode,
                userProfile = userProfile,
                weightLossPlan = weightLossPlan
            )
        }

    /**
     * Local writes happen first, then the remote call is awaited; if the API call fails, the local
     * writes already made remain.
     */
    suspend fun storeProfile(
        userProfile: UserProfile,
        accessCode: AccessCode
    ) {
        storeProfile(userProfile)

        profileApi.setOwn(
            accessCode = accessCode.value,
            name = userProfile.name,
            age = userProfile.ageInYears,
            gender = userProfile.gender,
            description = userProfile.bio,
            profilePictureUrl = userProfile.profilePicture.url,
            dummyBody = ProfileApi.DUMMY_BODY
        ).await()
    }

    /**
     * Order matters: the weigh-in is stored before the goal, and the profile last, after
     * storeWeightLoss has waited for a program to exist.
     */
    suspend fun store(
        accessCode: AccessCode,
        userProfile: UserProfile,
        weightLossPlan: WeightLossPlan
    ) {
        storeInitialWeighIn(initialWeightInKg = weightLossPlan.initialWeightInKg)
        storeWeightLoss(plan = weightLossPlan)

        storeProfile(
            accessCode = accessCode,
            userProfile = userProfile
        )
    }

    /**
     * Local-only overload that the public storeProfile calls before contacting the API; nothing
     * here touches the network through profileApi.
     */
    private suspend fun storeProfile(
        userProfile: UserProfile
    ) {
        val nicknameSetting = Setting(Setting.SettingName.NICKNAME, userProfile.name, clock)
        settingsTable.store(nicknameSetting)

        // Email permission is defaulted to "true" only when no row exists, so a value already
        // present is left unchanged.
        val emailOptInSetting = settingsTable.getByName(Setting.SettingName.EMAIL_PERMISSION)
        if (emailOptInSetting == null) {
            settingsTable.storeSettingWithName(Setting.SettingName.EMAIL_PERMISSION, "true")
        }

        val userProfileLegacy = userProfileMapper.mapToLegacyUserProfile(
            userProfile = userProfile,
            now = clock.zonedDateTime
        )
        userProfileTable.store(userProfileLegacy)

        // Any unit system other than IMPERIAL turns imperial display off.
        userSettings.setIsDisplayingImperialUnits(userProfile.preferredUnit == UnitSystem.IMPERIAL)

        val groupData = groupProfileDataMapper.mapToLegacyGroupProfileData(userProfile)
        noomGroupsSettings.setGroupProfileData(groupData)
    }

    /**
     * Builds an upsert weigh-in event flagged as logged during signup and tagged with this app's
     * package name, then only enqueues it in the eventing repo.
     */
    private fun logWeighInEvent(
        localDate: LocalDate,
        weightInKg: Float
    ) {
        val weighInEvent = buildWeighInEvent(
            date = localDate,
            weightInKg = weightInKg,
            loggedInSignupFlow = true,
            action = MeasurementUpdatedActionProto.Action.UPSERT,
            appSourceIdentifier = context.packageName,
            appVersion = "13.26.2"
        )

        eventingRepo.enqueue(weighInEvent)
    }

    private suspend fun storeWeightLoss(plan: WeightLossPlan) {
        // The date is read before waiting for a program, so the goal is set for the day the call
        // started even if the wait is long.
        val now = clock.date

        // Suspends until the flow emits a non-null program; if the flow completes without one,
        // first throws NoSuchElementException.
        val program = programRepo.latestProgram()
            .filterNotNull()
            .first()

        val userWeight = Measurement(plan.initialWeightInKg.toDouble(), Mass.Kilograms)
        // A missing target falls back to the initial weight, e.g. initial 90 kg with no target
        // gives a 90 kg target.
        val targetWeight = Measurement(
            value = (plan.targetWeightInKg ?: plan.initialWeightInKg).toDouble(),
            unit = Mass.Kilograms
        )

        // Holds the weekly loss rate, e.g. 0.5 kg per week, which is passed as weeklyProgress
        // rather than as a target.
        val goalWeight = Measurement(
            value = plan.weightlossPerWeekInKg.toDouble(),
            unit = Mass.Kilograms
        )

        val goal = Goal.WeightLoss(
            target = targetWeight,
            initial = userWeight,
            weeklyProgress = goalWeight
        )

        // Stores the goal as active from today under the latest program's id.
        goalRepo.setForProgram(
            goal = goal,
            isActive = true,
            forDate = now,
            programId = program.id.value
        )
    }

    suspend fun storeInitialWeighIn(
        initialWeightInKg: Float
    ) {
        // Date and zoned time both come from the injected clock, so tests with a fixed clock get
        // predictable values.
        val weighInAction = WeighInAction(
            clock.date,
            initialWeightInKg,
            clock.zonedDateTime
        ).apply { setLoggedInSignupFlow(true) }

        // The event reuses the action's date and weight so both records carry the same values; it
        // is queued before the action is stored.
        logWeighInEvent(weighInAction.date, weighInAction.weightInKg)
        actionRepo.store(weighInAction)
    }
}
