/*
 * A MutableClock that shifts its plain readings by an offset kept in DataStore, while every
 * system* reading passes straight through from SystemClock. The constructor blocks to load the
 * stored offset, and the offset setter blocks until the new value is written. The offset is stored
 * as whole days, so any part under a day is kept in memory but is lost after a restart.
 */
package com.solveren.system

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZonedDateTime
import java.util.Calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class ApplicationClock(
    private val systemClock: SystemClock,
    private val dataStore: DataStore<Preferences>,
) : MutableClock {
    private val OFFSET_KEY = longPreferencesKey("OFFSET")
    private var _offset: Duration

    init {
        // Blocks the constructing thread until DataStore emits. A missing key means no offset.
        val days = runBlocking {
            dataStore.data.first()[OFFSET_KEY] ?: 0L
        }
        _offset = Duration.ofDays(days)
    }

    override var offset: Duration
        get() = _offset
        set(value) {
            // _offset changes only after the edit completes, so a write that throws leaves the old
            // offset in place.
            runBlocking {
                dataStore.edit {
                    // toDays truncates, so a 36-hour offset is stored as 1 day while _offset keeps
                    // 36 hours.
                    val days = value.toDays()
                    it[OFFSET_KEY] = days
                }
                _offset = value
            }
        }

    override val calendar: Calendar
        get() = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset.toDays().toInt()) }

    /**
     * date and calendar shift by whole days, but dateTime, instant and zonedDateTime add the full
     * duration. A 36-hour offset moves date by 1 day and dateTime by 36 hours.
     */
    override val date: LocalDate get() = systemClock.date.plus(Period.ofDays(offset.toDays().toInt()))
    override val dateTime: LocalDateTime get() = systemClock.dateTime.plus(offset)
    /**
     * The trigger is not shifted, so it follows the device's own date changes.
     */
    override val dateTrigger: Flow<Unit> get() = systemClock.dateTrigger
    override val instant: Instant get() = systemClock.instant.plus(offset)
    override val zonedDateTime: ZonedDateTime get() = systemClock.zonedDateTime.plus(offset)

    override val systemCalendar: Calendar get() = systemClock.systemCalendar
    override val systemDate: LocalDate get() = systemClock.systemDate
    override val systemDateTime: LocalDateTime get() = systemClock.systemDateTime
    override val systemInstant: Instant get() = systemClock.systemInstant
    override val systemZonedDateTime: ZonedDateTime get() = systemClock.systemZonedDateTime
}
