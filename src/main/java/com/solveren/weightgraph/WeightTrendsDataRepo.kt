/*
 * Builds a stream of daily weight trend results for the trends screen. Each date range from the
 * config provider starts a GraphQL subscription for weight measurements, aggregated by day from
 * the start of the first day to the end of the last. transformLatest cancels the previous
 * subscription when a new range arrives. Each response becomes dated weights in kilograms, tagged
 * with the user's preferred unit and wrapped in a Result, so errors reach the collector as
 * failures instead of ending the flow.
 */
package com.solveren.weightgraph

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCodeRepo
import com.solveren.android.settings.UserSettings
import com.solveren.contracts.graphql.android.schema.type.MeasurementAggregationGrouping
import com.solveren.contracts.graphql.android.schema.type.MeasurementType
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.progress.api.TrendsConfigProvider
import com.solveren.progress.api.TrendsDataSubscription
import com.solveren.util.time.atEndOfDay
import com.lorbebex.common.unitConversion.WeightUnitType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class WeightTrendsDataRepo @Inject constructor(
    private val trendsConfigProvider: TrendsConfigProvider,
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
    private val userSettings: UserSettings,
) {
    suspend fun weightTrendsData(): Flow<Result<WeightTrendsData>> = trendsConfigProvider.getDateRangeForTrendsScreen()
        .transformLatest { dateRangeForTrendsScreen ->
            val subscription = try {
                // checkNotNull throws IllegalStateException when there is no access code. The
                // catch turns that into a null subscription, which becomes a single failure
                // emission for this date range.
                TrendsDataSubscription(
                    checkNotNull(accessCodeRepo.accessCode()).value,
                    MeasurementType.WEIGHT,
                    MeasurementAggregationGrouping.DAY,
                    fromCivilDateTime = Optional.present(dateRangeForTrendsScreen.start.atStartOfDay()),
                    toCivilDateTime = Optional.present(dateRangeForTrendsScreen.end.atEndOfDay())
                )
            } catch (e: IllegalStateException) {
                NoomLogger.log(e)
                null
            }

            emitAll(
                subscription?.let {
                    // runCatching wraps each response separately, so an error thrown by
                    // dataAssertNoErrors becomes a failure for that response only and later
                    // responses still map normally.
                    graphqlService.subscription(it).map { response ->
                        runCatching {
                            // No unit setting falls back to pounds
                            val unit = userSettings.weightUnit()
                                .let { unit ->
                                    when (unit) {
                                        WeightUnitType.POUNDS, null -> Mass.Pounds
                                        WeightUnitType.KILOGRAMS -> Mass.Kilograms
                                        WeightUnitType.STONES -> Mass.Stone
                                    }
                                }

                            // The unit setting is read inside the map, so a changed preference
                            // shows up on the next response without resubscribing.
                            WeightTrendsData(
                                data = response.dataAssertNoErrors.aggregatedMeasurementDataList.aggregatedMeasurements.map { measurement ->
                                    WeightTrendsData.DatedWeight(
                                        measurement.beginningTimeOfAggregation.toLocalDate(),
                                        measurement.aggregatedMeasurementDataOneOf.aggregatedWeightData?.let {
                                            // Averages are kept in kilograms whatever the
                                            // preference. A day without weight data keeps its
                                            // entry with a null measurement rather than being
                                            // dropped.
                                            Measurement(
                                                it.averageWeightLevel,
                                                Mass.Kilograms
                                            )
                                        }
                                    )
                                },
                                userWeightPreference = unit
                            )
                        }
                    }
                } ?: flowOf(Result.failure(IllegalStateException("Missing access code")))
            )
        }
}
