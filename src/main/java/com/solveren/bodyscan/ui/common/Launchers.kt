/*
 * Provides two composable helpers that register activity-result launchers for health report
 * screens; each wraps the caller's onResult in a remembered callback that discards the returned
 * result value.
 */
package com.solveren.bodyscan.ui.common

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.solveren.bodyscan.data.BodyScanHealthReportContract
import com.solveren.bodyscan.di.bodyScanComponent
import com.solveren.bodyscan.ui.HealthReportsContract
import com.solveren.ui.compose.getActivity

@Composable
fun rememberHealthReportLauncher(
  onResult: () -> Unit = { },
): ActivityResultLauncher<BodyScanHealthReportContract.Input> {
  // The composition's context must resolve to a ComponentActivity or the cast fails; the contract
  // comes from that activity's body scan component.
  val bodyScanHealthReportContract: BodyScanHealthReportContract =
    (LocalContext.getActivity() as ComponentActivity).bodyScanComponent().bodyScanHealthReportContract()
  // Keyed on onResult, the wrapper is rebuilt only when a different onResult arrives; the Boolean
  // result is dropped.
  return rememberLauncherForActivityResult(
    bodyScanHealthReportContract,
    remember(onResult) { { _: Boolean -> onResult() } },
  )
}

@Composable
fun rememberHealthReportsLauncher(
  onResult: () -> Unit = { },
): ActivityResultLauncher<Unit> {
  // HealthReportsContract is used directly as the contract instance and takes no input.
  val healthReportsContract = HealthReportsContract
  return rememberLauncherForActivityResult(
    healthReportsContract,
    remember(onResult) { { _: Unit -> onResult() } },
  )
}
