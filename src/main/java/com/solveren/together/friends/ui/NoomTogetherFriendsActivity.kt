/*
 * Hosts the friends screen and drives it from a single store held by the view model, whose state
 * is collected with lifecycle awareness and rendered through its view-state mapping. Navigation is
 * state-driven: the store exposes a navigationIntent, Navigating carries it out in an effect and
 * then reports Navigated back. A separate lifecycle handler remembers that the add-member web view
 * was opened and asks for a friends refresh when the activity next resumes. Every user, navigation
 * and loading action goes back through store.send.
 */
package com.solveren.together.friends.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.share.ShareContract
import com.solveren.kudos.send.ui.SendKudosActivity
import com.solveren.together.NoomTogetherIntentProvider
import com.solveren.together.di.NoomTogetherComponent
import com.solveren.together.di.ViewModels
import com.solveren.together.di.noomTogetherComponent
import com.solveren.together.friends.domain.LoadingAction
import com.solveren.together.friends.domain.NavigationAction
import com.solveren.together.friends.domain.NavigationIntent
import com.solveren.together.friends.domain.NoomTogetherFriendsAction
import com.solveren.together.friends.ui.viewstate.toViewState
import com.solveren.together.friends.domain.NoomTogetherFriendsState
import com.solveren.together.ui.NoomTogetherTheme
import com.solveren.ui.compose.getActivity
import javax.inject.Inject

internal class NoomTogetherFriendsActivity : ComponentActivity() {

    @Inject
    @ViewModels
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var intentProvider: NoomTogetherIntentProvider

    private val viewModel: NoomTogetherFriendsViewModel by viewModels { factory }

    private val injector: NoomTogetherComponent
        get() = noomTogetherComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit factory and intentProvider are set
        // before anything reads them, including the lazily created viewModel that uses factory.
        injector.inject(this)
        super.onCreate(savedInstanceState)
        setComposeContent {
            val store = viewModel.friendsStore
            val state by store.state.collectAsStateWithLifecycle()
            // Keyed on store, so the same callback instance survives recompositions while the
            // store is unchanged, and children are not handed a new lambda each time.
            val loadingSend = remember(store) {
                { loadingAction: LoadingAction -> store.send(NoomTogetherFriendsAction.LoadingActions(loadingAction)) }
            }
            NoomTogetherFriendsLifecycleHandler(state, loadingSend)
            Navigating(state, intentProvider, remember(store) {
                { navAction: NavigationAction -> store.send(NoomTogetherFriendsAction.NavigationActions(navAction)) }
            })
            NoomTogetherTheme {
                NoomTogetherFriendsScreen(viewState = state.toViewState(), dispatch = store::send)
            }
        }
    }

    companion object {
        fun getIntent(context: Context) =
            Intent(context, NoomTogetherFriendsActivity::class.java)
    }

}

/**
 * Performs each navigationIntent as a side effect and reports back, so the store only describes
 * where to go while this composable owns the Android calls.
 */
@Composable
private fun Navigating(state: NoomTogetherFriendsState,
               provider: NoomTogetherIntentProvider,
               onNavigation: (NavigationAction) -> Unit) {
    // ignore back
    BackHandler(enabled = false) {
        onNavigation(NavigationAction.Back)
    }

    val activity = LocalContext.getActivity()

    val shareSheetContract = ShareContract()
    // The share result becomes SharingCompleted, with the chosen target's component flattened to a
    // string, or null when no target is reported.
    val launcher = rememberLauncherForActivityResult(contract = shareSheetContract) { response ->
        onNavigation(
            NavigationAction.SharingCompleted(
                response.success, response.target?.flattenToString(), response.error
            )
        )
    }

    // Keyed on the intent value, so the effect restarts only when the intent changes; an equal
    // intent set again does not rerun it.
    LaunchedEffect(state.navigationIntent) {
        when (val navigationIntent = state.navigationIntent) {
            NavigationIntent.Exit -> {
                activity.finish()
            }

            is NavigationIntent.Share -> {
                launcher.launch(navigationIntent.request)
            }

            NavigationIntent.AddMember -> {
                // When the provider returns no intent, nothing is started, but Navigated is still
                // sent below.
                provider.addMemberWebView(activity)?.also {
                    activity.startActivity(it)
                }
            }

            is NavigationIntent.SendKudos -> {
                activity.startActivity(
                    SendKudosActivity.intent(
                        activity,
                        navigationIntent.receiverName,
                        navigationIntent.receiverAccessCode
                    )
                )
            }

            null -> {}
        }
        // Only a non-null intent is acknowledged, so the initial or cleared state sends no action.
        if (state.navigationIntent != null) {
            onNavigation(NavigationAction.Navigated)
        }
    }
}

/**
 * Bridges leaving for the add-member web view and coming back: a flag set during composition is
 * read on each resume to trigger one RefreshFriends.
 */
@Composable
private fun NoomTogetherFriendsLifecycleHandler(
    state: NoomTogetherFriendsState,
    onLoadingAction: (LoadingAction) -> Unit,
) {
    //
    // When the user navigates to the add member web view,
    // friends have to be refreshed after coming back.
    //
    // This flag is set during composition and reset once the refresh is dispatched.
    // We have to wait for onResume event (RefreshFriends is not dispatched immediately)
    // Only then refresh friends.
    //

    var enteredAddMemberWebView by remember {
        mutableStateOf(false)
    }

    // Set while composing, so the flag is already true by the time the activity pauses for the web
    // view.
    if (state.navigationIntent is NavigationIntent.AddMember) {
        enteredAddMemberWebView = true
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Started once for this composition; repeatOnLifecycle runs the block on every entry into
    // RESUMED. For example, open web view, pause, return, resume: the flag is true, so one refresh
    // is sent and the flag resets, so later resumes send none.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (enteredAddMemberWebView) {
                onLoadingAction(LoadingAction.RefreshFriends)
                enteredAddMemberWebView = false
            }
        }
    }
}

/**
 * Wraps the composable in a ComposeView set as the activity's whole content view.
 */
private fun Activity.setComposeContent(
    content: @Composable () -> Unit,
) {
    setContentView(ComposeView(this).apply { setContent(content) })
}
