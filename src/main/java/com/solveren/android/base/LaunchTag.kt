/*
 * Lists the fixed set of tags a launch can carry; StandaloneNavDrawerCreator passes one along with
 * the activity. Ordinals follow declaration order, so reordering changes them.
 */
package com.solveren.android.base

enum class LaunchTag {
    COACH,
    COACH_MESSAGING,
    WEIGHT_GRAPH,
    MOOD_GRAPH,
    STRESS_GRAPH,
    MEAL_PLAN,
    NOOM_MOVE,
    MUSCLE_DEFENSE,
    RECIPES,
    FOOD_LOOKUP,
    EXERCISE_PLAN,
    GO_PRO,
    HISTORY,
    SETTINGS,
    HELP,
    REFER,
    SAVED_ARTICLES,
    MY_COMMITMENTS,
    SWITCH_TO_MOOD,
    SWITCH_TO_WEIGHT,
    ADDONS_STORE,
    VIDEO_COACHING,
    COURSEPACK_TOOLBELT,
    KICKSTART_OPT_OUT,
    LABS,
    VISITS,
    PREMIUM_UPGRADE,
    COMMUNITY,
    REMINDERS,
    LIBRARY,
    COURSE_PROGRESS,
    USER_PORTAL,
    NOOM_TOGETHER,
    NOOM_VIBE,
    FREEMIUM_UPSELL,
}
