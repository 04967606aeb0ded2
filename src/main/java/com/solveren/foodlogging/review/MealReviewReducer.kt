package com.solveren.foodlogging.review

import android.graphics.Bitmap
import com.solveren.account.AccessCodeRepo
import com.solveren.android.image.ImageStore
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.lookup.FoodLoggingStatus
import com.solveren.food.lookup.FoodLoggingStatusStore
import com.solveren.food.lookup.IngredientAlternativeStore
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.food.model.Edible
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.foodlogging.review.repo.MealReviewItem
import com.solveren.foodlogging.review.repo.MealReviewRepo
import com.solveren.freemium.isFreemiumFoodLoggingEnabled
import com.solveren.freemium.isFreemiumFreeFoodLoggingEnabled
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.usermodel.data.baseline.features.foodlogging.VerifiedFoodParameters
import com.solveren.usermodel.data.baseline.features.foodlogging.VerifiedFoodScreen
import com.solveren.usermodel.data.baseline.features.foodlogging.showVerifiedForScreen
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

class MealReviewReducer @Inject constructor(
    private val analytics: MealReviewAnalytics,
    private val alternativeStore: IngredientAlternativeStore,
    private val imageStore: ImageStore,
    private val mealLogRepo: MealLoggingRepo,
    private val mealReviewRepo: MealReviewRepo,
    private val statusStore: FoodLoggingStatusStore,
    private val accessCodeRepo: AccessCodeRepo,
    private val mealLoggingSessionStore: MealLoggingSessionStore,
    private val parameters: Parameters,
    private val mealLoggingRepo: MealLoggingRepo,
    private val adaptiveFoodLoggingRepo: AdaptiveFoodLoggingRepo,
) : Reducer<MealReview.State, Action> {
    override fun EffectBuilder<Action>.reduce(
        state: MealReview.State,
        action: Action,
    ): MealReview.State {
        // Analytics runs first and sees the state from before this action. For example,
        // MealRemoveClicked still finds the removed item at action.index.
        handleAnalytics(this, state, action)
        return when (action) {
            // Resets navigation once it has been handled, so the same navigation is not triggered
            // again.
            Action.Navigated -> state.copy(
                navigation = NavigationAction.None
            )
            Action.AddMoreButtonClicked -> state.copy(
                navigation = NavigationAction.GoToAddItemsScreen
            )
            Action.BackButtonClicked,
            Action.HardwareBackButtonClicked -> hardwareBackButtonClicked(state)
            Action.LogMealButtonClicked -> logMealButtonClicked(this, state)
            Action.SaveThisMealClicked -> saveMealClicked(this, state)
            Action.SkipMealButtonClicked -> skipMealButtonClicked(this, state)
            Action.MealSkipped -> state.copy(
                navigation = NavigationAction.FinishForMealSkip
            )
            Action.SkipMealDialogConfirmClicked -> skipMealDialogConfirmed(this, state)
            Action.SkipMealDialogCancelClicked -> state.copy(
                dialog = Dialog.None
            )
            Action.AutoSaveMealDialogConfirmClicked -> autoSaveMealConfirmed(this, state)
            Action.AutoSaveMealDialogCancelClicked -> state.copy(
                dialog = Dialog.None
            )
            // The sheet state is kept, only hidden. A null sheet stays null.
            Action.BottomSheetCollapsed -> state.copy(
                bottomSheet = state.bottomSheet?.copy(isOpen = false)
            )
            Action.Load -> load(this, action, state)
            is Action.DataLoaded -> dataLoaded(action, state)
            is Action.MealRemoveClicked -> mealRemoveClicked(this, action, state)
            is Action.MealReplaceIngredientClicked -> replaceIngredientClicked(action, state)
            is Action.UpdateMealIngredientAlternativeClicked ->
                alternativeIngredientClicked(this, action, state)
            Action.DismissMessage -> state.copy(
                displayMessage = DisplayMessage.None
            )
            // Both reload the review. They differ only in the message shown afterwards.
            Action.IngredientChanged, Action.PortionUpdated -> loadData(this, action, state)
            Action.MarkReplaceIngredientTooltipSeen -> replaceTooltipSeen(this, state)
            Action.ReplaceIngredientTooltipClosed -> replaceTooltipClosed(this, state)
            is Action.FoodLoggingStatusChanged -> state.copy(foodLoggingStatus = action.status)
            is Action.UpdateQuery -> updateQuery(this, action, state)
            is Action.SearchResultsAvailable -> searchResults(action, state)
            Action.ClearSearchQuery -> clearSearchQuery(state)
            is Action.MealItemClicked -> state.toPortionSelectionFor(action.index)
            is Action.MealItemRemoved -> state.copy(
                items = state.items
                    .filterIndexed { index, _ -> index != action.index }
            )
        } ?: state
    }

    private fun clearSearchQuery(state: MealReview.State): MealReview.State? {
        return state.bottomSheet?.let { bottomSheet ->
            state.copy(
                bottomSheet = bottomSheet.copy(
                    ingredientsView = bottomSheet.ingredientsView.copy(
                        searchResults = emptyList(),
                        query = ""
                    )
                )
            )
        }
    }

    private fun updateQuery(
        effectBuilder: EffectBuilder<Action>,
        action: Action.UpdateQuery,
        state: MealReview.State
    ): MealReview.State? {
        effectBuilder.single {
            if (action.query.isEmpty()) {
                Action.ClearSearchQuery
            } else {
                // Waits 50 ms before searching. Results arrive later as SearchResultsAvailable and
                // are ignored if the sheet has closed by then.
                delay(50)
                // Date and time slot come from the state captured when the query action was
                // reduced.
                val results = mealLoggingRepo.search(action.query, state.date, state.timeSlot).map {
                    mealLoggingRepo.getEdibleFrom(it)
                }
                Action.SearchResultsAvailable(results)
            }
        }

        // The typed query is stored at once, before results arrive. Without a bottom sheet the
        // state is left as is.
        return state.bottomSheet?.let { bottomSheet ->
            state.copy(
                bottomSheet = bottomSheet.copy(
                    ingredientsView = bottomSheet.ingredientsView.copy(query = action.query)
                )
            )
        }
    }

    private fun alternativeIngredientClicked(
        effectBuilder: EffectBuilder<Action>,
        action: Action.UpdateMealIngredientAlternativeClicked,
        state: MealReview.State
    ): MealReview.State {
        effectBuilder.single {
            // With no bottom sheet nothing is replaced, but IngredientChanged is still emitted.
            // The data then reloads and shows the changed-ingredient message.
            state.bottomSheet?.let { bottomSheet ->
                val selectedFood: Edible = if (bottomSheet.ingredientsView.searchResults.isNotEmpty()) {
                    bottomSheet.ingredientsView.searchResults[action.replacementIndex]
                } else {
                    bottomSheet.ingredientsView.alternatives[action.replacementIndex]
                }
                val itemToReplace: FoodEntry = bottomSheet.item.entry
                mealLogRepo.replaceEntryWithEdible(selectedFood, itemToReplace)
            }

            Action.IngredientChanged
        }

        // The sheet closes immediately, without waiting for the replacement effect.
        return state.copy(
            bottomSheet = null,
        )
    }

    private fun replaceTooltipClosed(
        effectBuilder: EffectBuilder<Action>,
        state: MealReview.State
    ): MealReview.State {
        effectBuilder.single {
            // Closing the tooltip runs a full Load, which adds another status subscription and
            // logs another screen view.
            Action.Load
        }
        return state
    }

    private fun replaceTooltipSeen(
        effectBuilder: EffectBuilder<Action>,
        state: MealReview.State
    ): MealReview.State {
        effectBuilder.fireAndForget {
            mealReviewRepo.markReplaceIngredientTooltipSeen()
        }

        return state
    }

    private fun replaceIngredientClicked(
        action: Action.MealReplaceIngredientClicked,
        state: MealReview.State
    ): MealReview.State {
        val reviewItem = state.items[action.index]
        // Entries without a masterFoodUuid get no alternatives.
        val alternatives = reviewItem.entry.masterFoodUuid?.let {
            alternativeStore.getAlternatives(it)
        } ?: emptyList()
        // Without a verified-food config the badge stays hidden.
        val showLowercaseVerifiedBadge = with(VerifiedFoodParameters) { parameters.verifiedFoodConfig }?.let { config ->
            config.showVerifiedForScreen(VerifiedFoodScreen.FOOD_SWAP)
        } ?: false
        return state.copy(
            bottomSheet = ChangeIngredientBottomSheetState(
                true,
                parameters.hasFoodSwapSearch,
                item = reviewItem,
                ingredientsView = IngredientsView(
                    query = "",
                    alternatives = alternatives,
                    searchResults = emptyList()
                ),
                shouldShowHighProteinTags = state.shouldShowHighProteinTags,
                shouldShowVerifiedBadge = showLowercaseVerifiedBadge
            )
        )
    }

    private fun mealRemoveClicked(
        effectBuilder: EffectBuilder<Action>,
        action: Action.MealRemoveClicked,
        state: MealReview.State
    ): MealReview.State {
        // The entry is removed from the repo before the list changes. For the only item, this does
        // a full Load instead of dropping index 0 locally.
        effectBuilder.single {
            val item: MealReviewItem = state.items[action.index]
            mealLogRepo.removeFoodEntry(item.entry)
            // removing the last item reloads the whole review
            if (state.items.size == 1) {
                Action.Load
            } else {
                Action.MealItemRemoved(action.index)
            }
        }
        return state
    }

    private suspend fun trackMealReplaceIngredientClicked(
        action: Action.MealReplaceIngredientClicked,
        state: MealReview.State
    ) {
        val reviewItem = state.items[action.index]
        val alternatives = reviewItem.entry.masterFoodUuid?.let {
            alternativeStore.getAlternatives(it)
        }
        analytics.trackMealReviewAlternativesButtonTapped(
            reviewItem.entry.masterFoodUuid.toString(),
            alternatives?.size ?: 0,
            state.timeSlot,
            state.date,
            reviewItem.entry.uuid.toString(),
            reviewItem.name
        )
    }

    private fun loadData(
        effectBuilder: EffectBuilder<Action>,
        action: Action,
        state: MealReview.State,
    ): MealReview.State {
        effectBuilder.single {
            val file = state.storedImage?.let { image ->
                imageStore.findPicture(image.name, Bitmap.CompressFormat.JPEG)
            }
            val mealReview = mealReviewRepo.getMealReview(state.date, state.timeSlot)
            // Indices come from the current items and are matched by position against the reloaded
            // list. An item keeps the replace flag only if it sits at the same index after the
            // reload.
            val indicesWithAlternatives = state.items
                .mapIndexedNotNull { index, item -> index.takeIf { item.hasAlternatives } }
            // with food swap search, keep the replace option on items that had alternatives
            val items = if (parameters.hasFoodSwapSearch) {
                mealReview.items.mapIndexed { index: Int, it: MealReviewItem ->
                    if (indicesWithAlternatives.contains(index)) {
                        it.copy(
                            hasAlternatives = true
                        )
                    } else {
                        it
                    }
                }
            } else {
                mealReview.items
            }

            // This reduces to "free food logging off", the same as shouldShowGreenCals. With free
            // food logging on, both terms are false whatever the other flag is.
            val shouldShowTotalCals = !parameters.isFreemiumFoodLoggingEnabled() && !parameters.isFreemiumFreeFoodLoggingEnabled() ||
                parameters.isFreemiumFoodLoggingEnabled() && !parameters.isFreemiumFreeFoodLoggingEnabled()
            val shouldShowGreenCals = !parameters.isFreemiumFreeFoodLoggingEnabled()
            val shouldShowSaveMealButton = !parameters.isFreemiumFreeFoodLoggingEnabled()

            // Add-more is shown when either freemium flag is on, and hidden when both are off.
            val shouldShowAddMoreItemsButton = parameters.isFreemiumFreeFoodLoggingEnabled()
                || parameters.isFreemiumFoodLoggingEnabled()

            // first() takes the current value only. Later changes are not tracked until the next
            // reload.
            val shouldShowHighProteinTags = adaptiveFoodLoggingRepo.isAdaptiveFoodLoggingEnabled().first()
            val showLowercaseVerifiedBadge = with(VerifiedFoodParameters) { parameters.verifiedFoodConfig }?.let { config ->
                config.showVerifiedForScreen(VerifiedFoodScreen.MEAL_CHECKOUT)
            } ?: false
            Action.DataLoaded(
                data = mealReview.copy(items = items),
                savedImageFile = file,
                canShowAddMoreButton = shouldShowAddMoreItemsButton,
                canShowSaveMealButton = shouldShowSaveMealButton,
                canShowTotalCalories = shouldShowTotalCals,
                canShowGreenCalories = shouldShowGreenCals,
                shouldShowVerifiedBadge = showLowercaseVerifiedBadge,
                shouldShowHighProteinTags = shouldShowHighProteinTags
            )
        }

        // Only IngredientChanged and PortionUpdated produce a message. A plain Load clears any
        // message still showing.
        val message = when (action) {
            Action.IngredientChanged -> {
                DisplayMessage.ChangedIngredientMessage
            }

            Action.PortionUpdated -> {
                DisplayMessage.PortionUpdatedMessage
            }

            else -> {
                null
            }
        }
        return state.copy(displayMessage = message ?: DisplayMessage.None)
    }

    /**
     * storedImage stays null when there was none. Otherwise its file is replaced, even by a null
     * lookup result.
     */
    private fun dataLoaded(
        action: Action.DataLoaded,
        state: MealReview.State
    ) = state.copy(
        items = action.data.items,
        dataState = DataState.Loaded,
        storedImage = state.storedImage?.copy(
            file = action.savedImageFile
        ),
        canSkipMeal = action.data.canSkipMeal,
        canShowAddMoreButton = action.canShowAddMoreButton,
        canShowGreenCalories = action.canShowGreenCalories,
        canShowTotalCalories = action.canShowTotalCalories,
        canShowSaveMealButton = action.canShowSaveMealButton,
        isMealSkipped = action.data.isMealSkipped,
        shouldShowSkipDayRationale = action.data.shouldShowSkipDayRationale,
        shouldShowMealFeedback = action.data.shouldShowMealFeedback,
        shouldShowReplaceIngredientTooltip = action.data.shouldShowReplaceIngredientTooltip,
        shouldShowVerifiedBadge = action.shouldShowVerifiedBadge,
        shouldShowHighProteinTags = action.shouldShowHighProteinTags
    )

    private fun load(
        effectBuilder: EffectBuilder<Action>,
        action: Action,
        state: MealReview.State,
    ): MealReview.State {
        // mapLatest maps each new status to FoodLoggingStatusChanged, so foodLoggingStatus follows
        // the store while subscribed.
        effectBuilder.subscribe {
            statusStore.status(state.timeSlot, state.date).mapLatest { status ->
                Action.FoodLoggingStatusChanged(status)
            }
        }
        // Load both subscribes to status and fetches the data.
        return loadData(effectBuilder, action, state)
    }

    private fun autoSaveMealConfirmed(
        effectBuilder: EffectBuilder<Action>,
        state: MealReview.State
    ): MealReview.State {
        // Unlike logging the meal, this keeps the stored image file and the cached alternatives.
        effectBuilder.fireAndForget {
            statusStore.set(FoodLoggingStatus.NoChanges, state.timeSlot, state.date)
        }
        return state.completeMealLogging()
    }

    private fun skipMealDialogConfirmed(
        effectBuilder: EffectBuilder<Action>,
        state: MealReview.State
    ): MealReview.State {
        effectBuilder.single {
            mealReviewRepo.skipMeal(state.date, state.timeSlot)
            Action.MealSkipped
        }

        return state.copy(dialog = Dialog.None)
    }

    private fun skipMealButtonClicked(
        effectBuilder: EffectBuilder<Action>,
        state: MealReview.State
    ): MealReview.State {
        // When a rationale must be shown, the skip waits for the dialog. Confirming it runs the
        // same skipMeal call.
        if (state.shouldShowSkipDayRationale) {
            return state.copy(
                dialog = Dialog.SkipMealDialog,
            )
        }

        effectBuilder.single {
            mealReviewRepo.skipMeal(state.date, state.timeSlot)
            Action.MealSkipped
        }

        return state
    }

    private fun saveMealClicked(effectBuilder: EffectBuilder<Action>, state: MealReview.State): MealReview.State {
        effectBuilder.fireAndForget {
            mealReviewRepo.markSaveDishCardSeen()
        }
        return state.copy(
            navigation = NavigationAction.ShowSaveMealDialog(
                date = state.date,
                timeSlot = state.timeSlot
            )
        )
    }
    private fun logMealButtonClicked(
        effectBuilder: EffectBuilder<Action>,
        state: MealReview.State,
    ): MealReview.State {
        // Status reset and image deletion run in the background. The screen completes without
        // waiting for them.
        effectBuilder.fireAndForget {
            statusStore.set(FoodLoggingStatus.NoChanges, state.timeSlot, state.date)

            state.storedImage?.file?.delete()
        }
        // This runs synchronously in the reducer, not as an effect.
        alternativeStore.clear()

        return state.completeMealLogging()
    }

    private fun hardwareBackButtonClicked(state: MealReview.State): MealReview.State {
        // The auto-save prompt appears only when ingredients changed and at least one item
        // remains. Otherwise the screen goes straight back.
        return if (state.foodLoggingStatus == FoodLoggingStatus.HasIngredientChanges &&
            state.items.isNotEmpty()
        ) {
            state.copy(dialog = Dialog.AutoSaveMealDialog)
        } else {
            state.copy(navigation = NavigationAction.GoBack)
        }
    }

    private fun searchResults(
        action: Action.SearchResultsAvailable,
        state: MealReview.State
    ): MealReview.State? {
        return state.bottomSheet?.let { bottomSheet ->
            state.copy(
                bottomSheet = bottomSheet.copy(
                    ingredientsView = bottomSheet.ingredientsView.copy(searchResults = action.results)
                )
            )
        }
    }

    private fun handleAnalytics(
        effectBuilder: EffectBuilder<Action>,
        state: MealReview.State,
        action: Action
    ) {
        effectBuilder.fireAndForget {
            when (action) {
                // This fires on every Load, including reloads after the tooltip closes or the last
                // item is removed.
                Action.Load -> analytics.trackScreenViewed("MealReview")

                Action.LogMealButtonClicked -> {
                    analytics.trackButtonClicked("Done", "MealReview")
                    analytics.trackMealLogged(
                        state.timeSlot,
                        state.date,
                        state.items
                    )
                }

                Action.AddMoreButtonClicked -> analytics.trackAddMoreButtonTapped(
                    state.timeSlot,
                    state.date,
                )

                Action.SkipMealButtonClicked -> {
                    analytics.trackSkipMealTapped(
                        state.timeSlot,
                        state.date,
                    )
                }

                Action.BackButtonClicked,
                Action.HardwareBackButtonClicked,
                -> analytics.trackButtonClicked("Back", "MealReview")

                is Action.MealItemClicked -> {
                    analytics.trackMealReviewItemTapped(
                        state.timeSlot,
                        state.date
                    )
                }
                is Action.MealRemoveClicked -> {
                    val mealReviewItem = state.items[action.index]
                    val itemName = mealReviewItem.name
                    // An empty string stands in when the entry has no master food.
                    val alternativeId = mealReviewItem.entry.masterFoodUuid?.toString() ?: ""
                    analytics.trackMealReviewItemRemoved(itemName, alternativeId, state.timeSlot, state.date)
                }
                is Action.MealReplaceIngredientClicked -> {
                    trackMealReplaceIngredientClicked(action, state)
                }
                is Action.UpdateMealIngredientAlternativeClicked -> {
                    state.bottomSheet?.let {
                        val selectedFood: Edible = if (it.ingredientsView.searchResults.isNotEmpty()) {
                            it.ingredientsView.searchResults[action.replacementIndex]
                        } else {
                            it.ingredientsView.alternatives[action.replacementIndex]
                        }
                        val previousFoodId = it.item.entry.masterFoodUuid?.toString() ?: ""
                        // An empty string stands in when the selected food has no uuid.
                        val selectedFoodId = selectedFood.food.uuid?.toString() ?: ""
                        analytics.trackMealReviewAlternativeSelected(
                            previousFoodId,
                            selectedFoodId,
                            action.replacementIndex,
                            state.timeSlot,
                            state.date
                        )
                    }
                }
                is Action.DataLoaded -> {
                    // Feature onboarding is tracked on every data load that still reports the
                    // tooltip as pending.
                    if (action.data.shouldShowReplaceIngredientTooltip) {
                        // The template turns a missing access code into the text "null".
                        val accessCode = "${accessCodeRepo.accessCode()?.value}"
                        val sessionId = mealLoggingSessionStore.mealLoggingSession.id.toString()
                        val inputType = FoodEnumsProto.DetectRequestInputType.PHOTO_INPUT
                        analytics.featureOnboarding(
                            date = state.date,
                            slot = state.timeSlot,
                            accessCode = accessCode,
                            sessionId = sessionId,
                            featureType = inputType,
                            screenIndex = "alternates"
                        )
                    }
                }
                else -> Unit
            }
        }
    }

}
