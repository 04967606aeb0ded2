/*
 * Exposes the repository's suspending add and delete calls as RxJava 2 Completables, each running
 * its coroutine when subscribed.
 */
@file:JvmName("WeightLoggingRepoKt")

package com.solveren.weightgraph.data

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import io.reactivex.Completable
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable

fun WeightLoggingRepo.addWeightCompletable(
    date: LocalDate,
    weightInKg: Number
): Completable {
    return rxCompletable(Dispatchers.Unconfined) {
        // Any Number is widened to Double and taken as kilograms, so 72 becomes 72.0 kg.
        add(
            date = date,
            weight = Measurement(weightInKg.toDouble(), Mass.Kilograms)
        )
    }
}

fun WeightLoggingRepo.deleteWeightCompletable(uuid: UUID): Completable {
    return rxCompletable(Dispatchers.Unconfined) {
        delete(uuid)
    }
}
