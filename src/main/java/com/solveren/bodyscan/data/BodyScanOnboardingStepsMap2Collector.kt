/*
 * Turns each ingress query result into the ordered list of onboarding steps the user must go
 * through, adding a step only when the server data flags it as required.
 */
package com.solveren.bodyscan.data

import com.solveren.bodyscan.BodyScanIngressQuery
import kotlinx.coroutines.flow.FlowCollector

class BodyScanOnboardingStepsMap2Collector(
    private val collector: FlowCollector<List<BodyScanOnboardingSteps>>
) : FlowCollector<BodyScanIngressQuery.Data> {
    override suspend fun emit(value: BodyScanIngressQuery.Data) {
        val bodyScanData = value.bodyScanIngress
        val onboardingSteps = mutableListOf<BodyScanOnboardingSteps>()
        // The order of the adds is the order of the steps: Intro comes first and Guidance comes
        // later, both only for new users.
        if (bodyScanData.isNewBodyScanUser) {
            onboardingSteps.add(BodyScanOnboardingSteps.Intro)
        }
        if (bodyScanData.termsAcceptanceRequired) {
            // Terms is skipped when the policy cannot be converted, even if acceptance is
            // required.
            value.bodyScanPrivacyPolicy.toPrivacyPolicy()?.let {
                onboardingSteps.add(
                    BodyScanOnboardingSteps.Terms(
                        it
                    )
                )
            }
        }
        if (bodyScanData.currentWeightRequired || bodyScanData.goalWeightRequired) {
            onboardingSteps.add(
                BodyScanOnboardingSteps.UpdateWeight(
                    bodyScanData.currentWeightRequired,
                    bodyScanData.goalWeightRequired
                )
            )
        }
        if (bodyScanData.birthDateRequired) {
            onboardingSteps.add(BodyScanOnboardingSteps.UpdateAge)
        }
        if (bodyScanData.assignedSexRequired) {
            onboardingSteps.add(BodyScanOnboardingSteps.SexInfo)
        }
        if (bodyScanData.bodyScanModeRequired) {
            onboardingSteps.add(BodyScanOnboardingSteps.Mode)
        }
        if (bodyScanData.isNewBodyScanUser) {
            onboardingSteps.add(BodyScanOnboardingSteps.Guidance)
        }
        // Prism is always added, so the emitted list is never empty.
        onboardingSteps.add(BodyScanOnboardingSteps.Prism)
        // The flag is nullable, and a null value counts as not required.
        if (bodyScanData.accuracyReviewRequired == true) {
            onboardingSteps.add(BodyScanOnboardingSteps.AccuracyReview)
        }
        // Emits a copy of the list; for example, a new user needing nothing else gets [Intro,
        // Guidance, Prism].
        collector.emit(onboardingSteps.toList())
    }
}
