/*
 * Holds fixed composable lambdas that render tool-unlocked dialog content, capability-unlocked
 * dialog content and a boosted interstitial. None of them captures state, so each lambda is built
 * once, when the object initializes, and callers reuse the same instance.
 */
package com.solveren.home.nx1

import androidx.compose.runtime.Composable
import com.solveren.home.ui.R
import com.solveren.nx1onboarding.noomcoin.NoomcoinBoostedInterstitial
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType

// Composable content without captured state, created once and reused
object ComposableSingletonObjects {
    /**
     * Scans ToolType.entries in declaration order and shows the first tool for which
     * unlockableTool returns non-null; firstNotNullOf throws NoSuchElementException if every entry
     * yields null.
     */
    internal val pinnedToolUnlocked: @Composable () -> Unit = {
        val unlocked = ToolType.entries
            .firstNotNullOf { tool ->
                unlockableTool(tool, PinState.Pinned(true), false)
            }
        ToolUnlockedDialogContent(unlocked)
    }


    internal val unpinnedToolUnlocked: @Composable () -> Unit = {
        val unlocked = ToolType.entries
            .firstNotNullOf { tool ->
                unlockableTool(tool, PinState.Pinned(false), false)
            }
        ToolUnlockedDialogContent(unlocked)
    }


    /**
     * Same scan as unpinnedToolUnlocked, but passes true as the third argument to unlockableTool.
     */
    internal val unpinnedToolUnlockedFlagged: @Composable () -> Unit = {
        val unlocked = ToolType.entries
            .firstNotNullOf { tool ->
                unlockableTool(tool, PinState.Pinned(false), true)
            }
        ToolUnlockedDialogContent(unlocked)
    }


    /**
     * The empty fourth argument means the dialog's callback does nothing in this content.
     */
    internal val toolPinningCapabilityUnlocked: @Composable () -> Unit = {
        CapabilityUnlockedDialogContent(
            R.string.capability_unlocked_tool_pinning_title,
            R.string.capability_unlocked_tool_pinning_description,
            R.drawable.img_capability_unlocked_tool_pinning,
            { },
        )
    }


    internal val moduleSelectCapabilityUnlocked: @Composable () -> Unit = {
        CapabilityUnlockedDialogContent(
            R.string.capability_unlocked_module_select_title,
            R.string.capability_unlocked_module_select_description,
            R.drawable.img_capability_unlocked_select_module,
            { },
        )
    }


    internal val noomcoinRequirementsCapabilityUnlocked: @Composable () -> Unit = {
        CapabilityUnlockedDialogContent(
            R.string.capability_unlocked_noomcoin_requirements_title,
            R.string.capability_unlocked_noomcoin_requirements_description,
            R.drawable.img_capability_unlocked_noomcoin_pinning,
            { },
        )
    }


    internal val noomcoinBoostedInterstitial: @Composable () -> Unit = {
        NoomcoinBoostedInterstitial()
    }
}
