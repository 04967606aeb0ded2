/*
 * Supplies the list of support items the tapering screen displays.
 */
package com.solveren.tapering.provider

import com.solveren.tapering.reducer.state.TaperingSupportItem

interface TaperingItemsProvider {

  fun buildSupportItems(): List<TaperingSupportItem>
}
