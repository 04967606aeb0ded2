/*
 * Renders the body scan intro step of a store-driven flow, plus a bottom sheet that offers ways to
 * hide it. BodyScanUserFlowIntroScreen collects the store's state and passes store::send down as
 * dispatch. BodyScanIntroScreen asks for Created while the state is Init and draws content only
 * for Content. For Content, getViewState maps the variant to string resources.
 * BodyScanIntroContent then lays a header (heading text or avatar images) behind a scrolling sheet
 * whose top padding equals the header height, so scrolling the sheet uncovers or covers the
 * header. User choices leave only as Actions through dispatch.
 */
package com.solveren.bodyscan.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.bodyscan.R
import com.solveren.bodyscan.ui.common.BodyScanDiamondText
import com.solveren.bodyscan.ui.common.rememberVerticalScrollAlignment
import com.solveren.bodyscan.userflow.BodyScanFlowStepIntro
import com.solveren.bodyscan.userflow.BodyScanFlowStepIntro.IntroVariant
import com.solveren.measurement.Length
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.text
import com.solveren.tea.Store
import com.solveren.ui.common.strings.replaceWithInlineContent
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.BottomSheetAppBar
import com.solveren.ui.compose.BottomSheetEffects
import com.solveren.ui.compose.BottomSheetMenu
import com.solveren.ui.compose.BottomSheetMenuItem
import com.solveren.ui.icons.DateRange
import com.solveren.ui.icons.Delete
import com.solveren.ui.icons.Dismiss
import com.solveren.ui.icons.Noom
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

import io.noties.markwon.core.spans.EmphasisSpan

@Composable
private fun BodyScanIntroContent(
    state: BodyScanFlowStepIntro.State.Content,
    dispatch: (BodyScanFlowStepIntro.Action) -> Unit
) {
    // getViewState picks resource ids by variant. It is not remembered, so it runs again on every
    // recomposition.
    val viewState = getViewState(state)

    // The onHide callback dispatches CloseDialog, the same action the hide sheet's close icon
    // sends.
    BottomSheetEffects(onHide = {
        dispatch(BodyScanFlowStepIntro.Action.CloseDialog)
    })

    // maxHeight from BoxWithConstraints pins the scrolling column to the full available height.
    // The header is emitted before the column, so the column paints over it. clipToBounds keeps
    // the scrolled sheet from drawing outside the box.
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primaryVariant)
            .clipToBounds()
    ) {
        // The default variant starts scrolled all the way down
        val scrollState = rememberScrollState(
            if (state.variant == IntroVariant.Default) Int.MAX_VALUE else 0
        )

        // scrollRatio comes from the view state, and both getViewState branches pass 0f.
        val scrollAlignment = rememberVerticalScrollAlignment(
            scrollState = scrollState,
            scrollRatio = viewState.headerScrollAdjustment,
        )

        // With a heading, the marked-up text fills the header. Without one, the avatar images do,
        // and the sheet animates from its start offset to 0. For Default, that means it slides
        // from fully scrolled up (header covered) down to the top, uncovering the images.
        viewState.heading?.let { heading ->
            BodyScanIntroHeading(
                heading,
                Modifier
                    .padding(top = 8.dp, end = 32.dp)
                    .align(scrollAlignment)
            )
        } ?: run {
            BodyScanIntroAvatarAnalytics(Modifier.align(scrollAlignment))
            // Keyed on Unit, so the animation starts once when this branch enters composition, not
            // on each recomposition. Non-Default variants already start at 0, so nothing moves.
            LaunchedEffect(Unit) {
                scrollState.animateScrollTo(0)
            }
        }

        // height(maxHeight) comes before verticalScroll, so the viewport is exactly the box height
        // while its content may grow taller. The padding after verticalScroll belongs to the
        // scrolled content: its first ContentHeaderPadding is empty and lets the header show
        // through at scroll 0. Only the top-end corner is rounded, by 48dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(maxHeight)
                .verticalScroll(scrollState)
                .padding(top = ContentHeaderPadding)
                .background(
                    MaterialTheme.colors.background, RoundedCornerShape(0.dp, topEnd = 48.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = viewState.title.text,
                color = MaterialTheme.colors.onBackground,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.h1
            )

            // body is nullable. When it is null nothing is emitted, and spacedBy adds no gap for
            // it.
            viewState.body?.let {
                Text(
                    text = it.text,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.body1
                )
            }

            // Each bullet becomes one diamond-marked line, in list order.
            viewState.bullets.forEach {
                BodyScanDiamondText(it.text)
            }

            Spacer(Modifier.weight(1f))

            // Continue and MaybeLaterClicked are the two actions this sheet sends.
            Neo.Button(
                text = viewState.cta.text,
                onClick = { dispatch(BodyScanFlowStepIntro.Action.Continue) },
                style = NeoButtonDefaults.primary.large
            )
            Neo.Button(
                text = viewState.dismiss.text,
                onClick = { dispatch(BodyScanFlowStepIntro.Action.MaybeLaterClicked) },
                style = NeoButtonDefaults.secondary.large
            )
        }
    }
}

