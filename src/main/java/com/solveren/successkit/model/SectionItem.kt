/*
 * Holds one displayable item with a title, an optional subtitle, an image URI and content. The
 * content is either a navigation tool or an article URL with its analytics tag.
 */
package com.solveren.successkit.model

import com.solveren.successkit.nav.ToolId
import java.net.URI

data class SectionItem(
  val title:String,
  val subtitle:String?,
  val imageUrl:URI,
  val content: Content
) {

  // Contains various supported section item content types
  sealed interface Content {
    data class Tool(val id: ToolId) : Content
    data class Article(
      val contentUrl: URI,
      val analyticsTag: String
    ) : Content
  }
}
