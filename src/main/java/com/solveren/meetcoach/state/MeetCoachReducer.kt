/*
 * Drives the coach introduction screen as a reducer. Load fetches the premium coach in a
 * background effect, and the resulting Loaded or LoadingFailed action either fills the content or
 * falls back to the chat lobby. Button actions log a tap and emit Navigate, which stores an intent
 * in state until Navigated clears it. Only Loaded, Navigate and Navigated change state; the other
 * branches return it unchanged and work through effects.
 */
package com.solveren.meetcoach.state

import com.solveren.CoachName
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.coachNameStyle
import com.solveren.coaching.repo.CoachingRepo
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import java.net.URI
import javax.inject.Inject

class MeetCoachReducer @Inject constructor(
    private val coachingRepo: CoachingRepo,
    private val analytics: InternalAnalyticsClient,
    private val parameters: Parameters,
) : Reducer<MeetCoachState, MeetCoachAction> {

    override fun EffectBuilder<MeetCoachAction>.reduce(
        state: MeetCoachState,
        action: MeetCoachAction,
    ) = when (action) {
        MeetCoachAction.Load -> {
            single {
                // A missing premium coach becomes LoadingFailed, so the screen moves to the chat
                // lobby instead of staying in Loading.
                val coach = coachingRepo.premiumCoach() ?: return@single MeetCoachAction.LoadingFailed
                MeetCoachAction.Loaded(
                    name = coach.name,
                    profileImageUrl = coach.profilePictureUrl?.let(::URI),
                    specializationTags = CoachSpecialization.entries,
                    coachAccessCode = coach.accessCode,
                )
            }

            // Content stays Loading until the Loaded action from the effect above is reduced.
            state
        }

        is MeetCoachAction.Loaded -> {
            fireAndForget {
                analytics.trackExperimental("CoachIntroBioViewed")
            }
            state.copy(
                content = Content.MeetCoach(
                    name = action.name,
                    profileImageUrl = action.profileImageUrl,
                    specializationTags = action.specializationTags,
                    coachAccessCode = action.coachAccessCode,
                    removeCoachPrefix = coachNameStyle(parameters) == CoachName.Style.Bare,
                )
            )
        }

        is MeetCoachAction.LoadingFailed -> {
            single {
                MeetCoachAction.Navigate(NavigationIntent.ChatLobby)
            }
            state
        }

        is MeetCoachAction.ChatWithCoachClicked -> {
            single {
                analytics.trackButtonTapped(
                    buttonName = "Chat",
                    screenName = SCREEN_NAME,
                )

                // Reads the state given to this reduce call: if content is still Loading or the
                // access code is null, coachAccessCode is null and the user goes to the chat lobby
                // rather than a direct chat.
                val coach = state.content as? Content.MeetCoach
                val coachAccessCode = coach?.coachAccessCode
                val navigationIntent = if (coachAccessCode != null) {
                    NavigationIntent.ChatWithCoach(coachAccessCode)
                } else {
                    NavigationIntent.ChatLobby
                }

                MeetCoachAction.Navigate(navigationIntent)
            }

            state
        }

        is MeetCoachAction.MaybeLater -> {
            single {
                analytics.trackButtonTapped(
                    buttonName = "MaybeLater",
                    screenName = SCREEN_NAME,
                )
                MeetCoachAction.Navigate(NavigationIntent.Close)
            }

            state
        }

        is MeetCoachAction.Navigate -> {
            // The intent stays set until a Navigated action resets it to null.
            state.copy(navIntent = action.navIntent)
        }

        MeetCoachAction.Navigated -> {
            state.copy(navIntent = null)
        }
    }

    companion object {
        /**
         * Sent as the screen name with both button-tap events.
         */
        private const val SCREEN_NAME: String = "ChatIntroBio"
    }
}
