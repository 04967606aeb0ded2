/*
 * Derives a user's coin total, the date the Apprentice level was reached and a per-level map of
 * reach dates, all from NoomcoinEarned events. Each public query first gets a date range that runs
 * from a start date up to the clock's current date. It then switches to the event stream for that
 * range, and flatMapLatest drops the previous stream whenever a new range is emitted. Level dates
 * come from walking the event list in order while keeping a running coin total.
 */
package com.solveren.noomcoin

import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.UserEventsRepo
import com.solveren.util.time.LocalDates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import java.time.LocalDate
import javax.inject.Inject
import kotlin.ranges.ClosedRange

class NoomcoinRepoImpl @Inject constructor(
    private val clock: Clock,
    private val parameters: Parameters,
    private val noomcoinLevelsProvider: NoomcoinLevelsProvider,
    private val userEventsRepo: UserEventsRepo,
    private val programRepo: ProgramRepo,
) : NoomcoinRepo {

    override fun noomcoinsCount(): Flow<Int> {
        // Adds up the amount of every event in the range, so an empty list gives 0.
        return noomcoinEarningDateRange()
            .flatMapLatest { range ->
                userEventsRepo
                    .events(NoomcoinEarned::class.java, range)
                    .map { events -> events.sumOf { it.amount.value } }
            }
    }

    override fun apprenticeLevelReachedDate(): Flow<LocalDate?> {
        return noomcoinEarningDateRange()
            .flatMapLatest { range ->
                userEventsRepo
                    .events(NoomcoinEarned::class.java, range)
                    .map { events -> apprenticeLevelReachedDate(events) }
            }
    }

    // Returns the date of the event at which the running coin total first reaches the Apprentice level.
    private fun apprenticeLevelReachedDate(noomcoinEarnedList: List<NoomcoinEarned>): LocalDate? {
        val noomcoinLevels = noomcoinLevelsProvider.levels()
        // Running total of the coins earned so far; a single event can carry several coins.
        var excessLoggedNoomcoins = 0

        return noomcoinEarnedList
            .firstNotNullOfOrNull { noomcoinEarned ->
                excessLoggedNoomcoins += noomcoinEarned.amount.value
                // The comparison is >=, so hitting the required count exactly is enough. For
                // example, if Apprentice needs 10 coins and the events carry 4 then 6, the second
                // event's date is returned. If the total never gets there, the result is null.
                if (excessLoggedNoomcoins >= noomcoinLevels.getLevel(NoomcoinLevel.Apprentice::class.java).requiredCoinCount) {
                    noomcoinEarned.time.toLocalDate()
                } else {
                    null
                }
            }
    }

    /**
     * Returns the earliest date we use to calculate Noomcoins: the program start date when the winback reset is
     * enabled, otherwise LocalDates.distantPast.
     */
    override fun noomcoinEarningStartDate(): Flow<LocalDate> {
        // The parameter is read once, when this method is called. Changing it later does not
        // switch an existing flow to the other branch.
        return if (parameters[NoomcoinParameters.isWinbackNoomcoinReset]) {
            programRepo
                .startDate
                .asFlow()
                .map { it.orNull() }
                .map { it?.value ?: LocalDates.distantPast }
        } else {
            flowOf(LocalDates.distantPast)
        }
    }

    override fun noomcoinEarningDateRange(): Flow<ClosedRange<LocalDate>> =
        noomcoinEarningStartDate().map { startDate -> startDate..clock.date }

    override fun noomcoinLevelAchievements(): Flow<Map<NoomcoinLevel, LocalDate?>> {
        val noomcoinLevels = noomcoinLevelsProvider.levels()
        return noomcoinEarningDateRange().flatMapLatest { range ->
            userEventsRepo
                .events(NoomcoinEarned::class.java, range)
                .distinctUntilChanged()
                .map { events ->
                    var excessCoins = 0
                    // Every level starts out as null. The elvis keeps the first date a level gets,
                    // so each level ends up with the date of the first event whose running total
                    // meets its requirement. For example, with levels needing 5 and 10 coins and
                    // events of 3, 4 and 5, the totals are 3, 7 and 12. The first level gets the
                    // second event's date and the second level gets the third event's date.
                    events.fold(
                        noomcoinLevels.levels.associateWith<NoomcoinLevel, LocalDate?> { null },
                        { acc, event ->
                            excessCoins += event.amount.value
                            acc.mapValues { (level, date) ->
                                date ?: (event.time.toLocalDate().takeIf { level.requiredCoinCount <= excessCoins })
                            }
                        }
                    )
                }
        }
    }
}