/**
 * Draws the avatar over a fading panel, with the analytics placeholder image beside it, both in
 * one centred row under 16dp of top padding.
 */
@Composable
fun BodyScanIntroAvatarAnalytics(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 5dp shift right here and the analytics image's 8dp shift left pull the two
            // images toward each other. offset moves drawing only, not the measured size.
            Box(
                modifier = Modifier.offset(x = 5.dp),
                contentAlignment = Alignment.Center
            ) {
                // Box stacks children in order, so this panel sits behind the avatar. It fades
                // from 40% to 0% of the background colour, top to bottom. It takes shapes.medium
                // with the bottom corners squared, so only the top is rounded. At 121x197dp it is
                // smaller than the 131x233dp avatar centred over it.
                Box(
                    Modifier
                        .size(HeaderAvatarGradientSize)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    MaterialTheme.colors.background.copy(alpha = 0.4f),
                                    MaterialTheme.colors.background.copy(alpha = 0f)
                                )
                            ),
                            MaterialTheme.shapes.medium.copy(
                                bottomEnd = ZeroCornerSize,
                                bottomStart = ZeroCornerSize
                            )
                        )
                )
                Image(
                    painterResource(R.drawable.body_scan_avatar),
                    "Analytics Image",
                    Modifier.size(HeaderAvatarSize)
                )
            }
            // size is applied before offset, so the 153x201dp image keeps its full size and is
            // only drawn 8dp to the left.
            Image(
                painterResource(R.drawable.body_scan_analytics_placeholder),
                "Analytics Image",
                Modifier
                    .size(HeaderInfoSize)
                    .offset(x = (-8).dp)
            )
        }
    }
}

@Composable
private fun BodyScanIntroHeading(value: StringValue, modifier: Modifier = Modifier) {
    // Converting 20dp to sp divides out the font scale, and createInlineDaggerDiamond converts it
    // back to dp, so the diamond stays 20dp whatever the user's font size. At fontScale 1.5 it
    // becomes about 13.3sp, which text lays out as 20dp.
    val inlineDaggerDiamond = createInlineDaggerDiamond(
        with(LocalDensity.current) { 20.dp.toSp() },
        MaterialTheme.colors.primary
    )

    val text = value.text
    // Under preview tooling the markdown is returned without the replacement, leaving each dagger
    // as a plain character.
    val headerText = ifNotInspecting(
        rememberMarkdown(text)
    ) {
        // The Text below looks up inline content by DaggerContentId. Each "†" in the heading is
        // swapped for the diamond.
        it.replaceWithInlineContent(
            "†".toRegex(),
            DaggerContentId,
            "†"
        )
    }

    // The height equals the column's top padding, so the heading exactly fills the strip the sheet
    // leaves open at scroll 0.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(ContentHeaderPadding),
        contentAlignment = Alignment.CenterStart
    ) {
        // Longer headings are cut at 3 lines. Each slot created for a dagger is filled through the
        // DaggerContentId entry.
        Text(
            modifier = Modifier.padding(16.dp),
            text = headerText,
            color = MaterialTheme.colors.onPrimary,
            maxLines = 3,
            style = NoomTypography.hugeHeadline,
            inlineContent = mapOf(DaggerContentId to inlineDaggerDiamond)
        )
    }
}

