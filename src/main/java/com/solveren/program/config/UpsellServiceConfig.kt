package com.solveren.program.config

/** Upsell service configuration. */
data class UpsellServiceConfig(
    val daysBeforeStore: Int,
    val daysBeforeHint: Int,
    val baseUrl: String,
    val daysSinceProgramStartKey: String,
)
