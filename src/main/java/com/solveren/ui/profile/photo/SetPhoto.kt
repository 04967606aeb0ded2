/*
 * Turns photo-step actions into states. A PhotoUrlObtained action queues an effect through single
 * that caches the URL with the onboarding profile service. The effect feeds back PhotoUrlSet or
 * ErrorOccurred as the next action. PhotoUrlSet leads to Finish, and ErrorOccurred returns to
 * ShowingUI.
 */
package com.solveren.ui.profile.photo

import com.solveren.service.profile.OnboardingProfileService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.ui.profile.photo.Action.ErrorOccurred
import com.solveren.ui.profile.photo.Action.PhotoUrlObtained
import com.solveren.ui.profile.photo.Action.PhotoUrlSet
import com.solveren.ui.profile.photo.State.Finish
import com.solveren.ui.profile.photo.State.ShowingUI

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

object SetPhoto {
    class Reducer @Inject constructor(
        private val onboardingProfileService: OnboardingProfileService
    ): com.solveren.tea.reducers.Reducer<State, Action> {
        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action
        ): State {
            return when (action) {
                is PhotoUrlObtained -> {
                    single {
                        // Any throwable from the awaited caching call becomes ErrorOccurred
                        // instead of escaping the effect.
                        runCatching {
                            onboardingProfileService
                                .cacheProfilePicture(profilePictureUrl = action.url)
                                .await()
                            PhotoUrlSet
                        }
                            .getOrElse { e -> ErrorOccurred(e) }
                    }
                    // The state stays unchanged while caching runs, and the action fed back by the
                    // effect picks the next state.
                    state
                }

                PhotoUrlSet -> Finish
                is ErrorOccurred -> ShowingUI
            }
        }

    }
}