@Composable
fun BodyScanIntroScreen(
    state: BodyScanFlowStepIntro.State,
    dispatch: (BodyScanFlowStepIntro.Action) -> Unit
) {
    // Keyed on state, so each new Init value (by equality) relaunches the effect and sends Created
    // once. Content and Closing values relaunch it too but send nothing.
    LaunchedEffect(state) {
        if (state is BodyScanFlowStepIntro.State.Init) {
            dispatch(BodyScanFlowStepIntro.Action.Created)
        }
    }

    when (state) {
        is BodyScanFlowStepIntro.State.Init -> {
            BodyScanFlowStepIntro.Action.ErrorOccurred(Error("$state in UI"))
        }
        is BodyScanFlowStepIntro.State.Content -> {
            BodyScanIntroContent(state = state, dispatch = dispatch)
        }
        BodyScanFlowStepIntro.State.Closing -> {
            dispatch(BodyScanFlowStepIntro.Action.Close)
        }
    }
}

@Composable
fun BodyScanUserFlowIntroScreen(store: Store<BodyScanFlowStepIntro.State, BodyScanFlowStepIntro.Action>) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    // store::send becomes dispatch, so every action returns to the same store.
    val state by store.state.collectAsStateWithLifecycle()
    BodyScanIntroScreen(
        state = state,
        dispatch = store::send
    )
}

/**
 * Free has its own copy and picks the second bullet by unit: Length.Meters gives the metric text,
 * and any other Length gives the imperial one. Every other variant, Default included, shares the
 * standard copy. Both branches leave heading null and headerScrollAdjustment at 0f.
 */
private fun getViewState(
    state: BodyScanFlowStepIntro.State.Content
): IntroViewState {
    return when (state.variant) {
        IntroVariant.Free -> IntroViewState(
            heading = null,
            title = StringValue.of(R.string.body_scan_intro_var_free_title),
            body = StringValue.of(R.string.body_scan_intro_var_free_body),
            bullets = listOf(
                StringValue.of(R.string.body_scan_intro_var_free_bullet1),
                when (state.preferredUnits) {
                    Length.Meters -> StringValue.of(R.string.body_scan_intro_var_free_bullet2_metric)
                    else -> StringValue.of(R.string.body_scan_intro_var_free_bullet2_imperial)
                },
                StringValue.of(R.string.body_scan_intro_var_free_bullet3),
            ),
            cta = StringValue.of(R.string.body_scan_intro_var_free_cta_continue),
            dismiss = StringValue.of(R.string.body_scan_intro_var_free_cta_dismiss),
            headerScrollAdjustment = 0f
        )
        else -> IntroViewState(
            heading = null,
            title = StringValue.of(R.string.body_scan_intro_title),
            body = StringValue.of(R.string.body_scan_intro_body),
            bullets = listOf(
                StringValue.of(R.string.body_scan_intro_bullet1),
                StringValue.of(R.string.body_scan_intro_bullet2),
                StringValue.of(R.string.body_scan_intro_bullet3),
            ),
            cta = StringValue.of(R.string.body_scan_cta_continue),
            dismiss = StringValue.of(R.string.body_scan_intro_cta_dismiss),
            headerScrollAdjustment = 0f
        )
    }
}

/**
 * Lists three hide durations, each dispatching its own action, then a markdown note with
 * emphasised words.
 */
