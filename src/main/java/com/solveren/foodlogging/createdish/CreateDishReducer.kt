/*
 * Turns create-dish actions into a new state plus side effects. On Load it collects the repo's
 * dish items, mapping each emission to DataLoaded, and separately copies the meal's review items
 * for the state's date and time slot into the repo. The flow then carries those items back into
 * state.items. Navigation requests sit in navigationAction until Navigated resets them to None.
 */
package com.solveren.foodlogging.createdish

import com.solveren.foodlogging.review.repo.MealReviewRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.mapLatest

class CreateDishReducer @Inject constructor(
   private val mealReviewRepo: MealReviewRepo,
   private val createDishRepo: CreateDishRepo
) : Reducer<CreateDishState.State, Action> {
   override fun EffectBuilder<Action>.reduce(state: CreateDishState.State, action: Action): CreateDishState.State {
      return when (action) {
         Action.Load -> {
            subscribe {
               createDishRepo.dishItems.mapLatest { Action.DataLoaded(it) }
            }
            fireAndForget {
               // The reducer returns the state unchanged here, so the loaded items only appear
               // when the subscribed flow emits.
               val items = mealReviewRepo.getItemsFor(state.date, state.timeSlot)
               createDishRepo.addItems(items)
            }

            state
         }
         is Action.DataLoaded -> {
            state.copy(
               items = action.mealItems
            )
         }
         Action.Navigated -> {
            state.copy(
               navigationAction = NavigationAction.None
            )
         }
         Action.AddFoodsButtonClicked -> {
            state.copy(
               navigationAction = NavigationAction.GoToAddItemsScreen
            )
         }
         Action.BackButtonClicked -> {
            state.copy(
               navigationAction = NavigationAction.GoBack
            )
         }
         is Action.MealRemoveClicked -> {
            // The item is removed by its index in the repo; state.items is only shortened when the
            // flow emits the new list.
            fireAndForget {
               createDishRepo.removeItemFromDish(action.index)
            }
            state
         }
         is Action.DishNameChanged -> {
            state.copy(
               dishName = action.name
            )
         }
      }
   }
}
