/*
 * Gives null as the content type for every item.
 */
package com.solveren.commitments.ui.image

internal object NullContentType : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
