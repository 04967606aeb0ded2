/*
 * Reduces food-search screen actions into new screen state and starts side effects through the
 * surrounding EffectBuilder. Side effects are launched with single or fireAndForget, and each
 * single block's returned action comes back through reduce. Load reads the meal's item count and
 * feature flags and answers with Loaded, which applies them to the state and to the current tab.
 * Tab changes go through savedTabStates.backupTab, so a tab left earlier can be restored instead
 * of rebuilt. The Barcode tab opens only after a camera-permission round trip that ends in
 * CameraPermissionGranted.
 */
package com.solveren.foodlogging.refactor

import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.food.AdaptiveFoodLoggingRepo
import com.solveren.food.lookup.ExistingMealRepo
import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.foodlogging.refactor.FoodSearch.TabState
import com.solveren.mealreminders.MealRemindersAnalytics
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.ui.compass.NoomColor
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * The injected repositories and analytics are used only inside effect blocks, except metrics,
 * which is called synchronously during reduction.
 */
class PageReducer @Inject constructor(
    private val mealLoggingRepo: MealLoggingRepo,
    private val adaptiveFoodLoggingRepo: AdaptiveFoodLoggingRepo,
    private val existingMealRepo: ExistingMealRepo,
    private val metrics: MealLoggingMetrics,
    private val mealRemindersAnalytics: MealRemindersAnalytics,
) : Reducer<FoodSearch.State, FoodSearch.Action> {
    override fun EffectBuilder<FoodSearch.Action>.reduce(
        state: FoodSearch.State,
        action: FoodSearch.Action,
    ): FoodSearch.State = when (action) {
        is FoodSearch.Action.Load -> {
            // The notification info is tracked here and then cleared by the returned state, so a
            // later Load does not report the same tap twice.
            state.mealReminderNotificationInfo?.let {
                fireAndForget {
                    mealRemindersAnalytics.trackNotificationTapped(
                        condition = it.condition,
                        theme = it.theme,
                        messageText = it.messageText,
                        slot = state.timeSlot,
                        notificationMessageId = it.messageId,
                    )
                }
            }
            single {
                // The badge still holds the count from the previous Load, and it is null before
                // the first one.
                val existingNumberOfItems = state.doneButtonState.badge
                val mealItemCount = mealLoggingRepo.getNumberOfItemsInMeal(
                    state.date,
                    state.timeSlot,
                )
                // Compares the fresh count with the previous badge. For example, a badge of 2 and
                // a count of 3 give true, tarocco and userAddedItem = true. A badge of 3 and a
                // count of 3 give false and gold. A null badge always gives false.
                val overBadge = existingNumberOfItems?.let { mealItemCount > it } ?: false
                val badgeColor = when {
                    overBadge -> NoomColor.tarocco
                    else -> NoomColor.gold
                }

                val doneState = FoodSearch.DoneButtonState(
                    mealItemCount,
                    badgeColor,
                )
                // Loaded is dispatched back into reduce, and its branch applies these values.
                FoodSearch.Action.Loaded(
                    doneButtonState = doneState,
                    isFullDatabaseAvailable = mealLoggingRepo.isFullDatabaseAvailable(),
                    userAddedItem = overBadge,
                    isAdaptiveFoodLoggingEnabled = adaptiveFoodLoggingRepo.isAdaptiveFoodLoggingEnabled().first()
                )
            }
            state.copy(mealReminderNotificationInfo = null)
        }

        is FoodSearch.Action.SwitchTab -> {
            // Saved meals are fetched on every tab switch, whichever tab is chosen. The result is
            // applied only if the SavedMealsTab is showing when ExistingMealsRetrieved arrives.
            single {
                FoodSearch.Action.ExistingMealsRetrieved(
                    existingMealRepo.getExistingMeals()
                )
            }
            // Metrics are recorded synchronously, before the new state is returned.
            metrics.foodLoggingTabChanged(action.tab.name)
            when (action.tab) {
                // Reuses the stored search tab if there is one, or else builds a fresh one from
                // the screen-level fields. The tab being left is stored through backupTab.
                FoodSearchTab.Search -> state.copy(
                    tab = state.savedTabStates.search ?: TabState.SearchTab(
                        date = state.date,
                        timeSlot = state.timeSlot,
                        aiFeaturesAvailability = state.aiFeaturesAvailability,
                        isAdaptiveFoodLoggingEnabled = state.isAdaptiveFoodLoggingEnabled,
                        isBarcodeScanAvailable = state.isBarcodeScanAvailable
                    ),
                    savedTabStates = state.savedTabStates.backupTab(state.tab),
                )

                FoodSearchTab.SavedMeals -> state.copy(
                    tab = state.savedTabStates.savedMeals ?: TabState.SavedMealsTab(),
                    savedTabStates = state.savedTabStates.backupTab(state.tab),
                )

                // The tab does not change here. Only the permission request is raised, and
                // CameraPermissionGranted or CameraPermissionDenied later clears it.
                FoodSearchTab.Barcode -> state.copy(
                    isRequestingCameraPermission = true,
                )
            }
        }

        is FoodSearch.Action.Loaded -> {
            // A grown item count reloads the search content so that it reflects the newly logged
            // item.
            if (action.userAddedItem) {
                single { FoodSearch.Action.SearchActionWrapper(FoodSearch.SearchAction.Load(state.date, state.timeSlot)) }
            }
            // userInteractionBlocker goes back to None here, which ends the Loading block set when
            // a saved meal header is tapped.
            state.copy(
                tab = reduceLoaded(state.tab, action),
                doneButtonState = action.doneButtonState,
                isFullDatabaseAvailable = action.isFullDatabaseAvailable,
                userInteractionBlocker = FoodSearch.UserInteractionBlocker.None,
                isAdaptiveFoodLoggingEnabled = action.isAdaptiveFoodLoggingEnabled,
            )
        }

        // Outside the barcode tab, and in it whenever AI logging UI is disabled, cancel leads to
        // the meal overview and not to Finish.
        FoodSearch.Action.CancelTapped -> when {
            // In Barcode tab & ai logging available -> go back to the Search tab
            state.aiFeaturesAvailability.isAiFoodLoggingUiEnabled &&
                    state.tab is TabState.BarcodeTab -> state.copy(
                tab = state.savedTabStates.search ?: TabState.SearchTab(
                    date = state.date,
                    timeSlot = state.timeSlot,
                    aiFeaturesAvailability = state.aiFeaturesAvailability,
                    isAdaptiveFoodLoggingEnabled = state.isAdaptiveFoodLoggingEnabled,
                    isBarcodeScanAvailable = state.isBarcodeScanAvailable
                ),
                savedTabStates = state.savedTabStates.backupTab(state.tab),
            )

            // Else -> Go back to meal overview
            else ->
                state.copy(
                    navigationAction = FoodSearch.NavigationAction.GoToMealOverview,
                )
        }

        // Done only sets a navigation request. The Navigated action resets it to None.
        FoodSearch.Action.DoneTapped -> state.copy(
            navigationAction = FoodSearch.NavigationAction.GoToMealOverview,
        )

        is FoodSearch.Action.Back -> when {
            // In Barcode tab & ai logging available -> go back to the Search tab
            state.aiFeaturesAvailability.isAiFoodLoggingUiEnabled &&
                    state.tab is TabState.BarcodeTab -> state.copy(
                tab = state.savedTabStates.search ?: TabState.SearchTab(
                    date = state.date,
                    timeSlot = state.timeSlot,
                    aiFeaturesAvailability = state.aiFeaturesAvailability,
                    isAdaptiveFoodLoggingEnabled = state.isAdaptiveFoodLoggingEnabled,
                    isBarcodeScanAvailable = state.isBarcodeScanAvailable
                ),
                savedTabStates = state.savedTabStates.backupTab(state.tab),
            )

            // Else -> Finish
            else -> {
                // A null result count is reported as -1.
                val numSearchResult = state.numSearchResults
                metrics.foodLoggingDoneTapped(numSearchResult ?: -1)
                state.copy(
                    navigationAction = FoodSearch.NavigationAction.Finish,
                )
            }
        }

        is FoodSearch.Action.SavedMealsActionWrapper -> when (val savedMealAction = action.action) {
            is FoodSearch.SavedMealsAction.MealHeaderTapped -> {
                // Logs every entry of the tapped meal one after another in the caller's time slot
                // and date, then dispatches Load. Load then sees a higher item count, so the
                // search tab is reset.
                single {
                    // Waits 250 ms before any entry is logged.
                    delay(250)
                    savedMealAction.entries.forEach {
                        mealLoggingRepo.logFoodEntryForDate(
                            entry = it,
                            timeSlot = state.timeSlot,
                            date = state.date,
                        )
                    }
                    FoodSearch.Action.Load
                }
                // Blocks user interaction until the Loaded that follows this effect's Load resets
                // it.
                state.copy(
                    userInteractionBlocker = FoodSearch.UserInteractionBlocker.Loading
                )
            }

            is FoodSearch.SavedMealsAction.DeleteSavedMeal -> state.copy(
                alert = FoodSearch.Alert.ConfirmDeleteSavedMeal(
                    uuid = savedMealAction.uuid,
                )
            )
        }

        is FoodSearch.Action.SearchActionWrapper -> when (val searchAction = action.action) {
            is FoodSearch.SearchAction.GoToLogFood -> state.copy(
                navigationAction = FoodSearch.NavigationAction.GoToLogFood(
                    source = searchAction.source,
                ),
            )

            is FoodSearch.SearchAction.Refresh -> {
                // A refresh simply reruns Load, including the badge comparison.
                single {
                    FoodSearch.Action.Load
                }
                state
            }

            is FoodSearch.SearchAction.DescribeMealClicked -> state.copy(
                navigationAction = FoodSearch.NavigationAction.GoToVoiceTextLogging
            )

            is FoodSearch.SearchAction.ScanMealClicked -> state.copy(
                navigationAction = FoodSearch.NavigationAction.GoToPhotoLogging
            )


            is FoodSearch.SearchAction.ScanBarcodeClicked -> state.copy(
                isRequestingCameraPermission = true
            )

            else -> state
        }

        is FoodSearch.Action.BarcodeActionWrapper -> when (val barcodeAction = action.action) {
            is FoodSearch.BarcodeAction.ScannedFoodFound -> state.copy(
                navigationAction = FoodSearch.NavigationAction.GoToLogFood(barcodeAction.source),
            )

            is FoodSearch.BarcodeAction.InterstitialResponseGoToSearch -> state.copy(
                tab = state.savedTabStates.search ?: TabState.SearchTab(
                    date = state.date,
                    timeSlot = state.timeSlot,
                    aiFeaturesAvailability = state.aiFeaturesAvailability,
                    isAdaptiveFoodLoggingEnabled = state.isAdaptiveFoodLoggingEnabled,
                    isBarcodeScanAvailable = state.isBarcodeScanAvailable
                ),
            )

            else -> state
        }

        // Builds a custom-food source carrying a new random UUID on every click.
        FoodSearch.Action.LogNewFoodClicked -> {
            // The query comes only from the search tab. On any other tab an empty query is used.
            val query = (state.tab as? TabState.SearchTab)?.query ?: ""
            val resultCount = state.numSearchResults
            // -1 stands in for a null result count, as in Back.
            metrics.foodLoggingCantFindFoodClicked(query, resultCount ?: -1)
            val source = FoodLoggingSource()
                .setCustomFoodUuid(UUID.randomUUID())
                .setQuery(query)

            state.copy(
                navigationAction = FoodSearch.NavigationAction.GoToLogCustomFood(source),
            )
        }

        is FoodSearch.Action.ExistingMealsRetrieved -> state.copy(
            tab = (state.tab as? TabState.SavedMealsTab)?.copy(
                meals = action.data,
            ) ?: state.tab,
        )

        is FoodSearch.Action.Navigated -> state.copy(
            navigationAction = FoodSearch.NavigationAction.None,
        )

        // Only hides the alert. No effect is started.
        FoodSearch.Action.CancelAlert -> state.copy(
            alert = FoodSearch.Alert.None,
        )

        // Both alert buttons only dismiss the alert in this reducer.
        FoodSearch.Action.AlertReviewItemsClicked,
        FoodSearch.Action.AlertSaveItemsClicked,
            -> state.copy(
            alert = FoodSearch.Alert.None,
        )

        is FoodSearch.Action.ConfirmDeleteSavedMealClick -> {
            // Removes the meal from the repository first, then reports SavedMealRemoved so the
            // visible list is filtered afterwards.
            single {
                existingMealRepo.removeSavedMeal(action.uuid)
                FoodSearch.Action.SavedMealRemoved(action.uuid)
            }
            // The confirm alert stays open until SavedMealRemoved clears it.
            state
        }

        is FoodSearch.Action.SavedMealRemoved -> state.copy(
            alert = FoodSearch.Alert.None,
            tab = (state.tab as? TabState.SavedMealsTab)?.copy(
                meals = (state.tab as TabState.SavedMealsTab).meals?.let {
                    (state.tab as TabState.SavedMealsTab).meals?.copy(
                        savedMeals = it.savedMeals.filter {
                            // Drops every saved meal whose uuid matches. A meals value of null
                            // stays null, and non-saved-meals tabs are returned unchanged.
                            it.uuid != action.uuid
                        }
                    )
                }
            ) ?: state.tab
        )

        // A denial only clears the request, so the current tab stays as it is.
        FoodSearch.Action.CameraPermissionDenied -> state.copy(
            isRequestingCameraPermission = false,
        )

        // Restores the stored barcode tab or creates a new one, and stores the tab being left.
        FoodSearch.Action.CameraPermissionGranted -> state.copy(
            isRequestingCameraPermission = false,
            tab = state.savedTabStates.barcode ?: TabState.BarcodeTab(
                shouldShowNote = shouldShowNote(),
            ),
            savedTabStates = state.savedTabStates.backupTab(state.tab),
        )
    }

    /**
     * Applies a Loaded action to the current tab. Only the SearchTab changes: it always takes the
     * adaptive flag, and it also resets its query when an item was added. BarcodeTab and
     * SavedMealsTab come back unchanged.
     */
    private fun reduceLoaded(
        searchState: TabState,
        action: FoodSearch.Action.Loaded,
    ): FoodSearch.TabState = when (searchState) {
        is TabState.SearchTab -> when {
            // This clears the query and stamps the query key with the current clock so the search
            // field resets after a new item was logged. Other tabs keep their state
            // apart from the adaptive flag on the search tab.
            action.userAddedItem -> searchState.copy(
                query = "",
                queryKey = System.currentTimeMillis(),
                isAdaptiveFoodLoggingEnabled = action.isAdaptiveFoodLoggingEnabled,
            )

            else -> searchState.copy(
                isAdaptiveFoodLoggingEnabled = action.isAdaptiveFoodLoggingEnabled
            )
        }

        is TabState.BarcodeTab -> searchState
        is TabState.SavedMealsTab -> searchState
    }
}
