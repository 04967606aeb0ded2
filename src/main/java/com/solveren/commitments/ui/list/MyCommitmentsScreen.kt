/*
 * Renders the commitments list screen with Compose, driven by a Store that holds screen state and
 * takes actions. MyCommitmentsScreen provides a dispatch that wraps list actions in the parent
 * Action type, scopes the store down to the Content state, and shows a loading screen while the
 * state is Loading. MyCommitmentsContentScreen draws the top bar, then either an empty message or
 * the list, and runs Navigate for any pending navigation. When a share preview is requested, it
 * also lays out the preview, captures it as an image and sends that back as ImageCaptured. Cards
 * reach the store only through LocalDispatch, so that local must be provided above them.
 */
package com.solveren.commitments.ui.list

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.android.share.ShareContract
import com.solveren.commitments.R
import com.solveren.commitments.data.UserCommitment
import com.solveren.commitments.domain.list.Action
import com.solveren.commitments.domain.list.Content
import com.solveren.commitments.domain.list.ContentActions
import com.solveren.commitments.domain.list.ContentNavigation
import com.solveren.commitments.domain.list.Loading
import com.solveren.commitments.domain.list.LoadingActions
import com.solveren.commitments.domain.list.ScreenState
import com.solveren.commitments.ui.TopBar
import com.solveren.commitments.ui.image.SharePreview
import com.solveren.logger.NoomLogger
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compose.CaptureTarget
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.alignVerticalCentersWithParent
import com.solveren.ui.compose.capturable
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberCaptureTrigger

import kotlinx.collections.immutable.persistentListOf

private const val TAG: String = "MyCommitmentsScreen"

/**
 * CompositionLocal for dispatching content actions down the composition tree.
 */
internal val LocalDispatch = localDispatchOf<ContentActions>()

// Margin around each commitment card block.
private val outerCardMargin = 16.dp

/**
 * Displays the list of commitments. Commitments that are in the current week
 * are shown under a "This Week" heading.
 */
@Composable
private fun CommitmentItems(store: Store<Content, ContentActions>) {
    // Collected as state so the list recomposes whenever the store emits a new Content.
    val state = store.state.collectAsState()
    val dispatch = LocalDispatch.current
    LazyColumn {
        // Keying by uuid keeps each item's identity, and so its animation state, attached to the
        // same commitment when the list changes. contentType lets Compose reuse an item's layout
        // only for items with the same this-week and completed flags.
        items(
            items = state.value.commitments,
            key = { it.commitment.uuid },
            contentType = { it.isThisWeek to it.commitment.isCompleted }
        ) { commitment ->
            val card = @Composable { modifier: Modifier ->
                val animating = state.value.animatingIds.contains(commitment.commitment.uuid)
                // A single handler is shared by the branches below that allow toggling.
                val toggleCompleted: (UserCommitment, Boolean) -> Unit = { uc, b ->
                    dispatch(ContentActions.ToggleCompleted(uc, b))
                }
                CommitmentCard(
                    committed = commitment,
                    modifier = modifier,
                    onShareClick = { dispatch(ContentActions.ResharePressed(it)) },
                    onAnimationComplete = { dispatch(ContentActions.AnimationComplete(it)) },
                    onToggleCompleted = when {
                        state.value.allowsToggleIncomplete -> toggleCompleted
                        commitment.commitment.isCompleted -> null
                        else -> toggleCompleted
                    },
                    isAnimating = animating
                )
            }

            // Each this-week item gets its own surface block and heading. The heading is repeated
            // for every such item rather than shown once for the group.
            if (commitment.isThisWeek) {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .padding(outerCardMargin)
                ) {
                    Text(
                        text = stringResource(R.string.commitment_heading_this_week).uppercase(),
                        style = MaterialTheme.typography.subtitle2
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The card gets a bare Modifier because the enclosing Column's padding already
                    // supplies the outer margin.
                    card(Modifier)

                    Spacer(modifier = Modifier.height(8f.dp))
                }

                Spacer(modifier = Modifier.height(8.dp))
            } else {
                // Cards outside this week carry the outer margin themselves.
                card(Modifier.padding(outerCardMargin))
            }
        }
    }
}

/**
 * Displays an empty state message if there are no commitments yet.
 */
@Composable
private fun EmptyState(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.my_commitments_empty),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle2
    )
}

/**
 * Renders the "My Commitments" list screen.
 */
