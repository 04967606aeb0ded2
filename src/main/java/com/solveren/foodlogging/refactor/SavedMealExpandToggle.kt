/*
 * Flips the shared expanded flag on each call, so two calls restore the original value.
 */
package com.solveren.foodlogging.refactor

import androidx.compose.runtime.MutableState

private class SavedMealExpandToggle(
  private val expandedState: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    expandedState.value = !expandedState.value
  }
}
