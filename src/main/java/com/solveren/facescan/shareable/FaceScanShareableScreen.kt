/*
 * Shows a horizontal pager of face-scan shareables (images and looping MP4 videos), a header with
 * redo, close and page dots, and a share button. Every user action goes through the `dispatch`
 * function, which is provided to the composables below through a composition local. The screen
 * reports each page that becomes current as viewed. It keeps the Glide state of each image page so
 * the current page's loaded bitmap can go with the share action. Video pages use ExoPlayer
 * instances created once per distinct video list and released when that list changes or leaves
 * composition.
 */
package com.solveren.facescan.shareable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.solveren.common.ui.R as CommonR
import com.solveren.facescan.R
import com.solveren.facescan.ShareableMedia
import com.solveren.facescan.databinding.FutureMeShareableVideoPlayerViewBinding
import com.solveren.res.domain.ImageValue
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.GlideState
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberGlideState
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import java.net.URI

private val LocalDispatch = localDispatchOf<FaceScanShareableAction>()

@Composable
internal fun FaceScanShareableScreen(state: FaceScanShareableState, dispatch: (FaceScanShareableAction) -> Unit) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        val shareables = state.shareables
        // The page count lambda reads `shareables.size`, so the pager's page count follows the
        // current list.
        val pagerState = rememberPagerState { shareables.size }
        // Keyed only on the page index, so this runs once on first composition for page 0 and
        // again on each page change. The bounds check skips reporting when the list is empty or
        // has shrunk below the current index.
        LaunchedEffect(key1 = pagerState.currentPage) {
            if (shareables.isNotEmpty() && pagerState.currentPage < shareables.size) {
                dispatch(FaceScanShareableAction.ShareableOptionViewed(shareable = shareables[pagerState.currentPage]))
            }
        }

        // Glide states of the image pages, so the loaded bitmap of the current page can be shared.
        val imageLoadStates: MutableMap<ShareableMedia.ShareableImage, GlideState> =
            remember { mutableStateMapOf() }
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            Header(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // `filterIsInstance` builds a new list on every recomposition, but `remember` compares
            // keys with `equals`, so players are rebuilt only when the list of videos actually
            // differs.
            val players = rememberPlayers(videos = shareables.filterIsInstance<ShareableMedia.ShareableVideo>())
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(horizontal = 24.dp),
                pageSpacing = 12.dp,
            ) { page ->
                when (val shareable = shareables[page]) {
                    is ShareableMedia.ShareableVideo -> {
                        // A video with no entry in the map renders nothing on its page.
                        val player = players[shareable]
                        player?.let {
                            // The pager also composes neighbouring pages, and they get `playing =
                            // false`, so they stay paused.
                            VideoPlayer(player = player, playing = pagerState.currentPage == page)
                        }
                    }

                    is ShareableMedia.ShareableImage -> {
                        // Each image page gets its own Glide state for the shareable's URL.
                        val glideState = rememberGlideState(uri = URI(shareable.url))
                        // Writing during composition is keyed by the shareable, so repeated
                        // compositions of the same page overwrite one entry rather than adding
                        // more.
                        imageLoadStates[shareable] = glideState
                        GlideImage(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(20.dp)),
                            state = glideState,
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
            Spacer(Modifier.height(20.dp))
            // Null when the list is empty or the pager's page index is still beyond a shrunk list.
            val currentShareable: ShareableMedia? = shareables.getOrNull(pagerState.currentPage)
            // Null for video pages, which never get an entry, and for image pages whose load has
            // not produced a bitmap yet. The share action then carries a null bitmap.
            val imageForShare = currentShareable?.let { imageLoadStates[it] }?.image?.bitmap

            // With no current item, the prompt and share button are left out entirely.
            if (currentShareable != null) {
                Sharing(
                    shareableMedia = currentShareable,
                    imageToShare = imageForShare,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp),
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun Header(state: PagerState, modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    Box(modifier = modifier) {
        // Redo button
        Neo.Button(
            style = NeoButtonDefaults.secondary.medium,
            onClick = { dispatch(FaceScanShareableAction.RedoTapped) },
            modifier = Modifier.align(Alignment.CenterStart),
            text = stringResource(id = R.string.face_scan_redo),
        )

        // Page indicator
        PageIndicator(
            state = state,
            modifier = Modifier.align(Alignment.Center),
        )

        // Close button
        IconButton(
            onClick = { dispatch(FaceScanShareableAction.CloseTapped) },
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterEnd),
        ) {
        // The icon is drawn inside the 24dp IconButton, which handles the tap.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close"
        )}
    }
}

@Composable
private fun PageIndicator(state: PagerState, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // One 8dp dot per page. For example, with 3 pages on page 1, the middle dot uses full
        // `onSurface` and the other two use the disabled alpha.
        repeat(state.pageCount) { i ->
            val color =
                if (i == state.currentPage) {
                    MaterialTheme.colors.onSurface
                } else {
                    MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
                }
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(8.dp)
                    .background(
                        color = color,
                        shape = CircleShape,
                    ),
            )
        }
    }
}

