/*
 * Turns each selector action into a copy of the state that changes only the fields for that
 * action, and adds no effects through the builder. Visibility, the selection result and a pending
 * navigation intent are kept apart, so changing one leaves the others alone.
 */
package com.solveren.imageselect.state

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class ImageSelectorReducer @Inject constructor() :
    Reducer<ImageSelectorState, ImageSelectorAction> {
    override fun EffectBuilder<ImageSelectorAction>.reduce(
        state: ImageSelectorState,
        action: ImageSelectorAction,
    ): ImageSelectorState = when (action) {
        ImageSelectorAction.Dismiss -> {
            state.copy(
                selectorVisible = false,
            )
        }

        ImageSelectorAction.Open -> {
            state.copy(
                selectorVisible = true,
            )
        }

        is ImageSelectorAction.MediaSelected -> {
            // Visibility stays as it was, so hiding the picker after a pick needs a separate
            // Dismiss.
            state.copy(
                result = Result.success(action.result),
            )
        }

        ImageSelectorAction.Canceled -> {
            // Canceling hides the picker and stores a failure, so result shows a cancellation
            // instead of null.
            state.copy(
                selectorVisible = false,
                result = Result.failure(Throwable("Image selection canceled")),
            )
        }

        ImageSelectorAction.ClearImage -> {
            state.copy(
                result = null,
            )
        }

        is ImageSelectorAction.Navigate -> {
            state.copy(
                navIntent = action.navIntent,
            )
        }

        ImageSelectorAction.Navigated -> {
            state.copy(
                navIntent = null,
            )
        }
    }
}
