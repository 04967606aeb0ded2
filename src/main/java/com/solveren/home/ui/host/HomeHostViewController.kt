/*
 * Receives show and hide reports for the Home host bottom sheet.
 */
package com.solveren.home.ui.host

interface HomeHostViewController {
  /**
   * A null driver means a hide reported after the sheet lost its driver.
   */
  fun onToggleBottomSheet(
    isShowing: Boolean,
    driver: HomeHostBottomSheetDriver?,
  )
}
