/*
 * Wraps a result's string id in an inline value class so it cannot be passed where another string
 * is expected.
 */
package com.solveren.pulse.model

@JvmInline
value class PulseResultId(
    val value: String,
)
