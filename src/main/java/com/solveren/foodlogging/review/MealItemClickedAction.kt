/*
 * Callable that, when invoked, sends MealItemClicked carrying the index fixed at construction.
 */
package com.solveren.foodlogging.review

class MealItemClickedAction(
    private val send: (Action) -> Unit,
    private val index: Int
): () -> Unit {
    override fun invoke() {
        send(Action.MealItemClicked(index))
    }

}
