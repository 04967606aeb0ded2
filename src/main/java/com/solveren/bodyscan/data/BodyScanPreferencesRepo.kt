/*
 * Declares body scan visibility, read as flows and changed by suspending writes that either set a
 * dismissal date or a plain on/off choice.
 */
package com.solveren.bodyscan.data

import java.time.temporal.TemporalAdjuster

import kotlinx.coroutines.flow.Flow

import java.time.LocalDate

interface BodyScanPreferencesRepo {
    fun canShowBodyScan(): Flow<Boolean>
    fun canShowBodyScan(forDate: LocalDate): Flow<Boolean>
    fun dismissedThrough(): Flow<LocalDate?>
    suspend fun setHideBodyScan(adjuster: TemporalAdjuster)
    suspend fun setShowBodyScan(show: Boolean)
}
