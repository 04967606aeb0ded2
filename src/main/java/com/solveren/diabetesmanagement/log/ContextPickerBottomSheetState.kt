/*
 * Holds a bottom sheet's open flag, its selected context item or null, and separate meal and other
 * option lists.
 */
package com.solveren.diabetesmanagement.log

import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem

data class ContextPickerBottomSheetState(
    val isOpen: Boolean,
    val selectedContext: ContextItem?,
    val mealOptions: List<ContextItem>,
    val otherOptions: List<ContextItem>
)
