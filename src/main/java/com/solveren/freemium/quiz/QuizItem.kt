package com.solveren.freemium.quiz

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Data class representing a single item in the quiz.
 *
 * @property id Identifier for the food item.
 * @property nameResId String resource ID for the food item name.
 * @property foodImageResId Drawable resource ID for the food image.
 * @property isCorrect Whether this food is a correct answer.
 * @property isSelected Whether the user has selected this item.
 * @property traitNameResId String resource ID for the trait of this food.
 * Can be null for items with no specific trait.
 */
data class QuizItem(
    val id: String,
    @StringRes val nameResId: Int,
    @DrawableRes val foodImageResId: Int,
    val isCorrect: Boolean,
    val isSelected: Boolean = false,
    @StringRes val traitNameResId: Int? = null
)
