/*
 * Maps a status flow to meal picker actions lazily: nothing runs until collected, then each
 * upstream status passes through the map collector.
 */
package com.solveren.foodlogging.mealpicker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TodayFoodReducerMapFlow(
    private val flow: Flow<DbVersionStatus>,
    private val reducer: MealPicker.TodayFoodReducer,
    private val action: MealPicker.Action
) : Flow<MealPicker.Action> {
    override suspend fun collect(collector: FlowCollector<MealPicker.Action>) {
        flow.collect(TodayFoodReducerMapCollector(collector, reducer, action))
    }
}
