/*
 * Creates ExoPlayer instances for guidance pages and ties their lifetime to the composition.
 * createPlayer builds a player, runs the caller's setup, then hands it a media item.
 * rememberGuidancePlayers makes one player per page, in page order. It caches the list by pages
 * and context and releases every player when pages changes or the call leaves the composition.
 */
@file:JvmName("MediaKt")

package com.solveren.bodyscan.ui.common

import android.content.Context
import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.solveren.bodyscan.data.GuidancePageContent

/**
 * A null url is passed straight to setUri.
 */
@OptIn(UnstableApi::class)
fun createMediaItem(url: String?, type: String): MediaItem = MediaItem.Builder()
    .setUri(url)
    .setMimeType(type)
    .build()

@OptIn(UnstableApi::class)
fun Context.createPlayer(
    mediaUrl: String?,
    mimeType: String? = null,
    onPreparePlayer: (Player) -> Unit = {},
    onPrepareItem: (player: Player, mediaItem: MediaItem) -> Unit = { player, mediaItem ->
        player.setMediaItem(mediaItem)
        player.prepare()
    }
): Player {
    // Built on the application context, so the player does not hold on to an activity.
    val newExoPlayer = ExoPlayer.Builder(applicationContext).build()
    // Setup runs before the media item is set and prepared, so the default repeat mode is already
    // in place at prepare.
    onPreparePlayer(newExoPlayer)
    onPrepareItem(
        newExoPlayer,
        createMediaItem(mediaUrl, mimeType ?: MimeTypes.VIDEO_UNKNOWN)
    )

    return newExoPlayer
}

@Composable
fun rememberGuidancePlayers(
    pages: List<GuidancePageContent>,
    onPreparePlayer: (Player) -> Unit = { exoPlayer -> exoPlayer.repeatMode = Player.REPEAT_MODE_ONE }
): List<Player> {
    val context = LocalContext.current.applicationContext

    // A pages list that is not equal to the previous one builds a fresh set of players. A list
    // that is equal keeps the existing ones.
    val players = remember(pages, context) {
        pages.map { content ->
            context.createPlayer(
                content.mediaUrl,
                content.mediaType,
                onPreparePlayer
            )
        }
    }

    // The effect is keyed like remember. When pages changes, the old effect's onDispose releases
    // the old list it captured before the new players are used.
    DisposableEffect(pages) {
        onDispose {
            players.forEach { player ->
                player.release()
            }
        }
    }

    return players
}
