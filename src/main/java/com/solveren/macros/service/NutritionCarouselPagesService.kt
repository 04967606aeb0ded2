/*
 * Declares one suspending call that loads the carousel pages as a Result.
 */
package com.solveren.macros.service

import com.solveren.macros.model.NutritionCarouselPagesState

public interface NutritionCarouselPagesService {
    public suspend fun carouselPages(): Result<NutritionCarouselPagesState>
}
