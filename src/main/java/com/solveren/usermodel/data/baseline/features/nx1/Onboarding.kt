/*
 * Converts onboarding state between this domain class and NxMigrationProto.OnboardingState in both
 * directions. One PIso in the companion holds both conversions: toProto calls its get and
 * fromProto calls its reverseGet. Each of the four nested onboarding sections is optional. A null
 * section stays null on the other side, and a present one is converted by its own toProto or
 * fromProto. The suppression flag is copied as is, including null.
 */
package com.solveren.usermodel.data.baseline.features.nx1

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.NxMigrationProto

/**
 * Every field defaults to null, so Onboarding() is a state with no sections and no suppression
 * setting, and it converts to a proto whose fields are all null.
 */
data class Onboarding(
    /**
     * Onboarding state for the Capability Interstitials Feature.
     */
    val welcomeInterstitialOnboarding: WelcomeInterstitialOnboarding? = null,

    /**
     * Onboarding state for the Curriculum Interstitials Feature.
     */
    val curriculumOnboarding: CurriculumOnboarding? = null,

    /**
     * Onboarding state for the Toolbelt Interstitials Feature.
     */
    val toolOnboarding: ToolOnboarding? = null,

    /**
     * Onboarding state for the Noomcoin Interstitials Feature.
     */
    val noomcoinOnboarding: NoomcoinOnboarding? = null,

    /**
     * Configuration state for whether capability-specific onboarding interstitials should be suppressed.
     */
    val shouldSuppressInterstitials: Boolean? = null
) {
    fun toProto(): NxMigrationProto.OnboardingState = protoIso.get(this)

    companion object {
        // Source and target types are the same on each side, so this behaves as a plain
        // isomorphism. Two fields change name across it: toolOnboarding pairs with
        // toolbeltOnboarding, and shouldSuppressInterstitials pairs with
        // suppressCapabilityInterstitials. A new field needs a line in both lambdas to survive a
        // round trip.
        val protoIso =
            PIso<Onboarding, Onboarding, NxMigrationProto.OnboardingState, NxMigrationProto.OnboardingState>(
                get = { domain ->
                    val protoWelcome = domain.welcomeInterstitialOnboarding?.toProto()
                    val protoNoomCoin = domain.noomcoinOnboarding?.toProto()
                    val protoCurriculum = domain.curriculumOnboarding?.toProto()
                    val protoTool = domain.toolOnboarding?.toProto()
                    val protoSuppress = domain.shouldSuppressInterstitials
                    NxMigrationProto.OnboardingState(
                        curriculumOnboarding = protoCurriculum,
                        toolbeltOnboarding = protoTool,
                        noomcoinOnboarding = protoNoomCoin,
                        welcomeInterstitialOnboarding = protoWelcome,
                        suppressCapabilityInterstitials = protoSuppress
                    )
                },
                reverseGet = { proto ->
                    val domainWelcome = proto.welcomeInterstitialOnboarding?.let {
                        // let runs the nested conversion only when the proto holds that section,
                        // so an absent section gives null rather than a default-filled object.
                        WelcomeInterstitialOnboarding.fromProto(it)
                    }
                    val domainNoomCoin = proto.noomcoinOnboarding?.let {
                        NoomcoinOnboarding.fromProto(it)
                    }
                    val domainCurriculum = proto.curriculumOnboarding?.let {
                        CurriculumOnboarding.fromProto(it)
                    }
                    val domainTool = proto.toolbeltOnboarding?.let {
                        ToolOnboarding.fromProto(it)
                    }
                    val domainSuppress = proto.suppressCapabilityInterstitials

                    Onboarding(
                        welcomeInterstitialOnboarding = domainWelcome,
                        curriculumOnboarding = domainCurriculum,
                        toolOnboarding = domainTool,
                        noomcoinOnboarding = domainNoomCoin,
                        shouldSuppressInterstitials = domainSuppress
                    )
                }
            )

        // Use this rather than calling protoIso directly so callers do not depend on the optics
        // type.
        fun fromProto(proto: NxMigrationProto.OnboardingState): Onboarding = protoIso.reverseGet(proto)
    }
}
