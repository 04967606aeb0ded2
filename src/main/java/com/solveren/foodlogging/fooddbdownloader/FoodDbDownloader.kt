/*
 * Runs a download-and-update screen for the food database as a reducer that maps each Action to a
 * new immutable State and registers effects through the EffectBuilder. Starting or retrying the
 * update subscribes to two repository flows, turns their emissions into DbUpdateFinished or
 * DbUpdateError actions, and then launches the download. The resulting actions come back through
 * reduce, which sets the loading content, an error dialog or a navigation intent. Navigation lives
 * in State as an intent that Navigated clears back to None.
 */
package com.solveren.foodlogging.fooddbdownloader

import com.solveren.account.HelpService
import com.solveren.foodlogging.FoodFactRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.wlc.databases.DatabaseUpdateRepo
import com.solveren.wlc.databases.DbVersionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest

object FoodDbDownloader {
    /**
     * Starts in Loading with no food fact, so nothing is shown until dbUpdate or
     * DbUpdateInProgress fetches one.
     */
    internal fun initialState() = State()

    // the business logic of this screen (what happens on load, when DB updates, etc...)
    class FoodDbDownloaderReducer @Inject constructor(
        private val foodFactRepo: FoodFactRepo,
        private val dbDownloadRepo: DbDownloadRepo,
        private val databaseUpdateRepo: DatabaseUpdateRepo,
        private val helpService: HelpService
    ) : Reducer<State, Action> {
        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action
        ): State {
            return when (action) {
                Action.StartDbUpdate -> {
                    dbUpdate(state)
                }

                Action.DbUpdateFinished -> {
                    state.copy(navigationIntent = NavigationIntent.NavigateForward)
                }

                is Action.DbUpdateError -> {
                    // The dialog carries the support email from HelpService, read fresh each time
                    // an error arrives.
                    state.copy(dialogView = DialogView.ErrorDialog(helpService.supportEmail()))
                }

                // Only refreshes the displayed food fact; it starts no download and registers no
                // subscriptions.
                Action.DbUpdateInProgress -> {
                    state.copy(
                        content = ScreenContent.Loading(foodFactRepo.foodFact())
                    )
                }

                Action.DialogCanceled -> {
                    state.copy(navigationIntent = NavigationIntent.NavigateBack)
                }

                // Retry path: runs the full dbUpdate again, including new subscriptions and a new
                // download, then removes the error dialog from the returned state.
                Action.DialogConfirmed -> {
                    dbUpdate(state)
                        .copy(dialogView = null)
                }

                // Once the navigation has been carried out, the intent is reset to None.
                Action.Navigated -> {
                    state.copy(navigationIntent = NavigationIntent.None)
                }

                Action.Close -> {
                    state.copy(navigationIntent = NavigationIntent.NavigateBack)
                }
            }
        }


        // Registers both subscriptions before the download is launched. It returns Loading with a
        // new food fact, so a retry also changes the fact shown.
        private fun EffectBuilder<Action>.dbUpdate(
            state: State
        ): State {
            subscribe {
                // None emissions are dropped, and every other error value maps to the same
                // DbUpdateError regardless of its kind.
                dbDownloadRepo.initiatedDbUpdateError()
                    .filter { initiateDbUpdateError -> initiateDbUpdateError != InitiateDbUpdateError.None }
                    .mapLatest {
                        Action.DbUpdateError
                    }
            }
            subscribe {
                databaseUpdateRepo.status()
                    .filter { it != DbVersionStatus.None }
                    .mapLatest {
                        // Any status other than None or Finished counts as a failure, for example
                        // a status that is neither maps to DbUpdateError.
                        if (it == DbVersionStatus.Finished) {
                            Action.DbUpdateFinished
                        } else {
                            Action.DbUpdateError
                        }
                    }
            }

            // The download result is not turned into an action here; its outcome arrives only
            // through the two flows above.
            fireAndForget {
                dbDownloadRepo.startDownloadingFoodDb()
            }
            return state.copy(
                content = ScreenContent.Loading(foodFactRepo.foodFact())
            )
        }
    }

    sealed interface Action {

        // when the db update is finished and we are ready to move forward
        data object DbUpdateFinished : Action

        data object DbUpdateInProgress : Action

        // when there was an error during the db update process and we want to show an error dialog
        data object DbUpdateError : Action

        data object DialogCanceled : Action
        data object DialogConfirmed : Action

        data object Navigated : Action

        // starts the db update
        data object StartDbUpdate : Action

        // when the user closes the screen
        data object Close : Action
    }

    data class State(
        val content: ScreenContent = ScreenContent.Loading(null),
        val dialogView: DialogView? = null,
        val navigationIntent: NavigationIntent = NavigationIntent.None
    )

    sealed interface ScreenContent {
        data class Loading(val foodFact: String?) : ScreenContent
    }

    sealed interface DialogView {
        data class ErrorDialog(val supportEmail: String) : DialogView
    }

    /**
     * Acting on the intent is followed by Navigated, which sets it back to None.
     */
    sealed interface NavigationIntent {

        data object NavigateBack : NavigationIntent
        data object NavigateForward : NavigationIntent
        data object None : NavigationIntent
    }
}
