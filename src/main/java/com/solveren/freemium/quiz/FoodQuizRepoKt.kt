/*
 * Converts the quiz proto that is read through the JSON parameter key into the domain
 * FoodQuizConfig. Each item's identifier is looked up in the mapping to get its name and image
 * resources, and items with unmapped identifiers are dropped. Traits become string resources or
 * null. The final item list is shuffled.
 */
@file:JvmName("FoodQuizRepoKt")

package com.solveren.freemium.quiz

import androidx.annotation.StringRes

import com.solveren.contracts.android.food.FoodEnumsProto
import com.solveren.contracts.android.food.FoodQuizItemProto
import com.solveren.contracts.android.noom_configuration.FoodQuizConfigProto
import com.solveren.foodlogging.R
import com.solveren.parameters.JsonParameterKey

/**
 * ConfigurationFoodQuizRepo passes this key to Parameters.get, which parses the JSON as
 * FoodQuizConfigProto.
 */
internal val foodQuizConfigParameterKey = JsonParameterKey(
    "foodQuizConfig",
    FoodQuizConfigProto::class.java,
)

// Maps a quiz item identifier to its name string and image drawable.
private val foodQuizItemDomainMappingMap: Map<String, Pair<Int, Int>> = mapOf(
    "PRETZELS" to Pair(
        R.string.freemium_food_quiz_pretzels,
        R.drawable.img_food_pretzels,
    ),
    "BANANA" to Pair(
        R.string.freemium_food_quiz_banana,
        R.drawable.img_food_banana,
    ),
    "OLIVES" to Pair(
        R.string.freemium_food_quiz_olives,
        R.drawable.img_food_olives,
    ),
    "EGGS" to Pair(
        R.string.freemium_food_quiz_eggs,
        R.drawable.img_food_eggs,
    ),
    "GRILLED_CHICKEN" to Pair(
        R.string.freemium_food_quiz_grilled_chicken,
        R.drawable.img_food_grilled_chicken,
    ),
    "AVOCADO" to Pair(
        R.string.freemium_food_quiz_avocado,
        R.drawable.img_food_avocado,
    ),
    "PEANUTS" to Pair(
        R.string.freemium_food_quiz_peanuts,
        R.drawable.img_food_peanuts,
    ),
    "POTATO" to Pair(
        R.string.freemium_food_quiz_potato,
        R.drawable.img_food_potato,
    ),
    "SALMON" to Pair(
        R.string.freemium_food_quiz_salmon,
        R.drawable.img_food_salmon,
    ),
)

internal fun FoodQuizConfigProto.toDomain(): FoodQuizConfig {
    // Because of the shuffle, every conversion yields a new order. A proto with 10 items, one of
    // them "KALE", yields 9 items.
    val items = foodQuizItems
        .mapNotNull { item -> item.toDomain() }
        .shuffled()

    return FoodQuizConfig(
        items = items,
    )
}

private fun FoodQuizItemProto.toDomain(): QuizItem? {
    // The lookup matches the exact, case-sensitive string. On a miss it returns null, which
    // mapNotNull in the caller discards.
    val item = foodQuizItemDomainMappingMap[identifier]
        ?: return null

    return QuizItem(
        id = identifier,
        nameResId = item.first,
        foodImageResId = item.second,
        isCorrect = isCorrect,
        traitNameResId = trait?.toDomain(),
    )
}

@StringRes
private fun FoodEnumsProto.QuizItemTrait.toDomain(): Int? {
    // UNKNOWN and UNRECOGNIZED give null, so only the two known traits set traitNameResId.
    return when (this) {
        FoodEnumsProto.QuizItemTrait.UNKNOWN,
        is FoodEnumsProto.QuizItemTrait.UNRECOGNIZED,
        -> null

        FoodEnumsProto.QuizItemTrait.HIGH_CALORIE -> R.string.freemium_food_quiz_trait_high_calorie
        FoodEnumsProto.QuizItemTrait.LOW_NUTRIENT -> R.string.freemium_food_quiz_trait_low_nutrient
    }
}
