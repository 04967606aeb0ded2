/*
 * Holds a stored composable lambda that renders BodyScanDiamondText with the first intro bullet
 * string.
 */
package com.solveren.bodyscan.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.bodyscan.R

object ComposableSingletonsBodyScanDiamondTextKt {
  internal val diamondTextBulletLambda: @Composable () -> Unit = {
    BodyScanDiamondText(stringResource(id = R.string.body_scan_intro_bullet1))
  }
}
