/*
 * Declares a boolean parameter key that defaults to false, plus a Parameters extension property
 * that reads its value through get.
 */
package com.solveren.foodlogging.mealpicker

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters

object MealPickerParameters {

    val foodDBPromptFullDownloadEnabled = BooleanParameterKey("FOOD_DB_PROMPT_FULL_DOWNLOAD", false)
}

val Parameters.isFoodDBPromptFullDownloadEnabled: Boolean
    get() = get(MealPickerParameters.foodDBPromptFullDownloadEnabled)
