/*
 * Wraps every badge flag from upstream in a loaded badge status.
 */
package com.solveren.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Boolean>.navBadgeStatusFlow(): Flow<NavBadgeStatusLoaded> {
    return map { navBadgeStatusOf(it) }
}
