/*
 * Reads and writes exercise records through the generated SQL queries and turns each row into an
 * ExerciseInfo. The Observable reads use asObservable, so they emit again whenever the queried
 * table changes. getAll and getById give one snapshot instead. Date filters turn local dates into
 * epoch millis, from the start of the first day to the end of the last day. NaN distance or
 * calories are stored as -1.0 and read back as NaN by the helpers in ExerciseRepoImplKt.
 */
package com.solveren.repository.exercise

import com.solveren.exercise.data.sql.ExercisesQueries
import com.solveren.util.time.epochMillis
import com.solveren.util.time.epochMillisEndOfDay
import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import com.squareup.sqldelight.runtime.rx.mapToOne
import com.lorbebex.CardioTrainer.exercisetype.ExerciseInfo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseRepo
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import javax.inject.Inject
import kotlin.ranges.ClosedRange

class ExerciseRepoImpl @Inject constructor(
    private val db: ExercisesQueries
) : ExerciseRepo {

    /**
     * @param inRange local dates, both ends inclusive
     * @param forType null if type is not important
     */
    override fun get(forType: ExerciseType?, inRange: ClosedRange<LocalDate>): Observable<List<ExerciseInfo>> {
        // Without a type the unfiltered query is used. A range from one date to the same date
        // covers that whole day, from its start millis to its end-of-day millis.
        val query = if (forType == null) {
            db.get(afterStartTimeMillis = inRange.start.epochMillis, beforeStartTimeMillisInclusive = inRange.endInclusive.epochMillisEndOfDay)
        } else {
            db.getForType(
                afterStartTimeMillis = inRange.start.epochMillis,
                beforeStartTimeMillisInclusive = inRange.endInclusive.epochMillisEndOfDay,
                type = forType.stringRepresentation
            )
        }
        // mapToList reruns the query on each change notification, and the rows are mapped one by
        // one, so no rows give an empty list.
        return query
            .asObservable()
            .mapToList()
            .map { exercise ->
                exercise.map { it.toExerciseInfo() }
            }
    }

    override fun getAll(): Single<List<ExerciseInfo>> {
        // firstOrError takes only the first result, so later table changes never reach this
        // Single.
        return db.getAll()
            .asObservable()
            .mapToList()
            .firstOrError()
            .map { exercise ->
                exercise.map { it.toExerciseInfo() }
            }
    }

    override fun getById(id: Int): Single<ExerciseInfo?> {
        return Single
            .fromCallable {
                // The query runs on subscription, on the subscriber's thread because no scheduler
                // is set here. executeAsOneOrNull gives null when no row has this id.
                db
                    .getById(id)
                    .executeAsOneOrNull()
                    ?.toExerciseInfo()
            }
    }

    override fun markSent(key: Int, timeSentMillis: Long): Completable {
        // The write runs on the io scheduler once subscribed.
        return Completable
            .fromCallable {
                db.markSent(
                    timeSentMillis,
                    key = key
                )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun putAll(exercises: List<ExerciseInfo>): Completable {
        return Completable
            .fromCallable {
                // Each exercise is its own insert, and its send time is stored exactly as the
                // exercise holds it.
                exercises.forEach { exercise ->
                    db.put(
                        timeSentMillis = exercise.timeSent,
                        exerciseType = exercise.exerciseType.stringRepresentation,
                        startTimeMillis = exercise.startTime,
                        endTimeMillis = exercise.endTime,
                        durationMillis = exercise.timeSpentExercising,
                        distanceMeters = exercise.distance.getNegativeIfNan(),
                        calories = exercise.calories.getNegativeIfNan()
                    )
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun update(exercise: ExerciseInfo): Completable {
        // No scheduler is set, so this runs on the subscriber's thread. It overwrites every column
        // of the row whose key equals exercise.key.
        return Completable
            .fromCallable {
                db.update(
                    key = exercise.key,
                    // -1 marks the exercise as not sent yet
                    timeSentMillis = -1L,
                    exerciseType = exercise.exerciseType.stringRepresentation,
                    startTimeMillis = exercise.startTime,
                    endTimeMillis = exercise.endTime,
                    durationMillis = exercise.timeSpentExercising,
                    distanceMeters = exercise.distance.getNegativeIfNan(),
                    calories = exercise.calories.getNegativeIfNan()
                )
            }
    }

    /**
     * Sums calories for one local day, for one type or for all of them. mapToOne expects the query
     * to give exactly one row, and the Observable emits again when the table changes.
     */
    override fun caloriesBurnt(forType: ExerciseType?, on: LocalDate): Observable<Double> {
        return if (forType == null) {
            db.caloriesBurnt(
                afterStartTimeMillis = on.epochMillis,
                beforeStartTimeMillisInclusive = on.epochMillisEndOfDay
            )
        } else {
            db.caloriesBurntForType(
                afterStartTimeMillis = on.epochMillis,
                beforeStartTimeMillisInclusive = on.epochMillisEndOfDay,
                type = forType.stringRepresentation
            )
        }
            .asObservable()
            .mapToOne()
    }
}
