/*
 * Combines four per-screen reducers with one top-level reducer to produce the face scan flow's
 * state. Each per-screen reducer is attached with a getter and setter for its own slice of
 * FaceScanState, plus a pair of lambdas that unwrap and rewrap its actions through the matching
 * FaceScanAction wrapper. The final reducer reads those same wrapped actions to move between
 * screens. StartUpload fills analysis and routes to Analysis. ReceivedResults fills reveal and
 * shareable and routes to Reveal. The reveal button routes to Shareable, and Redo routes back to
 * CollectPhoto. navIntent holds the pending navigation until a Navigated action clears it.
 */
package com.solveren.facescan

import com.solveren.facescan.analysis.FaceScanAnalysisAction
import com.solveren.facescan.analysis.FaceScanAnalysisReducer
import com.solveren.facescan.analysis.FaceScanAnalysisState
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoAction
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoReducer
import com.solveren.facescan.reveal.FaceScanRevealAction
import com.solveren.facescan.reveal.FaceScanRevealReducer
import com.solveren.facescan.shareable.FaceScanShareableAction
import com.solveren.facescan.shareable.FaceScanShareableReducer
import com.solveren.tea.reducers.ComposedReducer
import com.solveren.tea.reducers.optional
import com.solveren.tea.reducers.scope
import javax.inject.Inject

/**
 * Child reducers update their own slices of state. The final reducer handles cross-screen flow: it
 * builds the next screen's state and sets navIntent.
 */
class FaceScanReducer @Inject constructor(
  private val collectPhotoReducer: FaceScanCollectPhotoReducer,
  private val analysisReducer: FaceScanAnalysisReducer,
  private val revealReducer: FaceScanRevealReducer,
  private val shareableReducer: FaceScanShareableReducer,
) : ComposedReducer<FaceScanState, FaceScanAction>({
  /**
   * Collect-photo is attached with scope, while the other three slices use optional. In this file,
   * analysis, reveal and shareable are only ever set by the final reducer below and are never
   * cleared.
   */
  scope(
    { parent -> parent.collectPhoto },
    { parent, child -> parent.copy(collectPhoto = child) },
    { action -> (action as? FaceScanAction.FaceScanCollectPhotoActions)?.action },
    { FaceScanAction.FaceScanCollectPhotoActions(it) },
    collectPhotoReducer
  )
  optional(
    { parent -> parent.analysis },
    { parent, child -> parent.copy(analysis = child) },
    { action -> (action as? FaceScanAction.FaceScanAnalysisActions)?.action },
    { FaceScanAction.FaceScanAnalysisActions(it) },
    analysisReducer
  )
  optional(
    { parent -> parent.reveal },
    { parent, child -> parent.copy(reveal = child) },
    { action -> (action as? FaceScanAction.FaceScanRevealActions)?.action },
    { FaceScanAction.FaceScanRevealActions(it) },
    revealReducer
  )
  optional(
    { parent -> parent.shareable },
    { parent, child -> parent.copy(shareable = child) },
    { action -> (action as? FaceScanAction.FaceScanShareableActions)?.action },
    { FaceScanAction.FaceScanShareableActions(it) },
    shareableReducer
  )
  /**
   * The wrapped child actions are matched here as well as being passed to the child reducers, so
   * one action such as StartUpload can also set up the next screen.
   */
  reducer { state, action ->
    when (action) {
      FaceScanAction.Navigated -> {
        // Dropping the intent once navigation is reported leaves no pending route in the state.
        state.copy(navIntent = null)
      }

      FaceScanAction.Back -> {
        state.copy(navIntent = NavigationIntent.Back)
      }

      is FaceScanAction.FaceScanCollectPhotoActions -> {
        when (action.action) {
          is FaceScanCollectPhotoAction.StartUpload -> {
            // Analysis state is rebuilt from the StartUpload payload each time, starting at
            // ScreenState.Initial. Any analysis left from an earlier attempt is replaced.
            state.copy(
              analysis = FaceScanAnalysisState(
                scanId = action.action.scanId,
                image = action.action.image,
                uploadData = action.action.uploadData,
                screenState = FaceScanAnalysisState.ScreenState.Initial
              ),
              navIntent = NavigationIntent.Route(FaceScanDestination.Analysis)
            )
          }
          FaceScanCollectPhotoAction.Close -> {
            state.copy(navIntent = NavigationIntent.Close)
          }
          FaceScanCollectPhotoAction.Back -> {
            state.copy(navIntent = NavigationIntent.Back)
          }
          else -> state
        }
      }

      is FaceScanAction.FaceScanAnalysisActions -> {
        when (action.action) {
          FaceScanAnalysisAction.Close -> {
            // Close from any screen only sets the intent and leaves every slice as it is.
            state.copy(navIntent = NavigationIntent.Close)
          }

          is FaceScanAnalysisAction.ReceivedResults -> {
            // Reveal and shareable are both derived from the same results data, so the two screens
            // describe one scan.
            state.copy(
              reveal = action.action.data.toRevealState(),
              shareable = action.action.data.toShareableState(),
              navIntent = NavigationIntent.Route(FaceScanDestination.Reveal)
            )
          }
          else -> state
        }
      }

      is FaceScanAction.FaceScanRevealActions -> {
        when (action.action) {
          is FaceScanRevealAction.ChooseGoodHabitsButtonTapped -> {
            // Only the route changes here, because shareable was already filled when the results
            // arrived.
            state.copy(navIntent = NavigationIntent.Route(FaceScanDestination.Shareable))
          }
          else -> state
        }
      }

      is FaceScanAction.FaceScanShareableActions -> when (action.action) {
        is FaceScanShareableAction.CloseTapped -> {
          state.copy(navIntent = NavigationIntent.Close)
        }

        is FaceScanShareableAction.ErrorSavingVideo,
        is FaceScanShareableAction.ErrorSharingPhoto,
        is FaceScanShareableAction.ShareCompleted,
        is FaceScanShareableAction.ShareReady,
        is FaceScanShareableAction.ShareableOptionViewed,
        is FaceScanShareableAction.ShareTapped -> {
          // This when is an expression with no else branch, so it must stay exhaustive. Any new
          // shareable action must be listed here or in another branch before the code compiles.
          state
        }

        is FaceScanShareableAction.RedoTapped -> {
          // Redo reuses the existing collect-photo state but skips the tutorial. The
          // analysis, reveal and shareable states are left as they are until a new upload or new
          // results replace them.
          state.copy(
            collectPhoto = state.collectPhoto.copy(showTutorialFirst = false),
            navIntent = NavigationIntent.Route(FaceScanDestination.CollectPhoto)
          )
        }
      }
    }
  }
})
