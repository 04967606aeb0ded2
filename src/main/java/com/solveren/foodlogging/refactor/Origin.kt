/*
 * Screens that open meal review, passed as a Serializable intent extra.
 */
package com.solveren.foodlogging.refactor

enum class Origin {
    AddItemsToMealActivity,
    VoiceLoggingActivity,
    PhotoLoggingActivity,
    TodayFragment,
}
