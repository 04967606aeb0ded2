/*
 * Lists the difficulty levels a workout video can carry.
 */
package com.solveren.fitnessworkouts.ui

enum class WorkoutDifficulty {
  Beginner,
  Intermediate,
  Advanced,
  AllLevels,
}
