/*
 * Exposes the user's premium status and premium-plus-coaching status as Flows of Booleans.
 */
package com.solveren.premium.repo

import kotlinx.coroutines.flow.Flow

interface PremiumRepo {
    fun hasPremium(): Flow<Boolean>
    fun hasPremiumPlusCoaching(): Flow<Boolean>
}
