/*
 * Shows the edit-button tooltip anchored at the given offset and size within the root view, then
 * writes false to the onboarding repo's tools-tooltip flag.
 */
package com.solveren.userTools.allTools

import android.view.View

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

import com.solveren.nx1onboarding.OnboardingRepo

import javax.inject.Inject

class ToolsEditButtonTooltipRenderer @Inject constructor(
  private val repo: OnboardingRepo,
) {
  fun render(rootView: View, offset: Offset, size: IntSize) {
    EditButtonTooltip(rootView.context).show(
      rootView,
      offset,
      size,
    )
    // Runs after show on every call, so the flag is cleared whenever the tooltip is displayed.
    repo.setShouldShowToolsTooltip(false)
  }
}
