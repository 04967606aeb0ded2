/*
 * Maps each database version status to a meal picker action and emits it, keeping the triggering
 * action to recover its time slot; Error and Loading map to fixed actions.
 */
package com.solveren.foodlogging.mealpicker

import kotlinx.coroutines.flow.FlowCollector

class TodayFoodReducerMapCollector(
    private val collector: FlowCollector<MealPicker.Action>,
    private val reducer: MealPicker.TodayFoodReducer,
    private val action: MealPicker.Action
) : FlowCollector<DbVersionStatus> {
    override suspend fun emit(value: DbVersionStatus) {
        val mapped = when (value) {
            DbVersionStatus.None -> {
                // None is treated like UpToDate; this cast, like the others, throws unless the
                // stored action is ItemClicked.
                MealPicker.Action.DbUpToDate((action as MealPicker.Action.ItemClicked).timeSlot)
            }
            DbVersionStatus.Error -> {
                MealPicker.Action.DbCheckError
            }
            DbVersionStatus.Loading -> {
                MealPicker.Action.DbCheckLoading
            }
            DbVersionStatus.UpdateAvailable -> {
                // Runs before emitting, so the prompt is marked seen for every UpdateAvailable
                // value received.
                reducer.dbChecker.markDbDownloadPromptSeen()
                MealPicker.Action.DbUpdateNeeded((action as MealPicker.Action.ItemClicked).timeSlot)
            }
            DbVersionStatus.UpToDate -> {
                MealPicker.Action.DbUpToDate((action as MealPicker.Action.ItemClicked).timeSlot)
            }
        }
        collector.emit(mapped)
    }
}