/**
 * The share button sends the media that was current when this was composed, together with the
 * bitmap, which may be null.
 */
@Composable
private fun Sharing(
    shareableMedia: ShareableMedia,
    imageToShare: ImageBitmap?,
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.face_scan_share_prompt),
            modifier = Modifier.padding(horizontal = 32.dp),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(32.dp))
        // Tapping dispatches ShareTapped, which holds both the media item and the optional
        // preloaded image.
        Neo.Button(
            style = NeoButtonDefaults.primary.large.iconAtEnd,
            onClick = { dispatch(FaceScanShareableAction.ShareTapped(shareable = shareableMedia, shareableImageBitmap = imageToShare)) },
            icon = ImageValue.of(CommonR.drawable.ic_share),
            text = stringResource(id = R.string.face_scan_share),
        )
    }
}

@Composable
private fun rememberPlayers(videos: List<ShareableMedia.ShareableVideo>): Map<ShareableMedia.ShareableVideo, Player> {
    // Players are built with the application context, not the composition's local context, and the
    // context is a key of the `remember` below.
    val context = LocalContext.current.applicationContext
    val list =
        remember(videos, context) {
            // One ExoPlayer per video. `REPEAT_MODE_ALL` on a single media item loops that video.
            // Each player starts with `playWhenReady` false, so nothing plays until `play()` is
            // called.
            videos.associateWith { video ->
                ExoPlayer
                    .Builder(context)
                    .build()
                    .apply {
                        this.repeatMode = Player.REPEAT_MODE_ALL
                        this.seekTo(0)
                        this.playWhenReady = false
                        setMediaItem(
                            MediaItem
                                .Builder()
                                .setUri(video.url)
                                .setMimeType(MimeTypes.VIDEO_MP4)
                                .build(),
                        )
                        // `prepare()` starts loading the media up front, so a later `play()` on
                        // the current page can begin without a separate setup step.
                        prepare()
                    }
            }
        }

    // The `onDispose` lambda captures the map from its own composition. When `videos` changes, the
    // old players are released and the new map gets its own effect. Leaving composition releases
    // whichever map is current.
    DisposableEffect(videos) {
        onDispose {
            list.forEach { it.value.release() }
        }
    }

    return list
}

@Composable
internal fun VideoPlayer(player: Player, playing: Boolean) {
    // Holding the owner in updated state lets the effect read the latest owner when it starts
    // without the owner being one of its keys.
    val lifecycleOwnerState = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on `playing`, so the observer is removed and added again whenever the page becomes
    // current or stops being current. The observer therefore always sees the current value.
    DisposableEffect(player, playing) {
        val lifecycle = lifecycleOwnerState.value.lifecycle

        val observer =
            LifecycleEventObserver { _, event ->
                when (event) {
                    // Besides real resumes, a newly added observer is brought up to the
                    // lifecycle's current state. On an already resumed screen, re-adding it with
                    // `playing` true delivers ON_RESUME at once and starts playback.
                    Lifecycle.Event.ON_RESUME -> {
                        if (playing) {
                            player.play()
                        }
                    }

                    // Every video pauses when the lifecycle pauses, whether or not its page is
                    // current.
                    Lifecycle.Event.ON_PAUSE -> {
                        player.pause()
                    }

                    else -> {
                        // Don't care about other events
                    }
                }
            }

        // The observer must be removed in `onDispose`, or the old one would keep acting on the
        // player with a stale `playing` value.
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(20.dp)),
    ) {
        // `update` runs on each recomposition with the latest `player` and `playing`. `onReset`
        // runs when the pager reuses the view for another page, and it pauses and rewinds the old
        // player. `onRelease` detaches the player from the view.
        AndroidViewBinding(
            factory = FutureMeShareableVideoPlayerViewBinding::inflate,
            modifier = Modifier.fillMaxSize(),
            onReset = {
                playerView.player?.pause()
                playerView.player?.seekTo(0)
                playerView.onPause()
            },
            onRelease = {
                playerView.onPause()
                playerView.player = null
            },
            update = {
                playerView.player = player
                if (playing) {
                    // The view's `onResume` is paired with `player.play()` here, and its `onPause`
                    // with `player.pause()` in the else branch.
                    playerView.onResume()
                    player.play()
                } else {
                    player.pause()
                    playerView.onPause()
                }
            },
        )
    }
}
