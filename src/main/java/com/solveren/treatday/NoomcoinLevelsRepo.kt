/*
 * Exposes whether the feature is enabled as a Flow of Boolean values.
 */
package com.solveren.treatday

import kotlinx.coroutines.flow.Flow

interface NoomcoinLevelsRepo {
    fun isFeatureEnabled(): Flow<Boolean>
}
