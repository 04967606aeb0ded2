package com.solveren.noomcoin

import com.solveren.noomcoin.levels.NoomcoinLevel
import java.time.LocalDate
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow

/**
 * For information about the user's current progression in noomcoin earning.
 */
interface NoomcoinRepo {
    /**
     * Closed range, so both the start and end dates are included.
     */
    fun noomcoinEarningDateRange(): Flow<ClosedRange<LocalDate>>

    fun noomcoinLevelAchievements(): Flow<Map<NoomcoinLevel, LocalDate?>>

    fun apprenticeLevelReachedDate(): Flow<LocalDate?>

    fun noomcoinEarningStartDate(): Flow<LocalDate>

    /**
     * The total of the noomcoins earned in the earning range; zero when none were earned.
     */
    fun noomcoinsCount(): Flow<Int>
}
