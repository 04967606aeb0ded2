/*
 * Turns the trends screen's date range into a stream of daily lessons totals. Each range emitted
 * by the config provider starts a GraphQL subscription from the start of its first day to the end
 * of its last, and flatMapLatest drops the previous range's subscription. Every outcome is wrapped
 * in Result, so errors reach collectors as failure values instead of ending the flow.
 */
package com.solveren.curriculum.trends

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.MeasurementAggregationGrouping
import com.solveren.contracts.graphql.android.schema.type.MeasurementType
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.progress.api.TrendsConfigProvider
import com.solveren.progress.api.TrendsDataSubscription
import com.solveren.util.time.atEndOfDay

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class LessonsTrendsDataRepo @Inject constructor(
    private val trendsConfigProvider: TrendsConfigProvider,
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo
) {

    suspend fun lessonsTrendsData(): Flow<Result<LessonsTrendsData>> {
        return trendsConfigProvider.getDateRangeForTrendsScreen().flatMapLatest { dateRange ->
            val response = try {
                // checkNotNull throws IllegalStateException when no access code is stored, and the
                // catch below turns that into a failure result.
                TrendsDataSubscription(
                    checkNotNull(accessCodeRepo.accessCode()).value,
                    MeasurementType.LESSONS,
                    MeasurementAggregationGrouping.DAY,
                    Optional.present(dateRange.start.atStartOfDay()),
                    Optional.present(dateRange.end.atEndOfDay())
                )
            } catch (exception: IllegalStateException) {
                // No access code available: emit a single failure instead of subscribing
                NoomLogger.log(exception)
                // Returns a one-element flow from the lambda, so collectors get one failure for
                // this range and then wait for the next range.
                return@flatMapLatest flowOf(
                    Result.failure(
                        IllegalStateException("Missing access code")
                    )
                )
            }

            graphqlService.subscription(response).map { graphqlResponse ->
                runCatching {
                    // dataAssertNoErrors throws on GraphQL errors or missing data, and runCatching
                    // makes that a failure for this emission only, so later emissions still
                    // arrive.
                    val measurements =
                        graphqlResponse.dataAssertNoErrors
                    LessonsTrendsData(
                        measurements.aggregatedMeasurementDataList.aggregatedMeasurements.map {
                            // Cuts each bucket's beginning time down to its calendar date, so DAY
                            // grouping gives one entry per day in server order.
                            LessonsTrendsData.DatedLessons(
                                it.beginningTimeOfAggregation.toLocalDate(),
                                it.aggregatedMeasurementDataOneOf.aggregatedLessonsData?.sumLessonsCompleted
                            )
                        }
                    )
                }

            }
        }
    }
}
