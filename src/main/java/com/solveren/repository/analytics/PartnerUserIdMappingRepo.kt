/*
 * Suspend contract for obtaining a partner user id from an access code, or reading a locally
 * cached one per partner slug.
 */
package com.solveren.repository.analytics

import com.solveren.contracts.graphql.android.schema.type.PartnerSlug

interface PartnerUserIdMappingRepo {
    suspend fun getOrCreatePartnerId(
        accessCode: String, partnerSlug: PartnerSlug
    ): String?
    suspend fun getCachedPartnerId(partnerSlug: PartnerSlug): String?
}
