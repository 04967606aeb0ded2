/*
 * Declares a suspend clear call and a stream of nullable module switch states.
 */
package com.solveren.medication.companion.moduleswitch

import kotlinx.coroutines.flow.Flow

interface ModuleSwitchRepo {
    suspend fun clearModuleSwitchState()
    fun moduleSwitchState(): Flow<ModuleSwitchState?>
}
