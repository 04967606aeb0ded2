/*
 * The fragment hosts DebugStreakStatusContent, built from itself, in a ComposeView. The top-level
 * helpers either take that fragment, to push a streak day or null into its DebugStreaksRepo, or
 * take MutableState owned by their caller, to draw the status dropdown's label and items. The
 * items write the same state that the label reads.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.base.BaseFragment
import com.solveren.rewards.model.StreakDay
import com.solveren.rewards.repo.DebugStreaksRepo
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.di
import com.solveren.util.serviceLocator
import kotlinx.coroutines.CoroutineScope

/**
 * Debug screen that shows the streak header and sets the current streak day by hand, or clears it.
 */
class DebugStreakStatusFragment : BaseFragment() {
    /**
     * A getter, not a stored value: each read goes through requireContext, so it throws
     * IllegalStateException while the fragment is detached.
     */
    internal val ioScope: CoroutineScope
        get() = requireContext().serviceLocator().ioScope()

    /**
     * Looked up on every read, the same way as ioScope, and it throws while the fragment is
     * detached.
     */
    internal val debugStreaksRepo: DebugStreaksRepo
        get() = requireContext().di().debugStreaksRepo()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created once per view, outside setContent, so recomposition reuses this instance.
        val content = DebugStreakStatusContent(this)
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    content()
                }
            }
        }
    }
}

/** Makes [streakDay] the current streak day. */
internal suspend fun saveStreakDay(fragment: DebugStreakStatusFragment, streakDay: StreakDay) {
    // Suspending, so callers must run it inside a coroutine.
    fragment.debugStreaksRepo.emitStreakDay(streakDay)
}

/** Clears the current streak day. */
internal suspend fun resetStreakDays(fragment: DebugStreakStatusFragment) {
    fragment.debugStreaksRepo.emitStreakDay(null)
}

@Composable
internal fun DebugStreakStatusButtonLabel(streakStatus: MutableState<StreakDay.Status>) {
    // Reading the shared state makes the label recompose whenever a dropdown item writes a new
    // status.
    Text(streakStatus.value.name)
}

/** One entry per status; picking one selects it and closes the menu. */
@Composable
internal fun DebugStreakStatusDropdownItems(
    items: List<StreakDay.Status>,
    selectedItem: MutableState<StreakDay.Status>,
    isOpen: MutableState<Boolean>,
) {
    // An empty list gives an empty menu; the menu closes only through the caller's isOpen state,
    // not through a callback.
    items.forEach { status ->
        DropdownMenuItem(onClick = {
            selectedItem.value = status
            isOpen.value = false
        }) {
            Text(status.name)
        }
    }
}
