/*
 * Gates the home screen carousel on the user's plan. Freemium users get one empty page list, and
 * then the flow completes. Everyone else gets the nutrition provider's pages for the date, passed
 * through as they change. The plan check runs once per collection.
 */
package com.solveren.home.carousel

import com.solveren.program.internal.FreemiumUserService
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class HomeScreenCarouselPagesProvider @Inject constructor(
  private val nutritionCarouselPagesProvider: NutritionCarouselPagesProvider,
  private val freemiumUserService: FreemiumUserService,
) : CarouselPagesProvider {

  private fun defaultCarouselPages(forDate: LocalDate): Flow<List<CarouselPage>> {
    return nutritionCarouselPagesProvider.provideCarousel(forDate)
  }

  override fun provideCarousel(forDate: LocalDate): Flow<List<CarouselPage>> = flow {
    if (freemiumUserService.isFreemium()) {
      emit(emptyList())
      return@flow
    }

    emitAll(defaultCarouselPages(forDate))
  }
}
