/*
 * Runs a multi-page onboarding flow whose pages are Compose navigation destinations driven by a
 * store held in a view model. onCreate first injects factory builders through a Dagger component
 * and uses them to obtain the onboarding and bottom-sheet view models, then sets the content. Page
 * callbacks send actions to the store, and the store's state flows back into the pages. Navigating
 * turns state.navigationAction into nav-controller calls, finish or activity launches, and then
 * reports Navigated. FreemiumOnboardNavigation declares five destinations, starts at First, and
 * gives each the same slide transitions.
 */
package com.solveren.freemium.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.ui.compass.CompassTheme
import com.solveren.foodlogging.mealpicker.MealPickerActivity
import com.solveren.foodlogging.refactor.AddItemsToMealActivity
import com.solveren.freemium.DaggerFreemiumComponent
import com.solveren.freemium.FreemiumComponent
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel
import com.solveren.freemium.onboarding.FreemiumOnboardingNavigation.Screen
import com.solveren.tea.Store
import javax.inject.Inject
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.solveren.freemium.quiz.GreenQuizScreen

public class FreemiumOnboardingActivity : ComponentActivity() {

  /**
   * Both builders are set only by inject(this) in onCreate, so reading them earlier throws because
   * they are lateinit.
   */
  @Inject lateinit var viewModels: FreemiumOnboardViewModel.FactoryBuilder
  @Inject lateinit var bottomSheetViewModels: LogFoodsBottomSheetViewModel.FactoryBuilder
  /**
   * Obtained through ViewModelProvider with this activity as owner, so a recreated activity gets
   * the same instance and the same store back.
   */
  private lateinit var viewModel: FreemiumOnboardViewModel
  private lateinit var bottomSheetViewModel: LogFoodsBottomSheetViewModel


