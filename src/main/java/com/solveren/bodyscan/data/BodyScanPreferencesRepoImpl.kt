/*
 * Keeps body scan visibility in a preferences DataStore as an on/off flag and a dismissal date
 * stored as ISO text. Each setter clears the other key in the same edit, so only the latest kind
 * of choice decides visibility.
 */
package com.solveren.bodyscan.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.solveren.bodyscan.di.BodyScanPreferences
import com.solveren.system.Clock

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjuster

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class BodyScanPreferencesRepoImpl @Inject constructor(
    @BodyScanPreferences private val preferences: DataStore<Preferences>,
    private val clock: Clock
) : BodyScanPreferencesRepo {
    /**
     * A missing flag reads as true, which is the state setHideBodyScan leaves behind.
     */
    override fun canShowBodyScan() = preferences.data.map {
        it[BodyScanKeys.isShowBodyScan] ?: true
    }

    override fun canShowBodyScan(forDate: LocalDate): Flow<Boolean> {
        // A date that was never dismissed counts as dismissed through LocalDate.MIN
        fun getDismissedThrough() = dismissedThrough().map { it ?: LocalDate.MIN }

        // Dismissal is inclusive: dismissed through day D hides the scan on D and shows it from
        // the next day, once D is strictly before forDate.
        return combine(canShowBodyScan(), getDismissedThrough()) { show, date ->
            show && date.isBefore(forDate)
        }
    }

    override fun dismissedThrough(): Flow<LocalDate?> = preferences.data.map {
        it[BodyScanKeys.dismissBodyScanUntil]?.let { date -> LocalDate.parse(date) }
    }

    override suspend fun setHideBodyScan(adjuster: TemporalAdjuster) {
        preferences.edit {
            // The adjuster turns the clock's date into the last hidden day; ISO text is the format
            // LocalDate.parse reads back.
            val date = clock.date.with(adjuster)
            with(BodyScanKeys) {
                it.remove(isShowBodyScan)
                it[dismissBodyScanUntil] = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
            }
        }
    }

    override suspend fun setShowBodyScan(show: Boolean) {
        preferences.edit {
            with(BodyScanKeys) {
                it.remove(dismissBodyScanUntil)
                it[isShowBodyScan] = show
            }
        }
    }
}
