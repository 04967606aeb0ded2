package com.solveren.ui.compose.preferences

import kotlinx.coroutines.flow.Flow

/**
 * builds a `null`-filled array with one slot per flow in [flowArray]
 */
internal class PreferenceSyncNullArray(private val flowArray: Array<Flow<*>>) : () -> Array<Unit?> {
  /**
   * One null per flow in flowArray; an empty flowArray gives an empty array.
   */
  override fun invoke(): Array<Unit?> = Array(flowArray.size) { null }
}
