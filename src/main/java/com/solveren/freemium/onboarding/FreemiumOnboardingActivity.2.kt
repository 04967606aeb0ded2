package com.solveren.freemium.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel
import com.solveren.freemium.quiz.GreenQuizScreen

/**
 * The 0xFF alpha byte makes this colour fully opaque.
 */
val FreemiumOnboardingGreen = Color(0xFF308A0A)

@Composable
fun FreemiumOnboardNavigation(
    navController: NavHostController,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onContinueClick: () -> Unit,
    onOpened: () -> Unit,
    state: FreemiumOnboardState,
    bottomSheetViewModel: LogFoodsBottomSheetViewModel,
    dispatch: (FreemiumOnboardAction) -> Unit,
) {
    // Pages share the same back, continue and opened callbacks, so a callback's arguments cannot
    // tell which page fired it. Start is First regardless of declaration order.
    NavHost(
        navController = navController,
        route = "freemium_onboard",
        startDestination = FreemiumOnboardingNavigation.Screen.First.route
    ) {
        // All destinations use the same four transitions, so forward and back motion look
        // identical at every step.
        composable(
            route = FreemiumOnboardingNavigation.Screen.First.route,
            enterTransition = freemiumOnboardEnterTransition,
            exitTransition = freemiumOnboardExitTransition,
            popEnterTransition = freemiumOnboardPopEnterTransition,
            popExitTransition = freemiumOnboardPopExitTransition
        ) {
            FreemiumOnboardFirstPage(
                onBackClick = onBackClick,
                onContinueClick = onContinueClick,
                onOpened = onOpened
            )
        }
        composable(
            route = FreemiumOnboardingNavigation.Screen.Second.route,
            enterTransition = freemiumOnboardEnterTransition,
            exitTransition = freemiumOnboardExitTransition,
            popEnterTransition = freemiumOnboardPopEnterTransition,
            popExitTransition = freemiumOnboardPopExitTransition
        ) {
            FreemiumOnboardingSecondPage(
                onBackClick = onBackClick,
                onContinueClick = onContinueClick,
                onOpened = onOpened
            )
        }
        composable(
            route = FreemiumOnboardingNavigation.Screen.Quiz.route,
            enterTransition = freemiumOnboardEnterTransition,
            exitTransition = freemiumOnboardExitTransition,
            popEnterTransition = freemiumOnboardPopEnterTransition,
            popExitTransition = freemiumOnboardPopExitTransition
        ) {
            // Gets no back or continue callback; everything it does goes through dispatch.
            GreenQuizScreen(
                state = state,
                dispatch = dispatch
            )
        }
        composable(
            route = FreemiumOnboardingNavigation.Screen.Third.route,
            enterTransition = freemiumOnboardEnterTransition,
            exitTransition = freemiumOnboardExitTransition,
            popEnterTransition = freemiumOnboardPopEnterTransition,
            popExitTransition = freemiumOnboardPopExitTransition
        ) {
            // Takes the goal config from state at each recomposition, so it reflects the latest
            // reduced state.
            FreemiumOnboardingYourFirstGreenGoalScreen(
                dispatch = dispatch,
                freemiumOnboardingGoalConfig = state.firstGreenGoalConfig,
            )
        }
        composable(
            route = FreemiumOnboardingNavigation.Screen.Fourth.route,
            enterTransition = freemiumOnboardEnterTransition,
            exitTransition = freemiumOnboardExitTransition,
            popEnterTransition = freemiumOnboardPopEnterTransition,
            popExitTransition = freemiumOnboardPopExitTransition
        ) {
            // Sheet visibility comes only from state. Dismissing dispatches BottomSheetDismissed
            // instead of hiding locally, so the sheet stays up until state changes.
            FreemiumOnboardingReadyToLogGreenFoodsScreen(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                onContinueClick = onContinueClick,
                onOpened = onOpened,
                viewModel = bottomSheetViewModel,
                showBottomSheet = state.isBottomSheetVisible,
                onDismiss = { dispatch(FreemiumOnboardAction.BottomSheetDismissed) },
                onLoggingOptionClicked = { option ->
                    dispatch(FreemiumOnboardAction.LoggingOptionClicked(option))
                },
                dispatch = dispatch
            )
        }
    }
}
