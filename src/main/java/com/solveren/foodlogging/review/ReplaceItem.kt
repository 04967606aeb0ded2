/*
 * Holds display fields and tag flags for one replacement food choice.
 */
package com.solveren.foodlogging.review

data class ReplaceItem(
    val foodName: String,
    val portionName: String,
    val shouldShowHighProteinTag: Boolean,
    val shouldShowVerifiedBadge: Boolean,
)
