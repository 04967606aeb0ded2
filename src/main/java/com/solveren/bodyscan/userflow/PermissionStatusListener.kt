/*
 * Handles the result of the body-scan permission request: it picks an exit reason from the kind of
 * permission sheet shown, stores it in the shared state, logs the status and exits the flow.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.runtime.MutableState
import com.solveren.bodyscan.ui.common.BodyScanPermissions
import com.solveren.logger.NoomLogger
import com.solveren.ui.compose.permissions.NoomPermissionStatus

internal class PermissionStatusListener(
    private val sheetState: BodyScanFlowBottomSheet,
    private val onExit: (BodyScanExitReason) -> Unit,
    private val exitReason: MutableState<BodyScanExitReason>
) : (NoomPermissionStatus) -> Unit {

    override fun invoke(it: NoomPermissionStatus) {
        // The exit reason depends on where in the flow the permission sheet was shown.
        exitReason.value =
            when ((sheetState as BodyScanPermissionsBottomSheet).type) {
                BodyScanPermissions.RemindMeLater -> BodyScanExitReason.Snoozed
                BodyScanPermissions.CanceledFlow -> BodyScanExitReason.Aborted
                BodyScanPermissions.WhileProcessing -> BodyScanExitReason.Success
            }
        // The permission status itself is only logged; it has no effect on the chosen exit reason.
        NoomLogger.d("BodyScan", "Permission status: $it")
        onExit(exitReason.value)
    }
}
