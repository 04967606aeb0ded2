/*
 * Supplies the body-scan header widget for the trends screen, and emits nothing when the body-scan
 * parameter is off. headerWidget rebuilds the widget through widget() each time the repository
 * reports a current scan state for the clock's present date-time. widget() counts successful
 * scans, picks one contract from that count, and binds both the result handler and the tap handler
 * to that same contract, so all three stay consistent.
 */
package com.solveren.programprogress.trends

import android.content.Context
import android.content.res.Resources
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.bodyscan.R as DrawableR
import com.solveren.bodyscan.data.BodyScanContract
import com.solveren.bodyscan.data.BodyScanQueryFilter
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.bodyScanEnabled
import com.solveren.bodyscan.ui.HealthReportsContract
import com.solveren.bodyscan.ui.common.BodyScanPermissions
import com.solveren.bodyscan.userflow.BodyScanExitReason
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.programprogress.ui.R
import com.solveren.progress.api.NavContractTrendsHeaderWidget
import com.solveren.progress.api.TrendsHeaderWidget
import com.solveren.progress.api.TrendsHeaderWidgetProvider
import com.solveren.system.Clock
import com.solveren.ui.compose.permissions.PermissionBottomSheetHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
public class HealthReportTrendsHeaderWidgetProvider @Inject constructor(
    private val bodyScanRepo: BodyScanRepo,
    context: Context,
    private val parameters: Parameters,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val clock: Clock,
) : TrendsHeaderWidgetProvider {

    private val resources: Resources = context.resources

    /**
     * The parameter and the clock are read when a collector starts, not when this method is
     * called, so each collection sees the current values.
     */
    override fun headerWidget(): Flow<TrendsHeaderWidget> = flow {
        if (parameters.bodyScanEnabled) {
            // Rebuild the widget every time the current scan state changes.
            emitAll(
                bodyScanRepo.currentScanState(forDateTime = clock.zonedDateTime).map {
                    // The emitted scan state is ignored and only used as a trigger: each change
                    // runs a new count query in widget().
                    widget()
                },
            )
        }
    }

    internal suspend fun widget(): TrendsHeaderWidget {
        // Only the total count is needed, so one item is requested. A failed call is logged and
        // counts as 0, as does a null result, so an error makes the widget offer a new scan.
        val totalCount = bodyScanRepo
            .getBodyScans(first = 1, filters = listOf(BodyScanQueryFilter.IS_SUCCESSFUL))
            .onFailure { e -> NoomLogger.log(e) }
            .map { result -> result?.totalCount ?: 0 }
            .getOrElse { 0 }

        val conditionalContract: ActivityResultContract<*, *> =
            when {
                // With 0 successful scans the tap starts a scan flow; with 1 or more it opens the
                // reports, e.g. a count of 2 picks HealthReportsContract.
                totalCount == 0 -> BodyScanContract()
                else -> HealthReportsContract
            }

        // The count also selects the plural form, so 1 and 3 can produce differently worded
        // labels.
        val text: String = resources.getQuantityString(
            R.plurals.progress_health_reports,
            totalCount,
        )

        // The two contracts have different input and output types, so the widget is built over
        // Any? and each lambda casts back according to the chosen contract.
        @Suppress("UNCHECKED_CAST")
        val erasedContract = conditionalContract as ActivityResultContract<Any?, Any?>
        return NavContractTrendsHeaderWidget(
            text,
            totalCount,
            DrawableR.drawable.ic_bodyscan_a_frame,
            BUTTON_NAME,
            erasedContract,
            { result: Any?, context: Context ->
                when (conditionalContract) {
                    is BodyScanContract -> {
                        // This cast holds only because the branch already matched
                        // BodyScanContract. The permission sheet appears only on an aborted exit
                        // and only when the context implements PermissionBottomSheetHandler.
                        if ((result as BodyScanContract.Result).exitReason == BodyScanExitReason.Aborted) {
                            (context as? PermissionBottomSheetHandler)?.showPermissionBottomSheet(
                                BodyScanPermissions.CanceledFlow,
                            )
                        }
                    }
                    is HealthReportsContract -> Unit
                }
            },
            { _: Context, launcher: ActivityResultLauncher<Any?> ->
                internalAnalyticsClient.trackButtonTapped(
                    buttonName = BUTTON_NAME,
                    screenName = TRENDS_TAB_NAME,
                )

                // The tap is tracked before either launch. The launch input must match the chosen
                // contract: scan params for a scan, Unit for the reports.
                when (conditionalContract) {
                    is BodyScanContract ->
                        @Suppress("UNCHECKED_CAST")
                        (launcher as ActivityResultLauncher<Any>).launch(
                            BodyScanContract.params(),
                        )
                    is HealthReportsContract ->
                        @Suppress("UNCHECKED_CAST")
                        (launcher as ActivityResultLauncher<Any>).launch(
                            Unit,
                        )
                }
            },
        )
    }

    private companion object {
        /**
         * These names label the analytics tap event; the button name also goes into the widget
         * itself.
         */
        private const val BUTTON_NAME = "bodyscan_health_reports"
        private const val TRENDS_TAB_NAME = "progress_trends_tab"
    }
}
