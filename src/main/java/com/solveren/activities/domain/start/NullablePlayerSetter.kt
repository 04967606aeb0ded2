/*
 * Copies a SelectAudio with its player replaced; passing null clears the player.
 */
package com.solveren.activities.domain.start

import androidx.media3.common.Player

object NullablePlayerSetter : (SelectAudio, Player?) -> SelectAudio {
  override fun invoke(target: SelectAudio, newValue: Player?) =
    target.copy(player = newValue)
}
