/*
 * Meme view state pairing an image URI with its HighlightImpression, keyed by id.
 */
package com.solveren.highlights

import com.solveren.highlights.repo.HighlightImpression

import java.net.URI

data class MemeViewState(
  override val id: Int,
  val memeUrl: URI,
  val impression: HighlightImpression
) : HighlightViewState(id)
