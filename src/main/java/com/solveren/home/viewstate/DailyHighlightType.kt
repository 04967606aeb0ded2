/*
 * Two daily highlight kinds, as stateless singletons in a sealed interface.
 */
package com.solveren.home.viewstate

sealed interface DailyHighlightType {
  object Meme: DailyHighlightType
  object Tip: DailyHighlightType
}
