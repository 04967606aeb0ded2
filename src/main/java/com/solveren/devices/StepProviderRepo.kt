/*
 * Contract for reading the authenticated step sources and choosing the active one; a source can be
 * selected directly or by its id.
 */
package com.solveren.devices

import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceId

interface StepProviderRepo {
  suspend fun getActiveStepSource(): DisplayableStepSource?
  suspend fun getAuthenticatedStepSources(): List<DisplayableStepSource>
  suspend fun selectAsActiveStepSource(source: StepSource)
  suspend fun selectAsActiveStepSource(stepsSourceId: StepSourceId)
}
