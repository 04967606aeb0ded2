/*
 * Toolbar button variants, each with its click handler; two also carry a display string, and the
 * weight mode button carries a mode type that may be null.
 */
package com.solveren.programprogress.ui

import com.solveren.usermodel.data.baseline.features.WeightMode.WeightModeType

sealed interface ToolbarButton {
    data class Noomcoins(val value: String, val onClick: () -> Unit) : ToolbarButton
    data class TreatDays(val value: String, val onClick: () -> Unit) : ToolbarButton
    data class WeightMode(val value: WeightModeType?, val onClick: () -> Unit) : ToolbarButton
    data class Back(val onClick: () -> Unit) : ToolbarButton
    data class Library(val onClick: () -> Unit) : ToolbarButton
}
