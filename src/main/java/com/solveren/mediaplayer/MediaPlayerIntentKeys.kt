package com.solveren.mediaplayer

/**
 * Keys for the arguments passed to the media player.
 */
object MediaPlayerIntentKeys {
  /**
   * Key for the media host.
   */
  const val INTENT_KEY_MEDIA_HOST = "MEDIA_HOST"

  /**
   * Key for the audio event source.
   */
  const val INTENT_KEY_AUDIO_EVENT_SOURCE = "AUDIO_EVENT_SOURCE"

  /**
   * Key for the option to dismiss the player without the dismissal delay.
   */
  const val INTENT_KEY_DISMISS_WITHOUT_DELAY = "DISMISS_WITHOUT_DELAY"

  /**
   * Key for the option to mark the content as complete when the player is dismissed.
   */
  const val INTENT_KEY_COMPLETE_ARTICLE = "COMPLETE_ARTICLE"
}
