/*
 * Maps the pre-migration user state between its domain form and its NxMigrationProto message
 * through one isomorphism: its get direction backs toProto and its reverseGet direction backs
 * fromProto.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto

data class PreMigrationUserState(
    val availability: FeatureAvailability?
) {
    fun toProto() = protoIso.get(this)

    companion object {
        fun fromProto(proto: NxMigrationProto.PreMigrationUserState) = protoIso.reverseGet(proto)

        val protoIso = PIso<PreMigrationUserState, PreMigrationUserState, NxMigrationProto.PreMigrationUserState, NxMigrationProto.PreMigrationUserState>(
            { domain ->
                NxMigrationProto.PreMigrationUserState(
                    featureAvailability = domain.availability?.toProto()
                )
            },
            { proto ->
                PreMigrationUserState(
                    availability = proto.featureAvailability?.toDomain()
                )
            }
        )
    }
}
