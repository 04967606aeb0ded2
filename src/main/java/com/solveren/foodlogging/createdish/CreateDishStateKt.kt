/*
 * Maps the domain state to the view state, reducing each dish item to its name, unit and calories;
 * the other fields pass through unchanged.
 */
@file:JvmName("CreateDishStateKt")

package com.solveren.foodlogging.createdish

fun CustomDishItem.toViewItem(): CustomDishViewItem {
   return CustomDishViewItem(
      name = name,
      unit = unit,
      calories = calories
   )
}

internal fun CreateDishState.State.toViewState(): CreateDishViewState {
   return CreateDishViewState(
      dishName = dishName,
      date = date,
      timeSlot = timeSlot,
      items = items.map { it.toViewItem() },
      navigationAction = navigationAction
   )
}
