/*
 * Turns a curriculum assignment into one logging config per tracker, with null meaning that
 * tracker is off. Most public functions switch on the assignment's curriculum code. The blood
 * glucose and blood pressure functions instead read a tracking mode from the assignment's
 * configuration, passing it through the two private mode mappers. Flags from the caller, and one
 * set of Parameters, refine what is built. The functions share no state and can be called in any
 * order.
 */
package com.solveren.repository.program

import arrow.core.continuations.nullable

import com.solveren.parameters.Parameters
import com.solveren.program.config.ActivitiesLoggingConfig
import com.solveren.program.config.ActivityFactor
import com.solveren.program.config.BloodGlucoseLoggingConfig
import com.solveren.program.config.BloodPressureLoggingConfig
import com.solveren.program.config.MealLoggingConfig
import com.solveren.program.config.MedicationLoggingConfig
import com.solveren.program.config.MoodLoggingConfig
import com.solveren.program.config.StepsLoggingConfig
import com.solveren.program.config.WaterLoggingConfig
import com.solveren.program.config.WeightLoggingConfig
import com.solveren.program.config.WeightLossConfig
import com.solveren.program.config.WeightLossZoneConfig
import com.solveren.program.curriculum.CurriculumAssignment
import com.solveren.program.curriculum.CurriculumConfiguration
import com.solveren.program.experiment.updatedActivityFactor
import com.solveren.program.experiment.weightLossZone
import com.solveren.program.model.CurriculumCode

/**
 * NONE maps to null, which bloodGlucoseLoggingConfig treats as "tracker off". The when has no else
 * branch, so a new tracking mode constant will not compile until it is mapped here.
 */
private fun CurriculumConfiguration.BloodGlucoseTrackingMode.toConfigMode(): BloodGlucoseLoggingConfig.Mode? =
    when (this) {
        CurriculumConfiguration.BloodGlucoseTrackingMode.MANUAL_ONLY -> BloodGlucoseLoggingConfig.Mode.ManualOnly
        CurriculumConfiguration.BloodGlucoseTrackingMode.IHEALTH_DEVICE_OR_MANUAL -> BloodGlucoseLoggingConfig.Mode.AutomaticOrManual
        CurriculumConfiguration.BloodGlucoseTrackingMode.NONE -> null
    }

/**
 * Same mapping as the glucose version: NONE gives null, and the when has no else branch.
 */
private fun CurriculumConfiguration.BloodPressureTrackingMode.toConfigMode(): BloodPressureLoggingConfig.Mode? =
    when (this) {
        CurriculumConfiguration.BloodPressureTrackingMode.MANUAL_ONLY -> BloodPressureLoggingConfig.Mode.ManualOnly
        CurriculumConfiguration.BloodPressureTrackingMode.IHEALTH_DEVICE_OR_MANUAL -> BloodPressureLoggingConfig.Mode.AutomaticOrManual
        CurriculumConfiguration.BloodPressureTrackingMode.NONE -> null
    }

/**
 * Only HM gets activities logging; a null assignment or curriculum gets none. Every code is listed
 * instead of using else, so adding a CurriculumCode forces an explicit choice here.
 */
fun activitiesLoggingConfig(assignment: CurriculumAssignment?): ActivitiesLoggingConfig? =
    when(assignment?.curriculum) {
        CurriculumCode.HM -> ActivitiesLoggingConfig

        CurriculumCode.FREE,
        CurriculumCode.AOM,
        CurriculumCode.OP,
        CurriculumCode.COACH,
        CurriculumCode.VIP,
        CurriculumCode.DBM,
        CurriculumCode.CDH,
        CurriculumCode.HCTH,
        CurriculumCode.CKD,
        CurriculumCode.HW,
        CurriculumCode.PHTN,
        CurriculumCode.PT2,
        CurriculumCode.PT2V2,
        CurriculumCode.HTN,
        CurriculumCode.BSP,
        CurriculumCode.NDPP,
        CurriculumCode.NDPPV2,
        CurriculumCode.NWMM,
        null -> null
    }