@Composable
fun MyCommitmentsContentScreen(store: Store<Content, ContentActions>) {
    val state = store.state.collectAsState()

    // Called on every composition. Navigate returns at once when no navigation is pending.
    Navigate(store)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(title = stringResource(R.string.my_commitments_menu_title))

        // An empty list shows only the message; otherwise the list is drawn.
        when (state.value.commitments.isEmpty()) {
            true -> EmptyState(
                // fill the width and center the text vertically
                Modifier
                    .fillMaxWidth()
                    .alignVerticalCentersWithParent()
                    .padding(24.dp)
            )

            false -> CommitmentItems(store)
        }
    }

    // Render the preview for capturing when we're sharing
    val capturingPreview = state.value.capturingPreview
    // capturingPreview pairs a commitment with an image and is destructured below. The preview
    // exists only while sharing is in progress.
    if (capturingPreview != null) {
        // The capture is triggered only after the text size has been resolved (see
        // onResolvedAutoSize below), so the image is taken with the final layout. The captured
        // result is then sent back to the store as ImageCaptured.
        val textStore = rememberCaptureTrigger()
        val (commitment, image) = capturingPreview
        SharePreview(
            text = commitment.text,
            image = image,
            modifier = Modifier
                .aspectRatio(1f)
                .capturable(CaptureTarget.IMAGE, textStore) {
                    store.send(ContentActions.ImageCaptured(it))
                },
            onResolvedAutoSize = {
                NoomLogger.v(TAG, "Text size resolved after ${it.passes} passes and ${it.elapsed}")
                textStore.captureNow()
            }
        )
    }
}

/**
 * Renders the "My Commitments" list screen.
 */
@Composable
internal fun MyCommitmentsScreen(store: Store<ScreenState, Action>) {
    val state = store.state.collectAsState()

    // Wraps each list action in Action.ContentAction so that actions sent through LocalDispatch
    // reach the parent store.
    val dispatch: (ContentActions) -> Unit = { store.send(Action.ContentAction(it)) }
    CompositionLocalProvider(
        LocalDispatch provides dispatch
    ) {
        // Remembered so the scoped store is built once. Any state that is not Content maps to null
        // here.
        val content = remember { store.scope(toChildState = { it as? Content }, toParentAction = { action: ContentActions -> Action.ContentAction(action) }) }
        // only show the content screen while the state is Content
        val nonNullState = content.state.collectAsState().value
        if (nonNullState != null) {
            // The second scope swaps null for the Content captured in this composition, which
            // gives the content screen a non-null store. Actions pass through unchanged because
            // the first scope already wraps them.
            MyCommitmentsContentScreen(store = content.scope(toChildState = { it ?: nonNullState }, toParentAction = { action: ContentActions -> action }))
        }

        // LaunchedEffect(Unit) sends Open once each time the Loading branch enters composition.
        // The loading screen fills the whole area.
        if (state.value is Loading) {
            LaunchedEffect(Unit) { store.send(Action.LoadingAction(LoadingActions.Open)) }
            LoadingScreen(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun Navigate(store: Store<Content, ContentActions>) {
    // Without a pending navigation the function returns before it reads the activity or registers
    // the share launcher.
    val navigation = store.state.collectAsState().value.navigating ?: return

    val activity = LocalContext.getActivity()
    // Null when no back-press dispatcher owner is provided. The Back case below then falls back to
    // finishing the activity.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val shareContract = ShareContract()
    // The share result is turned into ShareComplete with its success flag, target and error.
    val shareLauncher = rememberLauncherForActivityResult(shareContract) { result ->
        store.send(ContentActions.ShareComplete(result.success, result.target, result.error))
    }

    when (navigation) {
        // Keying the effect on the navigation value runs it once per distinct value, not on every
        // recomposition.
        ContentNavigation.Back -> LaunchedEffect(navigation) {
            // The dispatcher is preferred so that any registered back handlers run first; without
            // one, the activity is finished directly.
            when (dispatcher) {
                null -> activity.finish()
                else -> dispatcher.onBackPressed()
            }
        }

        ContentNavigation.Exit -> LaunchedEffect(navigation) { activity.finish() }

        is ContentNavigation.ReshareImage -> LaunchedEffect(navigation) {
            // Launches the share flow with the request carried by this navigation value.
            shareLauncher.launch(navigation.request)
        }
    }
}

// PREVIEWS -------------------------------------------------------------------

/**
 * Wrap the given composable in the theme with a no-op dispatch for previews.
 */
@Composable
private fun PreviewDispatch(block: @Composable () -> Unit) {
    CompassTheme {
        // Previews get a dispatch that ignores every action, so cards can be tapped without a live
        // store.
        val dispatch: (ContentActions) -> Unit = {}
        CompositionLocalProvider(LocalDispatch provides dispatch, content = block)
    }
}

@Preview
@Composable
private fun PreviewEmpty() {
    PreviewDispatch {
        // An empty commitments list exercises the EmptyState branch.
        MyCommitmentsContentScreen(
            store = PreviewStore(
                Content(
                    commitments = persistentListOf()
                )
            )
        )
    }
}
