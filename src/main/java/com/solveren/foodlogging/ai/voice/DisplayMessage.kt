/*
 * Messages with a display length, 3000 by default; None uses 0.
 */
package com.solveren.foodlogging.ai.voice

sealed class DisplayMessage(val length: Long = 3000) {
  data object None : DisplayMessage(0)

  data object NoIngredientsDetectedMessage : DisplayMessage()
}