// Returns null when no tracking mode is resolved.
fun bloodGlucoseLoggingConfig(
    assignment: CurriculumAssignment?,
): BloodGlucoseLoggingConfig? = nullable.eager {
    // Inside nullable.eager, bind() on a null value ends the whole block with null, so the config
    // is never built without a mode. For example, a NONE mode gives toConfigMode() = null, bind()
    // stops, and the function returns null; a null assignment or configuration takes the same
    // path.
    BloodGlucoseLoggingConfig(
        mode = assignment
            ?.configuration
            ?.bloodGlucoseTrackingMode
            ?.toConfigMode()
            .bind()
    )
}

// Returns null when no tracking mode is resolved.
fun bloodPressureLoggingConfig(
    assignment: CurriculumAssignment?,
): BloodPressureLoggingConfig? = nullable.eager {
    // Same short-circuit as the glucose function: a null assignment, null configuration or NONE
    // mode makes the result null.
    BloodPressureLoggingConfig(
        mode = assignment
            ?.configuration
            ?.bloodPressureTrackingMode
            ?.toConfigMode()
            .bind()
    )
}

/**
 * Recipes are on only when the assignment allows them and the caller's flag is also true. A
 * missing assignment or configuration counts as not allowed. For example, allowsRecipes = true
 * with recipesEnabledConfig = false gives false.
 */
fun mealLoggingConfig(
    assignment: CurriculumAssignment?,
    isSuperswitcher: Boolean,
    recipesEnabledConfig: Boolean,
): MealLoggingConfig? = (
    (assignment?.configuration?.allowsRecipes ?: false) && recipesEnabledConfig
    ).let { recipesEnabled ->
    val baseConfig = MealLoggingConfig(areRecipesEnabled = recipesEnabled)

    // The recipes flag is computed before the curriculum check, so every non-null result carries
    // it.
    when (assignment?.curriculum) {
        CurriculumCode.FREE,
        CurriculumCode.AOM,
        CurriculumCode.OP,
        CurriculumCode.COACH,
        CurriculumCode.VIP,
        CurriculumCode.DBM,
        CurriculumCode.CDH,
        CurriculumCode.HCTH,
        CurriculumCode.CKD,
        CurriculumCode.HW,
        CurriculumCode.PHTN,
        CurriculumCode.PT2,
        CurriculumCode.PT2V2,
        CurriculumCode.HTN,
        CurriculumCode.BSP,
        CurriculumCode.NDPP,
        CurriculumCode.NDPPV2,
        CurriculumCode.NWMM,
        null -> baseConfig
        // HM gets meal logging only for superswitchers. Every other code, and a null curriculum,
        // gets the base config.
        CurriculumCode.HM -> if (isSuperswitcher) baseConfig else null
    }
}

fun medicationLoggingConfig(
    assignment: CurriculumAssignment?,
    isAdherencePlus: Boolean
): MedicationLoggingConfig? =
    when (assignment?.curriculum) {
        // Only these three codes get medication logging, and they pass the caller's
        // isAdherencePlus flag through unchanged. All other codes, and a null curriculum, get
        // null.
        CurriculumCode.HTN,
        CurriculumCode.DBM,
        CurriculumCode.AOM -> MedicationLoggingConfig(isAdherencePlus = isAdherencePlus)

        CurriculumCode.FREE,
        CurriculumCode.COACH,
        CurriculumCode.OP,
        CurriculumCode.VIP,
        CurriculumCode.CDH,
        CurriculumCode.HCTH,
        CurriculumCode.CKD,
        CurriculumCode.HW,
        CurriculumCode.HM,
        CurriculumCode.PHTN,
        CurriculumCode.PT2,
        CurriculumCode.PT2V2,
        CurriculumCode.BSP,
        CurriculumCode.NDPP,
        CurriculumCode.NDPPV2,
        CurriculumCode.NWMM,
        null -> null
    }

fun moodLoggingConfig(
    assignment: CurriculumAssignment?
): MoodLoggingConfig? =
    when (assignment?.curriculum) {
        // Mood logging is only for HM; every other code and a null curriculum return null.
        CurriculumCode.HM -> MoodLoggingConfig
        CurriculumCode.FREE,
        CurriculumCode.COACH,
        CurriculumCode.OP,
        CurriculumCode.VIP,
        CurriculumCode.DBM,
        CurriculumCode.CDH,
        CurriculumCode.HCTH,
        CurriculumCode.CKD,
        CurriculumCode.HW,
        CurriculumCode.PHTN,
        CurriculumCode.PT2,
        CurriculumCode.PT2V2,
        CurriculumCode.AOM,
        CurriculumCode.HTN,
        CurriculumCode.BSP,
        CurriculumCode.NDPP,
        CurriculumCode.NDPPV2,
        CurriculumCode.NWMM,
        null -> null
    }

