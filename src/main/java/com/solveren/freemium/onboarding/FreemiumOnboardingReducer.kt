/*
 * Turns onboarding actions into new screen state. Analytics and repo side effects run first,
 * against the state from before the action. Navigation happens in two phases. An action sets
 * navigationAction. The UI performs that navigation and sends Navigated, which moves currentPage
 * to the target page and clears navigationAction back to None. The third page also steps through a
 * green-goal sub-state: Initial, then Onboarding, then Onboarded once its animation finishes. Only
 * after that does Continue move the flow on to the fourth page.
 */
package com.solveren.freemium.onboarding

import com.solveren.freemium.bottomsheet.MealLoggingOptionCardConfig.LoggingOption
import com.solveren.freemium.onboarding.FreemiumOnboardAction.*
import com.solveren.freemium.onboarding.NavigationAction.*
import com.solveren.freemium.quiz.FoodQuizRepo
import com.solveren.goal.FirstGreenGoalScreenState
import com.solveren.goal.GreenCalorieGoalRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject
import com.solveren.goal.FirstGreenGoalConfig

class FreemiumOnboardingReducer @Inject constructor(
    private val analytics: FreemiumOnboardingAnalytics,
    private val foodQuizRepo: FoodQuizRepo,
    private val greenCalorieGoalRepo: GreenCalorieGoalRepo
) : Reducer<FreemiumOnboardState, FreemiumOnboardAction> {
    override fun EffectBuilder<FreemiumOnboardAction>.reduce(
        state: FreemiumOnboardState,
        action: FreemiumOnboardAction
    ): FreemiumOnboardState {
        // This runs before the when, so trackers see the page the user acted on. For example,
        // BackClicked on Quiz is tracked as Quiz, not Second.
        handleAnalytics(action, state)

        return when (action) {
            // Opening replaces the whole state with a fresh quiz and goal config from the repos.
            // Any earlier page or selection is discarded.
            Opened -> FreemiumOnboardState(
                foodQuizConfig = foodQuizRepo.foodQuiz(),
                firstGreenGoalConfig = greenCalorieGoalRepo.greenGoalConfig
            )

            // The logging-method bottom sheet appears only when the fourth page reports it was
            // viewed. The other pages leave state untouched.
            OpenedScreen -> {
                when (state.currentPage) {
                    OnboardingPage.Fourth -> {
                        state.copy(isBottomSheetVisible = true)
                    }

                    OnboardingPage.First,
                    OnboardingPage.Second,
                    OnboardingPage.Third,
                    OnboardingPage.Quiz -> state
                }
            }
            // Back from the first page closes the flow directly. Other pages only request
            // NavigateBack, and currentPage changes later, when Navigated arrives.
            BackClicked -> {
                when (state.currentPage) {
                    OnboardingPage.First -> state.copy(navigationAction = Close)
                    OnboardingPage.Second,
                    OnboardingPage.Third,
                    OnboardingPage.Quiz,
                    OnboardingPage.Fourth -> state.copy(navigationAction = NavigateBack)
                }
            }

            OnboardingClosed,
            CloseClicked -> state.copy(navigationAction = Close)

            ContinueClicked -> state.handleContinue()
            // Commits whatever navigation the UI just carried out. For example, currentPage Second
            // with NavigateToQuiz becomes currentPage Quiz with None. Close and the logging
            // destinations fall to the else branch, which only clears the action and keeps the
            // page.
            Navigated -> {
                when (state.navigationAction) {
                    // The target page comes from currentPage, not from the action, so
                    // handleBackNavigation works out which page is the previous one.
                    NavigateBack -> state.handleBackNavigation()

                    NavigateToFourthPage -> state.copy(
                        navigationAction = NavigationAction.None,
                        currentPage = OnboardingPage.Fourth
                    )
                    NavigateToSecondPage -> state.copy(
                        navigationAction = NavigationAction.None,
                        currentPage = OnboardingPage.Second
                    )
                    NavigateToThirdPage -> state.copy(
                        navigationAction = NavigationAction.None,
                        currentPage = OnboardingPage.Third
                    )
                    NavigateToQuiz -> state.copy(
                        navigationAction = NavigationAction.None,
                        currentPage = OnboardingPage.Quiz
                    )

                    else -> state.copy(navigationAction = NavigationAction.None)
                }
            }
            BottomSheetDismissed -> state.copy(isBottomSheetVisible = false)
            BottomSheetShown -> {
                state
            }
            is QuizItemClicked -> state.copy(
                foodQuizConfig = state.foodQuizConfig.copy(
                    items = state.foodQuizConfig.items.map { item ->
                        when (action.item == item) {
                            // A click only ever sets isSelected to true, so earlier selections
                            // stay selected and nothing is deselected here.
                            true -> item.copy(isSelected = true)
                            false -> item
                        }
                    }
                )
            )

            is LoggingOptionClicked -> when (action.option) {
                // Each logging option maps to its own navigation request. The Navigated branch
                // later clears it without changing the page.
                LoggingOption.PHOTO -> state.copy(navigationAction = NavigateToPhotoLogging)
                LoggingOption.VOICE -> state.copy(navigationAction = NavigateToVoiceLogging)
                LoggingOption.HISTORY -> state.copy(navigationAction = NavigateToHistory)
                LoggingOption.BARCODE -> state.copy(
                    navigationAction = NavigateToBarcodeScanning,
                )

                LoggingOption.SEARCH -> state.copy(
                    navigationAction = NavigateToSearch,
                )
            }

            // Marking the goal as Onboarded is what lets the next Continue on the third page
            // navigate to the fourth.
            FirstGreenGoalAnimationFinished -> state.copy(
                firstGreenGoalConfig = state.firstGreenGoalConfig.copy(
                    screenState = FirstGreenGoalScreenState.Onboarded
                )
            )
        }
    }

    /**
     * The block is fire-and-forget, so it never changes the returned state. Apart from tracking,
     * it also turns on the green calorie goal.
     */
    private fun EffectBuilder<FreemiumOnboardAction>.handleAnalytics(
        action: FreemiumOnboardAction,
        state: FreemiumOnboardState
    ) = fireAndForget {
        when {
            action == BackClicked -> {
                analytics.trackBackButtonTapped(state.currentPage)
            }

            action == ContinueClicked -> {
                when (state.currentPage) {
                    OnboardingPage.First, OnboardingPage.Second -> {
                        analytics.trackContinueButtonTapped(state.currentPage)
                    }

                    OnboardingPage.Third -> {
                        when (state.firstGreenGoalConfig.screenState) {
                            FirstGreenGoalScreenState.Initial -> {
                                // The first Continue on the third page enables the goal in the
                                // repo. On the same click, handleContinue moves screenState to
                                // Onboarding.
                                greenCalorieGoalRepo.toggleGreenCalorieGoal(true)
                            }

                            // Continue presses while the animation runs are neither tracked nor
                            // acted on.
                            FirstGreenGoalScreenState.Onboarding -> {
                                // Nothing to track while the goal animation runs
                            }

                            // A continue tap is tracked on the third page only once the goal is
                            // Onboarded, which is the press that actually navigates.
                            FirstGreenGoalScreenState.Onboarded -> {
                                analytics.trackContinueButtonTapped(state.currentPage)
                            }
                        }
                    }

                    OnboardingPage.Quiz -> {
                        analytics.trackSkipQuizButtonTapped()
                    }

                    OnboardingPage.Fourth -> {
                        // The event depends on whether every green food was picked in the quiz: a
                        // continue tap is recorded if so, a log tap if not.
                        if (state.foodQuizConfig.selectedAllGreenFoods()) {
                            analytics.trackContinueButtonTapped(state.currentPage)
                        } else {
                            analytics.trackLogButtonTapped()
                        }
                    }
                }
            }

            action == CloseClicked -> {
                analytics.trackCloseButtonTapped(state.currentPage)
            }

            action == BottomSheetShown -> {
                analytics.trackFoodLoggingMethodSelectorViewed()
            }

            action == OpenedScreen -> {
                analytics.trackScreenViewed(state.currentPage)
            }

            action is QuizItemClicked -> {
                analytics.trackQuizItemClicked(
                    action.item.id,
                    action.item.isCorrect
                )
            }

            // A system-driven close is recorded with the same event as a Close button tap.
            action == OnboardingClosed -> {
                analytics.trackCloseButtonTapped(state.currentPage)
            }
        }
    }
}

