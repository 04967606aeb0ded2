/*
 * The state is either Loading, or Content with an enabled flag and an optional scroll direction.
 */
package com.solveren.messaging.aichatprofileteamcontainer

sealed interface AiChatProfileTeamContainerState {
  data object Loading : AiChatProfileTeamContainerState
  data class Content(
    val isEnabled: Boolean,
    val scrollState: ScrollState? = null
  ) : AiChatProfileTeamContainerState
}
