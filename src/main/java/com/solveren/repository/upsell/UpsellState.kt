/*
 * Upsell snapshot, where a null day means none stored or negative.
 */
package com.solveren.repository.upsell

data class UpsellState(
    val buttonShownOnDay: Int? = null,
    val hintShownOnDay: Int? = null,
    val upsellOpened: Boolean
)
