/*
 * Maps the curriculum onboarding flag between the domain model and its proto message through one
 * isomorphism, so toProto and fromProto are exact inverses over the single nullable field.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.Iso
import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto

data class CurriculumOnboarding(val isEnabled: Boolean?) {

    fun toProto(): NxMigrationProto.CurriculumOnboarding = Companion.protoIso.get(this)

    companion object {
        // The proto field is named enabled, and a null isEnabled stays null in both directions.
        val protoIso = PIso<CurriculumOnboarding, CurriculumOnboarding, NxMigrationProto.CurriculumOnboarding, NxMigrationProto.CurriculumOnboarding>(
            get = { domain -> NxMigrationProto.CurriculumOnboarding(domain.isEnabled) },
            reverseGet = { proto -> CurriculumOnboarding(proto.enabled) }
        )

        fun fromProto(proto: NxMigrationProto.CurriculumOnboarding) =
            Companion.protoIso.reverseGet(proto)
    }
}
