/*
 * Holds two stored RowScope composable lambdas that render the OK and Close text labels used for a
 * date picker dialog's buttons.
 */
package com.solveren.bodyscan.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.common.ui.R

/**
 * Dialog button labels use strings from com.solveren.common.ui.R, not the bodyscan module's resources.
 */
object ComposableSingletonsLegacyDatePickerDialogKt {
  /**
   * The label is resolved through stringResource each time the lambda composes, so it follows the
   * current configuration.
   */
  internal val okButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.simple_dialog_ok))
  }

  internal val closeButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.simple_dialog_close))
  }
}
