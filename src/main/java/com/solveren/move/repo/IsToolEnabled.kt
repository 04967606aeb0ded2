package com.solveren.move.repo

import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.userTools.isPinned

// Without a Move tool state the tool counts as disabled, whatever the course pack says
internal fun isToolEnabled(map: Map<ToolType, ToolState>, isCoursePackAccessible: Boolean): Boolean {
  val state = map[ToolType.Move] ?: return false
  // A pinned tool counts only when isLocked is exactly false; course pack access overrides both.
  return (state.isPinned && state.isLocked == false) || isCoursePackAccessible
}
