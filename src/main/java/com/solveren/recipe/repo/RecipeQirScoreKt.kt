@file:JvmName("RecipeQirScoreKt")

package com.solveren.recipe.repo

import kotlin.math.pow

private const val QIR_SCORE_BITS = 23
private val QIR_SCORE_MASK = (2.0.pow(QIR_SCORE_BITS) - 1).toInt()

/**
 * Reads the QIR score stored in the lowest [QIR_SCORE_BITS] bits of a search document id,
 * scaled down by 1e-6.
 */
public fun recipeQirScore(searchDocumentId: Long): Double {
  // toInt keeps the low 32 bits and the mask the low 23, so scores range from 0 to 8.388607; low
  // bits 1500000 give 1.5.
  return (searchDocumentId.toInt() and QIR_SCORE_MASK) * 1e-6
}
