/*
 * Declares a flow that tells whether program progress is enabled.
 */
package com.solveren.programprogress

import kotlinx.coroutines.flow.Flow

interface ProgramProgressAvailabilityRepo {
    val isProgramProgressEnabled: Flow<Boolean>
}
