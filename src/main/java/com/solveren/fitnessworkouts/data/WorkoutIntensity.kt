/*
 * Three workout intensity levels, declared as LOW, MEDIUM, HIGH.
 */
package com.solveren.fitnessworkouts.data

enum class WorkoutIntensity {
    LOW,
    MEDIUM,
    HIGH,
}
