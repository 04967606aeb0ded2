/*
 * Holds the home screen state for one date: an optional program navigation type and optional
 * content bundling carousel pages with items.
 */
package com.solveren.home.viewstate

import com.solveren.home.ProgramNavigationType
import com.solveren.home.carousel.CarouselPage
import com.solveren.home.dataproviders.HomeItem
import java.time.LocalDate

data class ContentViewState(
  val forDate: LocalDate,
  val programNavigation: ProgramNavigationType?,
  val content: Content?
) {
  /**
   * Content keeps its own forDate, and nothing ties it to the outer one.
   */
  data class Content(
    val carouselPages: List<CarouselPage>,
    val items: List<HomeItem>,
    val forDate: LocalDate
  )
}
