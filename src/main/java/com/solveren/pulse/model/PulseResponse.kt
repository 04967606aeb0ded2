/*
 * Pairs one question's text with the answer given to it, both held as plain strings.
 */
package com.solveren.pulse.model

data class PulseResponse(
    val question: String,
    val response: String
)
