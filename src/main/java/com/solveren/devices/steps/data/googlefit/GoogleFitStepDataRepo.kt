/*
 * Reads daily step totals from Google Fit history for a date range. Helpers build the client and
 * the request, and the response buckets become step data. Any failure along the way becomes an
 * empty option.
 */
package com.solveren.devices.steps.data.googlefit

import android.content.Context

import arrow.core.Option
import arrow.core.none
import arrow.core.toOption

import com.solveren.android.util.asSingle
import com.solveren.devices.steps.StepData
import com.solveren.devices.steps.StepDataRepo

import io.reactivex.Single

import java.time.LocalDate

import javax.inject.Inject

import kotlin.ranges.ClosedRange

class GoogleFitStepDataRepo @Inject constructor(
    private val context: Context
) : StepDataRepo {
    override fun getStepsFor(range: ClosedRange<LocalDate>): Single<Option<Set<StepData>>> {
        return historyClient(context)
            .flatMap { historyClient ->
                historyClient
                    .readData(dataReadRequestFor(range))
                    .asSingle()
            }
            .flatMap { dataReadResponse ->
                if (dataReadResponse.status.isSuccess) {
                    Single.just(stepDataFrom(dataReadResponse.buckets, range).toOption())
                } else {
                    // A non-success status becomes an error, so the onErrorReturn below turns it
                    // into none, just as it does for client or read failures.
                    Single.error(getException(dataReadResponse.status))
                }
            }
            .onErrorReturn { none() }
    }
}
