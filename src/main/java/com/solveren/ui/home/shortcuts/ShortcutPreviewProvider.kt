/*
 * Supplies seven fixed Shortcut values to the shortcut previews, one preview per value.
 */
package com.solveren.ui.home.shortcuts

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.solveren.home.Shortcut

/**
 * One shortcut of each kind that needs no outside data, for the shortcut list previews.
 */
internal class ShortcutPreviewProvider : PreviewParameterProvider<Shortcut> {
    /**
     * The coach entry has one unread coach message so its preview shows the dot, while the
     * channels entry has none.
     */
    override val values: Sequence<Shortcut> = sequenceOf(
        Shortcut.Chat.Coach(
            coachUnread = 1,
            supportUnread = 0,
            info = Shortcut.Chat.CoachInfo("Coach", null, Shortcut.Chat.CoachInfo.Gender.Other),
        ),
        Shortcut.Chat.Channels(channelUnread = 0, supportUnread = 0),
        Shortcut.ProgramProgress,
        Shortcut.NoomTogetherNative,
        Shortcut.Toolbelt(storiesSeen = true, showReminder = true),
        Shortcut.OldBuyflow,
        Shortcut.WebBuyflow,
    )
}
