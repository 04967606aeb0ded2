package com.solveren.bodyscan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.solveren.bodyscan.R
import com.solveren.bodyscan.userflow.BodyScanFlowStepUserInfo
import com.solveren.res.domain.StringValue
import java.time.LocalDate
import androidx.compose.runtime.internal.StabilityInferred

/**
 * The error is passed in directly, not derived from the date of birth. Changing the date alone will
 * neither show nor hide it.
 */
internal object `ComposableSingletonsBodyScanUserInfoScreenKt` {
    // User info screen showing the underage error
    internal val `lambda$_1203801317`: @Composable (() -> Unit) =
        composableLambdaInstance(-1203801317, false) @Composable {
            // The 2010 birthday is paired with the underage message so the preview reads
            // consistently.
            BodyScanUserFlowUserInfoScreen(
                state = BodyScanFlowStepUserInfo.State.Content(
                    dob = LocalDate.of(2010, 8, 16),
                    error = StringValue.of(R.string.body_scan_userinfo_error_underage)
                ),
                send = remember { {} }
            )
        } as @Composable (() -> Unit)

    // User info screen without an error
    internal val `lambda$_1654684735`: @Composable (() -> Unit) =
        composableLambdaInstance(-1654684735, false) @Composable {
            // The error argument is omitted, so the state's default for it applies.
            BodyScanUserFlowUserInfoScreen(
                state = BodyScanFlowStepUserInfo.State.Content(
                    dob = LocalDate.of(2000, 8, 16)
                ),
                send = remember { {} }
            )
        } as @Composable (() -> Unit)
}

/**
 * Each lambda renders a fixed state with a no-op send, so any action is dropped.
 */
@StabilityInferred(parameters = 0)
internal object ComposableSingletonsBodyScanUserInfoScreen {
  internal val lambdaNeg1203801317: @Composable () -> Unit = @Composable {
    BodyScanUserFlowUserInfoScreen(
          state = BodyScanFlowStepUserInfo.State.Init(params = null),
          send = {}
        )
  }

  internal val lambdaNeg1654684735: @Composable () -> Unit = {
    BodyScanUserFlowUserInfoScreen(
          state = BodyScanFlowStepUserInfo.State.Content(),
          send = {}
        )
  }

  internal val lambda1898539207: @Composable () -> Unit = @Composable {
    BodyScanUserFlowUserInfoScreen(
          state = BodyScanFlowStepUserInfo.State.Content(),
          send = {}
        )
  }
}
