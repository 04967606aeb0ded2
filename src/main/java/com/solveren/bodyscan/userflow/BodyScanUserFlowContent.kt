/*
 * Entry composable for the body-scan flow, passing the steps and exit callback unchanged to
 * BodyScanUserFlowScreen.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.runtime.Composable
import com.solveren.bodyscan.data.BodyScanOnboardingSteps

@Composable
internal fun BodyScanUserFlowContent(
    steps: List<BodyScanOnboardingSteps>,
    onExit: (BodyScanExitReason) -> Unit,
) {
    BodyScanUserFlowScreen(steps, onExit)
}
