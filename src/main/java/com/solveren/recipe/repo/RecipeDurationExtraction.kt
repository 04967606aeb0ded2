/*
 * Turns a recipe's free-text preparation time into whole minutes, using a regex table and a
 * unit-multiplier table keyed by the same language code. Each number-plus-unit match is rounded on
 * its own and then summed, so "1.5 hours 20 min" in "en" gives 90 + 20 = 110.
 */
package com.solveren.recipe.repo

import com.solveren.foodlogging.recipe.models.Recipe
import kotlin.math.roundToInt

private val durationRegexByLanguage: Map<String, String> = mapOf(
    "de" to """(\d*\.?\d+)\s*(Stunde|Stunden|Std|Minute|Min|Mins)""",
    "en" to """(\d*\.?\d+)\s*(hour|hours|hr|minute|min|mins)""",
    "es" to """(\d*\.?\d+)\s*(hora|horas|hr|minuto|min|mins)""",
)

private val conversionMultipliersByLanguage: Map<String, Map<String, Int>> = mapOf(
    "de" to mapOf(
        "stunde" to 60,
        "stunden" to 60,
        "std" to 60,
        "hrs" to 60,
        "minute" to 1,
        "minuten" to 1,
        "min" to 1,
        "mins" to 1,
    ),
    "en" to mapOf(
        "hour" to 60,
        "hours" to 60,
        "hr" to 60,
        "hrs" to 60,
        "minute" to 1,
        "minutes" to 1,
        "min" to 1,
        "mins" to 1,
    ),
    "es" to mapOf(
        "hora" to 60,
        "horas" to 60,
        "hr" to 60,
        "hrs" to 60,
        "minuto" to 1,
        "minutos" to 1,
        "min" to 1,
        "mins" to 1,
    )
)

fun Recipe.preparationTimeMinutes(
    foodDbLanguageCode: String
): Int? {
    // An unsupported language code yields null before any text is scanned.
    val durationRegex = durationRegexByLanguage[foodDbLanguageCode] ?: return null
    val conversionMultipliers = conversionMultipliersByLanguage[foodDbLanguageCode] ?: return null
    var hasMatch = false
    val total = durationRegex
        .toRegex(RegexOption.IGNORE_CASE)
        .findAll(rawPreparationTimeString)
        .fold(0) { acc, match ->
            hasMatch = true
            // A number that fails to parse counts as 0 instead of stopping the sum.
            val amount = match.groupValues.getOrNull(1)?.toDoubleOrNull() ?: 0.0
            val unit = match.groupValues.getOrNull(2)?.lowercase()
            // Units are lowercased because matching ignores case, and a unit that is not in the
            // table counts as minutes.
            val multiplier = unit?.let(conversionMultipliers::get) ?: 1
            acc + (amount * multiplier).roundToInt()
        }
    // The result is null only when nothing matched, so "0 min" still returns 0.
    return total.takeIf { hasMatch }
}
