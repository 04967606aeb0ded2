/*
 * Navigation a view state can request: none, back, or to adding items.
 */
package com.solveren.foodlogging.createdish

sealed interface NavigationAction {
  data object None: NavigationAction
  data object GoBack: NavigationAction
  data object GoToAddItemsScreen: NavigationAction
}
