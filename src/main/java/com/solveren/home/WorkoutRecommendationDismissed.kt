/*
 * Event carrying a nullable WorkoutVideo, so null is an accepted value.
 */
package com.solveren.home

import com.solveren.fitnessworkouts.data.WorkoutVideo

data class WorkoutRecommendationDismissed(val video: WorkoutVideo?) : Event
