/*
 * Renders a full-screen, retryable connection-error state, plus a preview of it. Tapping the
 * error's action calls the caller's onRetry, so the retry logic stays with the screen's host.
 */
package com.solveren.programprogress.selectmodule.moduledetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.common.ui.R as CommonR
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compose.RetriableErrorScreen
import com.solveren.ui.compose.ThemedSurface

@Composable
fun ModuleLoadFailureScreen(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
  // Caller modifiers come first, then fillMaxSize. Content is centred vertically but aligned to
  // the start horizontally.
  Column(
      modifier = modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Start,
  ) {
    // All three texts are the shared, generic connection-error strings, not module-specific ones.
    RetriableErrorScreen(
        title = stringResource(CommonR.string.connection_error_title),
        description = stringResource(CommonR.string.connection_error_description),
        supportText = stringResource(CommonR.string.connection_error_more_help),
        onClick = onRetry,
    )
  }
}

@Preview
@Composable
private fun ModuleLoadFailurePreview() =
    ThemedSurface {
      // Only the surface colour is replaced. The other colours keep the values of the enclosing
      // theme.
      MaterialTheme(colors = MaterialTheme.colors.copy(surface = NoomColor.offWhite)) {
        ModuleLoadFailureScreen(onRetry = {})
      }
    }
