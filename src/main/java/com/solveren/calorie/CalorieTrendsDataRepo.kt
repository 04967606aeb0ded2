/*
 * Builds a stream of daily calorie breakdowns for the trends screen by subscribing to day-grouped
 * meal aggregates over the configured date range. Each new range replaces the running server
 * subscription, and each server update is mapped into CalorieTrendsData wrapped in a Result. A
 * missing access code yields a single failure for that range instead of a subscription, so
 * collectors handle both outcomes through Result.
 */
package com.solveren.calorie

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.MeasurementAggregationGrouping
import com.solveren.contracts.graphql.android.schema.type.MeasurementType
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.progress.api.TrendsConfigProvider
import com.solveren.progress.api.TrendsDataSubscription
import com.solveren.usertasks.FoodType
import com.solveren.util.time.atEndOfDay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class CalorieTrendsDataRepo @Inject constructor(
    private val trendsConfigProvider: TrendsConfigProvider,
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
) {
    suspend fun calorieTrendsData(): Flow<Result<CalorieTrendsData>> {
        // transformLatest cancels collection for the previous range when a new range arrives, so
        // only the latest range's updates reach collectors.
        return trendsConfigProvider.getDateRangeForTrendsScreen().transformLatest { dateRange ->
            val subscription = try {
                // checkNotNull throws IllegalStateException when no access code is available, and
                // the catch below turns that into a failure result.
                TrendsDataSubscription(
                    accessCode = checkNotNull(accessCodeRepo.accessCode()).value,
                    measurementType = MeasurementType.MEAL,
                    aggregationGrouping = MeasurementAggregationGrouping.DAY,
                    fromCivilDateTime = Optional.present(dateRange.start.atStartOfDay()),
                    toCivilDateTime = Optional.present(dateRange.end.atEndOfDay()),
                )
            } catch (e: IllegalStateException) {
                NoomLogger.log(e)
                // The failure is sent downstream instead of thrown, and returning skips the
                // subscription until the next date range is emitted.
                emitAll(flowOf(Result.failure(IllegalStateException("Missing access code"))))
                return@transformLatest
            }

            emitAll(graphqlService.subscription(subscription).map {
                // runCatching turns errors raised by dataAssertNoErrors or by the mapping into a
                // failed Result for that update without ending the flow.
                runCatching {
                    val aggregatedMeasurements = it.dataAssertNoErrors.aggregatedMeasurementDataList.aggregatedMeasurements
                    val data = aggregatedMeasurements.map { aggregatedMeasurement ->
                        val date = aggregatedMeasurement.beginningTimeOfAggregation.toLocalDate()
                        val aggregatedMealData = aggregatedMeasurement.aggregatedMeasurementDataOneOf.aggregatedMealData
                        // Entries always come in the order Complex, Green, Yellow, Red, each in
                        // kilocalories, or null when the meal data or that sum is absent.
                        val calories = listOf(
                            CalorieTrendsData.CalorieDistribution.CalorieEntry(
                                FoodType.Complex,
                                aggregatedMealData?.sumOtherCalories?.let { Measurement(it, Energy.KiloCalories) }
                            ),
                            CalorieTrendsData.CalorieDistribution.CalorieEntry(
                                FoodType.Green,
                                aggregatedMealData?.sumGreenCalories?.let { Measurement(it, Energy.KiloCalories) }
                            ),
                            CalorieTrendsData.CalorieDistribution.CalorieEntry(
                                FoodType.Yellow,
                                aggregatedMealData?.sumYellowCalories?.let { Measurement(it, Energy.KiloCalories) }
                            ),
                            CalorieTrendsData.CalorieDistribution.CalorieEntry(
                                FoodType.Red,
                                aggregatedMealData?.sumOrangeCalories?.let { Measurement(it, Energy.KiloCalories) }
                            ),
                        )
                        CalorieTrendsData.CalorieDistribution(date, calories)
                    }
                    CalorieTrendsData(data)
                }
            })
        }
    }
}
