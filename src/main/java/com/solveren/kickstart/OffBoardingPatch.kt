/*
 * Wraps one OffBoarded Kickstart state and renders it two ways: as a sparse UserModel patch and as
 * a KickstartProto app-state message that selects the Offboarded variant.
 */
package com.solveren.kickstart

import com.solveren.contracts.android.usermodel.baselined.features.KickstartProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart
import com.solveren.util.toProto

// Patch that records the user's off-boarded Kickstart state.
class OffBoardingPatch(private val offBoarded: Kickstart.AppState.OffBoarded) : PatchableBaselineTrait<KickstartProto.AppState> {
    /**
     * Only the features.kickstart path is set; every other field of UserModel, Baselined and
     * Features stays at its constructor default.
     */
    override fun toUserModelPatch(): UserModel {
        return UserModel(
            Baselined(
                features = Features(
                    kickstart = Kickstart(offBoarded)
                )
            )
        )
    }

    /**
     * Arguments are positional, so their order must match the Offboarded constructor. Each null
     * source field stays null, and with(Kickstart) brings Kickstart's toProto extensions into
     * scope.
     */
    override fun toProto(): KickstartProto.AppState {
        return KickstartProto.AppState(
            KickstartProto.AppState.AppState.Offboarded(
                KickstartProto.AppState.Offboarded(
                    offBoarded.offBoardedAt?.toProto(),
                    offBoarded.offBoardedDate?.toProto(),
                    offBoarded.offBoardReason?.let { with(Kickstart) { it.toProto() } },
                    offBoarded.calorieConfigUserChoice?.let { with(Kickstart) { it.toProto() } },
                )
            )
        )
    }
}
