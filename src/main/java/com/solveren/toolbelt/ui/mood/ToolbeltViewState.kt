package com.solveren.toolbelt.ui.mood

import com.solveren.toolbelt.domain.reducer.state.ToolbeltState

/**
 * Content holds the favorite tools, the tool list and the confetti flag.
 */
public sealed interface ToolbeltViewState {
  public object Loading : ToolbeltViewState

  public data class Content(
    public val favoriteTools: List<ToolbeltState.ToolbeltTool>,
    public val tools: List<ToolbeltState.ToolbeltTool>,
    public val showConfetti: Boolean,
  ) : ToolbeltViewState
}
