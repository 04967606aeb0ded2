/*
 * Module-internal property reference that reads bars from a MealLoggingProgressBarPage when
 * invoked.
 */
package com.solveren.contracts.android.content.curriculum

internal val mealLoggingProgressBarPageBars = TrackerConfigurationProto.Tracker.MealLoggingProgressBarPage::bars
