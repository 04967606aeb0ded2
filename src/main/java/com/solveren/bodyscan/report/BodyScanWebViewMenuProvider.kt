/*
 * Adds a delete action to a web view screen whose URL carries a body scan id, and carries out that
 * deletion. The URL is parsed into a UUID to decide whether the provider applies, and again when
 * the item is picked. Picking delete opens a confirmation dialog. The dialog's block deletes the
 * scan on the injected scope. On success it shows a toast and closes the screen with the id, and
 * on failure it shows a toast and logs the error.
 */
package com.solveren.bodyscan.report

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.android.data.WebViewActivityMenuItemsProvider
import com.solveren.android.data.WebViewActivityUiController
import com.solveren.android.data.WebViewMenuProviderParams
import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.BodyScanHealthReport
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.StringValue
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.getValue
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BodyScanWebViewMenuProvider @Inject constructor(
  @param:IoSupervisor private val scope: CoroutineScope,
  repo: Provider<BodyScanRepo>,
  analytics: Provider<InternalAnalyticsClient>
) : WebViewActivityMenuItemsProvider {
  /**
   * Read through the imported getValue delegate, so the Provider is only reached when the property
   * is read, never in the constructor.
   */
  private val analytics: InternalAnalyticsClient by analytics
  private val repo: BodyScanRepo by repo

  /**
   * Returns null when the intent has no web URL or the URL yields no scan id, and either case
   * makes applies return false.
   */
  private fun scanUuid(intent: Intent): UUID? {
    // Both helpers are extensions declared in companion objects, so they are called within them.
    val webUrl = with(WebViewActivityMenuItemsProvider) { intent.webUrl() } ?: return null
    return with(BodyScanHealthReport) { webUrl.scanIdFromUrl() }
  }

  override fun applies(params: WebViewMenuProviderParams): Boolean {
    return scanUuid(params.intent) != null
  }

  override fun inflateMenu(
    params: WebViewMenuProviderParams,
    menu: Menu,
    inflater: MenuInflater
  ) {
    inflater.inflate(R.menu.bodyscan_health_report, menu)
  }

  override fun onMenuItemSelected(
    params: WebViewMenuProviderParams,
    item: MenuItem,
    controller: WebViewActivityUiController
  ): Boolean {
    when(item.itemId) {
      R.id.bodyscan_health_report_delete -> {
        // The id is parsed again from the intent rather than cached; with no id nothing happens,
        // yet the item still counts as handled.
        scanUuid(params.intent)?.let { scanUuid ->
          controller.showDialog(resources = BodyScanDeleteDialogResources) {
            analytics.trackButtonTapped("Delete", "BodyScanHealthReport")
            scope.launch {
              runCatching {
                repo.deleteScan(scanUuid)
              }.onSuccess { result ->
                NoomLogger.d("BodyScan", "Successfully deleted scan: $scanUuid, $result")
                // The scope is IoSupervisor-qualified, so calls on the controller are moved to the
                // main dispatcher first.
                withContext(Dispatchers.Main) {
                  controller.showToast(StringValue.of(R.string.body_scan_delete_success))
                  // The deleted id is passed back under the key deletedUuid.
                  controller.close("deletedUuid" to scanUuid)
                }
              }.onFailure { e ->
                withContext(Dispatchers.Main) {
                  // A null exception message becomes an empty string for the format argument.
                  controller.showToast(StringValue.of(R.string.body_scan_delete_failed, e.message.orEmpty()))
                }
                NoomLogger.e("BodyScan", "Failed to delete scan: $e")
                NoomLogger.log(e)
              }
            }
          }
        }
        return true
      }
      else -> return false
    }
  }
}
