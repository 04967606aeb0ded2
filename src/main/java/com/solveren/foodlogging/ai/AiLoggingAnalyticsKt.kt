/*
 * Holds three public string constants, each equal to its name in camel case.
 */
@file:JvmName("AiLoggingAnalyticsKt")

package com.solveren.foodlogging.ai

const val PHOTO_LOG: String = "PhotoLog"

const val SMART_LOG: String = "SmartLog"

const val MEAL_REVIEW: String = "MealReview"
