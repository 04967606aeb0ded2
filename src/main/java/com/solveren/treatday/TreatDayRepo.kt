/*
 * Declares the treat-day store: suspend methods change scheduled, cancelled and consumed dates or
 * the balance, and the Flow methods expose views derived from one usages record. The two
 * extensions below derive availability and balance from featureUnlocked and usages.
 */
package com.solveren.treatday

import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface TreatDayRepo {
    suspend fun cancelTreatDay(forDate: LocalDate)
    suspend fun scheduleTreatDay(forDate: LocalDate)
    suspend fun consumeUntil(forDate: LocalDate)

    fun treatDays(): Flow<Set<LocalDate>>
    fun scheduledTreatDays(): Flow<Set<LocalDate>>

    fun isTreatDayActive(forDate: LocalDate): Flow<Boolean>

    fun featureUnlocked(): Flow<FeatureUnlocked?>
    fun usages(): Flow<TreatDayUsages>

    suspend fun addTreatDayBalance(balance: Int)

    suspend fun update(usages: TreatDayUsages)
}

// The feature counts as available once it has been unlocked.
fun TreatDayRepo.isFeatureAvailable(): Flow<Boolean> = featureUnlocked().map { it != null }

/**
 * Emits a new balance each time usages() emits a record.
 */
fun TreatDayRepo.treatDayBalance(): Flow<Int> = usages().map { it.treatDayBalance }
