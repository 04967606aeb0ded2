package com.solveren.move.repo

import androidx.datastore.preferences.core.Preferences
import com.solveren.moshi.toMoshiType
import com.solveren.usertasks.ExerciseType
import com.solveren.usertasks.mapper.toExerciseType
import kotlin.reflect.typeOf

/** Decodes the stored JSON list of exercise names, skipping names that map to no exercise type. */
internal fun MovePreferencesRepoImpl.toMovementExercises(preferences: Preferences): List<ExerciseType> {
    // A missing key returns an empty list before Moshi is used.
    val json = preferences[MoveKeys.movementExercises] ?: return emptyList()
    val adapter = moshi.adapter<List<String>>(typeOf<List<String>>().toMoshiType())
    // A stored JSON null makes the !! throw, and malformed JSON makes fromJson throw.
    return adapter.fromJson(json)!!.mapNotNull { it.toExerciseType() }
}
