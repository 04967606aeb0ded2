package com.solveren.successkit.main

import com.solveren.contracts.android.tools.ToolConfigurationProto
import com.solveren.successkit.model.SectionItem
import com.solveren.successkit.nav.ToolId

private const val ANALYTICS_CONTEXT = "SuccessKit"

/**
 * Has no else branch, so every new ToolId needs a mapping here before this compiles. Names are not
 * matched one to one: RapidRelief maps to RELIEF and MealPlan to PREMIUM_MEAL_PLANS.
 */
private fun ToolId.toAnalyticsId() = when (this) {
    ToolId.FitnessWorkouts -> ToolConfigurationProto.Widget.Id.FITNESS_WORKOUTS
    ToolId.FoodColorLookUp -> ToolConfigurationProto.Widget.Id.FOOD_COLOR_LOOK_UP
    ToolId.BreathingExercises -> ToolConfigurationProto.Widget.Id.BREATHING_EXERCISES
    ToolId.Meditation -> ToolConfigurationProto.Widget.Id.MEDITATION
    ToolId.MeditationVideos -> ToolConfigurationProto.Widget.Id.VIDEO_MEDITATION
    ToolId.MuscleDefense -> ToolConfigurationProto.Widget.Id.MUSCLE_DEFENSE
    ToolId.RapidRelief -> ToolConfigurationProto.Widget.Id.RELIEF
    ToolId.RideTheWave -> ToolConfigurationProto.Widget.Id.RIDE_THE_WAVE
    ToolId.CreateSpace -> ToolConfigurationProto.Widget.Id.CREATE_SPACE
    ToolId.Reframe -> ToolConfigurationProto.Widget.Id.REFRAME
    ToolId.SelfCare -> ToolConfigurationProto.Widget.Id.SELF_CARE
    ToolId.Zumba -> ToolConfigurationProto.Widget.Id.ZUMBA
    ToolId.Recipes -> ToolConfigurationProto.Widget.Id.RECIPES
    ToolId.MealPlan -> ToolConfigurationProto.Widget.Id.PREMIUM_MEAL_PLANS
}

/**
 * Tools are tagged with the name of their widget enum constant, while articles supply their own
 * tag.
 */
private fun SectionItem.Content.toAnalyticsTag(): String = when (this) {
    is SectionItem.Content.Tool ->
        id.toAnalyticsId().name ?: this.id.toString()

    is SectionItem.Content.Article ->
        analyticsTag
}
