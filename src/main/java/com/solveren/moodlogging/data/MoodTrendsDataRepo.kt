/*
 * Turns the trends-screen date range into a live stream of daily mood scores. Each emitted range
 * builds a day-grouped mood subscription from the current access code, and flatMapLatest drops the
 * previous subscription as soon as a new range arrives. Each response is mapped into
 * MoodTrendsData inside a Result, so failures while reading a response reach collectors as Result
 * failures instead of thrown exceptions.
 */
package com.solveren.moodlogging.data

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

class MoodTrendsDataRepo @Inject constructor(
  private val trendsConfigProvider: TrendsConfigProvider,
  internal val graphqlService: GraphqlService,
  internal val accessCodeRepo: AccessCodeRepo
) {
  suspend fun moodTrendsData(): Flow<Result<MoodTrendsData>> =
    trendsConfigProvider.getDateRangeForTrendsScreen().flatMapLatest {
      val dateRange = it
      val subscription = try {
        // checkNotNull throws IllegalStateException when accessCode() returns null; the range runs
        // from the start of its first day to the end of its last day, so both end dates are
        // included.
        TrendsDataSubscription(
          accessCode = checkNotNull(accessCodeRepo.accessCode()).value,
          measurementType = MeasurementType.MOOD,
          aggregationGrouping = MeasurementAggregationGrouping.DAY,
          fromCivilDateTime = Optional.present(dateRange.start.atStartOfDay()),
          toCivilDateTime = Optional.present(dateRange.end.atEndOfDay())
        )
      } catch (e: IllegalStateException) {
        // No access code available: emit a single failure instead of subscribing
        NoomLogger.log(e)
        return@flatMapLatest flowOf(Result.failure(IllegalStateException("Missing access code")))
      }

      graphqlService.subscription(subscription).map { response ->
        kotlin.runCatching {
          // One entry per aggregated measurement, kept in response order and dated by the day its
          // aggregation begins.
          MoodTrendsData(
            response.dataAssertNoErrors.aggregatedMeasurementDataList.aggregatedMeasurements.map { aggregatedMeasurement ->
              val date = aggregatedMeasurement.beginningTimeOfAggregation.toLocalDate()
              // Null when the aggregation carries no mood data; toInt truncates a fractional
              // average, so 3.7 becomes 3.
              val moodScore = aggregatedMeasurement.aggregatedMeasurementDataOneOf.aggregatedMoodData?.let { aggregatedMood ->
                aggregatedMood.averageMoodLevel.toInt()
              }
              MoodTrendsData.DatedMoodScore(date = date, moodScore = moodScore)
            }
          )
        }
      }
    }
}
