/*
 * Immutable value holder pairing a URL, a hint flag and a day count.
 */
package com.solveren.service.upsell

data class UpsellConfig(
    val url: String,
    val showHint: Boolean,
    val daysSinceProgramStart: Int
)
