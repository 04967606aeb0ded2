/*
 * Turns container actions into state. Load leaves the state unchanged and schedules one effect
 * that emits Loaded. Loaded replaces the state with a new Content, and UpdateLastScrollState
 * copies the scroll state into an existing Content. A scroll update that arrives before Content
 * exists is dropped.
 */
package com.solveren.messaging.aichatprofileteamcontainer

import com.solveren.messaging.AiChatEligible
import com.solveren.messaging.AiChatProfileEnabled
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class AiChatProfileTeamContainerReducer @Inject constructor(
    private val parameters: Parameters
) : Reducer<AiChatProfileTeamContainerState, AiChatProfileTeamContainerAction> {

    override fun EffectBuilder<AiChatProfileTeamContainerAction>.reduce(
        state: AiChatProfileTeamContainerState,
        action: AiChatProfileTeamContainerAction
    ) = when (action) {
        AiChatProfileTeamContainerAction.Load -> {
            single {
                // Both parameters must be true. For example, enabled true and eligible false gives
                // Loaded(false), which keeps the container hidden.
                AiChatProfileTeamContainerAction.Loaded(
                    parameters.get(AiChatProfileEnabled) && parameters.get(AiChatEligible)
                )
            }
            // The state only changes later, when the effect's Loaded action is reduced.
            state
        }

        is AiChatProfileTeamContainerAction.Loaded ->
            AiChatProfileTeamContainerState.Content(isEnabled = action.isEnabled)

        is AiChatProfileTeamContainerAction.UpdateLastScrollState ->
            (state as? AiChatProfileTeamContainerState.Content)
                ?.copy(scrollState = action.scrollState) ?: state
    }
}
