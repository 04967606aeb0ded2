/*
 * Actions for the team container store: Load requests the flags, Loaded carries the result,
 * UpdateLastScrollState records scrolling.
 */
package com.solveren.messaging.aichatprofileteamcontainer

sealed interface AiChatProfileTeamContainerAction {
    data object Load : AiChatProfileTeamContainerAction
    data class Loaded(val isEnabled: Boolean) : AiChatProfileTeamContainerAction
    data class UpdateLastScrollState(val scrollState: ScrollState) : AiChatProfileTeamContainerAction
}
