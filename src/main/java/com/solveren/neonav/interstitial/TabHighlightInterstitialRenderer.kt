/*
 * Builds a full-screen Compose overlay that dims everything except a circular cutout around a
 * highlighted tab and places a message card, with a small pointer, just above that cutout.
 * getInterstitialRender wraps the overlay in an InterstitialRender for the whole-screen host and
 * picks title and body strings per highlight. It logs a viewed event when the overlay enters
 * composition. A tap on the card's button logs a confirm event, marks the highlight handled in the
 * repo, and then runs the caller's onClick. The card's measured height is kept in state, so its
 * vertical position is only final after its first layout.
 */
package com.solveren.neonav.interstitial

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.InterstitialButtonTappedProto
import com.solveren.contracts.android.events.app.generic.InterstitialViewedProto
import com.solveren.neonav.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.invertedTriangleShape
import javax.inject.Inject

class TabHighlightInterstitialRenderer @Inject constructor(
    private val tabHighlightInterstitialRepo: TabHighlightInterstitialRepo,
    private val internalAnalyticsClient: InternalAnalyticsClient,
) {
    @Composable
    private fun TabHighlightTooltip(
        title: String?,
        body: String?,
        highlightRect: Rect,
        onClick: () -> Unit,
    ) {

        // Measured card height in pixels. It starts at 0, so the first pass puts the card's top,
        // not its bottom, at the anchor line; onSizeChanged then stores the real height and the
        // card moves up.
        val messageBoxPixelHeight = remember {
            mutableFloatStateOf(0f)
        }


        CompassTheme {
            MaterialTheme(
                typography = MaterialTheme.typography.copy(
                    h3 = NoomTypography.h3,
                    body2 = NoomTypography.p2
                ),
                colors = MaterialTheme.colors.copy(
                    primary = NoomColor.almostBlack,
                    background = NoomColor.white,
                    surface = NoomColor.white,
                    onBackground = NoomColor.almostBlack,
                    onSurface = NoomColor.almostBlack,
                ),
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    val source = remember {
                        MutableInteractionSource()
                    }
                    // Offscreen compositing keeps the SrcOut blend inside this layer, so the
                    // circle clears the scrim to transparent there and shows what lies underneath.
                    // The empty clickable with no indication absorbs taps anywhere on the overlay,
                    // the cutout included, with no ripple.
                    Canvas(
                        modifier = Modifier
                            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                            .fillMaxSize()
                            .clickable(
                                interactionSource = source,
                                indication = null
                            ) {

                            }
                    ) {
                        drawRect(
                            color = NoomColor.almostBlack,
                            alpha = .6f,
                        )

                        // The radius is 0.8 of the rect height, centred on the rect: a 60px tall
                        // tab gives a 48px radius, a 96px circle taller than the tab itself. With
                        // SrcOut over the scrim, the pixels under the circle end up transparent.
                        drawCircle(
                            color = NoomColor.offWhite,
                            radius = highlightRect.height * .8f,
                            center = highlightRect.center,
                            blendMode = BlendMode.SrcOut
                        )
                    }

                    val density = LocalDensity.current

                    // The circle's top edge (center.y minus radius) less the card height, then
                    // 1.gp more as a gap. For example, center.y 1000px, height 60px (radius 48px)
                    // and card 300px put the card's top at 652px, converted to dp, minus 1.gp.
                    val top = with(density) {
                        highlightRect.center.y.toDp() - (highlightRect.height * .8f).toDp() - messageBoxPixelHeight.floatValue.toDp()
                    } - 1.gp
                    Column (
                        modifier = Modifier
                            .offset(
                                y = top
                            )
                            .fillMaxWidth()
                            .padding(horizontal = 2.gp)
                            .onSizeChanged {
                                // Writing state from the size callback triggers recomposition with
                                // the new top offset. Once the height stops changing, the position
                                // stays put.
                                messageBoxPixelHeight.floatValue = it.height.toFloat()
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Background comes before padding, so the rounded white surface also
                        // covers the 2.gp inner padding.
                        Column(modifier = Modifier
                            .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(1.gp))
                            .padding(2.gp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,) {
                            // A null title drops both the text and its spacer, so the body starts
                            // at the card's top edge.
                            if (title != null) {
                                Text(text = title, style = MaterialTheme.typography.h3)
                                Spacer(modifier = Modifier.height(1.gp))
                            }
                            // body() never returns null, but the parameter still allows it and
                            // skips the block in that case.
                            if (body != null) {
                                Text(text = body, style = MaterialTheme.typography.body2)
                                Spacer(modifier = Modifier.height(2.gp))
                            }

                            // This button is the only control on the overlay that runs onClick;
                            // taps on the scrim do nothing.
                            OutlinedButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = onClick,
                            ) {
                            }
                        }

                        // The outer column's 2.gp horizontal padding adds to this offset, so the
                        // pointer's left edge sits at center.x minus 1.gp. With its 2.gp width,
                        // the pointer's midpoint lands on the tab's centre x. It sits directly
                        // under the card, between the card and the cutout.
                        Box(
                            modifier = Modifier
                                .offset(x = with(density) { highlightRect.center.x.toDp() } - 3.gp)
                                .size(width = 2.gp, height = 1.gp)
                                .clip(invertedTriangleShape)
                                .background(NoomColor.white)
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun title(highlight: TabHighlightInterstitial.Highlight): String? {
        // The when is exhaustive over the two highlight cases, so adding a case makes this fail to
        // compile until a title is chosen.
        return when(highlight) {
            TabHighlightInterstitial.Highlight.CommunityAccessGained -> stringResource(R.string.tab_highlight_community_title)
            // If the tooltip has no title (e.g. just a body:text), be sure to return Null as opposed to empty string
            TabHighlightInterstitial.Highlight.PremiumAccessGained -> null
        }
    }

    @Composable
    private fun body(highlight: TabHighlightInterstitial.Highlight): String {
        return when (highlight) {
            TabHighlightInterstitial.Highlight.CommunityAccessGained -> stringResource(R.string.tab_highlight_community_body)
            TabHighlightInterstitial.Highlight.PremiumAccessGained -> stringResource(R.string.tab_highlight_premium_access_body)
        }
    }

    /**
     * Both cases send the same PRIMARY button type and "confirm" label; only the interstitial name
     * string differs.
     */
    private fun trackInterstitialConfirmClick(highlight: TabHighlightInterstitial.Highlight) {
        when (highlight) {
            TabHighlightInterstitial.Highlight.CommunityAccessGained -> {
                internalAnalyticsClient.track(
                    AppEventProto.EventType.InterstitialButtonTapped(
                        InterstitialButtonTappedProto(
                            "CommunityIntro",
                            InterstitialButtonTappedProto.InterstitialButtonType.PRIMARY,
                            "confirm"
                        )
                    )
                )
            }
            TabHighlightInterstitial.Highlight.PremiumAccessGained -> {
                internalAnalyticsClient.track(
                    AppEventProto.EventType.InterstitialButtonTapped(
                        InterstitialButtonTappedProto(
                            "PremiumSuccessKitToolTip",
                            InterstitialButtonTappedProto.InterstitialButtonType.PRIMARY,
                            "confirm"
                        )
                    )
                )
            }
        }
    }

    /**
     * Sends one viewed event, carrying the same interstitial name string as the matching confirm
     * event.
     */
    private fun trackInterstitialSeenEvent(highlight: TabHighlightInterstitial.Highlight) {
        when (highlight) {
            TabHighlightInterstitial.Highlight.CommunityAccessGained -> {
                internalAnalyticsClient.track(AppEventProto.EventType.InterstitialViewed(InterstitialViewedProto("CommunityIntro")))
            }
            TabHighlightInterstitial.Highlight.PremiumAccessGained -> {
                internalAnalyticsClient.track(AppEventProto.EventType.InterstitialViewed(InterstitialViewedProto("PremiumSuccessKitToolTip")))
            }
        }
    }

    /**
     * Returns a render lambda instead of drawing directly. The interstitial, the tab rect and
     * onClick are captured as given, so a moved tab needs a fresh call.
     */
    fun getInterstitialRender(interstitial: TabHighlightInterstitial, highlightedTabRect: Rect, onClick: () -> Unit): InterstitialRender {
        return InterstitialRender(host = ActiveInterstitialHost.WholeScreen) {
            // Keyed on the highlight, this runs when the content first enters composition and
            // again only if the highlight changes. The recompositions caused by the card-height
            // update do not log a second view.
            LaunchedEffect(interstitial.highlight) {
                trackInterstitialSeenEvent(interstitial.highlight)
            }
            val title = title(interstitial.highlight)
            val body = body(interstitial.highlight)
            // The trailing lambda is the tooltip's onClick, called from the card's button.
            TabHighlightTooltip(title = title, body = body, highlightRect = highlightedTabRect) {
                // The event is tracked first, then the repo is told the highlight is handled, and
                // only then does the caller's onClick run. Any dismissal the caller does therefore
                // happens after both of those steps.
                trackInterstitialConfirmClick(interstitial.highlight)
                tabHighlightInterstitialRepo.interstitialHandled(interstitial.highlight)
                onClick()
            }
        }
    }
}
