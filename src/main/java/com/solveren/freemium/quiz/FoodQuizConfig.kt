package com.solveren.freemium.quiz

/**
 * The configuration that drives the food quiz.
 */
data class FoodQuizConfig(
    val items: List<QuizItem> = listOf(),
) {

    /**
     * Returns true if the user has selected all items.
     */
    fun isCompleted(): Boolean {
        val allSelected = items.all { item -> item.isSelected }

        // all() is true for an empty list, so without the emptiness check an empty quiz would
        // count as completed.
        return items.isNotEmpty() && allSelected
    }

    /**
     * The number of green foods in the quiz.
     */
    fun numberOfGreenFoods(): Int {
        return items.count { item -> item.isCorrect }
    }

    /**
     * Resets the configuration by clearing the selections and shuffling the items.
     */
    fun reset(): FoodQuizConfig {
        // Returns a new config and leaves this instance unchanged.
        return copy(
            items = items.map { item -> item.copy(isSelected = false) }
                .shuffled()
        )
    }

    /**
     * Will return true if the user has selected all of the green foods.
     */
    fun selectedAllGreenFoods(): Boolean {
        val greenFoods = items.filter { item -> item.isCorrect }

        // With no correct items this returns true, since all() on an empty list is true.
        return greenFoods
            .all { item -> item.isSelected }
    }
}
