package com.solveren.repository.curriculum

import com.solveren.parameters.BooleanParameterKey
import com.solveren.program.curriculum.CurriculumType
import com.solveren.program.model.CurriculumCode

private val showEligibleProgramSwitchTargets: BooleanParameterKey =
    BooleanParameterKey("showEligibleProgramSwitchTargets")



/**
 * The when has no else branch, so adding a CurriculumCode breaks compilation until it is mapped
 * here. FREE and COACH map to Unstructured types and every other code maps to Structured.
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
