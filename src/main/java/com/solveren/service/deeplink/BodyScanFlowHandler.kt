/*
 * Turns a body-scan deeplink into the Intent for the right screen. canHandle claims the link only
 * when it carries the BODY_SCAN open action, the user is logged in and the feature parameter is
 * on; it returns NoData purely as a match marker. handleInternal then reads the first emitted scan
 * state for the current clock time and picks the new-scan flow, one specific ready report, or the
 * report list.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService.UserState
import com.solveren.account.UserStateService.UserState.LoggedInUser
import com.solveren.bodyscan.bodyScanEnabled
import com.solveren.bodyscan.data.BodyScanHealthReportContract
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.data.CurrentBodyScanStatus.BodyScan
import com.solveren.bodyscan.data.CurrentBodyScanStatus.ReadyForNewScan
import com.solveren.bodyscan.data.isReady
import com.solveren.bodyscan.ui.bodyScanHealthReports
import com.solveren.bodyscan.ui.bodyScanUserFlowIntent
import com.solveren.parameters.Parameters
import com.solveren.service.deeplink.DeeplinkActions.BODY_SCAN
import com.solveren.service.deeplink.DeeplinkData.NoData
import com.solveren.system.Clock
import com.solveren.util.serviceLocator
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull

class BodyScanFlowHandler(
  context: Context,
  private val userState: UserState,
  private val parameters: Parameters,
  private val bodyScanRepo: BodyScanRepo,
  private val clock: Clock,
) : DeeplinkHandler<NoData>(context) {
  /**
   * A null result means this handler declines the link; all three conditions must hold.
   */
  override suspend fun canHandle(params: DeeplinkParams): NoData? {
    return if (params.containsOpenAction(BODY_SCAN) &&
      userState is LoggedInUser &&
      parameters.bodyScanEnabled) {
      NoData
    } else null
  }

  override suspend fun handleInternal(data: NoData): Intent? {
    // Only the first emission is used; an empty flow yields null, which falls through to the
    // report list.
    val bodyScanReportStatus =
      bodyScanRepo.currentScanState(clock.zonedDateTime).firstOrNull()

    return when {
      (bodyScanReportStatus is ReadyForNewScan) -> {
        context.bodyScanUserFlowIntent()
      }

      (bodyScanReportStatus is BodyScan &&
        bodyScanReportStatus.status.isReady()
        ) -> {
        bodyScanHealthReport(context, bodyScanReportStatus.id)
      }

      else -> {
        context.bodyScanHealthReports()
      }
    }
  }

  /**
   * Builds the single-report Intent through the service-located contract, tagging its screen
   * source as the notification.
   */
  private fun bodyScanHealthReport(context: Context, scanId: UUID): Intent {
    return context.serviceLocator()
      .bodyScanHealthReportContract()
      .createIntent(
        context,
        BodyScanHealthReportContract.Input(
          uuid = scanId,
          screenSource = "BodyScanNotification"
        )
      )
  }
}
