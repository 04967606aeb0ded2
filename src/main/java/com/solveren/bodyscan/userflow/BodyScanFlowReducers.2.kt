package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.userflow.BodyScanFlowAction.ChildWrapper
import com.solveren.bodyscan.userflow.BodyScanFlowStepAction.BackRequested
import com.solveren.bodyscan.userflow.BodyScanFlowStepAction.ExitRequested
import com.solveren.bodyscan.userflow.BodyScanFlowStepAction.HideSheetRequested
import com.solveren.bodyscan.userflow.BodyScanFlowStepAction.ProceedRequested
import com.solveren.bodyscan.userflow.BodyScanFlowStepAction.ShowSheetRequested

/**
 * Null unless this wraps a ShowSheetRequested; any other action, wrapped or not, yields no sheet
 * type.
 */
val BodyScanFlowAction.showBottomSheetType: BodyScanFlowBottomSheet?
    get() = (this as? ChildWrapper)
        ?.let { it.action as? ShowSheetRequested }
        ?.sheetType

val BodyScanFlowAction.isBackRequested: Boolean
    get() = this is ChildWrapper && action is BackRequested

val BodyScanFlowAction.isProceedRequested: Boolean
    get() = this is ChildWrapper && action is ProceedRequested

val BodyScanFlowAction.isExitRequested: Boolean
    get() = this is ChildWrapper && action is ExitRequested

val BodyScanFlowAction.isHideBottomSheetRequested: Boolean
    get() = this is ChildWrapper && action is HideSheetRequested

/**
 * True only for a wrapped BackRequested whose resetStep() returns true; a false result or any
 * other action means no reset.
 */
val BodyScanFlowAction.resetStep: Boolean
    get() = this is ChildWrapper && (action as? BackRequested)?.resetStep() == true
