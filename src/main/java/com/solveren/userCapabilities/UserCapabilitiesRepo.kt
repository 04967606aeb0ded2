/*
 * Supplies the user's capabilities as a flow of capability sets.
 */
package com.solveren.userCapabilities

import kotlinx.coroutines.flow.Flow

interface UserCapabilitiesRepo {
    fun userCapabilities(): Flow<Set<UserCapability>>
}
