/*
 * Exposes program data as flows with suspend snapshot helpers that take the first value of each
 * flow. latestProgram and program(forDate) are implemented elsewhere, and currentProgram, programs
 * and programId read from them. startDate and enrollmentDate both map latestStartedProgram's
 * program to a local date, or to empty when it is null.
 */
package com.solveren.program

import arrow.core.Option
import arrow.core.toOption
import com.solveren.program.curriculum.CurriculumType
import com.solveren.util.time.toCurrentLocalDate
import io.reactivex.Observable
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

@Suppress("TooManyFunctions")
interface ProgramRepo {
    suspend fun currentLatestProgram(): Program? = latestProgram().first()

    fun latestProgram(): Flow<Program?>

    suspend fun currentProgram(forDate: LocalDate): Program? = program(forDate).first()

    fun program(forDate: LocalDate): Flow<Program?>

    fun programsFlow(): Flow<List<Program>>
    suspend fun programs(): List<Program> = programsFlow().first()

    fun isDataReadyFlow(): Flow<Boolean>

    suspend fun switchProgram(curriculum: CurriculumType)

    suspend fun programId(): ProgramId? = currentLatestProgram()?.id

    /**
     * Wraps the flow for RxJava callers: a null program becomes an empty Option, and collection
     * runs on the IO dispatcher.
     */
    val startDate: Observable<Option<ProgramStartDate>>
        get() = latestStartedProgram().map { program ->
            program?.let { ProgramStartDate(it.startedOn.toCurrentLocalDate()) }
        }
            .map { it.toOption() }
            .asObservable(Dispatchers.IO)

    /**
     * Uses the current enrollment's start rather than the program's own startedOn, so it can
     * differ from startDate after a re-enrollment.
     */
    fun enrollmentDate(): Flow<ProgramEnrollmentDate?> {
        return latestStartedProgram().map { program ->
            program?.let { ProgramEnrollmentDate(it.currentEnrollment.startedOn.toCurrentLocalDate()) }
        }
    }
}
