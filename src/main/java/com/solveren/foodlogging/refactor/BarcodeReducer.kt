/*
 * Reduces barcode-tab actions into a new BarcodeTab state. A scanned barcode starts a lookup in
 * MealLoggingRepo inside an effect. The effect records a metric and yields either ScannedFoodFound
 * or ScannedFoodNotFound. The not-found result sets the flag that shows the not-found dialog, and
 * either dialog response clears it.
 */
package com.solveren.foodlogging.refactor

import com.solveren.food.lookup.MealLoggingRepo
import com.solveren.foodlogging.refactor.FoodSearch.BarcodeAction
import com.solveren.foodlogging.refactor.FoodSearch.BarcodeAction.BarcodeScanned
import com.solveren.foodlogging.refactor.FoodSearch.BarcodeAction.InterstitialResponseDismiss
import com.solveren.foodlogging.refactor.FoodSearch.BarcodeAction.InterstitialResponseGoToSearch
import com.solveren.foodlogging.refactor.FoodSearch.BarcodeAction.ScannedFoodFound
import com.solveren.foodlogging.refactor.FoodSearch.BarcodeAction.ScannedFoodNotFound
import com.solveren.foodlogging.refactor.FoodSearch.TabState
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class BarcodeReducer @Inject constructor(
    private val mealLoggingRepo: MealLoggingRepo,
    private val metrics: MealLoggingMetrics
) : Reducer<TabState.BarcodeTab, BarcodeAction> {
    override fun EffectBuilder<BarcodeAction>.reduce(
        state: TabState.BarcodeTab,
        action: BarcodeAction
    ): TabState.BarcodeTab {
        return when (action) {
            is ScannedFoodFound -> state
            is BarcodeScanned -> {
                // The repository lookup runs inside the single effect instead of inline, so reduce
                // returns at once. The block's last expression is the action it produces:
                // ScannedFoodFound with the source, or ScannedFoodNotFound.
                single {
                    val foodLoggingSource = mealLoggingRepo.findByBarcode(action.barcode)
                    if (foodLoggingSource != null) {
                        metrics.foodLoggingBarcodeScannerClicked()
                        ScannedFoodFound(foodLoggingSource)
                    } else {
                        metrics.foodLoggingBarcodeScannerNotFound()
                        ScannedFoodNotFound
                    }
                }
                // The state stays unchanged while the lookup is pending, and any visible change
                // waits for the resulting action.
                state
            }
            is ScannedFoodNotFound -> {
                // Setting the flag when it is already true yields a state equal to the current
                // one.
                state.copy(isShowingFoodNotFound = true)
            }
            // Dismiss and go-to-search both hide the not-found dialog. They differ only in the metric
            // they record.
            InterstitialResponseDismiss -> {
                metrics.foodLoggingBarcodeScannerRetry()
                state.copy(isShowingFoodNotFound = false)
            }
            InterstitialResponseGoToSearch -> {
                metrics.foodLoggingBarcodeScannerCancel()
                state.copy(isShowingFoodNotFound = false)
            }
        }
    }
}
