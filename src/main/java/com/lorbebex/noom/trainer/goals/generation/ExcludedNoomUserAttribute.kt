/*
 * Lists attribute names that NoomUserAttributeExtractor reports as excluded rather than unknown.
 * When a name fails to resolve, the extractor checks it against the value strings of these
 * constants. A match throws UserAttributeExcludedException; no match throws
 * UserAttributeNotFoundException.
 */
package com.lorbebex.noom.trainer.goals.generation

/**
 * Matching uses only value, as an exact, case-sensitive string, so renaming a constant has no
 * effect. Changing a value changes which names are excluded, and the value need not mirror the
 * constant name.
 */
enum class ExcludedNoomUserAttribute(val value: String) {
    ACCESS_CODE("accessCode"),
    ALLOWS_EMAILS_FROM_NOO("allowsEmailsFromNoom"),
    ATE_BAD_FOOD_YESTERDAY("ateBadFoodYesterday"),
    BUY_SCREEN_NICKNAME("buyScreenNickname"),
    BUY_SCREEN_PAST_EXPERIENCES("buyScreenPastExperiences"),
    BUY_SCREEN_TRAINER("buyScreenTrainer"),
    BUY_SCREEN_WEEKDAY_ACTIVITIES("buyScreenWeekdayActivities"),
    BUY_SCREEN_WEEKEND_ACTIVITIES("buyScreenWeekendActivities"),
    BUY_SCREEN_WELLNESS_GOALS("buyScreenWellnessGoals"),
    CALORIE_BUDGET_VS_CONSUMED("calorieBudgetVsConsumed"),
    CANT_GET_COOKING_TASKS("cantGetCookingTasks"),
    /**
     * CANT_GET_COOKING_TASKS and CAN_GET_COOKING_TASKS are separate entries with distinct values,
     * so each name must be listed on its own.
     */
    CAN_GET_COOKING_TASKS("canGetCookingTasks"),
    DAYS_SINCE_CHF_CURRICULUM_START("daysSinceCHFCurriculumStart"),
    DAYS_SINCE_DTM_CURRICULUM_START("daysSinceDTMCurriculumStart"),
    DAYS_SINCE_HWLM_CURRICULUM_START("daysSinceHMCurriculumStart"),
    DAYS_SINCE_NWNM_CURRICULUM_START("daysSinceNWNMCurriculumStart"),
    DAYS_SINCE_SCHEDULED_GROCERY_DAY("daysSinceScheduledGroceryDay"),
    DAYS_SINCE_SCHEDULE_UPDATE("daysSinceScheduleUpdate"),
    DIET_SURVEY_KNOW_CALORIES("dietSurveyKnowCalories"),
    HAS_KID("hasKid"),
    IOS_CLIENT_VERSION("iosClientVersion"),
    SCHEDULED_EXERCISE_DAY_OF_WEEK("scheduledExerciseDayOfWeek"),
    SETTINGS_LOG_AFTERNOON_SNACK("settingsLogAfternoonSnack"),
    SETTINGS_LOG_BREAKFAST("settingsLogBreakfast"),
    SETTINGS_LOG_DINNER("settingsLogDinner"),
    SETTINGS_LOG_EVENING_SNACK("settingsLogEveningSnack"),
    SETTINGS_LOG_LUNCH("settingsLogLunch"),
    SETTINGS_LOG_MORNING_SNACK("settingsLogMorningSnack"),
    SETTINGS_NOOM_WALK_STEP_GOAL("settingsNoomWalkStepGoal"),
    SETTINGS_NUM_MEALS_TO_LOG("settingsNumMealsToLog"),
    USER_ID("userId"),
    YESTERDAY_MISSED_EXERCISE("yesterdayMissedExercise");
}
