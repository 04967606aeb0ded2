/*
 * A preview for a link: the target URL plus an optional title, description, image and footer.
 */
package com.solveren.messaging.sendbird.channel.linkpreview

data class LinkPreview(
  val linkUrl: String,
  val displayData: DisplayData
) {
  data class DisplayData(
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val footer: String?
  )
}
