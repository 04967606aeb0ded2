/*
 * Maps each curriculum type, from both its Structured and Unstructured groups, to exactly one
 * value of a flat proto enum of curriculum names.
 */
package com.solveren.analytics

import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto
import com.solveren.program.curriculum.CurriculumType

/**
 * The when is used as an expression and has no else branch, so it compiles only while it names
 * every CurriculumType case. Adding a case breaks the build until a branch is added here. The
 * return type is inferred from the branches.
 */
internal fun CurriculumType.toCurriculumName() =
  when (this) {
    CurriculumType.Structured.AntiObesityMedication ->
      CurriculumNameProto.CurriculumName.ANTI_OBESITY_MEDICATION
    CurriculumType.Structured.BariatricSurgery ->
      CurriculumNameProto.CurriculumName.BARIATRIC_SURGERY
    CurriculumType.Structured.ChronicKidneyDisease ->
      CurriculumNameProto.CurriculumName.CHRONIC_KIDNEY_DISEASE
    CurriculumType.Structured.ComorbidityDiabetesHypertension ->
      CurriculumNameProto.CurriculumName.COMORBIDITY_DIABETES_HYPERTENSION
    CurriculumType.Structured.DiabetesManagement ->
      CurriculumNameProto.CurriculumName.DIABETES_MANAGEMENT
    CurriculumType.Structured.HealthyMind ->
      CurriculumNameProto.CurriculumName.HEALTHY_MIND
    CurriculumType.Structured.HealthyWeight -> CurriculumNameProto.CurriculumName.HEALTHY_WEIGHT
    CurriculumType.Unstructured.CoachPro -> CurriculumNameProto.CurriculumName.COACH_PRO
    CurriculumType.Unstructured.Free -> CurriculumNameProto.CurriculumName.FREE
    CurriculumType.Structured.Telehealth -> CurriculumNameProto.CurriculumName.TELEHEALTH
    CurriculumType.Structured.Hypertension -> CurriculumNameProto.CurriculumName.HYPERTENSION
    // Plan and V2 map to separate values, so the two versions stay distinct. PreventType2 and
    // PreventType2V2 below are handled the same way.
    CurriculumType.Structured.NationalDiabetesPreventionPlan ->
      CurriculumNameProto.CurriculumName.DIABETES_PREVENTION
    CurriculumType.Structured.NationalDiabetesPreventionPlanV2 ->
      CurriculumNameProto.CurriculumName.DIABETES_PREVENTION_V2
    CurriculumType.Structured.ObesityPlatinum ->
      CurriculumNameProto.CurriculumName.OBESITY_PLATINUM
    CurriculumType.Structured.PreHypertension ->
      CurriculumNameProto.CurriculumName.PRE_HYPERTENSION
    CurriculumType.Structured.PreventType2 ->
      CurriculumNameProto.CurriculumName.PREVENT_TYPE_2
    CurriculumType.Structured.PreventType2V2 ->
      CurriculumNameProto.CurriculumName.PREVENT_TYPE_2_V2
    CurriculumType.Structured.Vip -> CurriculumNameProto.CurriculumName.VIP
    // Unlike the other branches, this enum value's name does not follow the type's name.
    CurriculumType.Structured.MaintenanceMode ->
      CurriculumNameProto.CurriculumName.NOOM_WEIGHT_MAINTENANCE_MODE
  }