    /** Carries out the pending navigation action, then reports it as handled to the store. */
    @Composable
    private fun Navigating(
        store: Store<FreemiumOnboardState, FreemiumOnboardAction>,
        navController: NavHostController,
        context: Context
    ) {
        // Collecting the state makes a new navigationAction recompose this function and restart
        // the effect below.
        val state by store.state.collectAsState()

        val navigationAction = state.navigationAction
        // The effect restarts only when the action value changes, so the same action twice in a
        // row runs once unless the state moves to another value in between.
        LaunchedEffect(key1 = navigationAction) {
          when (navigationAction) {
                // Close ends the whole activity rather than popping a page.
                NavigationAction.Close -> finish()
                // NavigateBack pops one destination, which plays the pop transitions defined at
                // the end of the file.
                NavigationAction.NavigateBack -> navController.popBackStack()

                NavigationAction.NavigateToFourthPage -> navController.navigate(Screen.Fourth.route)
                NavigationAction.NavigateToThirdPage -> navController.navigate(Screen.Third.route)
                NavigationAction.NavigateToSecondPage -> navController.navigate(Screen.Second.route)
                NavigationAction.NavigateToQuiz -> navController.navigate(Screen.Quiz.route)

                // Photo and voice logging pass this activity's intent extras on, so any extras the
                // caller put on the launch intent reach the meal picker.
                NavigationAction.NavigateToPhotoLogging -> startActivity(
                    MealPickerActivity.intentForPhotoLogging(
                        context, intent.extras
                    )
                )

                NavigationAction.NavigateToVoiceLogging -> startActivity(
                    MealPickerActivity.intentForVoiceLogging(
                        context, intent.extras
                    )
                )

                // Search, history and barcode scanning are not told apart here; all three open the
                // same screen with null as the second argument.
                NavigationAction.NavigateToSearch,
                NavigationAction.NavigateToHistory,
                NavigationAction.NavigateToBarcodeScanning -> startActivity(
                    AddItemsToMealActivity.intent(
                        context,
                        null
                    )
                )

                // None does nothing here but still reaches the Navigated send below.
                NavigationAction.None -> { }
            }
            // Runs after every branch, including None and Close, so each handled action is
            // acknowledged exactly once per effect run.
            store.send(FreemiumOnboardAction.Navigated)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast needs the application to implement ApplicationWithComponent for these
        // dependencies; otherwise it throws ClassCastException before anything is injected.
        DaggerFreemiumComponent.builder()
            .dependencies(
                (application as ApplicationWithComponent<FreemiumComponent.Dependencies>)
                    .component
            )
            .context(applicationContext)
            .build()
            .inject(this)

        // Must come after inject(this), because the factory comes from the injected builder.
        viewModel = ViewModelProvider(this, viewModels.build())
            .get(FreemiumOnboardViewModel::class.java)

        // Scoped to this activity and passed down to the fourth page, so the bottom sheet's state
        // survives navigation between pages.
        bottomSheetViewModel = ViewModelProvider(this, bottomSheetViewModels.build())
            .get(LogFoodsBottomSheetViewModel::class.java)

        setContent {
            CompositionLocalProvider {
                CompassTheme {
                    // remember keeps one store reference across recompositions instead of reading
                    // it from the view model each time.
                    val store = remember { viewModel.store }
                    val state by store.state.collectAsState()
                    // This single controller is shared by Navigating and the NavHost; the navigate
                    // calls would have no effect on the shown pages if the two used different
                    // instances.
                    val navController = rememberNavController()

                    Navigating(store, navController, this)
                    FreemiumOnboardNavigation(
                        navController = navController,
                        onBackClick = { store.send(FreemiumOnboardAction.BackClicked) },
                        onCloseClick = { store.send(FreemiumOnboardAction.CloseClicked) },
                        onContinueClick = { store.send(FreemiumOnboardAction.ContinueClicked) },
                        onOpened = { store.send(FreemiumOnboardAction.OpenedScreen) },
                        state = state,
                        bottomSheetViewModel = bottomSheetViewModel,
                        dispatch = store::send
                    )

                    // The Unit key sends Opened once per composition, not on each recomposition; a
                    // recreated activity composes anew and sends it again.
                    LaunchedEffect(Unit) {
                        store.send(FreemiumOnboardAction.Opened)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Carries no extras, so the photo and voice logging launches forward whatever extras the
         * caller adds to this intent.
         */
        fun intent(context: Context): Intent =
            Intent(context, FreemiumOnboardingActivity::class.java)
    }
}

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
    // Only First is reached without an action; every other page is entered through navigate calls
    // made in Navigating.
    NavHost(
        navController = navController,
        route = "freemium_onboard",
        startDestination = FreemiumOnboardingNavigation.Screen.First.route
    ) {
        // The first page has no close callback; leaving it goes through back or continue, which
        // the store turns into a navigation action.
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
        // The quiz gets the whole state and raw dispatch, so it can send any action, not just the
        // fixed callbacks.
        composable(
            route = FreemiumOnboardingNavigation.Screen.Quiz.route,
            enterTransition = freemiumOnboardEnterTransition,
            exitTransition = freemiumOnboardExitTransition,
            popEnterTransition = freemiumOnboardPopEnterTransition,
            popExitTransition = freemiumOnboardPopExitTransition
        ) {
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
            // Only the firstGreenGoalConfig slice of state is passed, so this page recomposes from
            // that part plus its own dispatch calls.
            FreemiumOnboardingYourFirstGreenGoalScreen(
                dispatch = dispatch,
                state = state.firstGreenGoalConfig,
            )
        }
        composable(
            route = FreemiumOnboardingNavigation.Screen.Fourth.route,
            enterTransition = freemiumOnboardEnterTransition,
            exitTransition = freemiumOnboardExitTransition,
            popEnterTransition = freemiumOnboardPopEnterTransition,
            popExitTransition = freemiumOnboardPopExitTransition
        ) {
            // Whether the bottom sheet shows is decided by state.isBottomSheetVisible, and
            // dismissal and option picks go back to the store as actions, so the store owns both
            // the sheet and any navigation that follows a pick.
            FreemiumOnboardingReadyToLogGreenFoodsScreen(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick,
                onContinueClick = onContinueClick,
                onOpened = onOpened,
                bottomSheetViewModel = bottomSheetViewModel,
                isBottomSheetVisible = state.isBottomSheetVisible,
                onBottomSheetDismissed = { dispatch(FreemiumOnboardAction.BottomSheetDismissed) },
                onLoggingOptionClicked = { option ->
                    dispatch(FreemiumOnboardAction.LoggingOptionClicked(option))
                },
                dispatch = dispatch
            )
        }
    }
}

// Forward steps slide toward Start and back steps toward End, the same on every destination.
private val freemiumOnboardEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween())
}

/**
 * The outgoing page on a forward navigate slides toward Start along with the incoming one, so the
 * two move as one strip.
 */
private val freemiumOnboardExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween())
}

/**
 * Plays for the page that reappears after popBackStack, so NavigateBack slides it in toward End.
 */
private val freemiumOnboardPopEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween())
}

/**
 * Plays for the page being popped, which leaves toward End; tween() uses its default duration and
 * easing in all four transitions.
 */
private val freemiumOnboardPopExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween())
}
