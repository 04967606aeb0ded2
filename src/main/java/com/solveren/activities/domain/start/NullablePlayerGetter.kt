/*
 * Reads a SelectAudio's player as it is, giving null when none is held.
 */
package com.solveren.activities.domain.start

import androidx.media3.common.Player

object NullablePlayerGetter : (SelectAudio) -> Player? {
  override fun invoke(value: SelectAudio) = value.player
}
