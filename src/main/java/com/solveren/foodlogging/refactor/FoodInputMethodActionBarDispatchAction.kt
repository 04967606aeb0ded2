/*
 * Converts a SearchAction into an Action by wrapping it, unchanged, in Action.SearchActionWrapper.
 */
package com.solveren.foodlogging.refactor

import com.solveren.foodlogging.refactor.FoodSearch.Action
import com.solveren.foodlogging.refactor.FoodSearch.SearchAction

private object FoodInputMethodActionBarDispatchAction : (SearchAction) -> Action.SearchActionWrapper {
    override fun invoke(action: SearchAction) = Action.SearchActionWrapper(action)
}
