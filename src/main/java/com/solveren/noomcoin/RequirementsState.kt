/*
 * Day requirement progress: Earned lists a set; Earning maps each requirement to met.
 */
package com.solveren.noomcoin

sealed class RequirementsState {
    data class Earned(val requirements: Set<NoomcoinRequirement>) : RequirementsState()
    data class Earning(val requirements: Map<NoomcoinRequirement, Boolean>) : RequirementsState()
}