/**
 * Handles "continue" navigation from the current onboarding page.
 * Some pages trigger a state transition only (not navigation) when a subsection completes
 */
internal fun FreemiumOnboardState.handleContinue(): FreemiumOnboardState =
    when (currentPage) {
        // The quiz sits between the second and third pages, so Second continues to the quiz rather
        // than to Third.
        OnboardingPage.First -> copy(navigationAction = NavigationAction.NavigateToSecondPage)
        OnboardingPage.Second -> copy(navigationAction = NavigationAction.NavigateToQuiz)
        // Leaving the quiz resets the goal to Initial. Each visit to the third page therefore
        // starts the goal sequence again.
        OnboardingPage.Quiz -> copy(
            navigationAction = NavigationAction.NavigateToThirdPage,
            firstGreenGoalConfig = firstGreenGoalConfig.copy(
                screenState = FirstGreenGoalScreenState.Initial,
            ),
        )
        // The third page needs two presses and an animation to move on. The first press (Initial)
        // moves to Onboarding without navigating. Presses during Onboarding are ignored. Once
        // FirstGreenGoalAnimationFinished sets Onboarded, the next press navigates to the fourth
        // page.
        OnboardingPage.Third -> when (firstGreenGoalConfig.screenState) {
            FirstGreenGoalScreenState.Initial ->
                copy(
                    firstGreenGoalConfig = firstGreenGoalConfig.copy(
                        screenState = FirstGreenGoalScreenState.Onboarding,
                    ),
                )
            FirstGreenGoalScreenState.Onboarding -> this
            FirstGreenGoalScreenState.Onboarded ->
                copy(navigationAction = NavigationAction.NavigateToFourthPage)
        }
        // The last page has no next page, so continue finishes the flow by closing it.
        OnboardingPage.Fourth -> copy(navigationAction = NavigationAction.Close)
    }

