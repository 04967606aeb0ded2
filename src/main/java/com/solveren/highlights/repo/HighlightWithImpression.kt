/*
 * Pairs one highlight of type T with its impression and read flag.
 */
package com.solveren.highlights.repo

import com.solveren.highlights.model.Highlight

data class HighlightWithImpression<T : Highlight>(
    val highlight: T,
    val impression: HighlightImpression,
    val readStatus: Boolean,
)
