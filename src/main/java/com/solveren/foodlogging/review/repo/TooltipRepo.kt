/*
 * Contract for recording and querying whether the replace-ingredient tooltip should appear.
 */
package com.solveren.foodlogging.review.repo

interface TooltipRepo {

    suspend fun markReplaceIngredientTooltipSeen()

    suspend fun shouldShowReplaceIngredientTooltip(): Boolean
}
