/*
 * Switches the AI chat disclaimer between Visible and Invisible. Init asks the repo whether the
 * disclaimer is handled and, once it reports false, yields Show after a pause; Show makes the
 * state Visible and logs a screen view; ConsentClick stores acceptance, logs the tap and hides it.
 */
package com.solveren.messaging.aidisclaimer

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AiDisclaimerReducer @Inject constructor(
    private val aiDisclaimerRepo: AiDisclaimerRepo,
    private val analyticsClient: InternalAnalyticsClient,
) : Reducer<AiDisclaimerState, AiDisclaimerAction> {


    override fun EffectBuilder<AiDisclaimerAction>.reduce(
        state: AiDisclaimerState,
        action: AiDisclaimerAction
    ): AiDisclaimerState {
        return when (action) {
            // The state becomes Invisible without waiting on the save or analytics call, since
            // reduce cannot suspend.
            AiDisclaimerAction.ConsentClick -> fireAndForget {
                aiDisclaimerRepo.acceptAiDisclaimer()
                analyticsClient.trackButtonTapped(
                    "DisclaimerAccepted",
                    "AIChatDisclaimer"
                )
            }.let { AiDisclaimerState.Invisible }


            // first() waits for the first false value; if the flow only reports true, no Show
            // follows, and the state stays as it was.
            AiDisclaimerAction.Init -> single {
                aiDisclaimerRepo.isAiDisclaimerHandled()
                    .filter { !it }.map { AiDisclaimerAction.Show }
                    .onEach {
                        delay(300) // wait 300 ms before emitting Show
                    }.first()
            }.let { state }

            AiDisclaimerAction.Show -> fireAndForget {
                analyticsClient.trackScreenViewed("AIChatDisclaimer")
            }.let { AiDisclaimerState.Visible }
        }
    }
}
