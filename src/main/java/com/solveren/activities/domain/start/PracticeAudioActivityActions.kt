/*
 * Sealed family of practice-audio actions; its empty companion anchors extension optics.
 */
package com.solveren.activities.domain.start

sealed interface PracticeAudioActivityActions {
  companion object
}
