/*
 * Converts the onboarding flag model to and from its protobuf message through one Arrow
 * isomorphism, so both directions share a single mapping: toProto runs the iso's get and fromProto
 * its reverseGet. A null flag passes through unchanged either way.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto

data class WelcomeInterstitialOnboarding(
    val isEnabled: Boolean?,
) {
    fun toProto(): NxMigrationProto.WelcomeInterstitialOnboarding = protoIso.get(this)

    companion object {
        fun fromProto(proto: NxMigrationProto.WelcomeInterstitialOnboarding): WelcomeInterstitialOnboarding =
            protoIso.reverseGet(proto)

        // Source and target pairs are the same types, so this behaves as a plain two-way iso.
        val protoIso = PIso<
            WelcomeInterstitialOnboarding,
            WelcomeInterstitialOnboarding,
            NxMigrationProto.WelcomeInterstitialOnboarding,
            NxMigrationProto.WelcomeInterstitialOnboarding,
            >(
            reverseGet = {
                WelcomeInterstitialOnboarding(
                    isEnabled = it.enabled,
                )
            },
            get = {
                NxMigrationProto.WelcomeInterstitialOnboarding(
                    enabled = it.isEnabled,
                )
            },
        )
    }
}
