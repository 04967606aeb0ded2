package com.solveren.repository.curriculum

import arrow.core.Option
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumStartDate
import com.solveren.program.curriculum.CurriculumType
import com.solveren.userappstatus.UserAppStatus
import com.solveren.userappstatus.UserAppStatusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

class CurriculumRepoImpl @Inject constructor(
    private val userAppStatusRepo: UserAppStatusRepository,
    private val parameters: Parameters
) : CurriculumRepo {

    /**
     * An absent status, assignment or curriculum all map to null.
     */
    override fun type(): Flow<CurriculumType?> {
        return userAppStatusRepo
            .appStatus()
            .asFlow()
            .map(Option<UserAppStatus>::orNull)
            .map { it?.curriculumAssignment?.curriculum?.toCurriculumType() }
    }

    override fun startDate(): Flow<CurriculumStartDate?> {
        return userAppStatusRepo.appStatus()
            .asFlow()
            .map(Option<UserAppStatus>::orNull)
            .map { it?.curriculumAssignment?.startDate?.let(::CurriculumStartDate) }
    }

    /**
     * After the initial null this never emits null: a missing status or missing targets both
     * become an empty list.
     */
    override fun eligibleSwitchTargets(): Flow<List<CurriculumType>?> {
        return userAppStatusRepo
            .appStatus()
            .asFlow()
            .map(Option<UserAppStatus>::orNull)
            .map { it?.eligibleProgramSwitchTargets?.map { ct -> ct.toCurriculumType() } ?: emptyList() }
            .map {
                // The flag is read on each status emission, so a change to it takes effect only
                // when the next app status arrives.
                if (parameters[showEligibleProgramSwitchTargets]) {
                    it
                } else {
                    emptyList()
                }
            }
            // Emits null before the first app status arrives.
            .onStart { emit(null) }
    }
}
