/*
 * Restores a user's data by running eight independent steps as one Completable. restore wraps each
 * private step in subscribeOn(Schedulers.io()) and merges them with delayed errors, so a failing
 * step does not cancel the others. Most steps turn a listener-based API into a Completable through
 * Completable.create. Each callback logs an analytics event through log, then completes or errors
 * the emitter. The data sync step also applies user profile fixes once sync completes, and the app
 * status step can mark the program intro as required.
 */
package com.solveren.service.account.restore

import android.content.Context
import com.solveren.android.datasync.broadcast.DataSyncEvent
import com.solveren.android.exerciselogging.restore.ExerciseHistoryFromServerRestorer
import com.solveren.android.experiments.ExperimentDataAccess
import com.solveren.android.foodlogging.userprofiles.UserProfileUtils
import com.solveren.model.profile.NoomProfile
import com.solveren.repository.account.OnboardingStateRepository
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.warnUnsafe
import com.solveren.service.userappstatus.UserAppStatusService
import com.solveren.util.onErrorIfNotDisposed
import com.solveren.wlc.coaching.data.CoachingDataAccess
import com.solveren.wlc.coaching.data.CoachingDataAccessCallback
import com.solveren.wlc.profiles.data.ProfileDataAccess
import com.lorbebex.CardioTrainer.weightloss.WeightlossProgramDownloader
import com.lorbebex.noom.communication.NoomGroupsDataRefresher
import com.lorbebex.noom.trainer.goals.content.TaskContent
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestoreUserDataService @Inject constructor(
    private val context: Context,
    private val dataSyncRestoreService: DataSyncRestoreService,
    private val userAppStatusService: UserAppStatusService,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val analytics: FirebaseAnalytics,
) {
    /**
     * Each step that can fail has its own exception type, so a merged error shows which step
     * failed; with delayed errors, RxJava wraps several failures in a CompositeException.
     */
    class ExerciseRestoreFailedException : Exception("Failed restoring exercises from the server.")
    class NoomProfileRefreshFailedException : Exception("Failed refreshing Noom profile data.")
    class CustomContentScheduleRestoreFailedException : Exception("Failed restoring custom content schedule.")
    class DataSyncRestoreFailedException : Exception("Failed data sync restore")

    // Runs every restore step in parallel on the IO scheduler; errors are reported once all steps finish.
    fun restore(): Completable {
        /**
         * Each step method is called as soon as restore is invoked, but a Completable.create body
         * only runs on subscription. map returns a List, so toTypedArray rebuilds the array the
         * vararg spread needs.
         */
        return Completable
            .mergeArrayDelayError(
                *arrayOf(
                    restoreData(),
                    restoreUserAppStatus(),
                    refreshExperimentDefinition(),
                    restoreWeightlossProgram(),
                    restoreExerciseHistory(),
                    restoreGroupMembership(),
                    refreshNoomProfileData(),
                    restoreCustomContentSchedule(),
                ).map { it.subscribeOn(Schedulers.io()) }.toTypedArray()
            )
    }

    /**
     * Every step reports under the same RESTORE_USER_DATA event and is told apart by the step key;
     * status defaults to "success", so only failure paths pass a value.
     */
    private fun log(step: String, status: String = "success") {
        analytics.warnUnsafe(Event.RESTORE_USER_DATA) {
            mapOf("step" to step, "status" to status)
        }
    }

    private fun restoreData(): Completable {
        // Each sync event becomes its own Completable: SYNC_COMPLETE chains the profile fixes, and
        // SYNC_FAILED becomes a DataSyncRestoreFailedException.
        return dataSyncRestoreService.restore().flatMapCompletable { event ->
            when (event) {
                DataSyncEvent.SYNC_COMPLETE -> applyUserProfileFixes()
                DataSyncEvent.SYNC_FAILED -> Completable.error(DataSyncRestoreFailedException())
            }
        }
    }

    private fun restoreUserAppStatus(): Completable {
        // orNull yields null when no status is available, and the == true check then treats the
        // user as a non-program user and completes without writing onboarding state.
        return userAppStatusService.fetchAndStore().flatMapCompletable { result ->
            val userAppStatus = result.orNull()
            if (userAppStatus?.isProgramUser() == true) {
                onboardingStateRepository.setProgramIntroRequired(true)
            } else {
                Completable.complete()
            }
        }
    }

    private fun refreshExperimentDefinition(): Completable {
        return ExperimentDataAccess(context)
            .refreshExperimentData(true)
            .doOnComplete { log("experimentDefinition") }
    }

    /**
     * The future-profile fix runs synchronously first, and completion is signalled only from the
     * duplicate-profile fix callback, so both fixes have run before this step completes.
     */
    private fun applyUserProfileFixes(): Completable = Completable.create { emitter ->
        UserProfileUtils.fixFutureUserProfileFromWebEnrollment(context)
        UserProfileUtils.fixDuplicateEndOfDayUserProfiles(context) {
            log("userProfileFixes")
            emitter.onComplete()
        }
    }

    private fun restoreWeightlossProgram(): Completable {
        // The weight-loss listener only has onComplete, so this step completes once the download
        // reports back and has no error path.
        return Completable.create { emitter ->
            WeightlossProgramDownloader(
                context,
                object : WeightlossProgramDownloader.Listener {
                    override fun onComplete() {
                        log("weightLossProgram")
                        emitter.onComplete()
                    }
                }).executeInParallel()
        }
    }

    /**
     * Success ignores numExercisesRestored: zero restored exercises still counts as success.
     */
    private fun restoreExerciseHistory(): Completable {
        return Completable.create { emitter ->
            ExerciseHistoryFromServerRestorer(
                context,
                object : ExerciseHistoryFromServerRestorer.OnRestoreExerciseHistoryCompleteListener {
                    override fun onRestoreExerciseHistoryComplete(numExercisesRestored: Int) {
                        log("exerciseHistory")
                        emitter.onComplete()
                    }

                    override fun onRestoreExerciseHistoryFailed() {
                        log("exerciseHistory", "failure")
                        // The failure is logged before the error is emitted, so the analytics
                        // event is recorded even though the merged Completable only reports the
                        // error after every other step finishes.
                        emitter.onErrorIfNotDisposed(ExerciseRestoreFailedException())
                    }
                })
                .restoreExercisesFromServer(false)
        }
    }

    private fun restoreGroupMembership(): Completable {
        // The groups listener only reports completion, so this step never errors here.
        return Completable.create { emitter ->
            NoomGroupsDataRefresher(context)
                .refreshMemberList(object : NoomGroupsDataRefresher.GroupsDataRefreshListener {
                    override fun onGroupsDataRefreshComplete() {
                        log("groupMembership")
                        emitter.onComplete()
                    }
                })
        }
    }

    /**
     * onSuccess ignores the returned NoomProfile; the step only signals that the refresh finished.
     */
    private fun refreshNoomProfileData(): Completable {
        return Completable.create { emitter ->
            ProfileDataAccess(context).refreshUserNoomProfileOrDefault(object :
                ProfileDataAccess.RefreshProfileCallback {
                override fun onFailure() {
                    log("noomProfileData", "failure")
                    emitter.onErrorIfNotDisposed(NoomProfileRefreshFailedException())
                }

                override fun onSuccess(userProfile: NoomProfile) {
                    log("noomProfileData")
                    emitter.onComplete()
                }
            })
        }
    }

    private fun restoreCustomContentSchedule(): Completable {
        return Completable.create { emitter ->
            CoachingDataAccess(context).refreshCustomContentSchedule(object : CoachingDataAccessCallback<List<TaskContent>> {
                override fun handleFailure() {
                    log("customContentSchedule", "failure")
                    emitter.onErrorIfNotDisposed(CustomContentScheduleRestoreFailedException())
                }

                // Only handleSuccess and handleFailure drive the emitter; updateAccessCodes has no
                // effect on this step's outcome.
                override fun updateAccessCodes() {
                }

                override fun handleSuccess(response: List<TaskContent>) {
                    log("customContentSchedule")
                    emitter.onComplete()
                }
            })
        }
    }
}
