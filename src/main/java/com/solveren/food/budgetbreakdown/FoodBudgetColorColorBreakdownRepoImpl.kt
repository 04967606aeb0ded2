/*
 * Maps each food color system emitted by the color system repo to a budget breakdown. It picks a
 * fixed protein split only when the macroTracking parameter is true, and otherwise returns the
 * shared default.
 */
package com.solveren.food.budgetbreakdown

import com.solveren.food.colorsystem.FoodColorSystemRepo
import com.solveren.macros.macroTracking
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.parameters.Parameters
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FoodBudgetColorColorBreakdownRepoImpl @Inject constructor(
  private val foodColorSystemRepo: FoodColorSystemRepo,
  private val parameters: Parameters
) : FoodBudgetColorBreakdownRepo {
  override fun budgetColorBreakdown(): Flow<FoodBudgetColorBreakdown> =
    foodColorSystemRepo.foodColorSystem().map { foodColorSystem ->
      when {
        // Both conditions are needed, and the parameter is read again on every emission.
        foodColorSystem == FoodColorSystem.PROTEIN && parameters.get(macroTracking) -> {
          FoodBudgetColorBreakdown(green = 0.5f, yellow = 0.3f, orange = 0.2f)
        }
        else -> defaultBreakdown
      }
    }
}
