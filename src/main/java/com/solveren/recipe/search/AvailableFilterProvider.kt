/*
 * Declares the single source of recipe-search filter options that callers read.
 */
package com.solveren.recipe.search

import com.solveren.recipe.search.state.AvailableFilters

interface AvailableFilterProvider {
  fun availableFilters(): AvailableFilters
}
