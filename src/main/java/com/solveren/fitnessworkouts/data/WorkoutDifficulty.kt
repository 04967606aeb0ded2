/*
 * Three workout difficulty levels, declared as BEGINNER, INTERMEDIATE, ADVANCED.
 */
package com.solveren.fitnessworkouts.data

enum class WorkoutDifficulty {
    BEGINNER,
    INTERMEDIATE,
    ADVANCED,
}
