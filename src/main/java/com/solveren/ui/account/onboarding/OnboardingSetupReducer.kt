/*
 * Runs onboarding setup as a state machine. Each onboarding state from the repository becomes the
 * first pending setup step, in a fixed order, or Finish once none is pending. After each
 * reduction, every feedback is given the new state, and those whose state type matches subscribe
 * to their effect. Each step's effect clears its own flag in the repository when it succeeds, and
 * the repository's next emission moves the machine on. Any effect error is logged and becomes
 * ErrorOccurred, which shows the unknown-error UI.
 */
package com.solveren.ui.account.onboarding

import com.solveren.account.AccountFlowTrackingService
import com.solveren.account.OnboardingStateRepository
import com.solveren.account.RestoreUserDataService
import com.solveren.logger.NoomLogger
import com.solveren.program.ClaimResponse
import com.solveren.program.enrollment.EnrollmentService
import com.solveren.service.profile.OnboardingProfileService
import com.solveren.service.program.LegacyOpenPingService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.architecture.feedback.FeedbackTeaAdapter
import com.solveren.userappstatus.UserAppStatusService
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable

class OnboardingSetupReducer @Inject constructor(
    private val accountFlowTrackingService: AccountFlowTrackingService,
    private val enrollmentService: EnrollmentService,
    private val legacyOpenPingService: LegacyOpenPingService,
    private val onboardingProfileService: OnboardingProfileService,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val restoreUserDataService: RestoreUserDataService,
    private val userAppStatusService: UserAppStatusService
) : Reducer<State, Event> {

    private val feedbacks = listOf<FeedbackTeaAdapter<State, out State, Event>>(
        // observe onboardingState changes
        feedback<State> {
            // This feedback is typed on State, so its query matches every state, and each
            // repository emission becomes an OnboardingStateChanged event.
            onboardingStateRepository.onboardingStates.map(Event::OnboardingStateChanged)
        },
        // restore user data
        feedback<IO.RestoringDataIO> {
            // The restore flag is cleared only after the restore completes. On failure the flag
            // stays set and the error becomes ErrorOccurred.
            restoreUserDataService.restore()
                .andThen(onboardingStateRepository.setRestoreRequired(false))
                .toObservable()
        },
        // sync profile
        feedback<IO.SyncingProfileIO> {
            // Unconfined runs the block on whatever thread starts or resumes it. The awaits run
            // the steps in order, so the flag is cleared only after both profile steps succeed. A
            // failure skips the remaining steps.
            rxCompletable(
                context = Dispatchers.Unconfined
            ) {
                onboardingProfileService.downsampleUploadAndUpdate().await()
                onboardingProfileService.syncCache().await()
                onboardingStateRepository.setProfileSyncRequired(false).await()
            }.toObservable()
        },
        feedback<IO.OpenPingIO> {
            legacyOpenPingService.sendOpenPing()
                .andThen(onboardingStateRepository.setLegacyOpenPingRequired(false))
                .toObservable()
        },
        feedback<IO.EnrollingUserIO> {
            @Suppress("UNCHECKED_CAST")
            enrollmentService.enroll()
                .flatMapObservable {
                    // Success clears the enrollment flag and logs the event but emits no Event,
                    // because the next step comes from the repository emission. Each error status
                    // leaves the flag set and emits EnrollmentFailed.
                    when (it) {
                        ClaimResponse.ClaimResultStatus.SUCCESS -> onboardingStateRepository
                            .setEnrollmentRequired(false)
                            .andThen(
                                accountFlowTrackingService.logEnrollmentEvent()
                            )
                            .toObservable<Event>()
                        ClaimResponse.ClaimResultStatus.ERROR_ACTIVATION_CODE_CLAIMED,
                        ClaimResponse.ClaimResultStatus.ERROR_ACTIVATION_CODE_DOESNT_EXIST,
                        ClaimResponse.ClaimResultStatus.ERROR_WRONG_APPLICATION,
                        ClaimResponse.ClaimResultStatus.ERROR_UNKNOWN -> {
                            Observable.just(Event.EnrollmentFailed(it))
                        }
                    }
                }
        },

        feedback<IO.FetchingUserAppStatusIO> {
            // The fetched value is not used; only its success clears the flag.
            userAppStatusService.fetchAndStore()
                .flatMapCompletable {
                    onboardingStateRepository.setUserAppStatusFetchRequired(false)
                }
                .toObservable()
        }
    )

    /**
     * Feedbacks get the new state rather than the old one, so the effects that start always match
     * the state being returned.
     */
    override fun EffectBuilder<Event>.reduce(state: State, action: Event): State {
        val newState = reducer(state, action)
        applyFeedbacks(newState)
        return newState
    }

    private fun EffectBuilder<Event>.applyFeedbacks(state: State) {
        feedbacks.forEach { it.applyFeedback(this, state) }
    }

    /**
     * The catch handles only upstream errors. It logs the error and then emits ErrorOccurred, so
     * the effect ends with that event instead of failing the stream.
     */
    internal fun Observable<Event>.asErrorWrappingFlow(): Flow<Event> {
        return this.asFlow().catch { error ->
            NoomLogger.log(OnboardingSetupException(error))
            emit(Event.ErrorOccurred(error))
        }
    }

    // Runs the given effects whenever the state is of type T, turning errors into ErrorOccurred events
    private inline fun <reified T : State> feedback(
        crossinline effects: () -> Observable<Event>
    ): FeedbackTeaAdapter<State, T, Event> {
        // The safe cast gives null when the state is not a T, which leaves this feedback inactive
        // for that state.
        return FeedbackTeaAdapter(query = { it as? T }) {
            subscribe { effects().asErrorWrappingFlow() }
        }
    }

    private fun reducer(state: State, event: Event): State {
        // The checks run in priority order. For example, if both restore and enrollment are
        // required, the result is RestoringDataIO. After the restore flag is cleared, the next
        // emission gives EnrollingUserIO. When every flag is false, the result is Finish, and
        // Created leaves the state unchanged.
        return when (event) {
            is Event.Created -> state
            is Event.OnboardingStateChanged -> when {
                (event.onboardingState.isRestoreRequired) -> IO.RestoringDataIO
                (event.onboardingState.isProfileSyncRequired) -> IO.SyncingProfileIO
                (event.onboardingState.isLegacyOpenPingRequired) -> IO.OpenPingIO
                (event.onboardingState.isEnrollmentRequired) -> IO.EnrollingUserIO
                (event.onboardingState.isUserAppStatusFetchRequired) -> IO.FetchingUserAppStatusIO
                else -> UI.Finish
            }

            is Event.EnrollmentFailed -> UI.FailedEnrollmentUI(event.claimResultStatus)
            is Event.ErrorOccurred -> ErrorUI.UnknownErrorUI(event.throwable)
        }
    }

}
