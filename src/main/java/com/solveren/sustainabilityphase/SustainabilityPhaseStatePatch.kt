/*
 * Wraps a SustainabilityPhaseState as a baseline patch that can be written either in proto form or
 * as a UserModel holding only that state. The companion factories build patches that set a single
 * field, the weight goal type or the weight graph type, and leave the other fields at
 * SustainabilityPhaseState's defaults.
 */
package com.solveren.sustainabilityphase

import com.solveren.contracts.android.usermodel.baselined.features.SustainabilityPhaseStateProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.sustainabilityPhase.SustainabilityPhaseState

class SustainabilityPhaseStatePatch(
    private val sustainabilityPhaseState: SustainabilityPhaseState
) : PatchableBaselineTrait<SustainabilityPhaseStateProto> {


    override fun toProto(): SustainabilityPhaseStateProto =
        SustainabilityPhaseState.protoIso.get(sustainabilityPhaseState)


    /**
     * Only baselined.features.sustainabilityPhaseState is set here; every other part of the
     * UserModel keeps its constructor default.
     */
    override fun toUserModelPatch(): UserModel =
        UserModel(
            baselined = Baselined(
                features = Features(
                    sustainabilityPhaseState = sustainabilityPhaseState
                )
            )
        )

    companion object {
        // Sets only weightGoalType on an otherwise default state.
        fun withActiveWeightGoal(weightGoalType: SustainabilityPhaseState.WeightGoalType): SustainabilityPhaseStatePatch =
            SustainabilityPhaseStatePatch(
                SustainabilityPhaseState(weightGoalType = weightGoalType)
            )

        // An active value of true selects the Maintenance graph and false selects WeightLoss, so
        // withSustainabilityWeightGraph(false) produces a patch whose weightGraphType is
        // WeightLoss.
        fun withSustainabilityWeightGraph(active: Boolean): SustainabilityPhaseStatePatch =
            SustainabilityPhaseStatePatch(
                SustainabilityPhaseState(
                    weightGraphType =
                    if (active) SustainabilityPhaseState.WeightGraphType.Maintenance
                    else SustainabilityPhaseState.WeightGraphType.WeightLoss
                )
            )

    }
}
