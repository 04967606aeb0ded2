/*
 * Draws one row of the tools list by passing the tool and the screen's edit and pinning flags from
 * Content to ToolRow.
 */
package com.solveren.userTools.allTools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.solveren.userTools.allTools.AllUserToolsState.Content
import com.solveren.userTools.allTools.AllUserToolsState.Content.Tool

@Composable
private fun LazyItemScope.AllUserToolsToolItem(
  state: Content,
  tool: Tool,
) {
  // The three Booleans are passed by position, so reordering them would silently swap the flags.
  ToolRow(
    tool,
    state.isEditing,
    state.isPinningUnlocked,
    state.isNoomcoinPinningUnlocked,
  )
}
