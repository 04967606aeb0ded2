/*
 * Immutable settings bundle holding two day counts, a base URL and a lookup key name.
 */
package com.solveren.model.gatekeeper

data class UpsellServiceConfig(
    val daysBeforeStore: Int,
    val daysBeforeHint: Int,
    val baseUrl: String,
    val daysSinceProgramStartKey: String,
)
