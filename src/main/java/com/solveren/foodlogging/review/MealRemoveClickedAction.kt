/*
 * Callable that sends MealRemoveClicked with the index captured at construction each time it is
 * invoked.
 */
package com.solveren.foodlogging.review

class MealRemoveClickedAction(
    private val send: (Action) -> Unit,
    private val index: Int
): () -> Unit {
    override fun invoke() {
        send(Action.MealRemoveClicked(index))
    }

}
