/*
 * Copies a SelectAudio with a non-null player put in place of the old one.
 */
package com.solveren.activities.domain.start

import androidx.media3.common.Player

object PlayerSetter : (SelectAudio, Player) -> SelectAudio {
  override fun invoke(target: SelectAudio, newValue: Player) =
    target.copy(player = newValue)
}
