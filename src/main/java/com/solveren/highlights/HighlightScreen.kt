/*
 * Renders the daily highlight screen in Compose and picks a meme card, a tip card or a loading
 * indicator from the view state. Every button reports an Event through the dispatch function that
 * HighlightScreen puts in a composition local, so the nested composables read it from there and do
 * not take it as a parameter. When the tip state asks for sharing, TipContent also builds an
 * image: an invisible Android view hosts a second copy of the tip body, is polled until it can
 * draw, and the result of drawing it is sent back as an event.
 */
package com.solveren.highlights

import android.view.View
import android.widget.FrameLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import com.solveren.android.imagesharing.draw
import com.solveren.android.imagesharing.isReadyToDraw
import com.solveren.highlights.repo.HighlightImpression
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.VerticalCenterAroundPercentLayout
import com.solveren.ui.compose.localDispatchOf

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * MemeContent and TipContent read this through .current, so they must run inside HighlightScreen's
 * provider to reach the caller's dispatch function.
 */
private val LocalDispatch = localDispatchOf<Event>()

/**
 * Works with TIP_ARROW_WEIGHT: 0.15 + 0.85 = 1, so in a 400 dp row the arrow gets 60 dp and the
 * empty space after it gets 340 dp.
 */
private const val TIP_AFTER_ARROW_TEXT_WEIGHT = 0.85f

/**
 * Passed as the percent to the VerticalCenterAroundPercentLayout that holds the arrow row, which
 * the layout measures against the background image's size.
 */
private const val TIP_ARROW_VERTICAL_PERCENT = 0.195f
private const val TIP_ARROW_WEIGHT = 0.15f

/**
 * The message has its own percent, 0.6, so it is placed lower in the background than the arrow at
 * 0.195.
 */
private const val TIP_MESSAGE_VERTICAL_PERCENT = 0.6f

/**
 * Installs dispatch before any content is composed, so every composable below can send events
 * without it being passed down.
 */
@Composable
internal fun HighlightScreen(
	state: HighlightViewState,
	dispatch: (Event) -> Unit
) = CompositionLocalProvider(LocalDispatch provides dispatch) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
			when (state) {
				is MemeViewState ->
					MemeContent(
						modifier = Modifier.padding(horizontal = 2.gp),
						state = state
					)
				is TipViewState ->
					TipContent(
						modifier = Modifier.padding(horizontal = 2.gp),
						state = state
					)
				is LoadingViewState ->
					LoadingScreen(Modifier.align(Alignment.Center))
			}
		}
	}
}

/**
 * Shared h1 title, so the meme and tip cards use the same style.
 */
@Composable
private fun HighlightTitle(modifier: Modifier = Modifier, text: String) = Text(
	text = text,
	modifier = modifier,
	style = NoomTypography.h1.copy(color = NoomColor.almostBlack())
)

/**
 * The rating icons come only from state.impression, so a tap changes them only once the caller
 * sends back a new MemeViewState.
 */
@Composable
private fun MemeContent(modifier: Modifier = Modifier, state: MemeViewState) {
	val dispatch = LocalDispatch.current

	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		HighlightTitle(
			modifier = Modifier.padding(vertical = 3.gp),
			text = stringResource(R.string.daily_meme)
		)
		GlideImage(uri = state.memeUrl)
		Row(
			modifier = Modifier.padding(vertical = 2.gp),
			verticalAlignment = Alignment.CenterVertically
		) {
			Text(
				text = stringResource(R.string.rate_this_meme).uppercase(),
				modifier = Modifier.padding(horizontal = 2.gp),
				style = NoomTypography.caption.copy(color = NoomColor.grey2)
			)
			Spacer(Modifier.weight(1f))
			// The filled icon and the "Checked" description appear only when the impression is
			// Positive. Any other impression, including Negative, shows the outline.
			RatingButton(
				modifier = Modifier
					.padding(horizontal = 2.gp)
					.size(3.gp)
					.testTag("thumbsUpButton"),
				painter = painterResource(
					if (state.impression == HighlightImpression.Positive) R.drawable.ic_thumb_up_filled
					else R.drawable.ic_thumb_up
				),
				contentDescription = if (state.impression == HighlightImpression.Positive) "Thumbs Up Checked" else "Thumbs Up Not Checked",
				onClick = { dispatch(Event.LikeClicked) }
			)
			RatingButton(
				modifier = Modifier
					.padding(horizontal = 2.gp)
					.size(3.gp)
					.testTag("thumbsDownButton"),
			    painter = painterResource(
					if (state.impression == HighlightImpression.Negative) R.drawable.ic_thumb_down_filled
					else R.drawable.ic_thumb_down
				),
				contentDescription = if (state.impression == HighlightImpression.Negative) "Thumbs Down Checked" else "Thumbs Down Not Checked",
				onClick = { dispatch(Event.DislikeClicked) }
			)
		}
		// Weight 1 takes the leftover height of the column, so the share and close buttons sit at
		// the bottom.
		Spacer(Modifier.weight(1f))
		ShareButton(
			onClick = { dispatch(Event.MemeSocialShareClicked) }
		)
		CloseButton(
			modifier = Modifier.testTag("memeCloseButton"),
			onClick = { dispatch(Event.BackClicked) }
		)
	}
}

