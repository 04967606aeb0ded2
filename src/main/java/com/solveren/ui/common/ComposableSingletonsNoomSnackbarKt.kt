/*
 * Holds two sample snackbar bodies, one with a start-aligned checkmark icon and one whose six-line
 * message exceeds the component's four-line limit; both pass a dismiss handler that does nothing.
 */
package com.solveren.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.solveren.res.domain.ImageValue

// Sample snackbar contents
internal object ComposableSingletonsNoomSnackbarKt {

  val checkmarkSnackbar: @Composable () -> Unit = {
      NoomSnackbarComponent(
          message = "Your step goal is now updated",
          icon = ImageValue.of(com.solveren.common.ui.R.drawable.checkmark),
          iconPosition = Alignment.Start,
          onDismiss = {}
      )
  }

  val multilineSnackbar: @Composable () -> Unit = {
      NoomSnackbarComponent(
          message = "Your step goal is now updated,\ntest,\ntest,\ntest,\ntest,\ntest",
          onDismiss = {}
      )
  }
}
