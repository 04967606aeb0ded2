/*
 * Defines storage for manually overridden parameters: a Flow that emits the current list, plus
 * suspend calls that set or clear one entry.
 */
package com.solveren.manualparameteroverride.repo

import com.solveren.manualparameteroverride.model.OverriddenParameter
import kotlinx.coroutines.flow.Flow

interface ManualParameterOverrideRepo {
    fun overriddenParameters(): Flow<List<OverriddenParameter>>
    suspend fun overrideParameter(overriddenParameter: OverriddenParameter)
    suspend fun clearOverriddenParameter(overriddenParameter: OverriddenParameter)
}
