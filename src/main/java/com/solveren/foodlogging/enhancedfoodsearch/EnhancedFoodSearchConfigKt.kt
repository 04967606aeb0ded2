/*
 * Supplies a lazily built default enhanced food search configuration that uses the default spell
 * checker configuration.
 */
@file:JvmName("EnhancedFoodSearchConfigKt")

package com.solveren.foodlogging.enhancedfoodsearch

import com.solveren.util.spellchecker.defaultSpellCheckerConfig
import kotlin.collections.listOf
import kotlin.collections.setOf

/**
 * Built once on first read, and later reads share that instance.
 */
val defaultEnhancedFoodSearchConfig: EnhancedFoodSearchConfig by lazy {
    // With spellCheckingMinLength 3, an undecided two-letter query skips spell checking.
    EnhancedFoodSearchConfig(
        portionWords = setOf("c", "cups", "cup", "pounds", "pound", "ounces", "ounce", "oz",
            "slices", "slice", "tablespoons", "tablespoon", "tbsp", "tbs", "tsp"),
        portionPrepositions = setOf("of"),
        grammarSuffixes = listOf("ed", "d", "es", "s", "ing"),
        penalty = 0.1,
        maxResults = 100,
        spellCheckingMinLength = 3,
        spellCheckerConfig = defaultSpellCheckerConfig
    )
}
