/*
 * Sealed marker for bottom sheet kinds; subtypes share this package and module.
 */
package com.solveren.bodyscan.userflow

sealed interface BodyScanFlowBottomSheet
