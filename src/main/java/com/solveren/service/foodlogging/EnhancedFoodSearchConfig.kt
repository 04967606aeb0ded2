/*
 * Tunes query stripping, degrammarizing, merging and the spell-check threshold. The locale is read
 * from the spell checker config, so both share it.
 */
package com.solveren.service.foodlogging

import com.solveren.util.spellchecker.SpellCheckerConfig
import java.util.Locale

data class EnhancedFoodSearchConfig(
  val portionWords: Set<String>,
  val portionPrepositions: Set<String>,
  val grammarSuffixes: List<String>,
  val penalty: Double,
  val maxResults: Int,
  val spellCheckingMinLength: Int,
  val spellCheckerConfig: SpellCheckerConfig
) {
  val locale: Locale
    get() = spellCheckerConfig.locale
}
