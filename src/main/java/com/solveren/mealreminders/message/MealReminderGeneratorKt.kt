package com.solveren.mealreminders.message

/** !!! Important !!! Pay attention on ordering of these generators  **/
internal val improvedMealReminderMessagesGenerators: List<MealReminderMessageGenerator> = listOf(
    FirstMeal,
    Milestone,
    WeekStreak,
    Streak,
    NoStreak,
)
