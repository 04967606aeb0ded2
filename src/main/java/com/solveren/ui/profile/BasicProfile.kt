/*
 * Turns screen events for a basic profile form into new screen states, while side work such as
 * loading the stored profile, caching the edited one and sending analytics is queued as effects on
 * the EffectBuilder receiver. Effects started with single each produce one Event: a fetch yields
 * ProfileFetched or ErrorOccurred, and a save yields ProfileStored or ErrorOccurred.
 * BasicProfileMapper converts between submitted data, the UI state, the IO state and the
 * UserProfile model. Events that arrive in a state that cannot handle them either leave the state
 * unchanged or go through illegalStateTransition, which reports an ErrorOccurred event.
 */
package com.solveren.ui.profile

import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.model.profile.UnitSystem
import com.solveren.service.profile.OnboardingProfileService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.model.profile.UserProfile
import com.solveren.util.ProfileCharSequenceExtensions
import com.solveren.util.ProfileIntExtensions
import com.lorbebex.setup.TemporaryProfile
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.awaitFirst

object BasicProfile {

    class Reducer @Inject constructor(
        private val basicProfileMapper: BasicProfileMapper,
        private val onboardingService: OnboardingProfileService
    ) : com.solveren.tea.reducers.Reducer<State, Event> {
        /**
         * Each branch returns the next state right away. Asynchronous results never change state
         * here directly; they come back later as separate events.
         */
        override fun EffectBuilder<Event>.reduce(
            state: State,
            action: Event
        ): State {
            return when (action) {
                is Event.Created -> {
                    when (state) {
                        is Io.FetchingProfileIo -> {
                            // Only the first emission of the profile flow is used. A failure
                            // upstream of first is caught and emitted as ErrorOccurred, so it is
                            // not thrown out of the effect.
                            single {
                                onboardingService.getUserProfileFlow()
                                    .map<UserProfile?, Event> { userProfile ->
                                        Event.ProfileFetched(userProfile)
                                    }.catch { exception ->
                                        emit(Event.ErrorOccurred(exception))
                                    }.first()
                            }
                            // The state stays FetchingProfileIo until the ProfileFetched event
                            // arrives.
                            state
                        }
                        else -> state
                    }
                }
                is Event.DataSubmitted -> {
                    when (state) {
                        is Ui.ShowingProfileUi -> {
                            // The submitted data is first mapped into a ShowingProfileUi that
                            // carries any field errors. Only an error-free form moves on to the
                            // storing state.
                            basicProfileMapper.mapDataSubmittedToShowingProfileUi(action).let { newState ->
                                if (newState.isValid()) {
                                    basicProfileMapper.mapShowingProfileUiToStoringProfileIo(newState).let { input ->
                                        single {
                                            // The steps run in order: cache the profile, then
                                            // write the height to the shared TemporaryProfile,
                                            // then emit ProfileStored. Because andThen waits for
                                            // completion, the height is not written if caching
                                            // fails, and any error becomes ErrorOccurred.
                                            onboardingService.cacheUserProfile(basicProfileMapper.mapStoringProfileIoToUserProfile(input))
                                                .andThen(Completable.fromAction {
                                                    TemporaryProfile.getInstance().heightCm = input.heightInCm.toFloat()
                                                })
                                                .andThen(Observable.just(Event.ProfileStored as Event))
                                                .onErrorReturn { throwable -> Event.ErrorOccurred(throwable) }
                                                .awaitFirst()
                                        }
                                        // The storing IO state is returned at once, while the save
                                        // effect runs in the background.
                                        input
                                    }
                                } else {
                                    trackErrorAnalyticsEvent()
                                    // The invalid form is returned with its field errors so they
                                    // can be shown, and a sign-up error is tracked.
                                    newState
                                }
                            }
                        }
                        else -> illegalStateTransition(
                            state,
                            action
                        )
                    }
                }
                is Event.ProfileFetched -> {
                    when (state) {
                        is Io.FetchingProfileIo -> {
                            // The fetched profile may be null, and the mapper still builds a UI
                            // state from it. An invalid result is still shown to the user, but it
                            // is also reported to analytics.
                            basicProfileMapper.mapUserProfileToShowingProfileUi(action.userProfile).let { newState ->
                                if (!newState.isValid()) {
                                    trackErrorAnalyticsEvent()
                                }
                                newState
                            }
                        }
                        else -> illegalStateTransition(
                            state,
                            action
                        )
                    }
                }
                is Event.ProfileStored -> {
                    // ProfileStored finishes the screen whatever the current state is.
                    Ui.Finish
                }
                is Event.UnitSystemChanged -> {
                    when (state) {
                        is Ui.ShowingProfileUi -> {
                            // The height text is read as centimetres using the old unit system,
                            // then formatted again for the new one. A null height stays null, and
                            // the unit system changes even when the height is empty.
                            state.copy(
                                unitSystem = action.unitSystem,
                                height = state.height?.let { height ->
                                    ProfileIntExtensions(
                                        ProfileCharSequenceExtensions(height).heightInCm(state.unitSystem)
                                    ).toHeightString(
                                        action.unitSystem
                                    )
                                }
                            )
                        }
                        else -> state
                    }
                }
                is Event.FocusChanged -> {
                    when (state) {
                        // Clears the error of the field that gained focus
                        is Ui.ShowingProfileUi -> {
                            when (action.field) {
                                Event.FocusChanged.ProfileInputField.NAME -> state.copy(nameError = null)
                                Event.FocusChanged.ProfileInputField.AGE -> state.copy(ageError = null)
                                Event.FocusChanged.ProfileInputField.HEIGHT -> state.copy(
                                    heightError = null
                                )
                            }
                        }
                        else -> state
                    }
                }
                is Event.HeightTextChanged -> {
                    when (state) {
                        is Ui.ShowingProfileUi -> {
                            // In imperial mode the typed text is reformatted by inchify, using the
                            // event's count. In metric mode the raw text is kept.
                            if (state.unitSystem == UnitSystem.IMPERIAL) {
                                state.copy(
                                    height = ProfileCharSequenceExtensions(action.text).inchify(
                                        action.count
                                    ).toString()
                                )
                            } else {
                                state.copy(
                                    height = action.text.toString()
                                )
                            }
                        }
                        else -> state
                    }
                }
                is Event.ErrorOccurred -> {
                    // Errors are not handled here, so the current state is kept.
                    state
                }
            }
        }

        /**
         * The analytics call is fire-and-forget, so it produces no follow-up event.
         */
        private fun EffectBuilder<Event>.trackErrorAnalyticsEvent() {
            fireAndForget {
                LegacyMixpanelClient.getInstance()
                    .event(CoachMixpanelEvent.SIGN_UP_CREATE_PROFILE_ERROR)
                    .track()
            }
        }
    }
}

/**
 * Queues an ErrorOccurred whose message names both the state and the action, and returns the state
 * unchanged instead of throwing.
 */
fun EffectBuilder<Event>.illegalStateTransition(
    state: State,
    action: Event
): State {
    single {
        Event.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
    }
    return state
}

/* Validations */

fun Ui.ShowingProfileUi.isValid(): Boolean {
    // Only the three error fields are checked; the field values themselves are not looked at here.
    return nameError == null && ageError == null && heightError == null
}
