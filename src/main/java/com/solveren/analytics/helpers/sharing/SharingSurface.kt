/*
 * Lists the screens a social share can start from, used to tag sharing analytics events.
 */
package com.solveren.analytics.helpers.sharing

enum class SharingSurface {
    Article,
    BodyScanHome,
    Home,
    MealAnalysis,
    Meme,
    Module,
    Recipe,
    Tip,
    WeightAnnotation,
    WeightGraph,
    WeeklyPromise
}
