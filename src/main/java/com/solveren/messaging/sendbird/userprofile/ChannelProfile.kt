/*
 * Runs a coach profile screen as a state/action/reducer loop. The state holds fixed profile
 * content, an optional premium-plus section and a pending navigation intent. Initialize starts a
 * subscription that turns live-coaching repository states into LoadedPremiumPlusState actions,
 * which fill or clear the premium section. Button clicks record analytics and emit a Navigate
 * action that stores the intent in state. The intent stays there until a Navigated action clears
 * it, and analytics calls run as fire-and-forget effects.
 */
package com.solveren.messaging.sendbird.userprofile

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.coaching.livecoaching.repo.LiveCoachingRepo
import com.solveren.coaching.livecoaching.repo.LiveCoachingState.EligibleForUpgrade
import com.solveren.coaching.livecoaching.repo.LiveCoachingState.LiveCoaching
import com.solveren.coaching.livecoaching.repo.LiveCoachingState.NotEligibleForUpgrade
import com.solveren.contracts.android.events.app.AppEventProto.EventType
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto.ButtonContext.ScreenName
import com.solveren.contracts.android.events.app.premium.PremiumCoachChatProfileScreenViewedProto
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.premium.upgrade.repo.PremiumUpgradeEntryPoint
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object ChannelProfile {
    /**
     * A non-null navIntent marks a navigation still waiting to be handled; only Action.Navigated
     * resets it to null.
     */
    data class State(
        val content: Content,
        val navIntent: NavigationIntent? = null
    )

    data class Content(
        val title: String,
        val avatarUrl: URI?,
        val subtitle: String,
        val description: String,
        val coach: Coach?,
        val premiumPlusState: PremiumPlusState?
    ) {
        data class Coach(val accessCode: String, val specialties: List<String>)

        /**
         * A null premiumPlusState shows no premium section, either because the coach is not
         * eligible for an upgrade or because no repository state has arrived yet.
         */
        sealed interface PremiumPlusState {
            data class Upsell(
                val adId: String,
                val entryPoint: PremiumUpgradeEntryPoint.ChatChannelLiveCoaching
            ) : PremiumPlusState

            data class BookLiveCall(val scheduleCallUrl: String) : PremiumPlusState
        }
    }

    sealed interface NavigationIntent {
        data object Close : NavigationIntent
        data class PremiumPlusUpsell(val entryPoint: PremiumUpgradeEntryPoint.ChatChannelLiveCoaching) : NavigationIntent
        data class BookCoachingCall(val url: String) : NavigationIntent
    }

    sealed interface Action {
        data object Initialize : Action
        data class Navigate(val navIntent: NavigationIntent) : Action
        data object Navigated : Action
        data class LoadedPremiumPlusState(val state: Content.PremiumPlusState?) : Action
        data class TryLiveCoachingButtonClicked(
            val adId: String,
            val entryPoint: PremiumUpgradeEntryPoint.ChatChannelLiveCoaching
        ) : Action
        data class BookCoachingCallButtonClicked(val url: String) : Action
    }

    class Reducer @Inject constructor(
        private val analytics: InternalAnalyticsClient,
        private val liveCoachingRepo: LiveCoachingRepo
    ) : com.solveren.tea.reducers.Reducer<State, Action> {

        /**
         * Each branch returns the next state, while side effects such as subscriptions, follow-up
         * actions and analytics are registered on the EffectBuilder receiver.
         */
        override fun EffectBuilder<Action>.reduce(state: State, action: Action) = when (action) {
            Action.Initialize -> {
                state.also {
                    // Only a coach with an access code starts the subscription. Without one the
                    // state is returned unchanged and premiumPlusState keeps its initial value.
                    state.content.coach?.accessCode?.let { accessCode -> subscribeToPremiumStateUpdates(accessCode) }
                }
            }
            is Action.LoadedPremiumPlusState -> {
                // This view event is sent on every distinct premium state, not once per screen.
                // Its flag is true only for BookLiveCall, and false for both Upsell and null.
                track(EventType.PremiumCoachChatProfileScreenViewed(PremiumCoachChatProfileScreenViewedProto(action.state is Content.PremiumPlusState.BookLiveCall)))
                state.copy(content = state.content.copy(premiumPlusState = action.state))
            }
            is Action.TryLiveCoachingButtonClicked -> {
                track(buttonTapped("TryLiveCoaching"))
                // The click does not set navIntent directly; it emits Navigate, so both buttons
                // share the single branch that writes the intent.
                single { Action.Navigate(NavigationIntent.PremiumPlusUpsell(action.entryPoint)) }
                state
            }
            is Action.BookCoachingCallButtonClicked -> {
                track(buttonTapped("ScheduleCallWithCoach"))
                single { Action.Navigate(NavigationIntent.BookCoachingCall(action.url)) }
                state
            }
            Action.Navigated -> {
                // Clearing the intent keeps the same navigation from being acted on again when a
                // later state is rendered.
                state.copy(navIntent = null)
            }
            is Action.Navigate -> {
                state.copy(navIntent = action.navIntent)
            }
        }

        private fun buttonTapped(name: String) = EventType.ButtonTapped(
            ButtonTappedProto(
                name,
                screenContext()
            )
        )

        private fun screenContext() = ScreenName("CoachProfile")

        /**
         * Maps NotEligibleForUpgrade to null, EligibleForUpgrade to Upsell carrying its adId and
         * entry point, and LiveCoaching to BookLiveCall with its schedule URL.
         */
        private fun EffectBuilder<Action>.subscribeToPremiumStateUpdates(coachAccessCode: String) {
            subscribe {
                // distinctUntilChanged compares the mapped values by data-class equality. Two
                // repository emissions that map to the same Upsell therefore dispatch one
                // LoadedPremiumPlusState and send one view event.
                liveCoachingRepo.liveCoaching(coachAccessCode, UpsellAdLocation.COACH_PROFILE_PAGE)
                    .map { liveCoachingState ->
                        when (liveCoachingState) {
                            NotEligibleForUpgrade -> null
                            is EligibleForUpgrade -> Content.PremiumPlusState.Upsell(
                                adId = liveCoachingState.adId,
                                entryPoint = liveCoachingState.upsellEntryPoint
                            )
                            is LiveCoaching -> Content.PremiumPlusState.BookLiveCall(
                                scheduleCallUrl = liveCoachingState.scheduleCoachingUrl
                            )
                        }
                    }
                    .distinctUntilChanged()
                    .map(Action::LoadedPremiumPlusState)
            }
        }

        /**
         * The analytics call runs as an effect, so tracking never changes the state returned by
         * reduce.
         */
        private fun EffectBuilder<Action>.track(event: EventType<*>) {
            fireAndForget { analytics.track(event) }
        }
    }
}
