/*
 * Turns each progress state into module info; states that are not loaded, positions that are not
 * modules, and missing codes become null.
 */
package com.solveren.home

import com.solveren.moduleinfo.ModuleInfo
import com.solveren.programprogress.repo.ProgramProgressState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<ProgramProgressState?>.moduleInfoFlow(): Flow<ModuleInfo?> {
    return map { moduleInfoOf(it) }
}
