/*
 * Wraps a generic web-view activity contract so callers can open a body-scan health report with
 * only a scan UUID and a source label. createIntent turns the UUID into the report URL and lets
 * the page supply the title. It passes a screen-viewed event tagged with the source and a Back
 * button-tapped event as the web view's enter/exit events. parseResult returns the web view's
 * Boolean result unchanged.
 */
package com.solveren.bodyscan.data

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.solveren.android.data.WebViewActivityContractRequest
import com.solveren.android.data.WebViewTitle
import com.solveren.android.navigation.WebViewEnterExitEvents
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import java.util.UUID
import javax.inject.Inject

class BodyScanHealthReportContract @Inject constructor(
    private val webViewActivityContract: ActivityResultContract<WebViewActivityContractRequest, Boolean>,
    private val bodyScanHealthReport: BodyScanHealthReport
) : ActivityResultContract<BodyScanHealthReportContract.Input, Boolean>() {

    /**
     * screenSource becomes the origin of the screen-viewed event, and the HEALTH_REPORT_SOURCE_*
     * constants below are values for it.
     */
    data class Input(val uuid: UUID, val screenSource: String)

    override fun createIntent(context: Context, input: Input): Intent {
        /**
         * This can block briefly, because BodyScanHealthReport waits synchronously for the unit
         * preferences.
         */
        val url = bodyScanHealthReport.buildHealthReportUrl(input.uuid)
        val webViewRequest = WebViewActivityContractRequest(
            url,
            WebViewTitle.FromDocument,
            WebViewEnterExitEvents(
                AppEventProto.EventType.ScreenViewed(
                    ScreenViewedProto(
                        HEALTH_REPORT_SCREEN_NAME,
                        input.screenSource
                    )
                ),
                AppEventProto.EventType.ButtonTapped(
                    ButtonTappedProto(
                        HEALTH_REPORT_CLOSE_BUTTON,
                        ButtonTappedProto.ButtonContext.ScreenName(HEALTH_REPORT_SCREEN_NAME)
                    )
                )
            )
        )
        /**
         * The wrapped contract builds the intent and parses the result, so this class only shapes
         * the request.
         */
        return webViewActivityContract.createIntent(context, webViewRequest)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        webViewActivityContract.parseResult(resultCode, intent)

    companion object {
        // This is used both as the viewed screen and as the Back button's screen context, so the
        // two events refer to the same screen.
        const val HEALTH_REPORT_SCREEN_NAME = "BodyScanHealthReport"
        const val HEALTH_REPORT_SOURCE_HOME_PAGE = "BodyScanHomePage"
        const val HEALTH_REPORT_SOURCE_TASK_CARD = "BodyScanTaskCard"
        const val HEALTH_REPORT_SOURCE_TEST_SCREEN = "BodyScanTest"
        const val HEALTH_REPORT_SOURCE_NOTIFICATION = "BodyScanNotification"
        const val HEALTH_REPORT_SOURCE_SUMMARY_CARD = "ReportSummaryTaskCard"
        const val HEALTH_REPORT_CLOSE_BUTTON = "Back"
        const val HEALTH_REPORT_DELETE_BUTTON = "Delete"
    }
}
