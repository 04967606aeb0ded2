/*
 * Describes a graduation with a title, description lines, an optional confirmation title, and
 * optional animation or image media.
 */
package com.solveren.program.partition

import java.net.URI

data class Graduation(
  val title: String,
  val description: List<String>,
  val confirmationTitle: String?,
  val mediaUrl: MediaUrl?
) {
  sealed class MediaUrl {
    data class AnimationUrl(val url: URI) : MediaUrl()
    data class ImageUrl(val url: URI) : MediaUrl()
  }
}
