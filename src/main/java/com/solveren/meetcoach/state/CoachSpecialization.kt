/*
 * The set of specialization tags carried by the Loaded action and by MeetCoach content.
 */
package com.solveren.meetcoach.state

enum class CoachSpecialization {
    WeightLoss,
    MealPlanning,
    BehaviourChange,
    GeneralNutrition,
    OverallHealth,
    BusyLifestyles,
    ImproveFitness
}
