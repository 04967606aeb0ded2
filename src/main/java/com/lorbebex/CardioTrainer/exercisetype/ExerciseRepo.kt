/*
 * Defines asynchronous storage for ExerciseInfo records, with one-shot reads as Single, live
 * queries as Observable and writes as Completable.
 */
package com.lorbebex.CardioTrainer.exercisetype

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDate
import kotlin.ranges.ClosedRange

interface ExerciseRepo {
	fun getAll(): Single<List<ExerciseInfo>>
	fun getById(id: Int): Single<ExerciseInfo?>
	/**
	 * forType has a default but inRange does not, so a call that leaves out forType must pass
	 * inRange by name.
	 */
	fun get(forType: ExerciseType? = null, inRange: ClosedRange<LocalDate>): Observable<List<ExerciseInfo>>

	fun putAll(exercises: List<ExerciseInfo>): Completable
	fun update(exercise: ExerciseInfo): Completable

	fun caloriesBurnt(forType: ExerciseType? = null, on: LocalDate): Observable<Double>
	fun markSent(key: Int, timeSentMillis: Long): Completable
}
