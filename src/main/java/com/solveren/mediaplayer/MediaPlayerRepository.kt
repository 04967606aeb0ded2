/*
 * Exposes the player as a flow; hasMedia tests the current-item command's availability.
 */
package com.solveren.mediaplayer

import androidx.media3.common.Player
import kotlinx.coroutines.flow.Flow

interface MediaPlayerRepository {

    fun player(): Flow<Player>
}

fun Player.hasMedia() = availableCommands.contains(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)
