/*
 * Defines an interstitial that carries the next article's title, which may be null.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data class Day1Fork(
  val nextArticleTitle: String?,
) : Interstitial(500)
