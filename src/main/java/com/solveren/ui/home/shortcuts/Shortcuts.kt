/*
 * Renders home-screen shortcuts as a horizontal, lazily composed row. Each Shortcut variant gets
 * its own composable, and every tap goes back through one onClick callback. Tooltip callbacks take
 * an Offset and an IntSize: the community callback is always passed on, but the toolbelt one only
 * sometimes. A preview shows each provided shortcut inside the themed surface, captioned with its
 * class name.
 */
package com.solveren.ui.home.shortcuts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.solveren.home.OpenToolbeltTooltip
import com.solveren.home.Shortcut
import com.solveren.interstitials.Interstitial
import com.solveren.rewards.currency.CurrencyBalance
import com.solveren.rewards.streaks.StreakStatusView
import com.solveren.ui.compose.ThemedSurface

@Preview
@Composable
private fun PreviewShortcuts(
    @PreviewParameter(ShortcutPreviewProvider::class) shortcut: Shortcut
) {
    ThemedSurface {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The preview uses no-op click and community tooltip handlers. Because interstitial
            // stays null, the toolbelt tooltip callback is never passed on here.
            ShortcutList(listOf(shortcut), {}, showCommunityTooltip = { _, _ -> })
            Text(shortcut::class.simpleName.toString(), style = MaterialTheme.typography.caption)
        }
    }
}

/**
 * Each branch wraps onClick(shortcut), so the caller receives the exact variant instance that was
 * tapped.
 */
@Composable
fun ShortcutList(
    shortcuts: List<Shortcut>,
    onClick: (Shortcut) -> Unit,
    interstitial: Interstitial? = null,
    showToolbeltTooltip: ((Offset, IntSize) -> Unit)? = null,
    showCommunityTooltip: (Offset, IntSize) -> Unit,
) {
    LazyRow(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No key is given, so items are tracked by position, and a duplicate entry is simply drawn
        // twice.
        items(shortcuts) { shortcut ->
            when (shortcut) {
                is Shortcut.Chat -> ChatShortcut(shortcut) { onClick(shortcut) }
                is Shortcut.Community -> CommunityShortcut(
                    shortcut,
                    showCommunityTooltip
                ) { onClick(shortcut) }
                // Branches without is match a single value by equality. The is branches match a
                // type, and some of them pass that instance to their composable.
                Shortcut.ProgramProgress -> ProgramProgressShortcut { onClick(shortcut) }
                is Shortcut.NoomTogether -> NoomTogetherShortcut { onClick(shortcut) }
                // The toolbelt tooltip is only offered while its interstitial is showing
                is Shortcut.Toolbelt -> ToolbeltShortcut(
                    shortcut,
                    if (interstitial is OpenToolbeltTooltip) showToolbeltTooltip else null,
                ) { onClick(shortcut) }
                Shortcut.OldBuyflow -> OldBuyflowShortcut { onClick(shortcut) }
                Shortcut.WebBuyflow -> WebBuyflowShortcut { onClick(shortcut) }
                is Shortcut.FreemiumUpsellBuyflow -> FreemiumUpsellBuyflowShortcut(shortcut) {
                    onClick(
                        shortcut
                    )
                }
                // Because clickable comes before padding, the 8dp horizontal padding is part of
                // the tap area.
                Shortcut.Rewards -> CurrencyBalance(
                    modifier = Modifier
                        .clickable { onClick(shortcut) }
                        .padding(horizontal = 8.dp)
                )

                // Streaks gets no clickable modifier, so onClick is never called for this variant.
                Shortcut.Streaks -> StreakStatusView(Modifier.padding(horizontal = 8.dp))
            }
        }
    }
}
