/*
 * Declares a boolean interacted flag for each key and ToolType pair; setInteracted records true
 * unless told otherwise.
 */
package com.solveren.home.nx1

import com.solveren.userTools.ToolType

interface DailyToolsInteractionPreferences {
    fun hasInteracted(key: String, tool: ToolType): Boolean
    fun setInteracted(key: String, tool: ToolType, hasInteracted: Boolean = true)
}