@Composable
private fun RatingButton(
	modifier: Modifier = Modifier,
	painter: Painter,
	contentDescription: String? = null,
	onClick: () -> Unit
) = IconButton(
	modifier = modifier,
	onClick = onClick
) {
	Icon(
		painter = painter,
		contentDescription = contentDescription,
		tint = NoomColor.almostBlack()
	)
}

@Composable
private fun ShareButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = PrimaryButton(
	modifier = modifier
		.padding(horizontal = 1.5.gp)
		.fillMaxWidth(),
	onClick = onClick
) {
	Text(text = stringResource(R.string.share))
}

@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = TertiaryButton(
	modifier = modifier
		.padding(horizontal = 1.5.gp, vertical = 3.gp)
		.fillMaxWidth(),
	onClick = onClick
) {
	Text(text = stringResource(R.string.close))
}

/**
 * When forSharing is true, the hidden sharing copy is composed as well as the visible column.
 */
@Composable
fun TipContent(modifier: Modifier = Modifier, state: TipViewState) {
	val dispatch = LocalDispatch.current

	// We need to generate the image here and kick off the share called back
	if (state.forSharing) {
		// On entering compose, we display a hidden copy of our view hierarchy
		// and as it displays we draw it and use the result to kick
		// off the Share Event.
		var writing by remember { mutableStateOf(false) }
		// Coroutines from this scope are cancelled when TipContent leaves the composition, which
		// also stops the polling loop.
		val scope = rememberCoroutineScope()

		// The factory builds the view once. The update lambda reads writing, so it can run again,
		// and each run while writing is false launches another coroutine. For example, two update
		// calls start two coroutines, and only the one that sets writing first dispatches.
		AndroidView(factory = { context ->
			FrameLayout(context).apply {
				// INVISIBLE keeps the view laid out and sized while it is not shown, so it can
				// still be drawn into the shared image.
				visibility = View.INVISIBLE
				addView(
					ComposeView(context).apply {
						setContent {
							// Uses the same TipBody as the visible card, so the image matches what
							// the user sees.
							TipBody(state)
						}
					}
				)
			}
		}, update = { layout ->
			if (!writing) {
				scope.launch {
					delay(250)
					// Re-checks writing because an earlier coroutine may already have dispatched.
					// If the layout is not ready, it waits another 250 ms and checks again.
					while (!writing && !layout.isReadyToDraw()) {
						delay(250)
					}
					if (!writing) {
						// writing is set before the dispatch, so coroutines still waiting and
						// later update calls skip their own dispatch.
						writing = true
						dispatch(Event.TipShareImageGenerated(layout.draw()))
					}
				}
			}
		})
	}
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		HighlightTitle(
			modifier = Modifier.padding(vertical = 3.gp),
			text = stringResource(R.string.tip_of_the_day)
		)
		TipBody(state)

		Spacer(Modifier.weight(1f).fillMaxWidth())
		ShareButton(
			onClick = { dispatch(Event.TipSocialShareClicked) }
		)
		CloseButton(
			onClick = { dispatch(Event.BackClicked) }
		)
	}
}

@Composable
private fun TipBody(state: TipViewState) {
	// The top level is a Box view that is the size of the background and
	// within that box the message text is centered in the arrow's hole and
	// the arrow is centered vertically... so we want to use compose
	// rather than manual layout and use our custom layout for doing the
	// vertical centers

	val density = LocalDensity.current
	// Starts at zero, so the two overlay layouts are 0 by 0 until the background image reports its
	// size.
	var height by remember { mutableStateOf(0.gp) }
	var width by remember { mutableStateOf(0.gp) }

	Box(
		modifier = Modifier
			.fillMaxWidth()
			.wrapContentHeight()
			.background(NoomColor.grey3),
		contentAlignment = Alignment.TopStart
	) {
		GlideImage(
			modifier = Modifier
				.wrapContentSize()
				.onSizeChanged {
					// Converts the measured pixels to dp. For example, 1080 px at density 3 gives
					// 360 dp.
					height = with(density) { it.height.toDp() }
					width = with(density) { it.width.toDp() }
				},
			uri = state.backgroundImage
		)
		// Matches the size of the background image, so the percent is measured against the image
		// and not against the whole Box, which also includes the grey background.
		VerticalCenterAroundPercentLayout(
			modifier = Modifier.size(
				width = width,
				height = height
			),
			percent = TIP_ARROW_VERTICAL_PERCENT
		) {
			Row(modifier = Modifier.fillMaxWidth()) {
				Image(
					painter = painterResource(R.drawable.ic_tip_arrow),
					contentDescription = null,
					modifier = Modifier.weight(TIP_ARROW_WEIGHT)
				)
				Spacer(Modifier.weight(TIP_AFTER_ARROW_TEXT_WEIGHT))
			}
		}
		VerticalCenterAroundPercentLayout(
			modifier = Modifier.size(
				width = width,
				height = height
			),
			percent = TIP_MESSAGE_VERTICAL_PERCENT
		) {
			// The message spans the full width minus 2.gp of padding on each side, so long tips
			// wrap inside the image.
			Text(
				text = state.message,
				modifier = Modifier
					.padding(horizontal = 2.gp)
					.wrapContentHeight()
					.fillMaxWidth(),
				style = NoomTypography.h1.copy(color = NoomColor.almostBlack())
			)
		}

	}
}
