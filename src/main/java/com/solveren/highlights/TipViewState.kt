/*
 * Tip view state: background image URI, message text and a forSharing flag, keyed by id.
 */
package com.solveren.highlights

import java.net.URI

data class TipViewState(
  override val id: Int,
  val backgroundImage: URI,
  val message: String,
  val forSharing: Boolean
) : HighlightViewState(id)
