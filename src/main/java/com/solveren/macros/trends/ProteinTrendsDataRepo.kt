/*
 * Builds a stream of protein trend results that follows the trends screen's date range. For each
 * range it opens a daily meal-measurement subscription keyed by the access code and maps each
 * response into one ProteinTrendsData; a missing access code yields one failure instead.
 */
package com.solveren.macros.trends

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.MeasurementAggregationGrouping
import com.solveren.contracts.graphql.android.schema.type.MeasurementType
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.progress.api.TrendsConfigProvider
import com.solveren.progress.api.TrendsDataSubscription
import com.solveren.util.time.atEndOfDay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

public class ProteinTrendsDataRepo @Inject constructor(
    private val trendsConfigProvider: TrendsConfigProvider,
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
) {
    /**
     * transformLatest cancels the previous range's subscription when a new range arrives, so
     * results for a stale range stop.
     */
    public suspend fun proteinTrendsData(): Flow<Result<ProteinTrendsData>> =
        trendsConfigProvider.getDateRangeForTrendsScreen().transformLatest { dateRange ->
            val proteinTrendsDataSubscription = try {
                // checkNotNull throws IllegalStateException when no access code is stored; the
                // catch turns that into a null subscription.
                val accessCode = checkNotNull(accessCodeRepo.accessCode()).value
                TrendsDataSubscription(
                    accessCode,
                    MeasurementType.MEAL,
                    MeasurementAggregationGrouping.DAY,
                    Optional.present(dateRange.start.atStartOfDay()),
                    Optional.present(dateRange.end.atEndOfDay()),
                )
            } catch (exception: IllegalStateException) {
                NoomLogger.log(exception)
                null
            }

            emitAll(
                if (proteinTrendsDataSubscription == null) {
                    // With no access code this range emits one failed Result and opens nothing;
                    // the next range change tries again.
                    flowOf(Result.failure(IllegalStateException("Missing access code")))
                } else {
                    graphqlService.subscription(proteinTrendsDataSubscription)
                        .map { response ->
                            runCatching {
                                // dataAssertNoErrors throws on GraphQL errors or missing data, and
                                // runCatching makes that a failed Result for this emission only.
                                val data: TrendsDataSubscription.Data = response.dataAssertNoErrors
                                // Each daily bucket becomes one entry dated by its start; a bucket
                                // with no meal data gets null protein, so a day summing 52000
                                // gives Measurement(52000, Milligrams).
                                data.aggregatedMeasurementDataList.aggregatedMeasurements
                                    .map { aggregatedMeasurement ->
                                        ProteinTrendsData.ProteinEntry(
                                            date = aggregatedMeasurement.beginningTimeOfAggregation.toLocalDate(),
                                            protein = aggregatedMeasurement.aggregatedMeasurementDataOneOf
                                                .aggregatedMealData
                                                ?.let { aggregatedMeasurementITO ->
                                                    Measurement(aggregatedMeasurementITO.sumProteinMg, Mass.Milligrams)
                                                },
                                        )
                                    }
                                    .let(::ProteinTrendsData)
                            }
                        }
                },
            )
        }
}
