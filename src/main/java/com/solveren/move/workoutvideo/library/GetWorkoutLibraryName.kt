/*
 * Supplies a workout library name as a string through invoke.
 */
package com.solveren.move.workoutvideo.library

interface GetWorkoutLibraryName {
    operator fun invoke(): String
}