/**
 * Handles "back" navigation from the current onboarding page. Moves to the previous page or closes the flow from the
 * first page. On the quiz page, the quiz config is also reset.
 */
internal fun FreemiumOnboardState.handleBackNavigation(): FreemiumOnboardState =
    when (currentPage) {
        // BackClicked on First sets Close itself, so this branch is only reached if NavigateBack
        // is committed while on First.
        OnboardingPage.First -> copy(navigationAction = NavigationAction.Close)
        OnboardingPage.Second ->
            copy(
                currentPage = OnboardingPage.First,
                navigationAction = NavigationAction.None,
            )
        // Going back from the quiz clears its selections, so returning to it starts with a fresh
        // quiz.
        OnboardingPage.Quiz ->
            copy(
                currentPage = OnboardingPage.Second,
                navigationAction = NavigationAction.None,
                foodQuizConfig = foodQuizConfig.reset(),
            )
        // The goal state is not reset here. Continuing from the quiz afterwards sets it back to
        // Initial anyway.
        OnboardingPage.Third ->
            copy(
                currentPage = OnboardingPage.Quiz,
                navigationAction = NavigationAction.None,
            )
        // Stepping back from the fourth page lands on Third with the goal still Onboarded, so one
        // Continue goes forward again.
        OnboardingPage.Fourth ->
            copy(
                currentPage = OnboardingPage.Third,
                navigationAction = NavigationAction.None,
            )
    }
