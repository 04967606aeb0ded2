/*
 * Derives medication-tracker availability from the user's tool states. A new Boolean is mapped
 * from each state map the provider's flow emits.
 */
package com.solveren.telehealth.medicationtracker

import com.solveren.userTools.ToolType
import com.solveren.userTools.provider.UserToolsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MedicationTrackerAvailabilityRepoImpl @Inject constructor(
    private val toolsProvider: UserToolsProvider
) : MedicationTrackerAvailabilityRepo {
    // Available only when the medication tool is present and explicitly unlocked.
    override val isMedicationTrackerAvailable: Flow<Boolean>
        get() = toolsProvider.toolStates().map {
            // A missing Medication entry yields null, and null == false is false, so an absent
            // tool counts as unavailable, just like a locked one.
            it[ToolType.Medication]?.isLocked == false
        }
}
