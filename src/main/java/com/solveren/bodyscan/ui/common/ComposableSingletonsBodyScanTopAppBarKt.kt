/*
 * Holds stored composable lambdas for BodyScanTopAppBar: one keeping the default showBackButton,
 * one setting it true, both with empty back handlers, plus an empty actions lambda.
 */
package com.solveren.bodyscan.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsBodyScanTopAppBarKt {
  internal val topAppBarLambdaFalse: @Composable () -> Unit = {
    BodyScanTopAppBar(onBackPressed = {
    })
  }

  internal val topAppBarLambdaTrue: @Composable () -> Unit = {
    BodyScanTopAppBar(showBackButton = true, onBackPressed = {
    })
  }

  internal val topAppBarActionsLambda: @Composable RowScope.() -> Unit = {
    // no op
  }
}
