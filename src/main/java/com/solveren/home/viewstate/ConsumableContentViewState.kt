/*
 * Common contract for content rows, letting the button-style helpers work on any implementation.
 */
package com.solveren.home.viewstate

import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState.Status

sealed interface ConsumableContentViewState {
    val item: CurriculumItem
    val status: Status
    val isListening: Boolean
}
