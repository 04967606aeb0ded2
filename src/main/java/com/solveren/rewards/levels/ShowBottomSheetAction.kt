/*
 * Wraps the sheet state so that callers can open the modal sheet by invoking this object from a
 * coroutine.
 */
package com.solveren.rewards.levels

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private class ShowBottomSheetAction(
    private val bottomSheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        bottomSheetState.show()
    }
}
