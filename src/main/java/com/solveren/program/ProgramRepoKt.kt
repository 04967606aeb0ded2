package com.solveren.program

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.solveren.util.rx.submap
import com.solveren.util.time.toCurrentLocalDate
import io.reactivex.Observable
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun ProgramRepo.currentStartedProgram(): Program.Started? {
    return currentLatestProgram() as? Program.Started
}

fun ProgramRepo.firstProgramStartedOnFlow(): Flow<LocalDate?> {
    // Emits the earliest start among all programs, or null when none has started.
    return programsFlow().map { programs ->
        programs.mapNotNull { it.startedOn }.minOrNull()?.toCurrentLocalDate()
    }
}

fun ProgramRepo.getStartDateOrError(): Observable<ProgramStartDate> {
    return startDate.flatMap {
        // A missing start date becomes an onError rather than an empty stream.
        when (it) {
            is None -> Observable.error(IllegalStateException("No start date!"))
            is Some -> Observable.just(it.value)
        }
    }
}

/**
 * True only when the program list holds both a slug containing "HEALTHY_WEIGHT" and one containing
 * "HEALTHY_MIND", whether in the same program or in different ones. Null slugs count as no match.
 */
fun ProgramRepo.isSuperswitcherFlow(): Flow<Boolean> {
    return programsFlow().map { programList ->
        val isWeight = programList.any {
            it.slug?.value?.contains("HEALTHY_WEIGHT") ?: false
        }

        val isMind = programList.any {
            it.slug?.value?.contains("HEALTHY_MIND") ?: false
        }

        isWeight && isMind
    }
}

fun ProgramRepo.isWeightProgramFlow(): Flow<Boolean> {
    return latestProgram().map { it != null && it.isWeight }
}

suspend fun ProgramRepo.latestEnrollmentDate(): ProgramEnrollmentDate? {
    return enrollmentDate().first()
}

fun ProgramRepo.latestStartedProgram(): Flow<Program.Started?> {
    return latestProgram().map { it as? Program.Started }
}

fun ProgramRepo.programDay(on: LocalDate): Observable<Option<ProgramDay>> {
    return startDate.submap { startDate ->
        startDate.programDay(on)
    }
}

fun ProgramRepo.programStartDate(): Flow<ProgramStartDate?> {
    return latestStartedProgram().map { startedProgram ->
        startedProgram?.let { startedProgram ->
            ProgramStartDate(startedProgram.startedOn.toCurrentLocalDate())
        }
    }
}

suspend fun ProgramRepo.waitForDataReady() {
    // suspends until the data-ready flow first emits true
    isDataReadyFlow().filter { it }.first()
}
