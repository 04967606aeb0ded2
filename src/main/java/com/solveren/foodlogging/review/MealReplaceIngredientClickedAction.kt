/*
 * Callable that sends MealReplaceIngredientClicked for the index given at construction each time
 * it is invoked.
 */
package com.solveren.foodlogging.review

class MealReplaceIngredientClickedAction(
    private val send: (Action) -> Unit,
    private val index: Int
): () -> Unit {
    override fun invoke() {
        send(Action.MealReplaceIngredientClicked(index))
    }

}
