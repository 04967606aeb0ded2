/*
 * Shows the library tooltip at a given offset and size within a root view, then stores in the
 * onboarding repo that the tooltip should no longer be shown.
 */
package com.solveren.programprogress.ui

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.solveren.nx1onboarding.OnboardingRepo
import com.solveren.nx1onboarding.curriculum.LibraryTooltip
import javax.inject.Inject

class LibraryTooltipRenderer @Inject constructor(
    private val repo: OnboardingRepo,
) {
    fun render(rootView: View, offset: Offset, size: IntSize) {
        LibraryTooltip(rootView.context).show(rootView, offset, size)
        // Runs only after show returns, so the flag stays set if show throws.
        repo.setShouldShowLibraryTooltip(false)
    }
}
