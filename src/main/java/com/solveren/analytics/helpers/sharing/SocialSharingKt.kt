/*
 * Maps each sharing surface to a lowercase snake_case label; the JvmName lets Java call toName as
 * a static method on SocialSharingKt.
 */
@file:JvmName("SocialSharingKt")

package com.solveren.analytics.helpers.sharing

/**
 * The when is exhaustive, so a new enum constant fails to compile until it gets a label; note Home
 * maps to home_screen.
 */
fun SharingSurface.toName(): String = when (this) {
    SharingSurface.Article -> "article"
    SharingSurface.BodyScanHome -> "body_scan_home"
    SharingSurface.Home -> "home_screen"
    SharingSurface.MealAnalysis -> "meal_analysis"
    SharingSurface.Meme -> "meme"
    SharingSurface.Module -> "module"
    SharingSurface.Recipe -> "recipe"
    SharingSurface.Tip -> "tip"
    SharingSurface.WeightAnnotation -> "weight_annotations"
    SharingSurface.WeightGraph -> "weight_graph"
    SharingSurface.WeeklyPromise -> "weekly_promise"
}
