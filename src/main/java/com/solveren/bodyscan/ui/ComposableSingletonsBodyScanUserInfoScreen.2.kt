package com.solveren.bodyscan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.bodyscan.userflow.BodyScanFlowStepUserInfo

/**
 * Each lambda renders a fixed state with a no-op onEvent, so any event is dropped.
 */
@StabilityInferred(parameters = 0)
internal object ComposableSingletonsBodyScanUserInfoScreen {
  internal val lambdaNeg1203801317: @Composable () -> Unit = @Composable {
    BodyScanUserFlowUserInfoScreen(
          state = BodyScanFlowStepUserInfo.State.Loading(),
          onEvent = {}
        )
  }

  internal val lambdaNeg1654684735: @Composable () -> Unit = {
    BodyScanUserFlowUserInfoScreen(
          state = BodyScanFlowStepUserInfo.State.Content(),
          onEvent = {}
        )
  }

  internal val lambda1898539207: @Composable () -> Unit = @Composable {
    BodyScanUserFlowUserInfoScreen(
          state = BodyScanFlowStepUserInfo.State.Content(),
          onEvent = {}
        )
  }
}
