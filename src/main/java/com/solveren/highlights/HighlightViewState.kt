/*
 * Base of the view states, each carrying the highlight id it shows.
 */
package com.solveren.highlights

sealed class HighlightViewState(
    open val id: Int
)
