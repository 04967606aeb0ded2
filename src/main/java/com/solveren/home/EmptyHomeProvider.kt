/*
 * Provides a home item source that contributes nothing for any date.
 */
package com.solveren.home

import com.solveren.home.dataproviders.HomeItem
import com.solveren.home.dataproviders.HomeItemProvider
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal object EmptyHomeProvider : HomeItemProvider<HomeItem> {
  /**
   * Emits one empty list and then completes; the date is ignored.
   */
  override fun homeItems(forDate: LocalDate): Flow<List<HomeItem>> = flowOf(emptyList())
}
