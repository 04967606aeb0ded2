/*
 * Interstitial that carries one curriculum item and is built with 3400.
 */
package com.solveren.home

import com.solveren.curriculum.CurriculumItem
import com.solveren.interstitials.Interstitial

data class OpenArticle(val article: CurriculumItem) : Interstitial(
  3400
)
