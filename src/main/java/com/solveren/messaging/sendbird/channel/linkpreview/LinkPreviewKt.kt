package com.solveren.messaging.sendbird.channel.linkpreview

import com.solveren.contracts.android.backend.chat.LinkPreviewProto
import com.solveren.logger.NoomLogger
import com.sendbird.android.message.OGMetaData
import java.net.URI

/**
 * Convert a [LinkPreviewProto] to a [LinkPreview] model, using [ogMetaData] when
 * [LinkPreviewProto.hideLinkPreview] is set to false.
 */
internal fun LinkPreviewProto.toModel(ogMetaData: OGMetaData?): LinkPreview? {
  return when {
    // An explicit hideLinkPreview wins over displayData. When false, ogMetaData is used even if
    // displayData is set.
    hideLinkPreview != null -> when (hideLinkPreview) {
      true -> null // Note that this also overrides if there are existing values in ogMetaData.
      else -> ogMetaData?.toModel() // Null when ogMetaData is null.
    }
    // Reached only when hideLinkPreview is null.
    displayData != null -> displayData?.toModel()
    else -> null
  }
}

private fun LinkPreviewProto.DisplayData.toModel(): LinkPreview {
  return LinkPreview(
    linkUrl = linkUrl,
    displayData = LinkPreview.DisplayData(
      title = title,
      description = description,
      imageUrl = imageUrl,
      footer = footer
    )
  )
}

private fun OGMetaData.toModel(): LinkPreview? {
  // Without a URL there is nothing to link to, so no preview.
  val url = url ?: return null

  return LinkPreview(
    linkUrl = url,
    displayData = LinkPreview.DisplayData(
      title = title,
      description = description,
      imageUrl = ogImage?.secureUrl ?: ogImage?.url,
      footer = url.toUriHost() // The URL's host is used as the footer.
    )
  )
}

private fun String.toUriHost(): String? {
  return try {
    // Invalid syntax throws IllegalArgumentException. A URI without an authority yields a null
    // host and so no footer.
    URI.create(this).host
  } catch (e: IllegalArgumentException) {
    NoomLogger.log(IllegalArgumentException("Cannot convert string to URI: $this", e))
    return null
  }
}
