/*
 * Derives curriculum facts from the user's app status stream: the assigned curriculum type, its
 * start date, and the programs the user may switch to. Each method converts the RxJava status
 * stream to a Flow and unwraps the Option to a nullable value. It then maps the needed fields, so
 * a missing status or missing assignment yields null. Switch targets are also gated by a boolean
 * parameter. Curriculum codes are translated to types by the mapping at the end of the file.
 */
package com.solveren.repository.curriculum

import arrow.core.Option
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.curriculum.CurriculumStartDate
import com.solveren.program.curriculum.CurriculumType
import com.solveren.program.model.CurriculumCode
import com.solveren.userappstatus.UserAppStatus
import com.solveren.userappstatus.UserAppStatusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

/**
 * When this parameter reads false, eligibleSwitchTargets emits empty lists whatever the app status
 * holds.
 */
private val showEligibleProgramSwitchTargets: BooleanParameterKey =
    BooleanParameterKey("showEligibleProgramSwitchTargets")

class CurriculumRepoImpl @Inject constructor(
    private val userAppStatusRepo: UserAppStatusRepository,
    private val parameters: Parameters
) : CurriculumRepo {

    // Emits null when there is no app status, no curriculum assignment, or no curriculum in the
    // assignment. Otherwise it emits the mapped type, once for every status update.
    override fun type(): Flow<CurriculumType?> {
        return userAppStatusRepo
            .appStatus()
            .asFlow()
            .map(Option<UserAppStatus>::orNull)
            .map { it?.curriculumAssignment?.curriculum?.toCurriculumType() }
    }

    // Emits null when the status, the assignment or its start date is absent. Otherwise the raw
    // date is wrapped in CurriculumStartDate.
    override fun startDate(): Flow<CurriculumStartDate?> {
        return userAppStatusRepo.appStatus()
            .asFlow()
            .map(Option<UserAppStatus>::orNull)
            .map { it?.curriculumAssignment?.startDate?.let(::CurriculumStartDate) }
    }

    // Has three states. It emits null before any status arrives. It emits an empty list when there
    // is no status, no targets, or the flag is off. Otherwise it emits the mapped targets.
    override fun eligibleSwitchTargets(): Flow<List<CurriculumType>?> {
        return userAppStatusRepo
            .appStatus()
            .asFlow()
            .map(Option<UserAppStatus>::orNull)
            .map { it?.eligibleProgramSwitchTargets?.map { ct -> ct.toCurriculumType() } ?: emptyList() }
            .map {
                // The parameter is read again on every emission, so a changed flag applies when
                // the next app status arrives.
                if (parameters[showEligibleProgramSwitchTargets]) {
                    it
                } else {
                    emptyList()
                }
            }
            // Emits null before the first app status arrives.
            .onStart<List<CurriculumType>?> { emit(null) }
    }
}

/**
 * This when is an expression with no else branch, so a code added to CurriculumCode must be mapped
 * here before the file compiles. FREE and COACH map to Unstructured types, and every other code
 * maps to a Structured one.
 */
private fun CurriculumCode.toCurriculumType(): CurriculumType = when (this) {
    CurriculumCode.BSP -> CurriculumType.Structured.BariatricSurgery
    CurriculumCode.HM -> CurriculumType.Structured.HealthyMind
    CurriculumCode.CKD -> CurriculumType.Structured.ChronicKidneyDisease
    CurriculumCode.PT2V2 -> CurriculumType.Structured.PreventType2V2
    CurriculumCode.OP -> CurriculumType.Structured.ObesityPlatinum
    CurriculumCode.DBM -> CurriculumType.Structured.DiabetesManagement
    CurriculumCode.PT2 -> CurriculumType.Structured.PreventType2
    CurriculumCode.AOM -> CurriculumType.Structured.AntiObesityMedication
    CurriculumCode.PHTN -> CurriculumType.Structured.PreHypertension
    CurriculumCode.NDPP -> CurriculumType.Structured.NationalDiabetesPreventionPlan
    CurriculumCode.FREE -> CurriculumType.Unstructured.Free
    CurriculumCode.HTN -> CurriculumType.Structured.Hypertension
    CurriculumCode.HW -> CurriculumType.Structured.HealthyWeight
    CurriculumCode.VIP -> CurriculumType.Structured.Vip
    CurriculumCode.CDH -> CurriculumType.Structured.ComorbidityDiabetesHypertension
    CurriculumCode.NWMM -> CurriculumType.Structured.MaintenanceMode
    CurriculumCode.COACH -> CurriculumType.Unstructured.CoachPro
    CurriculumCode.NDPPV2 -> CurriculumType.Structured.NationalDiabetesPreventionPlanV2
    CurriculumCode.HCTH -> CurriculumType.Structured.Telehealth
}
