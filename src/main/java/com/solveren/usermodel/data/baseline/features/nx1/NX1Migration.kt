/*
 * Holds the NX1 migration state, converts it to and from NxMigrationProto, and wraps it as a user
 * model patch. A private isomorphism does the conversion. Writing hands each nested value to its
 * own toProto, and reading hands them back to Onboarding.fromProto and
 * PreMigrationUserState.fromProto, so a null field stays null.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.Iso
import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.util.toInstant
import com.solveren.util.toProto
import java.time.Instant

/**
 * onboarding has no default, so every caller must pass it, even as null.
 */
data class NX1Migration(
    val hasCompletedMigration: Boolean? = null,
    val migrationTime: Instant? = null,
    val onboarding: Onboarding?,
    val preMigrationUserState: PreMigrationUserState? = null,
) : PatchableBaselineTrait<NxMigrationProto> {

    override fun toProto(): NxMigrationProto = protoIso.get(this)
    /**
     * Returns a UserModel that carries only this value at baselined.features.nx1Migration and
     * leaves every other constructor argument at its default.
     */
    override fun toUserModelPatch() = UserModel(
        baselined = Baselined(
            features = Features(
                nx1Migration = this,
            )
        )
    )

    companion object {
        // Unknown fields are always written as an empty map, so toProto does not carry out any
        // unknown fields that were read from a proto.
        private val protoIso = PIso<NX1Migration, NX1Migration, NxMigrationProto, NxMigrationProto>(
            get = { domain ->
                NxMigrationProto(
                    timeMigrationCompleted = domain.migrationTime?.toProto(),
                    onboardingState = domain.onboarding?.toProto(),
                    preMigrationUserState = domain.preMigrationUserState?.toProto(),
                    hasCompletedMigration = domain.hasCompletedMigration,
                    unknownFields = emptyMap(),
                )
            },
            reverseGet = { proto ->
                NX1Migration(
                    hasCompletedMigration = proto.hasCompletedMigration,
                    migrationTime = proto.timeMigrationCompleted?.toInstant(),
                    onboarding = proto.onboardingState?.let { Onboarding.fromProto(it) },
                    preMigrationUserState = proto.preMigrationUserState?.let { PreMigrationUserState.fromProto(it) }
                )
            }
        )

        fun fromProto(proto: NxMigrationProto) = protoIso.reverseGet(proto)
    }
}
