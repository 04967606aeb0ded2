/*
 * Holds a signed user identity with an expiry in epoch seconds, plus optional business and partner
 * details.
 */
package com.solveren.supportchat.decagon

import com.solveren.contracts.graphql.android.schema.type.BusinessType

data class DecagonSignatureToken(
    val externalUserId: String,
    val expiryEpochInSeconds: Int,
    val signature: String,
    val businessType: BusinessType? = null,
    val partnerId: Int? = null,
    val partnerName: String? = null,
)
