/*
 * Supplies premium branding visibility as a stream of states.
 */
package com.solveren.premium.branding

import kotlinx.coroutines.flow.Flow

interface PremiumBrandingRepo {
    fun premiumBrandingState(): Flow<PremiumBrandingState>
}
