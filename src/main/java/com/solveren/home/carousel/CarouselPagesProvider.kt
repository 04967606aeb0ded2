/*
 * Contract for sources that stream the ordered carousel pages for a given day.
 */
package com.solveren.home.carousel

import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

interface CarouselPagesProvider {
  fun provideCarousel(forDate: LocalDate): Flow<List<CarouselPage>>
}
