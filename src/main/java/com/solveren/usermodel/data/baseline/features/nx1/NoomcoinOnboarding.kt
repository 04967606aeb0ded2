/*
 * Maps the Noomcoin onboarding settings between domain and proto form through a public isomorphism
 * used by toProto and fromProto, converting the variation enum with the extension functions in
 * this package.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.Iso
import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto

data class NoomcoinOnboarding(
    val isEnabled: Boolean? = null,
    val variation: NoomcoinOnboardingVariation? = null,
    val needsNoomcoinBoost: Boolean? = null,
) {

    fun toProto(): NxMigrationProto.NoomcoinOnboarding = Companion.protoIso.get(this)

    companion object {

        // Two proto fields have different names: enabled holds isEnabled, and needsNoomcoinAward
        // holds needsNoomcoinBoost. A null variation stays null, and an UNKNOWN proto variation
        // reads back as null.
        val protoIso = PIso<NoomcoinOnboarding, NoomcoinOnboarding, NxMigrationProto.NoomcoinOnboarding, NxMigrationProto.NoomcoinOnboarding>(
            get = { domain ->
                NxMigrationProto.NoomcoinOnboarding(
                    enabled = domain.isEnabled,
                    variation = domain.variation?.toProto(),
                    needsNoomcoinAward = domain.needsNoomcoinBoost,
                )
            },
            reverseGet = { proto ->
                NoomcoinOnboarding(
                    isEnabled = proto.enabled,
                    variation = proto.variation?.toDomain(),
                    needsNoomcoinBoost = proto.needsNoomcoinAward,
                )
            }
        )

        fun fromProto(proto: NxMigrationProto.NoomcoinOnboarding) =
            Companion.protoIso.reverseGet(proto)
    }
}
