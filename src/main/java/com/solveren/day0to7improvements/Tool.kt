/*
 * Enumerates five onboarding tools, the same set as the five article URL fields.
 */
package com.solveren.day0to7improvements

enum class Tool {
    WeighIn,
    MealLogging,
    Mood,
    Move,
    WaterLogging
}
