/*
 * Keeps a user-selected program date that falls back to the clock's current date, and works out
 * the range of dates the program timeline covers. The selection lives in a state flow written only
 * by selectDate and read both as a flow and as plain properties. The timeline first asks once
 * whether the user is freemium. It then emits either a one-day range on today or a range from the
 * first program's start date through today.
 */
package com.solveren.program

import com.solveren.program.internal.FreemiumIncubating
import com.solveren.program.internal.FreemiumUserService
import com.solveren.system.Clock
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@Singleton
internal class ProgramDateProviderImpl @Inject constructor(
    private val clock: Clock,
    private val programRepo: ProgramRepo,
    private val freemiumUserService: FreemiumUserService,
) : MutableProgramDateProvider, ProgramTimelineProvider {
    private val _selectedProgramDateFlow: MutableStateFlow<LocalDate?> =
        MutableStateFlow(null)

    // Re-evaluated on every date change so an unset selection follows the current date.
    override val selectedDateFlow: Flow<LocalDate> = _selectedProgramDateFlow.combine(clock.dateTrigger) { selectedDate, _ -> selectedDate }
        .map { selectedDate ->
            selectedDate ?: clock.date
        }

    override val selectedDate: LocalDate
        get() = _selectedProgramDateFlow.value ?: clock.date

    override val selectedZonedDateTime: ZonedDateTime
        get() = ZonedDateTime.of(selectedDate, clock.zonedDateTime.toLocalTime(), clock.zonedDateTime.zone)

    override fun programTimelineFlow(): Flow<ClosedRange<LocalDate>> {
        return freemiumUserService.isFreemiumFlow().transformLatest { isFreemium ->
            val flow: Flow<ClosedRange<LocalDate>> = if (isFreemium) {
                // Rebuilt on every date trigger, so freemium users always get a single-day range
                // on the current date.
                clock.dateTrigger.map {
                    clock.date..clock.date
                }
            } else {
                // The end date is read once per emitted start date, so the range end moves only
                // when the repo emits again; a null start emits nothing.
                programRepo.firstProgramStartedOnFlow().transformLatest { dateOrNullFlow ->
                    emitAll(
                        dateOrNullFlow
                            ?.let { firstProgramStartDate ->
                                flowOf(firstProgramStartDate..clock.date)
                            } ?: emptyFlow()
                    )
                }
            }

            emitAll(flow)
        }
    }

    override fun selectDate(date: LocalDate) {
        // Once set, selectedDate no longer follows the clock; setting an equal date does not
        // re-emit, since a StateFlow skips equal values.
        _selectedProgramDateFlow.value = date
    }
}

@FreemiumIncubating
private fun FreemiumUserService.isFreemiumFlow(): Flow<Boolean> {
    // Emits a single value per collection, so the outer transformLatest never switches branches
    // afterwards.
    return flow { emit(isFreemium()) }
}
