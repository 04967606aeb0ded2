/*
 * Holds a composable lambda that draws a 16 dp close icon from the shared UI resources, with a
 * localized content description.
 */
package com.solveren.facescan.shareable

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.common.ui.R as UiR

object ComposableSingletonObjects {
  /**
   * Being an object property, the lambda is created once and the same instance is reused on every
   * access.
   */
  object FaceScanShareableScreenKt {
    // Close icon shown in the shareable screen
    internal val lambda1770646580: @Composable () -> Unit = {
      Icon(
          painter = painterResource(UiR.drawable.ic_close),
          contentDescription = stringResource(UiR.string.action_close),
          modifier = Modifier.size(16.dp))
    }
  }
}
