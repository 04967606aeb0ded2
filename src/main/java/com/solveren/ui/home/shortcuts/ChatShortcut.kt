/*
 * Two home shortcut icons built on one private ShortcutIcon, each showing a small red dot when
 * something is unread. Chat adds up unread counts according to its chat kind, while community uses
 * a single flag. Community also reports its window offset and size through onPositioned. Both use
 * fixed test tags and English content descriptions.
 */
package com.solveren.ui.home.shortcuts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background

import com.solveren.home.Shortcut
import com.solveren.ui.compass.NoomColor

/**
 * Chat entry: a red dot marks unread coach, channel or support messages.
 */
@Composable
internal fun ChatShortcut(data: Shortcut.Chat, onClick: () -> Unit) {
    // Support messages count for both kinds; for example, coach 0 plus support 2 gives 2 and the
    // dot shows. The when covers both Chat subtypes without an else.
    val unread = when (data) {
        is Shortcut.Chat.Coach -> data.coachUnread + data.supportUnread
        is Shortcut.Chat.Channels -> data.channelUnread + data.supportUnread
    }
    // Only whether the sum is positive matters; the count itself is never displayed.
    ShortcutIcon(
        icon = Icons.Default.Email,
        contentDescription = "Chat",
        showDot = unread > 0,
        testTag = "chatShortcut",
        onClick = onClick,
    )
}

/**
 * Community entry: a red dot marks unread notifications. [onPositioned] gets the icon's window
 * offset and size, where the community tooltip points.
 */
@Composable
internal fun CommunityShortcut(
    data: Shortcut.Community,
    onPositioned: (Offset, IntSize) -> Unit,
    onClick: () -> Unit,
) {
    // onGloballyPositioned runs after layout whenever the icon's placement may have changed, so
    // onPositioned can be called many times.
    ShortcutIcon(
        icon = Icons.Default.Face,
        contentDescription = "Community",
        showDot = data.hasUnreadNotifications,
        testTag = "communityShortcut",
        onClick = onClick,
        modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
            onPositioned(layoutCoordinates.localToWindow(Offset.Zero), layoutCoordinates.size)
        },
    )
}

/**
 * clickable comes before padding, so the tap area includes the 8dp sides. The caller's modifier is
 * applied inside the padding, so the coordinates reported to CommunityShortcut cover the icon area
 * without that padding.
 */
@Composable
private fun ShortcutIcon(
    icon: ImageVector,
    contentDescription: String,
    showDot: Boolean,
    testTag: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same 24dp height and 8dp tappable side padding as the other shortcuts.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp)
            .then(modifier)
            .testTag(testTag)
    ) {
        // The icon is always 24dp, whatever the caller passes.
        Icon(icon, contentDescription = contentDescription, modifier = Modifier.size(24.dp))
        if (showDot) {
            // Drawn after the icon, the 8dp circle sits on top of it at the top-end corner.
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(NoomColor.Tarocco)
            )
        }
    }
}