@Composable
fun HideBodyScanBottomSheet(dispatch: (BodyScanFlowStepIntro.Action) -> Unit) {
    MaterialTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first slot is empty. The second holds a close icon that sends CloseDialog, the
            // same action as hiding the intro's sheet.
            BottomSheetAppBar(
                {},
                {
                    IconButton(onClick = { dispatch(BodyScanFlowStepIntro.Action.CloseDialog) }) {
                        Icon(Icons.Noom.Dismiss, contentDescription = null)
                    }
                }
            )

            BottomSheetMenuItem(
                icon = Icons.Noom.Dismiss,
                text = stringResource(id = R.string.body_scan_hide_today),
                onClick = {
                    dispatch(BodyScanFlowStepIntro.Action.HideToday)
                }
            )

            // A divider follows every item, including the last, which separates the list from the
            // note.
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
            BottomSheetMenuItem(
                icon = Icons.Noom.DateRange,
                text = stringResource(id = R.string.body_scan_hide_week),
                onClick = {
                    dispatch(BodyScanFlowStepIntro.Action.HideWeek)
                }
            )
            Divider(modifier = Modifier.padding(horizontal = 16.dp))
            BottomSheetMenuItem(
                icon = Icons.Noom.Delete,
                text = stringResource(id = R.string.body_scan_hide_forever),
                onClick = {
                    dispatch(BodyScanFlowStepIntro.Action.HideForever)
                }
            )
            Divider(modifier = Modifier.padding(horizontal = 16.dp))

            Row(
                modifier = Modifier.padding(BottomSheetMenu.defaultMenuPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val emphasisColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.high)
                // Emphasis spans from the markdown get SemiBold in high-alpha onSurface, and other
                // span types get no style here. remember keyed on emphasisColor keeps the same
                // styler lambda until that colour changes.
                val annotatedText = rememberMarkdown(
                    stringResource(id = R.string.body_scan_hide_dialog_annotation),
                    spanStyler = remember(emphasisColor) {
                        { span: Any ->
                            if (span is EmphasisSpan) {
                                SpanStyle(emphasisColor, fontWeight = FontWeight.SemiBold)
                            } else {
                                null
                            }
                        }
                    }
                )

                // Unstyled text takes medium content alpha, so the emphasised words at high alpha
                // stand out from the rest.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    Text(annotatedText)
                }
            }
        }
    }
}

@Composable
@Preview("Neo")
internal fun BodyScanIntroScreenPreview() {
    BodyScanTheme {
    }
}

@Composable
@Preview("Neo (Free Scan)")
private fun BodyScanIntroFreePreview() {
    BodyScanTheme {
    }
}

@Composable
@Preview("Neo (Analytics)")
private fun BodyScanIntroAvatarAnalyticsPreview() {
    BodyScanTheme {
        BodyScanIntroAvatarAnalytics()
    }
}

@Composable
@Preview("Neo (Hide BodyScan)")
private fun HideBodyScanPagePreview() {
    BodyScanTheme {
        // The dispatch is a no-op, so taps in the preview go nowhere.
        HideBodyScanBottomSheet({})
    }
}

/**
 * The replaced daggers and the inlineContent map must use this same key to link each slot to the
 * diamond.
 */
private const val DaggerContentId = "dagger"

/**
 * Returns value untouched when rendered by preview or inspection tooling, and otherwise returns
 * block's result. Being inline, the lambda is not allocated.
 */
@Composable
private inline fun <T> ifNotInspecting(value: T, block: (T) -> T): T {
    return if (LocalInspectionMode.current) {
        value
    } else {
        block(value)
    }
}

/**
 * A square placeholder, size by size, aligned to the top of the line and filled with the diamond
 * icon tinted with color. The icon converts size back to dp so it matches the placeholder.
 */
private fun createInlineDaggerDiamond(size: TextUnit, color: Color) = InlineTextContent(
    Placeholder(size, size, PlaceholderVerticalAlign.Top)
) {
    Icon(
        painterResource(com.solveren.common.ui.R.drawable.diamond_black),
        null,
        Modifier.size(with(LocalDensity.current) { size.toDp() }),
        color
    )
}

/**
 * The gradient panel is smaller than the avatar in both directions, so the avatar overhangs it
 * when both are centred.
 */
private val HeaderAvatarGradientSize = DpSize(121.dp, 197.dp)
private val HeaderAvatarSize = DpSize(131.dp, 233.dp)
private val HeaderInfoSize = DpSize(153.dp, 201.dp)
/**
 * The 233dp avatar height plus 24dp gives 257dp, used both as the sheet's top padding and as the
 * heading strip's height.
 */
private val ContentHeaderPadding = HeaderAvatarSize.height + 24.dp
