/*
 * Declares a stateless singleton BodyScanFlowBottomSheet; being a data object, it prints as its
 * name and all references compare equal.
 */
package com.solveren.bodyscan.userflow

data object BodyScanHideBottomSheet : BodyScanFlowBottomSheet
