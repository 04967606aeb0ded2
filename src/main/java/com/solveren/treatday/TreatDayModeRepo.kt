/*
 * Exposes the current treat-day mode as a flow of updates.
 */
package com.solveren.treatday

import kotlinx.coroutines.flow.Flow

interface TreatDayModeRepo {
  fun treatDayModeFlow(): Flow<TreatDayMode>
}
