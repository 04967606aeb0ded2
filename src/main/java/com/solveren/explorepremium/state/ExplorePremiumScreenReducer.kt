/*
 * Turns explore-premium actions into new state or into one-shot effects that send a follow-up
 * action. Load fetches the premium coach and yields Loaded, which stores the feature list. A
 * feature click or Maybe Later yields Navigate, which stores a navigation intent, and Navigated
 * clears it.
 */
package com.solveren.explorepremium.state

import com.solveren.coaching.repo.CoachingRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class ExplorePremiumScreenReducer @Inject constructor(
    private val coachingRepo: CoachingRepo,
) : Reducer<ExplorePremiumState, ExplorePremiumAction> {

    override fun EffectBuilder<ExplorePremiumAction>.reduce(
        state: ExplorePremiumState,
        action: ExplorePremiumAction
    ): ExplorePremiumState {
        when (action) {
            is ExplorePremiumAction.Load -> {
                // The effect block looks up the premium coach and ends with the Loaded action
                // carrying the features it built.
                single {
                    val premiumCoach = coachingRepo.premiumCoach()
                    val accessCode = premiumCoach?.accessCode
                    // Coaching is listed first, but only when a premium coach with an access code
                    // exists. With no coach the list is just WorkoutPlan and MealPlan.
                    val features = listOfNotNull(
                        if (accessCode != null) {
                            ExplorablePremiumFeature.Coaching(accessCode)
                        } else {
                            null
                        },
                        ExplorablePremiumFeature.WorkoutPlan,
                        ExplorablePremiumFeature.MealPlan
                    )
                    ExplorePremiumAction.Loaded(features)
                }
            }

            is ExplorePremiumAction.Loaded -> {
                return state.copy(features = action.features)
            }

            is ExplorePremiumAction.FeatureClicked -> {
                // Each feature maps to its navigation intent, and Coaching carries its coach
                // access code into ChatWithCoach.
                single {
                    val intent = when (action.feature) {
                        is ExplorablePremiumFeature.Coaching -> {
                            NavigationIntent.ChatWithCoach(action.feature.coachAccessCode)
                        }

                        ExplorablePremiumFeature.WorkoutPlan -> {
                            NavigationIntent.WorkoutPlan
                        }

                        ExplorablePremiumFeature.MealPlan -> {
                            NavigationIntent.MealPlan
                        }
                    }
                    ExplorePremiumAction.Navigate(intent)
                }
            }

            ExplorePremiumAction.MaybeLaterClicked -> {
                single {
                    ExplorePremiumAction.Navigate(NavigationIntent.Close)
                }
            }

            is ExplorePremiumAction.Navigate -> {
                return state.copy(navIntent = action.navIntent)
            }

            // Resetting navIntent to null after navigation is handled keeps the same intent from
            // staying in state.
            ExplorePremiumAction.Navigated ->
                return state.copy(navIntent = null)
        }
        // Load, FeatureClicked and MaybeLaterClicked only start effects, so state is returned
        // unchanged.
        return state
    }
}
