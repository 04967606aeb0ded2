/*
 * Shows or hides the home bottom sheet to match the current bottom sheet state. If a body scan
 * permission sheet is present, it is shown with its params. Otherwise any sheet is hidden.
 */
package com.solveren.neonav

import androidx.compose.runtime.State
import com.solveren.home.ui.host.HomeHostBottomSheetDriver
import com.solveren.ui.compose.BottomSheetController
import com.solveren.neonav.bottomsheet.State as BottomSheetState

class NeoNavHostTabBottomSheetEffect(
  private val bottomSheetController: BottomSheetController<HomeHostBottomSheetDriver>?,
  private val bottomSheetState: State<BottomSheetState>,
) {
  @Suppress("ReturnCount")
  operator fun invoke() {
    bottomSheetState.value.bodyScanPermissionBottomSheet?.let {
      bottomSheetController?.showForState(
        HomeHostBottomSheetDriver.PermissionPromptBottomSheet(it.params)
      )
      // Returning here means the hide below runs only when no permission sheet is set; a null
      // controller makes both calls do nothing.
      return
    }
    bottomSheetController?.hide()
  }
}
