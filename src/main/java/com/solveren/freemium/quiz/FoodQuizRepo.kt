package com.solveren.freemium.quiz

/**
 * Repository that holds the definition of the food quiz.
 */
interface FoodQuizRepo {

    /**
     * Returns the configuration (and progress) of the food quiz.
     */
    fun foodQuiz(): FoodQuizConfig
}
