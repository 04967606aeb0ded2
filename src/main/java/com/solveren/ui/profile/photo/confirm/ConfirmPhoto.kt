/*
 * Handles the photo-confirmation screen's actions in a reducer that either starts an asynchronous
 * effect or picks the next state. Created and PhotoUrlObtained each launch a single effect that
 * calls OnboardingProfileService and feeds back PhotoUrlFetched on success or ErrorOccurred on
 * failure. Both of those results then move the screen to ShowingUI. PhotoUrlSet moves it to
 * Finish.
 */
package com.solveren.ui.profile.photo.confirm

import com.solveren.service.profile.OnboardingProfileService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

object ConfirmPhoto {
    class Reducer @Inject constructor(
        private val onboardingProfileService: OnboardingProfileService
    ) : com.solveren.tea.reducers.Reducer<State, Action> {

        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action
        ): State {
            when (action) {
                Action.Created -> {
                    single {
                        runCatching {
                            // Any exception from loading or awaiting the profile is caught by
                            // runCatching and becomes ErrorOccurred instead of escaping the
                            // effect.
                            onboardingProfileService.getUserProfile().toSingle().map { userProfile ->
                                Action.PhotoUrlFetched(
                                    userProfile.profilePicture.url
                                )
                            }.await()
                        }.getOrElse { throwable ->
                            Action.ErrorOccurred(throwable)
                        }
                    }
                }

                is Action.PhotoUrlObtained -> {
                    single {
                        runCatching {
                            onboardingProfileService.cacheProfilePicture(action.url).await()

                            // This is reported only after caching completes, so the URL shown is
                            // one the service has already cached.
                            Action.PhotoUrlFetched(action.url)
                        }.getOrElse { throwable ->
                            Action.ErrorOccurred(throwable)
                        }
                    }
                }

                is Action.ErrorOccurred -> {
                    // Errors fall back to ShowingUI with default arguments, and the throwable
                    // itself is dropped.
                    return State.ShowingUI()
                }

                is Action.PhotoUrlFetched -> {
                    return State.ShowingUI(action.url)
                }

                Action.PhotoUrlSet -> {
                    return State.Finish
                }
            }

            // Branches that only launch effects keep the current state.
            return state
        }
    }
}
