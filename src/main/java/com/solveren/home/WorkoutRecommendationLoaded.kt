/*
 * Event carrying a nullable WorkoutVideo; equality compares only that video.
 */
package com.solveren.home

import com.solveren.fitnessworkouts.data.WorkoutVideo

data class WorkoutRecommendationLoaded(val video: WorkoutVideo?) : Event
