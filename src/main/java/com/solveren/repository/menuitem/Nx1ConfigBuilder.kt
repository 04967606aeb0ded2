/*
 * Builds an Nx1Config from tool states, mood and stress day tasks, and user capabilities. Mood and
 * stress go through the same two checks: whether the tool is unlocked, and whether any entry has
 * been recorded. Capabilities pass through unchanged.
 */
package com.solveren.repository.menuitem

import com.solveren.userCapabilities.UserCapability
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.usertasks.MoodDayTask
import com.solveren.usertasks.StressDayTask

internal class Nx1ConfigBuilder {
    fun build(
        tools: Map<ToolType, ToolState>,
        moodTasks: List<MoodDayTask>,
        stressTasks: List<StressDayTask>,
        capabilities: Set<UserCapability>,
    ): Nx1Config {
        val moodTool = tools[ToolType.Mood]
        // A tool absent from the map counts as locked, and only an isLocked equal to false unlocks
        // it.
        val isMoodUnlocked = moodTool != null && moodTool.isLocked == false
        // Empty moodTasks gives false, and a single task with a non-empty recording makes it true.
        val isMoodEntryComplete = moodTasks.any { it.recording.isNotEmpty() }
        val moodToolState = MoodToolState(isMoodUnlocked, isMoodEntryComplete)

        val stressTool = tools[ToolType.Stress]
        val isStressUnlocked = stressTool != null && stressTool.isLocked == false
        val isStressEntryComplete = stressTasks.any { it.recording.isNotEmpty() }
        val stressToolState = StressToolState(isStressUnlocked, isStressEntryComplete)

        return Nx1Config(
            moodToolState,
            stressToolState,
            capabilities
        )
    }
}
