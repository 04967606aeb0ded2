/*
 * Holds the home audio state; every field defaults to null or false, so a fresh instance means no
 * audio.
 */
package com.solveren.home

import com.solveren.mediaplayer.ArticleAudioRequest
import com.solveren.mediaplayer.AudioRequest
import java.net.URI

data class HomeAudioState(
  val audioRequest: ArticleAudioRequest? = null,
  val audioReady: AudioRequest? = null,
  val showReadAndListenButtons: Boolean = false,
  val playingAudio: URI? = null,
  val audioRestrictedTo: URI? = null,
)
