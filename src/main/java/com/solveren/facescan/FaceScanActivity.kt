/*
 * Runs the face scan flow as one activity that hosts a Compose navigation graph of four screens,
 * each drawn from its own slice of a single shared store. Screens send actions to the store, and
 * the store's navIntent drives every move: Navigating routes, or closes the activity, then sends
 * Navigated. Closing puts a FaceScanResult in the result Intent, and FaceScanResultContract reads
 * it back, falling back to Back. The Shareable screen also starts the system share sheet for each
 * new share request.
 */
package com.solveren.facescan

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.solveren.android.share.ShareContract
import com.solveren.facescan.analysis.FaceScanAnalysisAction
import com.solveren.facescan.analysis.FaceScanAnalysisScreen
import com.solveren.facescan.analysis.FaceScanAnalysisTheme
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoAction
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoScreen
import com.solveren.facescan.collectphoto.FaceScanCollectPhotoTheme
import com.solveren.facescan.reveal.FaceScanRevealAction
import com.solveren.facescan.reveal.FaceScanRevealScreen
import com.solveren.facescan.reveal.FaceScanRevealTheme
import com.solveren.facescan.shareable.FaceScanShareableAction
import com.solveren.facescan.shareable.FaceScanShareableScreen
import com.solveren.facescan.shareable.FaceScanShareableState
import com.solveren.facescan.shareable.FaceScanShareableTheme
import com.solveren.tea.Store
import com.solveren.ui.compose.isStatusBarLight
import javax.inject.Inject

/**
 * Very simple activity that loads the face scan experience.
 */
class FaceScanActivity : ComponentActivity() {

  /**
   * Filled in by faceScanComponent().inject in onCreate, so it must not be read before that call.
   */
  @Inject
  @ViewModels
  internal lateinit var factory: ViewModelProvider.Factory
  /**
   * The factory lambda is only read on first access to viewModel, which happens inside setContent
   * after injection.
   */
  private val viewModel: FaceScanViewModel by viewModels { factory }

