/*
 * Holds what the progress timeline shows for one program module, including its look, level,
 * graduation and the tools it can unlock.
 */
package com.solveren.programprogress

import com.solveren.program.partition.Graduation
import com.solveren.program.partition.LevelColor
import com.solveren.program.partition.ProgramModuleId
import com.solveren.userTools.traits.UserToolAppearance
import java.net.URI

/**
 * The icon, level ordinal, code and graduation may each be null, and unlockableTools may be empty.
 */
data class ProgramProgressModule(
    val id: ProgramModuleId,
    val title: String,
    val description: String,
    val iconUrl: URI?,
    val color: LevelColor,
    val levelOrdinal: LevelOrdinal?,
    val code: ModuleCode?,
    val graduation: Graduation?,
    val unlockableTools: List<UserToolAppearance>,
)
