/*
 * Render model for the context picker sheet; selectedContext defaults to null, meaning nothing
 * chosen.
 */
package com.solveren.diabetesmanagement.log.state

import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem

data class ContextPickerBottomViewState(
    val isOpen: Boolean,
    val selectedContext: ContextItem? = null,
    val mealOptions: List<ContextItem>,
    val otherOptions: List<ContextItem>,
)
