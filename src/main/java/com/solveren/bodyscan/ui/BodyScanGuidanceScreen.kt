/*
 * Renders the body-scan guidance step as a horizontal pager of video pages above a navigation
 * strip with a proceed button. The store overload collects the store's state and forwards it to
 * the stateless overload, which sends Init while the state is Init and draws only the Content
 * state. Page changes travel both ways: strip taps become actions, the state's pendingPage drives
 * an animated scroll, and each settled page is reported back with PagerSettled. Each page binds
 * its player into an inflated player view and shows a shimmer while that player is idle or
 * buffering.
 */
package com.solveren.bodyscan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.GuidanceMediaType
import com.solveren.bodyscan.data.GuidancePageContent
import com.solveren.bodyscan.data.pages
import com.solveren.bodyscan.databinding.BodyScanGuidancePlayerViewBinding
import com.solveren.bodyscan.userflow.BodyScanFlowStepGuidance
import com.solveren.res.domain.resolve
import com.solveren.tea.Store
import com.solveren.ui.compose.AutoSizeableText
import com.solveren.ui.compose.PagerNavigationStrip
import com.solveren.ui.compose.shimmerLoadingAnimation
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button

/**
 * Compose reads aspect ratios as width over height, so the card is 0.56 times as wide as it is
 * tall.
 */
private const val GUIDANCE_IMAGE_ASPECT_RATIO = 0.56f
/**
 * This weight and the text weight add up to 1, so the card takes 87% of the page column's height
 * and the text takes 13%.
 */
private const val GUIDANCE_WEIGHT_IMAGE = 0.87f
private const val GUIDANCE_WEIGHT_TEXT = 0.13f

@Composable
fun BodyScanGuidanceScreen(
    store: Store<BodyScanFlowStepGuidance.State, BodyScanFlowStepGuidance.Action>,
    modifier: Modifier = Modifier,
) {
    // Collection stops while the lifecycle is below STARTED, so no recompositions happen while the
    // screen is in the background.
    val state by store.state.collectAsStateWithLifecycle()
    BodyScanGuidanceScreen(
        state = state,
        modifier = modifier,
        send = store::send
    )
}

@Composable
fun BodyScanGuidanceScreen(
    state: BodyScanFlowStepGuidance.State,
    modifier: Modifier = Modifier,
    send: (BodyScanFlowStepGuidance.Action) -> Unit,
    ) {
    // Init is sent during composition, so it is sent again on any recomposition while the state is
    // still Init; the next check then returns with nothing drawn.
    if (state is BodyScanFlowStepGuidance.State.Init) {
        send(BodyScanFlowStepGuidance.Action.Init)
    }
    if (state !is BodyScanFlowStepGuidance.State.Content) {
        return
    }
    val currentPage = state.currentPage
    // The initial page is read only on first composition. After that, changes to currentPage move
    // the pager only through pendingPage below.
    val pagerState = rememberPagerState(currentPage) { state.pages.size }
    val pendingPage = state.pendingPage
    // A scroll starts only if the pending page is new to both the state and the pager. For
    // example, with currentPage 2, pendingPage 3 and settledPage 2, the pager animates to 3. With
    // settledPage already 3, the else branch runs instead.
    if (pendingPage != null && pendingPage != state.currentPage && pendingPage != pagerState.settledPage) {
        LaunchedEffect(pendingPage) {
            pagerState.animateScrollToPage(pendingPage)
        }
    } else if (pagerState.settledPage == pagerState.currentPage) {
        // Keying on settledPage sends one PagerSettled per newly settled page, not one per
        // recomposition.
        LaunchedEffect(pagerState.settledPage) {
            send(BodyScanFlowStepGuidance.Action.PagerSettled(pagerState.settledPage))
        }
    }

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) { page ->
            BodyScanGuidancePage(
                content = state.pages[page],
                index = page,
                modifier = Modifier.fillMaxSize(),
                isVisible = page == pagerState.settledPage,
                player = state.players.getOrNull(page)
            )
        }
        // These callbacks only send actions. Any scroll they cause in this file arrives back
        // through pendingPage.
        PagerNavigationStrip(
            pagerState = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(44.dp),
            onPrevious = {
                send(BodyScanFlowStepGuidance.Action.PreviousPageClicked)
            },
            onNext = {
                send(BodyScanFlowStepGuidance.Action.NextPageClicked)
            },
            onPageSelected = { pageNumber ->
                send(BodyScanFlowStepGuidance.Action.PageNumberClicked(pageNumber))
            },
            content = {
                if (state.isInScanFlow) {
                    // Both branches send Proceed; only the button label depends on isInScanFlow.
                    Neo.Button(
                        text = stringResource(R.string.body_scan_guidance_cta_start_scan),
                        onClick = {
                            send(BodyScanFlowStepGuidance.Action.Proceed)
                        }
                    )
                } else {
                    Neo.Button(
                        text = stringResource(R.string.body_scan_guidance_cta_done),
                        onClick = {
                            send(BodyScanFlowStepGuidance.Action.Proceed)
                        }
                    )
                }
            }
        )
    }
}

