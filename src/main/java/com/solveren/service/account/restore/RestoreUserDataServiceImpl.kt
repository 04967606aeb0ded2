/*
 * Restores a signed-in user's data from the server as one Completable, built by restore(). It
 * first fetches and stores the user app status, then waits for login-scoped parameters, then runs
 * five independent restore or refresh tasks in parallel on the IO scheduler. Callback-based
 * services are wrapped in Completable.create, so a success callback completes the task and a
 * failure callback emits a step-specific exception. Each step reports its outcome through the log
 * helpers. A successful data sync is followed by profile fixes and an initial weigh-in for a
 * weight loss goal.
 */
package com.solveren.service.account.restore

import android.content.Context

import com.solveren.account.OnboardingStateRepository
import com.solveren.account.RestoreUserDataService
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.android.exerciselogging.restore.ExerciseHistoryFromServerRestorer
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.coaching.data.CoachingDataAccess
import com.solveren.wlc.coaching.data.CoachingDataAccessCallback
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.datasync.DataSyncService
import com.solveren.datasync.model.DataSyncResult
import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.eventing.events.measurements.buildWeighInEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.android.foodlogging.userprofiles.UserProfileUtils
import com.solveren.goal.Goal
import com.solveren.goal.WeightLossGoalService
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.messaging.profiles.ProfileDataAccess
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.program.ProgramConfigRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.config.TrackerLoggingConfig
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.system.Clock
import com.solveren.userappstatus.UserAppStatus
import com.solveren.userappstatus.UserAppStatusService
import com.lorbebex.noom.trainer.goals.content.TaskContent

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class RestoreUserDataServiceImpl @Inject constructor(
    private val context: Context,
    private val dataSyncService: DataSyncService,
    private val userAppStatusService: UserAppStatusService,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val analytics: FirebaseAnalytics,
    private val experimentRepo: ExperimentRepo,
    private val actionRepo: ActionRepo,
    private val weightLossGoalService: WeightLossGoalService,
    private val programRepo: ProgramRepo,
    private val programConfigRepo: ProgramConfigRepo,
    private val mixpanelClient: MixpanelClient,
    private val clock: Clock,
    private val userProfileTable: UserProfileTable,
    private val coachingDataAccess: CoachingDataAccess,
    private val profileDataAccess: ProfileDataAccess,
    private val parameters: Parameters,
    private val eventingRepo: MeasurementsEventingRepo
) : RestoreUserDataService {

    override fun restore(): Completable {
        // The app status step runs first because andThen subscribes to the next Completable only
        // after the previous one completes.
        val restoreUserAppStatus = restoreUserAppStatus().subscribeOn(Schedulers.io())
        val waitForParameterInit = rxCompletable(Dispatchers.Unconfined) {
            parameters.waitForInitialization(ProviderScope.LOGIN)
        }
        // mergeArrayDelayError lets all five tasks finish even when one fails. Errors are
        // delivered only after every task ends, combined into a CompositeException when more than
        // one task fails.
        return restoreUserAppStatus
            .andThen(waitForParameterInit)
            .andThen(
                Completable.mergeArrayDelayError(
                    restoreData().subscribeOn(Schedulers.io()),
                    refreshExperimentDefinition().subscribeOn(Schedulers.io()),
                    restoreExerciseHistory().subscribeOn(Schedulers.io()),
                    refreshNoomProfileData().subscribeOn(Schedulers.io()),
                    restoreCustomContentSchedule().subscribeOn(Schedulers.io())
                )
            )
    }

    /**
     * Records one restore step under RESTORE_USER_DATA, and status defaults to "success", so
     * callers pass it only for failures.
     */
    private fun log(step: String, status: String = "success") {
        analytics.warnUnsafe(Event.RESTORE_USER_DATA) { 
            mapOf("step" to step, "status" to status) 
        }
    }

    /**
     * Writes the sync result to the debug log and reports it as "complete" or "failure" through
     * statusString.
     */
    private fun log(result: DataSyncResult) {
        NoomLogger.d(message = "Data sync restore result: $result")
        analytics.warnUnsafe(Event.DATA_SYNC_RESTORE) {
            mapOf("status" to result.statusString)
        }
    }

    /**
     * Runs the suspending data sync restore as a Single and logs the result. On success it
     * post-processes the restored data; otherwise it fails with DataSyncRestoreFailedException.
     */
    private fun restoreData(): Completable {
        return rxSingle(Dispatchers.Unconfined) {
            dataSyncService.restore()
        }.flatMapCompletable { result ->
            log(result)
            // This when has no else branch, so adding a DataSyncResult case stops it compiling
            // until the new case is handled here.
            when (result) {
                DataSyncResult.Success -> adjustRestoredData()
                DataSyncResult.Failure -> Completable.error(DataSyncRestoreFailedException())
            }
        }
    }

    /**
     * This should be called after restoring data: applies user profile fixes and
     * sets up the initial weigh-in for the weight loss goal.
     */
    private fun adjustRestoredData(): Completable {
        // Both adjustments run in parallel, so a failing weigh-in setup does not stop the profile
        // fixes, and its error is raised only after both end.
        return Completable.mergeArrayDelayError(
            applyUserProfileFixes(),
            handleInitialWeightLossTasks()
        )
    }

    /**
     * Runs the future-profile fix synchronously. Completion then depends entirely on the callback
     * passed to fixDuplicateEndOfDayUserProfiles, which logs the step and completes the emitter.
     */
    private fun applyUserProfileFixes() =
        Completable.create { emitter ->
            UserProfileUtils.fixFutureUserProfileFromWebEnrollment(clock, userProfileTable)
            UserProfileUtils.fixDuplicateEndOfDayUserProfiles(context, userProfileTable) {
                log("userProfileFixes")
                emitter.onComplete()
            }
        }

    private fun handleInitialWeightLossTasks() =
        rxCompletable(Dispatchers.Unconfined) {
            // Waits for the first non-null trackers config; firstOrNull yields null only if the
            // flow completes without one, and then no weigh-in is set.
            val trackersConfig = programConfigRepo.trackersConfig.firstOrNull { it != null }
            if (trackersConfig == null || !trackersConfig.isWeightConfigured()) {
                return@rxCompletable
            }
            // Without a goal for the current program there is no initial weight to record, so the
            // task completes after a warning.
            val weightLossGoal = weightLossGoalService.latestGoalForCurrentProgram()
            if (weightLossGoal == null) {
                NoomLogger.w(message = "No weight loss goal")
                return@rxCompletable
            }
            trackWeightLossGoalSet(weightLossGoal)
            // Waits at most 2000 ms for a non-null enrollment date. A timeout or a null date value
            // falls through to the warning, but the goal-set event above has already been tracked.
            // For example, a date arriving after 3 s stores no weigh-in.
            withTimeoutOrNull(2000L) {
                programRepo.enrollmentDate().filterNotNull().first()
            }?.value?.run { setInitialWeighIn(weightLossGoal, this) }
                ?: NoomLogger.w(message = "Timeout waiting for a program enrollment date.")
        }

    private suspend fun setInitialWeighIn(weightLossGoal: Goal.WeightLoss, programEnrollmentDate: LocalDate) {
        // Converts the initial mass to kilograms and narrows it to Float, so a 180 lb goal start
        // becomes about 81.65 kg.
        val initialWeightInKg = weightLossGoal.initial[Mass.Kilograms].toFloat()
        val currentTime = clock.zonedDateTime
        // The weigh-in is dated on the enrollment date, timestamped with the current time and
        // marked as logged in the signup flow.
        val weighInAction = WeighInAction(programEnrollmentDate, initialWeightInKg, currentTime)
            .apply { isLoggedInSignupFlow = true }
        // The event is enqueued before the action is stored, so it is already queued if storing
        // throws.
        logWeighInEvent(programEnrollmentDate, initialWeightInKg)
        actionRepo.store(weighInAction)
        NoomLogger.v(message = "Initial weigh-in set for weight loss goal $weightLossGoal")
    }

    private fun logWeighInEvent(localDate: LocalDate, weightInKg: Float) {
        val event = buildWeighInEvent(
            date = localDate,
            weightInKg = weightInKg,
            loggedInSignupFlow = true,
            action = MeasurementUpdatedActionProto.Action.UPSERT,
            appSourceIdentifier = context.packageName,
            appVersion = "13.26.2"
        )
        eventingRepo.enqueue(event)
    }

    /**
     * Discards the refreshed value and logs only on completion, and any refresh error propagates
     * into the merged restore.
     */
    private fun refreshExperimentDefinition() =
        experimentRepo.refresh(true)
            .ignoreElement()
            .doOnComplete {
                log("experimentDefinition")
            }

    /**
     * Completes when the profile refresh succeeds. On failure it uses tryOnError, so an error
     * arriving after disposal is dropped instead of reaching RxJava's global error handler.
     */
    private fun refreshNoomProfileData() =
        Completable.create { emitter ->
            val callback = object : ProfileDataAccess.RefreshProfileCallback {
                override fun onFailure() {
                    log("noomProfileData", "failure")
                    emitter.tryOnError(NoomProfileRefreshFailedException())
                }

                override fun onSuccess(userProfile: NoomProfile) {
                    log("noomProfileData")
                    emitter.onComplete()
                }
            }

            profileDataAccess.refreshUserNoomProfileOrDefault(callback)
        }

    /**
     * Uses the same callback bridge for the custom content schedule. The returned task list is not
     * used, and updateAccessCodes does nothing here.
     */
    private fun restoreCustomContentSchedule(): Completable =
        Completable.create { emitter ->
            coachingDataAccess.refreshCustomContentSchedule(object : CoachingDataAccessCallback<List<TaskContent>> {
                override fun handleSuccess(response: List<TaskContent>) {
                    log("customContentSchedule")
                    emitter.onComplete()
                }

                override fun handleFailure() {
                    log("customContentSchedule", "failure")
                    emitter.tryOnError(CustomContentScheduleRestoreFailedException())
                }

                override fun updateAccessCodes() {}
            })
        }

    /**
     * Bridges the exercise history listener. The restored count is ignored, so only completion or
     * ExerciseRestoreFailedException comes out.
     */
    private fun restoreExerciseHistory(): Completable =
        Completable.create { emitter ->
            ExerciseHistoryFromServerRestorer(context, object : ExerciseHistoryFromServerRestorer.OnRestoreExerciseHistoryCompleteListener {
                override fun onRestoreExerciseHistoryComplete(numExercisesRestored: Int) {
                    log("exerciseHistory")
                    emitter.onComplete()
                }

                override fun onRestoreExerciseHistoryFailed() {
                    log("exerciseHistory", "failure")
                    emitter.tryOnError(ExerciseRestoreFailedException())
                }
            }).restoreExercisesFromServer(false)
        }

    /**
     * Marks the program intro as required and waits for that write only when a stored status
     * exists and belongs to a program user; otherwise it completes immediately.
     */
    private fun restoreUserAppStatus() =
        userAppStatusService.fetchAndStore()
            .flatMapCompletable { userAppStatusOption ->
                userAppStatusOption.orNull()?.takeIf(UserAppStatus::isProgramUser)
                    ?.run { onboardingStateRepository.setProgramIntroRequired(true) } ?: Completable.complete()
            }

    /**
     * Sends WEIGHT_GOAL_SET with HasImportantDate set to true when the goal has an important
     * event.
     */
    private fun trackWeightLossGoalSet(weightLossGoal: Goal.WeightLoss) {
        val builder = mixpanelClient.event(CoachMixpanelEvent.WEIGHT_GOAL_SET)
        builder.property("HasImportantDate", weightLossGoal.importantEvent != null)
        builder.track()
    }

    /**
     * Separate exception types let the caller see from the restore's error which step failed.
     */
    class DataSyncRestoreFailedException : Exception("Failed data sync restore")
    class ExerciseRestoreFailedException : Exception("Failed restoring exercises from the server.")
    class NoomProfileRefreshFailedException : Exception("Failed refreshing Noom profile data.")
    class CustomContentScheduleRestoreFailedException : Exception("Failed restoring custom content schedule.")
}

/**
 * Success is reported as "complete", unlike the "success" used by the step logs.
 */
private val DataSyncResult.statusString: String
    get() = when (this) {
        DataSyncResult.Success -> "complete"
        DataSyncResult.Failure -> "failure"
    }

/**
 * A config counts as weight-configured whenever its weight entry is non-null.
 */
private fun TrackerLoggingConfig.isWeightConfigured() = this.weight != null
