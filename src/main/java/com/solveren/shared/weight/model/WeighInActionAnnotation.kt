/*
 * Holds an optional emoji and note; either field may be null.
 */
package com.solveren.shared.weight.model

data class WeighInActionAnnotation(
    val emoji: String?,
    val note: String?,
)
