/*
 * Lists the tools as singleton objects under a sealed type, so a when expression over ToolId can
 * cover every case without an else branch.
 */
package com.solveren.successkit.nav

/**
 * A Success Kit tool that a [ToolNavigator] can open.
 */
sealed interface ToolId {
    /**
     * Data objects print their bare name, such as FitnessWorkouts.
     */
    data object FitnessWorkouts : ToolId
    data object FoodColorLookUp : ToolId
    data object BreathingExercises : ToolId
    data object Meditation : ToolId
    data object MeditationVideos : ToolId
    data object MuscleDefense : ToolId
    data object RapidRelief : ToolId
    data object RideTheWave : ToolId
    data object CreateSpace : ToolId
    data object Reframe : ToolId
    data object SelfCare : ToolId
    data object Zumba : ToolId
    data object Recipes : ToolId
    data object MealPlan : ToolId
}
