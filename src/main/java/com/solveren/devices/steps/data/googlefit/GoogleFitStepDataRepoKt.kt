/*
 * Helpers for the Google Fit step repo build a history client for the signed-in account and a
 * request that sums step deltas into one-day buckets. They then turn the response buckets into one
 * step entry per day, filling days that have no bucket with zero steps.
 */
package com.solveren.devices.steps.data.googlefit

import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.Status
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.solveren.devices.fitnessOptions
import com.solveren.devices.steps.StepData
import com.solveren.util.time.LocalDates
import com.solveren.util.time.asSequence
import com.solveren.util.time.epochMillis
import com.solveren.util.time.epochMillisEndOfDay

import io.reactivex.Single

import java.time.LocalDate
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.ranges.ClosedRange

/**
 * This is the fixed derived step-count-delta source from the com.google.android.gms package, named
 * estimated_steps. It is used as the input for aggregation.
 */
private val dataSource =
    DataSource.Builder()
        .setAppPackageName("com.google.android.gms")
        .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
        .setType(DataSource.TYPE_DERIVED)
        .setStreamName("estimated_steps")
        .build()

internal fun historyClient(context: Context): Single<HistoryClient> {
    // fromCallable waits until subscription to look up the client, and anything it throws becomes
    // an error of the Single.
    return Single.fromCallable {
            Fitness.getHistoryClient(
                context,
                GoogleSignIn.getAccountForExtension(context, fitnessOptions())
            )
        }
}

internal fun dataReadRequestFor(range: ClosedRange<LocalDate>): DataReadRequest {
    return DataReadRequest.Builder()
        .aggregate(dataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
        .bucketByTime(1, TimeUnit.DAYS)
        .setTimeRange(
            range.start.epochMillis,
            range.endInclusive.epochMillisEndOfDay,
            TimeUnit.MILLISECONDS
        )
        .build()
}

private fun Bucket.getStartDate(): LocalDate {
    return LocalDates.fromEpochMillis(getStartTime(TimeUnit.MILLISECONDS))
}

private fun Bucket.getStepCount(): Int {
    // Only the first data point of the first data set is read, and any missing link in the chain
    // yields 0.
    return dataSets.firstOrNull()?.dataPoints?.firstOrNull()?.getValue(Field.FIELD_STEPS)?.asInt()
            ?: 0
}

internal fun stepDataFrom(buckets: List<Bucket>, inRange: ClosedRange<LocalDate>): Set<StepData> =
    buildSet {
        val startDates = HashSet<LocalDate>()

        // Buckets are added as they come, without a range check. For example, a three-day range
        // with buckets for only its first and third days gives three entries, and the middle day
        // has 0 steps. Each entry gets a new random UUID.
        buckets.forEach { bucket ->
            val startDate = bucket.getStartDate()
            add(StepData(startDate, bucket.getStepCount(), UUID.randomUUID()))
            startDates.add(startDate)
        }
        // Dates in the range without a bucket get zero steps
        inRange
            .asSequence()
            .filter { it !in startDates }
            .forEach { add(StepData(it, 0, UUID.randomUUID())) }
    }

internal fun getException(status: Status): Exception {
    return Exception(
        "Google Fit request failed" +
                " with status code " + status.statusCode +
                " and message " + status.statusMessage
    )
}
