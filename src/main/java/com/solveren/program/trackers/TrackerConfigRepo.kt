/*
 * Supplies tracker configuration as a Flow, which callers collect to receive each emitted config.
 */
package com.solveren.program.trackers

import kotlinx.coroutines.flow.Flow

interface TrackerConfigRepo {
  fun config(): Flow<TrackerConfig>
}
