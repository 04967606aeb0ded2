/*
 * The two ways calorie tracking can be shown.
 */
package com.solveren.calorie

enum class CalorieTrackingMode {
    WeightLossZone,
    TargetRange,
}
