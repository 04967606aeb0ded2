package com.solveren.mediaplayer

import androidx.media3.common.Player

/**
 * True only while the player offers reading its current media item.
 */
fun Player.hasMedia() = availableCommands.contains(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)
