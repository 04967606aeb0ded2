package com.solveren.buyflow

/**
 * Keeps foreign ids from mixing with other strings while usually costing no wrapper object at
 * runtime.
 */
@JvmInline
value class ForeignId(
    val value: String
)
