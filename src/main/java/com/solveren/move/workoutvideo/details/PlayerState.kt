/*
 * Holds the media player for child views, or null when absent.
 */
package com.solveren.move.workoutvideo.details

import androidx.media3.common.Player

data class PlayerState(
  val player: Player?,
)