fun stepsLoggingConfig(
    assignment: CurriculumAssignment?,
    isSuperswitcher: Boolean,
    isHealthIntegrationV2Enabled: Boolean
): StepsLoggingConfig? =
    when (assignment?.curriculum) {
        // HM without superswitcher returns null. All other codes, and a null curriculum, always
        // get steps logging, with isHealthIntegrationV2Enabled passed positionally.
        CurriculumCode.HM -> if (isSuperswitcher) StepsLoggingConfig(isHealthIntegrationV2Enabled) else null

        CurriculumCode.FREE,
        CurriculumCode.AOM,
        CurriculumCode.OP,
        CurriculumCode.COACH,
        CurriculumCode.VIP,
        CurriculumCode.DBM,
        CurriculumCode.CDH,
        CurriculumCode.HCTH,
        CurriculumCode.CKD,
        CurriculumCode.HW,
        CurriculumCode.PHTN,
        CurriculumCode.PT2,
        CurriculumCode.PT2V2,
        CurriculumCode.HTN,
        CurriculumCode.BSP,
        CurriculumCode.NDPP,
        CurriculumCode.NDPPV2,
        CurriculumCode.NWMM,
        null -> StepsLoggingConfig(isHealthIntegrationV2Enabled)
    }

fun waterLoggingConfig(
    assignment: CurriculumAssignment?,
    isSuperswitcher: Boolean,
): WaterLoggingConfig? =
    when (assignment?.curriculum) {
        // Same rule as steps: HM needs isSuperswitcher, and every other case, null included, gets
        // WaterLoggingConfig.
        CurriculumCode.HM -> if (isSuperswitcher) WaterLoggingConfig else null

        CurriculumCode.FREE,
        CurriculumCode.AOM,
        CurriculumCode.OP,
        CurriculumCode.COACH,
        CurriculumCode.VIP,
        CurriculumCode.DBM,
        CurriculumCode.CDH,
        CurriculumCode.HCTH,
        CurriculumCode.CKD,
        CurriculumCode.HW,
        CurriculumCode.PT2,
        CurriculumCode.PT2V2,
        CurriculumCode.PHTN,
        CurriculumCode.HTN,
        CurriculumCode.BSP,
        CurriculumCode.NDPP,
        CurriculumCode.NDPPV2,
        CurriculumCode.NWMM,
        null -> WaterLoggingConfig
    }

fun weightLoggingConfig(
    parameters: Parameters,
    assignment: CurriculumAssignment?,
    isSuperswitcher: Boolean
): WeightLoggingConfig? {
    // The config is built from two Parameters lookups before the curriculum check, even when the
    // result will be null. When weightLossZone is on, the zone config is included; otherwise it is
    // null. updatedActivityFactor picks Updated over Legacy.
    val baseConfig =
        WeightLoggingConfig(
            weightLossConfig = WeightLossConfig(
                weightLossZoneConfig = if (parameters[weightLossZone]) WeightLossZoneConfig else null,
                activityFactor = if (parameters[updatedActivityFactor]) ActivityFactor.Updated else ActivityFactor.Legacy,
            )
        )

    // Same split as meal, water and steps: HM depends on isSuperswitcher, and everything else,
    // null included, gets the base config.
    return when (assignment?.curriculum) {
        CurriculumCode.HM -> if (isSuperswitcher) baseConfig else null

        CurriculumCode.FREE,
        CurriculumCode.AOM,
        CurriculumCode.OP,
        CurriculumCode.COACH,
        CurriculumCode.VIP,
        CurriculumCode.DBM,
        CurriculumCode.CDH,
        CurriculumCode.HCTH,
        CurriculumCode.CKD,
        CurriculumCode.HW,
        CurriculumCode.PHTN,
        CurriculumCode.PT2,
        CurriculumCode.PT2V2,
        CurriculumCode.HTN,
        CurriculumCode.BSP,
        CurriculumCode.NDPP,
        CurriculumCode.NDPPV2,
        CurriculumCode.NWMM,
        null -> baseConfig
    }
}
