/*
 * Turns onboarding interactions into protobuf app events and hands each one to the injected
 * InternalAnalyticsClient, which is the only state the class holds. Every button tap becomes a
 * ButtonTappedProto pairing a file-level name constant with a screen name. Back, close and
 * continue take that screen from the caller's page, while log and skip use a fixed page. Quiz
 * answers become FoodQuizItemClickedProto events. Page views build ScreenViewedProto directly,
 * whereas the method selector goes through the client's trackScreenViewed extension. The JvmName
 * annotation sets the JVM class name that holds this file's top-level constants.
 */
@file:JvmName("FreemiumOnboardingAnalyticsKt")

package com.solveren.freemium.onboarding

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.contracts.android.events.app.food.FoodQuizItemClickedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance per injector is shared; this is harmless here because no mutable fields exist,
 * only the client reference.
 */
@Singleton
class FreemiumOnboardingAnalyticsImpl @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient
) : FreemiumOnboardingAnalytics {

    /**
     * Back, close and continue build identical events that differ only in button name; the screen
     * context comes from the page the caller passes in.
     */
    override suspend fun trackBackButtonTapped(currentPage: OnboardingPage) {
        internalAnalyticsClient.track(
            event = AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = BACK_BUTTON,
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(
                        currentPage.screenName
                    )
                )
            )
        )
    }

    override suspend fun trackCloseButtonTapped(currentPage: OnboardingPage) {
        internalAnalyticsClient.track(
            event = AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = CLOSE_BUTTON,
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(
                        currentPage.screenName
                    )
                )
            )
        )
    }

    override suspend fun trackContinueButtonTapped(currentPage: OnboardingPage) {
        internalAnalyticsClient.track(
            event = AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = CONTINUE_BUTTON,
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(
                        currentPage.screenName
                    )
                )
            )
        )
    }

    /**
     * Passes a constant name instead of an OnboardingPage, so this view is recorded under its own
     * screen name.
     */
    override suspend fun trackFoodLoggingMethodSelectorViewed() {
        internalAnalyticsClient.trackScreenViewed(screenName = BOTTOM_SHEET)
    }

    /**
     * The screen context is always OnboardingPage.Fourth, whichever page the caller is actually
     * on.
     */
    override suspend fun trackLogButtonTapped() {
        internalAnalyticsClient.track(
            event = AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = LOG_BUTTON,
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(
                        OnboardingPage.Fourth.screenName
                    )
                )
            )
        )
    }

    /**
     * The quiz type is fixed to FREEMIUM_GREEN_FOOD; the item name and correctness are passed
     * through unchanged.
     */
    override suspend fun trackQuizItemClicked(quizItemName: String, isCorrect: Boolean) {
        internalAnalyticsClient.track(
            event = AppEventProto.EventType.FoodQuizItemClicked(
                FoodQuizItemClickedProto(
                    type = FoodEnumsProto.FoodQuizType.FREEMIUM_GREEN_FOOD,
                    quizItemName = quizItemName,
                    isCorrect = isCorrect
                )
            )
        )
    }

    override suspend fun trackScreenViewed(currentPage: OnboardingPage) {
        internalAnalyticsClient.track(
            event = AppEventProto.EventType.ScreenViewed(
                ScreenViewedProto(
                    screenName = currentPage.screenName
                )
            )
        )
    }

    /**
     * The context is always the Quiz page, regardless of the caller.
     */
    override suspend fun trackSkipQuizButtonTapped() {
        internalAnalyticsClient.track(
            event = AppEventProto.EventType.ButtonTapped(
                ButtonTappedProto(
                    buttonName = SKIP_BUTTON,
                    buttonContext = ButtonTappedProto.ButtonContext.ScreenName(
                        OnboardingPage.Quiz.screenName
                    )
                )
            )
        )
    }
}

/**
 * These strings are the names recorded in events, so renaming one changes the values analytics
 * receives.
 */
private const val BOTTOM_SHEET = "FoodLoggingMethodSelector"

private const val LOG_BUTTON = "LogButton"

private const val CLOSE_BUTTON = "OnboardingCloseButton"

private const val BACK_BUTTON = "BackButton"

private const val CONTINUE_BUTTON = "ContinueButton"

private const val SKIP_BUTTON = "SkipButton"
