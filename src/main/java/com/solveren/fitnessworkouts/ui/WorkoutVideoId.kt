/*
 * Gives a workout video's id string its own type, which is kept as a plain string at runtime where
 * possible.
 */
package com.solveren.fitnessworkouts.ui

@JvmInline
value class WorkoutVideoId(val id: String)
