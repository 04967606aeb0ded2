/*
 * Module-internal property reference that returns progressBarPage of a given
 * MealLoggingTrackerPage.
 */
package com.solveren.contracts.android.content.curriculum

internal val mealLoggingTrackerPageProgressBarPage = TrackerConfigurationProto.Tracker.MealLoggingTrackerPage::progressBarPage
