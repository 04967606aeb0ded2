/*
 * Builds the food-search reducer from three children. The search and barcode reducers get a child
 * state only when the tab has their type, and their actions are wrapped in and unwrapped from the
 * parent action type. The page reducer is added without any mapping.
 */
package com.solveren.foodlogging.refactor

import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import javax.inject.Inject

class AddItemsToMealReducer @Inject constructor(
    private val pageReducer: PageReducer,
    private val searchReducer: SearchReducer,
    private val barcodeReducer: BarcodeReducer,
) : ComposedReducer<FoodSearch.State, FoodSearch.Action>({
    /**
     * A SearchActionWrapper unwraps to its inner action, and any other action maps to null. The
     * child's new state is stored back as the tab.
     */
    optional(
        toChildState = { parent -> parent.tab as? FoodSearch.TabState.SearchTab },
        toParentState = { parent, child -> parent.copy(tab = child) },
        toChildAction = { parent -> (parent as? FoodSearch.Action.SearchActionWrapper)?.action },
        toParentAction = { child -> FoodSearch.Action.SearchActionWrapper(child) },
        reducer = searchReducer,
    )
    optional(
        toChildState = { parent -> parent.tab as? FoodSearch.TabState.BarcodeTab },
        toParentState = { parent, child -> parent.copy(tab = child) },
        toChildAction = { parent -> (parent as? FoodSearch.Action.BarcodeActionWrapper)?.action },
        toParentAction = { child -> FoodSearch.Action.BarcodeActionWrapper(child) },
        reducer = barcodeReducer,
    )
    /**
     * No state or action mapping is given here, so pageReducer works on the whole FoodSearch
     * state.
     */
    reducer(pageReducer)
})
