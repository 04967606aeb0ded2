/*
 * Converts workout-plan settings between a Kotlin value type and its generated proto message.
 * Every field is optional, so absent proto fields stay null instead of taking defaults. toProto
 * turns the integer duration and intensity into the proto's enum values through fromValue, and
 * fromProto reads their numeric value back, so the same integers come back after a round trip.
 */
package com.solveren.usermodel.data.baseline.features.premium.workoutplan

import com.solveren.contracts.android.usermodel.baselined.features.PremiumWorkoutPlanProto
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

data class FitOnWorkoutPlan(
    val hasDumbbells: Boolean? = null,
    val workoutDuration: Int? = null,
    val workoutIntensity: Int? = null,
    val planId: Int? = null,
    val configured: Boolean? = null,
) : ProtoEncodable<PremiumWorkoutPlanProto.FitonWorkoutPlan> {
    override fun toProto(): PremiumWorkoutPlanProto.FitonWorkoutPlan {
        return PremiumWorkoutPlanProto.FitonWorkoutPlan(
            hasDumbbells = hasDumbbells,
            workoutDuration = workoutDuration?.let {
                PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.Value.fromValue(it)
            },
            workoutIntensity = workoutIntensity?.let {
                PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.Value.fromValue(it)
            },
            planId = planId,
            configured = configured,
        )
    }

    companion object : ProtoDecodable<FitOnWorkoutPlan, PremiumWorkoutPlanProto.FitonWorkoutPlan> {
        override fun fromProto(proto: PremiumWorkoutPlanProto.FitonWorkoutPlan): FitOnWorkoutPlan {
            // Arguments are positional, so their order must match the constructor: hasDumbbells,
            // workoutDuration, workoutIntensity, planId, configured.
            return FitOnWorkoutPlan(
                proto.hasDumbbells,
                proto.workoutDuration?.value,
                proto.workoutIntensity?.value,
                proto.planId,
                proto.configured,
            )
        }
    }
}
