/*
 * Streams blood glucose trend results for the trends screen. Each date range from the config
 * provider opens a GraphQL subscription keyed by the access code and the range's end date.
 * flatMapLatest cancels the previous subscription whenever a new range arrives. Each response
 * becomes an overall in-range percentage plus one entry per day of the range. Errors while reading
 * a response reach collectors as Result failures.
 */
package com.solveren.diabetesmanagement.trends

import com.solveren.account.AccessCodeRepo
import com.solveren.diabetesmanagement.BloodGlucoseTrendsSubscription
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.progress.api.TrendsConfigProvider
import com.solveren.util.time.asSequence
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlin.math.roundToInt

class BloodGlucoseTrendsDataRepo @Inject constructor(
    private val trendsConfigProvider: TrendsConfigProvider,
    val graphqlService: GraphqlService,
    val accessCodeRepo: AccessCodeRepo,
) {
    suspend fun glucoseTrendsData(): Flow<Result<BloodGlucoseTrendsData>> =
        trendsConfigProvider.getDateRangeForTrendsScreen().flatMapLatest { dateRangeForTrendsScreen ->
            val request =
                try {
                    // checkNotNull throws IllegalStateException when no access code is stored,
                    // which the catch below turns into a failure.
                    BloodGlucoseTrendsSubscription(
                        checkNotNull(accessCodeRepo.accessCode()).value,
                        dateRangeForTrendsScreen.end
                    )
                } catch (e: IllegalStateException) {
                    NoomLogger.log(e)
                    // Emits a single failure for this range and opens no subscription; the next
                    // emitted range tries again.
                    return@flatMapLatest flowOf(
                        Result.failure(IllegalStateException("Missing access code"))
                    )
                }
            graphqlService
                .subscription(request)
                .map {
                    // Any exception thrown while reading this response becomes Result.failure, and
                    // the subscription keeps emitting.
                    runCatching {
                        val data = it.dataAssertNoErrors
                        // A missing statistic yields 0; otherwise, for example, 72.5 rounds to 73.
                        val avgPercentageInNormalRange =
                            data.bloodGlucoseOverviewData.normalRangeStatistics
                                ?.percentageInRange
                                ?.roundToInt()
                                ?: 0
                        // Null days are dropped; if two entries share a breakdownDay, associate
                        // keeps the later one.
                        val distributions: Map<LocalDate, Int> =
                            data.bloodGlucoseOverviewData.dailyBreakdown
                                ?.filterNotNull()
                                ?.associate {
                                    it.breakdownDay to
                                        it.normalRangeStatistics.percentageInRange.roundToInt()
                                } ?: emptyMap()
                        // One entry per day of the range; days without data get a null percentage
                        val labels =
                            (dateRangeForTrendsScreen.start..dateRangeForTrendsScreen.end)
                                .asSequence()
                                .map { date ->
                                    BloodGlucoseTrendsData.DatedBloodGlucose(
                                        date,
                                        distributions[date]
                                    )
                                }.toList()
                        // labels always spans start through end inclusive, even when the response
                        // has no daily data.
                        BloodGlucoseTrendsData(avgPercentageInNormalRange, labels)
                    }
                }
        }
}