  /**
   * Common boilerplate for dropping into a Compose hierarchy, including the status bar colors.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This flag lets the window draw the system bar background, so the white statusBarColor set
    // next is applied.
    window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.WHITE
    WindowInsetsControllerCompat(window, window.decorView).apply {
      // Status bar icon style comes from window.isStatusBarLight, read after the bar color has
      // been set to white.
      isAppearanceLightStatusBars = window.isStatusBarLight
    }
    // Must come before setContent, whose content reads viewModel and with it the injected factory.
    this.faceScanComponent().inject(this)
    setContent {
      val navController = rememberNavController()
      // FaceScanScreen and Navigating share this navController: one shows destinations, the other
      // moves between them.
      FaceScanScreen(store = viewModel.store, navController = navController)
      Navigating(store = viewModel.store, navController = navController)

      // Back presses go to the store instead of popping the back stack, so the store decides and
      // Navigating carries out any intent it produces.
      BackHandler {
        viewModel.store.send(FaceScanAction.Back)
      }
    }
  }

  /**
   * The NavHost and actual screens.
   */
  @Composable
  private fun FaceScanScreen(
    store: Store<FaceScanState, FaceScanAction>,
    navController: NavHostController
  ) {
    NavHost(
      navController = navController,
      startDestination = FaceScanDestination.CollectPhoto
    ) {
      composable<FaceScanDestination.CollectPhoto> {
        // Keyed on Unit, so Init is sent each time this destination enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
          store.send(
            FaceScanAction.FaceScanCollectPhotoActions(
              FaceScanCollectPhotoAction.Init
            )
          )
        }

        // scope narrows the parent state to collectPhoto and wraps each child action in
        // FaceScanCollectPhotoActions before it reaches the parent store.
        val promptStore = store.scope(
          { it.collectPhoto },
          { action: FaceScanCollectPhotoAction -> FaceScanAction.FaceScanCollectPhotoActions(action) }
        )

        // While the sub-state is null, this destination draws nothing.
        val localState = promptStore.state.collectAsState().value
        localState?.let {
          FaceScanCollectPhotoTheme {
            FaceScanCollectPhotoScreen(
              state = it,
              dispatch = promptStore::send
            )
          }
        }
      }

      composable<FaceScanDestination.Analysis> {
        LaunchedEffect(Unit) {
          store.send(
            FaceScanAction.FaceScanAnalysisActions(
              FaceScanAnalysisAction.Init
            )
          )
        }

        val analysisStore = store.scope(
          { it.analysis },
          { action: FaceScanAnalysisAction -> FaceScanAction.FaceScanAnalysisActions(action) }
        )

        val screenState = analysisStore.state.collectAsState().value
        screenState?.let {
          FaceScanAnalysisTheme {
            // Only the nested screenState is passed on, not the whole analysis sub-state.
            FaceScanAnalysisScreen(screenState = it.screenState, dispatch = analysisStore::send)
          }
        }
      }

      composable<FaceScanDestination.Reveal> {
        val revealStore = store.scope(
          { it.reveal },
          { action: FaceScanRevealAction -> FaceScanAction.FaceScanRevealActions(action) }
        )

        LaunchedEffect(key1 = Unit) {
          // Sent through the scoped store, so it reaches the parent wrapped in
          // FaceScanRevealActions.
          revealStore.send(FaceScanRevealAction.ScreenOpened)
        }

        val screenState = revealStore.state.collectAsState().value
        screenState?.let {
          FaceScanRevealTheme {
            FaceScanRevealScreen(state = screenState, dispatch = revealStore::send)
          }
        }
      }

      composable<FaceScanDestination.Shareable> {
        val shareableStore = store.scope(
          { it.shareable },
          { action: FaceScanShareableAction -> FaceScanAction.FaceScanShareableActions(action) }
        )

        // Called before the null check below, so the share launcher stays registered even while
        // the shareable sub-state is null.
        Share(shareableStore)

        val screenState = shareableStore.state.collectAsState().value
        screenState?.let {
          FaceScanShareableTheme {
            FaceScanShareableScreen(state = screenState, dispatch = shareableStore::send)
          }
        }
      }
    }
  }

  /**
   * Navigate any time the state carries a NavigationIntent. The navController is kept away from
   * the sub stores.
   */
  @Composable
  private fun Navigating(
    store: Store<FaceScanState, FaceScanAction>,
    navController: NavHostController
  ) {
    val state = store.state.collectAsState().value
    val navIntent = state.navIntent
    // The effect restarts only when navIntent changes to a value that is not equal to the last
    // one, so each distinct intent is handled once.
    LaunchedEffect(key1 = navIntent) {
      if (navIntent == null) return@LaunchedEffect
      // The null case returned above.
      when (val intent = navIntent!!) {
        is NavigationIntent.Route -> navController.navigate(intent.destination)
        is NavigationIntent.Close -> {
          // A Close with a shareable sub-state counts as a finished scan, for example closing from
          // the Shareable screen gives Success, and a Close before that gives Close.
          val result = when {
            state.shareable != null -> FaceScanResult.Success
            else -> FaceScanResult.Close
          }

          closeWithResult(result)
        }
        NavigationIntent.Back -> closeWithResult(FaceScanResult.Back)
      }
      // Sent after every handled intent, including ones that finished the activity, to report the
      // navigation back to the store.
      store.send(FaceScanAction.Navigated)
    }
  }

  /**
   * Launch the share sheet whenever we receive a share request.
   */
  @Composable
  @VisibleForTesting
  internal fun Share(store: Store<FaceScanShareableState?, FaceScanShareableAction>) {
    // The result of each share sheet is sent back to the store wrapped in ShareCompleted.
    val launcher = rememberLauncherForActivityResult(ShareContract()) { response ->
      store.send(
        FaceScanShareableAction.ShareCompleted(
          response = response
        )
      )
    }
    val state = store.state.collectAsState().value
    // This runs as an effect keyed on the share request, so it launches once per request.
    val shareRequestState = state?.shareRequestState
    // A null request launches nothing, and a request equal to the last one does not restart the
    // effect.
    LaunchedEffect(key1 = shareRequestState) {
      shareRequestState?.let {
        launcher.launch(it.shareRequest)
      }
    }
  }

  /**
   * Returns the result to the caller and closes the activity.
   */
  @VisibleForTesting
  internal fun closeWithResult(result: FaceScanResult) {
    val data = Intent().apply {
      // Stored as a serializable extra, which matches the getSerializableExtra read in
      // parseResult.
      putExtra(EXTRA_RESULT, result)
    }
    // RESULT_OK is used for every outcome; the extra alone tells Success, Close and Back apart.
    setResult(RESULT_OK, data)
    finish()
  }

  companion object {

    /**
     * The same key is used to write the result in closeWithResult and to read it in parseResult.
     */
    private const val EXTRA_RESULT = "EXTRA_RESULT"

    /**
     * Intent that opens this activity.
     */
    fun intent(context: Context) = Intent(context, FaceScanActivity::class.java)

    /**
     * The contract for building the Intent and parsing its result.
     */
    class FaceScanResultContract : ActivityResultContract<Unit, FaceScanResult>() {
      // The Unit input carries nothing; the Intent only names this activity.
      override fun createIntent(context: Context, input: Unit): Intent {
        return intent(context)
      }

      override fun parseResult(resultCode: Int, intent: Intent?): FaceScanResult {
        // resultCode is ignored. A null Intent, a missing extra or a value of another type all
        // give Back, so an activity finished by the system without data reads as Back.
        return (intent?.getSerializableExtra(EXTRA_RESULT) as? FaceScanResult)
          ?: FaceScanResult.Back
      }

    }
  }
}
