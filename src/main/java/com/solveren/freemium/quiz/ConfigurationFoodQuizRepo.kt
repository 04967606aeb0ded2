/*
 * Reads the quiz proto from parameters and converts it. If the parameter is absent, it returns a
 * config with no items.
 */
package com.solveren.freemium.quiz

import com.solveren.parameters.Parameters

import javax.inject.Inject

internal class ConfigurationFoodQuizRepo @Inject constructor(
    private val params: Parameters,
) : FoodQuizRepo {

    override fun foodQuiz(): FoodQuizConfig = params
        .get(foodQuizConfigParameterKey)
        ?.toDomain()
        ?: FoodQuizConfig()
}
