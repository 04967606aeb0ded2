package com.solveren.home

import com.solveren.moduleinfo.ModuleInfo
import com.solveren.programprogress.ProgramProgressPosition
import com.solveren.programprogress.repo.ProgramProgressState

// Only a loaded state whose active position is a module yields module info.
internal fun moduleInfoOf(state: ProgramProgressState?): ModuleInfo? {
    // The safe casts mean an unloaded state, a non-module position or no code gives null instead
    // of throwing.
    return (state as? ProgramProgressState.Loaded)?.active
        ?.let { it as? ProgramProgressPosition.ModulePosition }?.module
        ?.code?.let { ModuleInfo.from(it.value) }
}
