package com.solveren.commitments.ui.image

import com.solveren.commitments.domain.image.Content

// Narrows a state to Content, or null when it is another subtype.
internal object ContentCast : (Any) -> Content? {
  /**
   * Any non-Content value yields null instead of throwing.
   */
  override fun invoke(it: Any) = if (it !is Content) null else it
}
