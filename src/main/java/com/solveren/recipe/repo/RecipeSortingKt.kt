/*
 * Ranks recipes against a search query. Each title is sanitized and scored as an exact-match boost
 * plus weighted length, token-coverage and match-location boosts, all scaled by 1.5. The QIR score
 * decoded from the recipe's search document id is then added. Recipes without a name, or whose
 * sanitized title is null, are dropped, and the rest come back in descending rank.
 */
@file:JvmName("RecipeSortingKt")

package com.solveren.recipe.repo

import com.solveren.android.foodlogging.fooddatabase.FoodSearchUtils
import com.solveren.foodlogging.recipe.models.Recipe
import java.util.Locale
import kotlin.math.ln
import kotlin.math.min

private const val IR_RANK_MULTIPLIER: Double = 1.5
private const val TOKEN_BOOST_MULTIPLIER: Double = 1.25
private const val LOCATION_BOOST_MULTIPLIER: Double = 0.25
private const val LENGTH_BOOST_MULTIPLIER: Double = 0.5

private fun exactMatchBoost(sanitizedQuery: String, sanitizedTitle: String): Double =
  if (sanitizedQuery.equals(sanitizedTitle, ignoreCase = true)) 1.0 else 0.0

/**
 * Compares log lengths. Query "soup" (4) against title "tomato soup" (11) gives ln5/ln12 ≈ 0.65,
 * so titles nearer the query's length score higher.
 */
private fun lengthBoost(sanitizedQuery: String, sanitizedTitle: String): Double =
  ln(sanitizedQuery.length + 1.0) / ln(sanitizedTitle.length + 1.0)

// Favors titles where a query token appears early, up to the middle of the title.
private fun matchLocationBoost(queryTokens: Set<String>, sanitizedTitle: String): Double {
  // Int.MAX_VALUE stands for no match; it always exceeds halfLength, so the boost becomes 0.
  var firstMatchIndex = Int.MAX_VALUE
  for (token in queryTokens) {
    val index = sanitizedTitle.indexOf(token)
    // A match at index 0 can't be beaten, so the loop stops early.
    if (index == 0) {
      firstMatchIndex = 0
      break
    }
    if (index > 0) {
      firstMatchIndex = min(firstMatchIndex, index)
    }
  }
  val halfLength = sanitizedTitle.length / 2.0
  val matchLocation = firstMatchIndex.toDouble()
  // The boost falls off linearly. In a 20-character title, a first match at index 5 gives 1 - 5/10
  // = 0.5.
  return if (matchLocation <= halfLength) 1 - matchLocation / halfLength else 0.0
}

private fun Recipe.qirScore(): Double = recipeQirScore(recipeItem.searchDocId)

public fun List<Recipe>.sortRecipes(query: String): List<Recipe> {
  val sanitizedQuery = FoodSearchUtils.sanitizeSearchContent(query, false)!!
  val queryTokens = tokenSet(sanitizedQuery)

  return this
    .mapNotNull {
      val sanitizedTitle = it.recipeName?.let {
        FoodSearchUtils.sanitizeSearchContent(it, false)
      } ?: return@mapNotNull null

      val irRank =
        (
          exactMatchBoost(sanitizedQuery, sanitizedTitle) +
            lengthBoost(sanitizedQuery, sanitizedTitle) * LENGTH_BOOST_MULTIPLIER +
            tokenCoverageBoost(queryTokens, sanitizedTitle) * TOKEN_BOOST_MULTIPLIER +
            matchLocationBoost(queryTokens, sanitizedTitle) * LOCATION_BOOST_MULTIPLIER
          ) *
          IR_RANK_MULTIPLIER

      RankedRecipe(
        recipe = it,
        rank = irRank + it.qirScore()
      )
    }.sortedByDescending { it.rank }.map { it.recipe }
}

private fun tokenCoverageBoost(queryTokens: Set<String>, sanitizedTitle: String): Double {
  val titleTokens = tokenSet(sanitizedTitle)
  var matchingTokens = 0
  for (token in titleTokens) {
    if (queryTokens.contains(token)) {
      matchingTokens++
    }
  }
  // Log ratio of matched to total title tokens: 2 of 3 gives ln3/ln4 ≈ 0.79.
  return ln(matchingTokens + 1.0) / ln(titleTokens.size + 1.0)
}

/**
 * Lowercases, then splits on single spaces; the set drops repeated words.
 */
private fun tokenSet(sanitizedString: String): Set<String> =
  sanitizedString.lowercase(Locale.ROOT).split(" ").toSet()
