/*
 * Supplies the default search configuration, built once on first access, since Kotlin's lazy is
 * synchronized by default. Queries shorter than three characters skip spell checking, and each
 * merge adds at most 100 adjusted results.
 */
@file:JvmName("EnhancedFoodSearchConfigKt")

package com.solveren.service.foodlogging

import com.solveren.util.spellchecker.defaultSpellCheckerConfig

val defaultEnhancedFoodSearchConfig by lazy {
  EnhancedFoodSearchConfig(
      portionWords = setOf(
          "c",
          "cups",
          "cup",
          "pounds",
          "pound",
          "ounces",
          "ounce",
          "oz",
          "slices",
          "slice",
          "tablespoons",
          "tablespoon",
          "tbsp",
          "tbs",
          "tsp"
      ),
      portionPrepositions = setOf("of"),
      grammarSuffixes = listOf("ed", "d", "es", "s", "ing"),
      penalty = 0.1,
      maxResults = 100,
      spellCheckingMinLength = 3,
      spellCheckerConfig = defaultSpellCheckerConfig
  )
}
