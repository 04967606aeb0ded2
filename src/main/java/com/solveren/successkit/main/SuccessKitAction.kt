/*
 * Defines the closed set of actions sent to the Success Kit view model's store. The activity sends
 * Load and TrackScreenViewed; the screen and navigation composables get the store's send function
 * to dispatch actions.
 */
package com.solveren.successkit.main

import com.solveren.successkit.model.Section

sealed interface SuccessKitAction {
    data object TrackScreenViewed : SuccessKitAction
    /**
     * The id is null when the launch intent carried no section to scroll to.
     */
    data class Load(val scrollToSectionId: String?) : SuccessKitAction
    data class Loaded(
        val sections: List<Section>,
        val showIntroductionPopup: Boolean,
        val scrollToSectionIndex: Int?,
    ) : SuccessKitAction
    data class ErrorOccurred(val throwable: Throwable) : SuccessKitAction
    data object Retry : SuccessKitAction
    data class CloseIntroPopup(val wasAcknowledged: Boolean) : SuccessKitAction
    data object IntroCardSeen : SuccessKitAction
    data object Navigated : SuccessKitAction
    data class Navigate(val intent: NavigationIntent) : SuccessKitAction
}
