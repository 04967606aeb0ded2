/*
 * Holds file-private constants: default calorie and serving amounts of 1, a one-day span of 24 ×
 * 60 × 60 × 1000 = 86,400,000 ms, and skipped-meal marker strings.
 */
package com.solveren.foodlogging.review.repo

/** 1-second subscription timeout */
private const val SUBSCRIPTION_TIMEOUT_MILLIS = 1_000L

private const val DEFAULT_CALORIE_AMOUNT = 1.0f

private const val DEFAULT_SERVING_SIZE = 1.0f

/** No of milliseconds in a day */
private const val DAY_IN_MILLIS = 24L * 60 * 60 * 1000

private const val SKIPPED_MEAL_KEY: String = "isSkippedMeal"
private const val SKIPPED_MEAL_EXPECTED_ENTRY_SIZE: Int = 1
private const val SKIPPED_MEAL_DEFAULT_VALUE = "false"
private const val SKIPPED_MEAL_EXPECTED_VALUE = "true"