@Composable
internal fun BodyScanGuidancePage(
    content: GuidancePageContent,
    index: Int,
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    player: Player? = null,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Starts true, so the shimmer shows until the player reports a state other than idle or
        // buffering.
        val showShimmer = remember { mutableStateOf(true) }
        // Runs again when the player, index or visibility changes. Each run rewinds the player,
        // sets playWhenReady to the visibility and adds a listener. The previous run's onDispose
        // removes its listener first, so each page holds at most one listener.
        DisposableEffect(player, index, isVisible) {
            val callback = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // show the shimmer while idle or buffering
                    showShimmer.value = playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE
                }
            }
            // Rewinding on every visibility change makes a page that becomes visible again start
            // its video from the beginning.
            player?.seekTo(0L)
            player?.playWhenReady = isVisible
            player?.addListener(callback)
            onDispose {
                player?.removeListener(callback)
            }
        }

        // Order matters here: the card takes its weighted share of the height, is inset by the
        // padding, and is then fitted to the aspect ratio inside that space.
        val imageModifier = Modifier
            .shimmerLoadingAnimation(isLoading = showShimmer.value, durationMillis = 1500)
            .weight(GUIDANCE_WEIGHT_IMAGE)
            .padding(horizontal = 16.dp, vertical = 32.dp)
            .aspectRatio(GUIDANCE_IMAGE_ASPECT_RATIO)
        Card(
            modifier = imageModifier
        ) {
            // onReset clears playback when Compose reuses this view for other content. onRelease
            // detaches the player when the view leaves composition. update rebinds the player and
            // plays or pauses it by visibility.
            AndroidViewBinding(
                BodyScanGuidancePlayerViewBinding::inflate,
                modifier = Modifier.fillMaxSize(),
                onReset = {
                    playerView.player?.pause()
                    playerView.player?.seekTo(0L)
                    playerView.onPause()
                },
                onRelease = {
                    playerView.onPause()
                    playerView.player = null
                },
                update = {
                    playerView.player = player
                    if (isVisible) {
                        playerView.onResume()
                        player?.play()
                    } else {
                        player?.pause()
                        playerView.onPause()
                    }
                }
            )
        }
        // The text is resolved against the current Context.
        val text = content.text.resolve(LocalContext.current)
        val textModifier = Modifier
            .fillMaxWidth()
            .weight(GUIDANCE_WEIGHT_TEXT)
        // The text is sized between body2 and h2 to fit its 13% share. It is drawn with h2 at
        // normal weight and centred.
        AutoSizeableText(
            text = text,
            minStyle = MaterialTheme.typography.body2,
            maxStyle = MaterialTheme.typography.h2,
            textStyle = MaterialTheme.typography.h2.merge(
                TextStyle(fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
            ),
            modifier = textModifier
        )
    }
}

@Composable
@Preview
private fun PreviewGuidancePage() {
    BodyScanTheme {

    }
}


@Composable
@Preview
@PreviewFontScale
private fun PreviewGuidanceScreen() {
    val pages = GuidanceMediaType.DEFAULT.pages
    val params = BodyScanFlowStepGuidance.Params(
        guidanceContent = pages,
    )
    // With send as a no-op, the preview always shows page index 5 and ignores taps.
    val state = BodyScanFlowStepGuidance.State.Content(
        params = params,
        currentPageIndex = 5,
        focusedPageIndex = 5,
    )
    BodyScanTheme {
        BodyScanGuidanceScreen(
            state = state,
            send = {},
        )
    }
}
