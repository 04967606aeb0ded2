/*
 * Function object mapping a daily highlight view state to its runtime KClass rather than its
 * declared type.
 */
package com.solveren.ui.home

import com.solveren.home.viewstate.DailyHighlightViewState
import kotlin.reflect.KClass

internal object DailyHighlightViewStateKClass:
    (DailyHighlightViewState) -> KClass<out DailyHighlightViewState> {
    override fun invoke(dailyHighlightViewState: DailyHighlightViewState) = dailyHighlightViewState::class
}
