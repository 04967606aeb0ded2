/*
 * Declares the contract for recording an Exercise, with the work reported through a Completable.
 */
package com.lorbebex.CardioTrainer

import com.lorbebex.CardioTrainer.exercisetype.Exercise
import io.reactivex.Completable

interface ExerciseTracker {
	fun track(exercise: Exercise): Completable
}
