/*
 * Recording source kind for exercise records; implementations must stay in this package.
 */
package com.solveren.usertasks

sealed interface ExerciseSource : RecordingSource
