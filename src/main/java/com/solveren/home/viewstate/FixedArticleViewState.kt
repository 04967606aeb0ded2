/*
 * Describes a curriculum article for display, defaulting to available status, not listening and
 * the item's own content id, and derives an analytics id from that id or the item URI.
 */
package com.solveren.home.viewstate

import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState
import com.solveren.logger.NoomLogger
import com.solveren.program.curriculum.ContentId

data class FixedArticleViewState(
  override val item: CurriculumItem,
  override val status: CurriculumItemState.Status = CurriculumItemState.Status.Available,
  override val isListening: Boolean = false,
  val contentId: ContentId = item.contentId,
  val contentType: FixedContentType
) : ConsumableContentViewState {

  enum class FixedContentType {
    ARTICLE,
    UNKNOWN
  }

  private fun getLastContentUrlSegment(): String? {
    return try {
      // For a URI ending "/articles/abc/" the split ends in an empty segment, which last skips,
      // returning abc.
      item.uri.toString().split("/").last { it.isNotBlank() && it.isNotEmpty() }
    } catch (e: NoSuchElementException) {
      NoomLogger.log(e)
      return null
    }
  }

  // Falls back to the last non-blank URL segment when the content id is blank
  val analyticsId: String
    get() = contentId.value.takeIf { it.isNotEmpty() && it.isNotBlank() }
      ?: getLastContentUrlSegment()
      ?: UNKNOWN_ID

  companion object {
    private const val UNKNOWN_ID = "unknown"
  }
}
