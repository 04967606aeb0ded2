/*
 * Exposes the curriculum's switch targets, start date and type as flows, and each flow may emit
 * null.
 */
package com.solveren.program.curriculum

import kotlinx.coroutines.flow.Flow

interface CurriculumRepo {
    fun eligibleSwitchTargets(): Flow<List<CurriculumType>?>
    fun startDate(): Flow<CurriculumStartDate?>
    fun type(): Flow<CurriculumType?>
}
