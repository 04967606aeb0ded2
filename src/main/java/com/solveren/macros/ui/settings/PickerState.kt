/*
 * Holds a picker's selected value and its index as Compose state, so writes recompose readers.
 */
package com.solveren.macros.ui.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

internal class PickerState {
  var selectedItem: Int by mutableIntStateOf(0)
  var selectedItemIndex: Int by mutableIntStateOf(0)
}
