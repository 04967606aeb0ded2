/*
 * Turns each trends-screen date range into a live GraphQL subscription for daily step totals, and
 * maps every response into a StepsTrendsData wrapped in a Result. Because transformLatest is used,
 * a new date range cancels the subscription for the previous range. A missing access code yields
 * one failure result for that range, and errors while reading a response become failure results.
 */
package com.solveren.steps.data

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
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class StepsTrendsDataRepo @Inject constructor(
  private val trendsConfigProvider: TrendsConfigProvider,
  private val graphqlService: GraphqlService,
  private val accessCodeRepo: AccessCodeRepo
) {
  /**
   * @return Flow of [StepsTrendsData] that is reactive to start/end date changes
   */
  suspend fun stepsTrendsData(): Flow<Result<StepsTrendsData>> = trendsConfigProvider
    .getDateRangeForTrendsScreen()
    .transformLatest { dateRange ->
      val subscription = try {
        // The range covers whole days: the start date from its first moment and the end date
        // through its last, so the end day is included.
        TrendsDataSubscription(
          checkNotNull(accessCodeRepo.accessCode()).value,
          MeasurementType.STEPS,
          MeasurementAggregationGrouping.DAY,
          Optional.present(dateRange.start.atStartOfDay()),
          Optional.present(dateRange.end.atEndOfDay())
        )
      } catch (e: IllegalStateException) {
        // Bubble a failure up to repo consumer if we encounter an Illegal State Exception,
        // which is thrown when access code is null
        NoomLogger.log(e)
        // Emits one failure with a fixed message; the logged exception is not passed on.
        emitAll(flowOf(Result.failure<StepsTrendsData>(IllegalStateException("Missing access code"))))
        return@transformLatest
      }
      // Each subscription response becomes one emitted Result, so a bad response does not end the
      // flow.
      emitAll(
        graphqlService.subscription(subscription)
          .map { response ->
            runCatching {
              StepsTrendsData(
                data = response.dataAssertNoErrors.aggregatedMeasurementDataList.aggregatedMeasurements.map {
                  // Each aggregated bucket becomes one entry dated by its start time; steps stays
                  // null when the bucket has no steps data.
                  StepsTrendsData.DatedSteps(
                    date = it.beginningTimeOfAggregation.toLocalDate(),
                    steps = it.aggregatedMeasurementDataOneOf.aggregatedStepsData?.sumSteps
                      // TODO: should guard against null value, and provide default?
                  )
                }
              )
            }
          }
      )
    }
}
