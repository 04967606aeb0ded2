/*
 * Describes what a bottom sheet shows, either feature feedback info or an onboarding page, and
 * whether it is open.
 */
package com.solveren.foodlogging.ai.photo

import com.solveren.foodlogging.featurefeedback.FoodLoggingFeature
import com.solveren.foodlogging.featurefeedback.ui.FeedbackScreenState

sealed interface BottomSheetView {
    val isOpen: Boolean

    data class FeatureInfoView(
        override val isOpen: Boolean,
        val state: FeedbackScreenState,
        val feature: FoodLoggingFeature = FoodLoggingFeature.PhotoLogging,
    ) : BottomSheetView

    /**
     * Carries both the page enum and the resources used to draw it.
     */
    data class OnboardingView(
        override val isOpen: Boolean,
        val page: OnboardingPage,
        val pageView: OnboardingPageView,
    ) : BottomSheetView
}
