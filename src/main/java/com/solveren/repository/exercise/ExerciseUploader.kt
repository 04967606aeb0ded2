/*
 * Uploads one ExerciseInfo and completes or fails as a Completable.
 */
package com.solveren.repository.exercise

import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import io.reactivex.Completable

interface ExerciseUploader {

    fun upload(exercise: ExerciseInfo): Completable
}
