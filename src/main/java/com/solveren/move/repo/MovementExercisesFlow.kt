package com.solveren.move.repo

import com.solveren.usertasks.ExerciseType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Emits the list of stored movement exercises */
val MovePreferencesRepoImpl.movementExercises: Flow<List<ExerciseType>>
    get() {
        // A decoding exception propagates and ends this flow.
        return preferences.data.map { toMovementExercises(it) }
    }
