/*
 * Records whether a curriculum is available in a given language.
 */
package com.solveren.buyflow

data class ProgramAvailability(
    val curriculum: String,
    val isAvailable: Boolean,
    val language: String,
)
