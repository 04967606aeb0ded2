package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.ui.common.BodyScanPermissions

/**
 * Signals a need to display the given permission type.
 */
data class BodyScanPermissionsBottomSheet(
    val type: BodyScanPermissions
) : BodyScanFlowBottomSheet
