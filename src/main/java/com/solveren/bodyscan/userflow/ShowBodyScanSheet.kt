/*
 * Maps an optional sheet state onto the controller: non-null shows it through showForState, and
 * null hides the sheet.
 */
package com.solveren.bodyscan.userflow

import com.solveren.ui.compose.ModalBottomSheetController

internal fun showBodyScanSheet(
    sheet: BodyScanFlowBottomSheet?,
    controller: ModalBottomSheetController<BodyScanFlowBottomSheet>,
) {
    if (sheet != null) {
        controller.showForState(sheet)
    } else {
        controller.hide()
    }
}
