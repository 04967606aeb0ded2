/*
 * Impression state for a highlight: positive, negative, or neither (None).
 */
package com.solveren.highlights.repo

enum class HighlightImpression {
    Positive,
    Negative,
    None
}
