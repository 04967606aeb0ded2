/*
 * Suspending Store extension that asks the meal picker to reload by sending RefreshData, so it
 * must be called from a coroutine.
 */
package com.solveren.foodlogging.mealpicker

import com.solveren.tea.Store

internal suspend fun Store<MealPicker.State, MealPicker.Action>.refreshMealPickerData() {
    send(MealPicker.Action.RefreshData)
}
