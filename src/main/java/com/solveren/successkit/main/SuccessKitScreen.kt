/*
 * Renders the success kit screen in Jetpack Compose and routes its user actions back to a view
 * model store. The stateful SuccessKitScreen collects the store's state, sends Load once, and
 * passes the screen state plus a dispatch lambda to the stateless overload. That overload
 * publishes dispatch through LocalDispatch, so Error, IntroductionCard, SectionItemCard and
 * Content send actions without callback parameters. Navigation is handled separately: when the
 * state carries a NavigationIntent, Navigating first reports Navigated and then opens a tool or an
 * article, or finishes the activity. Sections size their cards from the available width and show
 * them in a scrolling row or as one centred wide card.
 */
package com.solveren.successkit.main

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.articlereader.ArticleNavigator
import com.solveren.logger.NoomLogger
import com.solveren.successkit.main.SuccessKitAction.CloseIntroPopup
import com.solveren.successkit.main.SuccessKitAction.IntroCardSeen
import com.solveren.successkit.main.SuccessKitAction.Load
import com.solveren.successkit.main.SuccessKitAction.Navigate
import com.solveren.successkit.main.SuccessKitAction.Retry
import com.solveren.successkit.model.Section
import com.solveren.successkit.model.SectionItem
import com.solveren.successkit.nav.ToolId
import com.solveren.successkit.nav.ToolNavigator
import com.solveren.successkit.ui.SuccessKitTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.compose.rememberGlideState
import com.solveren.successkit.R

/**
 * Holds the action sender for this screen. It is provided in the stateless SuccessKitScreen and
 * read with .current by the composables below, so these only work inside that provider.
 */
private val LocalDispatch = localDispatchOf<SuccessKitAction>()
/**
 * Upper bound on a card's width in Section, so cards stop growing on wide screens.
 */
private val maxItemWidth = 200.dp
/**
 * Width divided by height for card images. For example, a 120dp wide card gets a 100dp tall image.
 */
private const val IMAGE_ASPECT_RATIO = 1.2f

@Composable
fun SuccessKitScreen(
    viewModel: SuccessKitViewModel,
    scrollToSectionId: String?
) {
    // The state flow is collected only while the lifecycle is at least STARTED, so updates are not
    // drawn while the screen is in the background.
    val state by viewModel.store.state.collectAsStateWithLifecycle()
    // The constant key runs this effect once per entry into composition, so recomposition does not
    // resend Load. Leaving and re-entering composition would send it again.
    LaunchedEffect(key1 = true) {
        viewModel.store.send(Load(scrollToSectionId))
    }
    SuccessKitTheme {
        // hasBackButton is false here, so no BackHandler is installed and system back goes
        // straight to the activity.
        SuccessKitScreen(
            state = state.screenState,
            hasBackButton = false,
            dispatch = remember(viewModel) { { viewModel.store.send(it) } }
        )
    }

    // Placed outside the theme because it draws nothing and only reacts to state.navigationIntent.
    Navigating(
        intent = state.navigationIntent,
        toolNavigators = viewModel.toolNavigators,
        articleNavigator = viewModel.articleNavigator,
        dispatch = remember(viewModel.store) { viewModel.store::send }
    )
}

/**
 * Stateless overload driven only by its arguments. The default dispatch ignores every action, so
 * it can be called without a store.
 */
@Composable
fun SuccessKitScreen(
    state: ScreenState,
    hasBackButton: Boolean = false,
    dispatch: (SuccessKitAction) -> Unit = {}
) {
    CompositionLocalProvider(
        LocalDispatch provides dispatch
    ) {
        // When a back button is shown, system back becomes a Navigate(Back) action for the store
        // rather than closing the screen directly.
        if (hasBackButton) {
            BackHandler {
                dispatch(Navigate(NavigationIntent.Back))
            }
        }

        // The app bar gets dispatch as a parameter instead of reading LocalDispatch, though it is
        // also inside the provider.
        Scaffold(
            topBar = {
                SuccessKitScreenAppBar(
                    hasBackButton = hasBackButton,
                    dispatch = dispatch
                )
            }
        ) { innerPadding ->
            SuccessKitScreenContent(state = state, padding = innerPadding)
        }
    }
}

/**
 * Full-screen, centred failure view: an icon, a headline and a hint, then a button whose only
 * effect is sending Retry.
 */
@Composable
internal fun Error() {
    val dispatch = LocalDispatch.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(2.gp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_success_kit_retry),
            contentDescription = null,
            modifier = Modifier.size(20.gp)
        )

        Spacer(
            modifier = Modifier.height(3.gp)
        )

        Text(
            text = stringResource(id = R.string.unable_to_connect),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1
        )

        Spacer(
            modifier = Modifier.height(2.gp)
        )

        Text(
            text = stringResource(id = R.string.please_try_again_support),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )

        Spacer(
            modifier = Modifier.height(5.gp)
        )

        SecondaryButton(stringResource(id = R.string.retry), onClick = { dispatch(Retry) })
    }
}

/**
 * Dark banner with a confetti animation drawn over its top edge. It reports IntroCardSeen once the
 * animation has played to its end.
 */
@Composable
internal fun IntroductionCard() {
    val dispatch = LocalDispatch.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(NoomColor.almostBlack()),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier.height(3.gp)
            )

            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.introducing_success_kit).uppercase(),
                color = NoomColor.stream,
                style = NoomTypography.title
            )

            Spacer(
                modifier = Modifier.height(3.gp)
            )

            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 0.dp, horizontal = 2.gp),
                text = stringResource(id = R.string.success_kit_description),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2
            )

            Spacer(
                modifier = Modifier.height(3.gp)
            )
        }

        // The composition loads asynchronously and is null until ready; the animation below shows
        // nothing until then.
        val motionRes by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(com.solveren.common.ui.R.raw.confetti_wide)
        )

        // With the default single iteration, progress runs from 0f to 1f once and then stays at
        // 1f.
        val animationState by animateLottieCompositionAsState(
            motionRes,
            speed = 1f
        )

        // Declared after the Column inside the Box, so the 120dp confetti strip is drawn on top of
        // the title text.
        LottieAnimation(
            composition = motionRes,
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .align(Alignment.TopCenter)
        )

        // This check runs during composition rather than in an effect, so dispatch is called on
        // every recomposition of the card while progress is 1f.
        if (animationState == 1f) {
            dispatch(IntroCardSeen)
        }
    }
}

/**
 * Full-width dialog around the introduction content. Tapping outside or pressing back reports
 * false, while the content's own callback passes its flag through unchanged.
 */
@Composable
fun IntroductionPopup(onDismissRequest: (seen: Boolean) -> Unit) {
    Dialog(
        onDismissRequest = { onDismissRequest(false) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.gp)
        ) {
            IntroductionPopupContent { closed ->
                onDismissRequest(closed)
            }
        }
    }
}

/**
 * Performs navigation for the current intent and draws no UI. The activity serves both as the
 * navigators' context and as the target of finish.
 */
@Composable
fun Navigating(
    intent: NavigationIntent?,
    toolNavigators: Set<ToolNavigator>,
    articleNavigator: ArticleNavigator,
    dispatch: (SuccessKitAction) -> Unit
) {
    val activity = LocalContext.getActivity()
    // Keyed on the intent, so the effect restarts only when the intent value changes; an unchanged
    // intent is not acted on twice by this effect.
    LaunchedEffect(intent) {
        // Navigated is sent before the navigation itself, for any non-null intent, including when
        // no navigator is found.
        if (intent != null) {
            dispatch(SuccessKitAction.Navigated)
        }
        when (intent) {
            is NavigationIntent.OpenSectionItem -> {
                // Both branches yield a Boolean: a tool succeeds if any tool navigator accepts its
                // id, and an article succeeds by the article navigator's result for the URL
                // string.
                val success =
                    when (intent.sectionItemContent) {
                        is SectionItem.Content.Tool -> navigateToTool(toolNavigators, intent.sectionItemContent.id, activity)
                        is SectionItem.Content.Article -> articleNavigator.navigate(intent.sectionItemContent.contentUrl.toString(), activity)
                    }
                // A failed navigation is only logged; the user sees no change.
                if (success.not()) NoomLogger.e("SuccessKit", "Missing Navigator for ${intent.sectionItemContent}")
            }
            NavigationIntent.Back -> activity.finish()
            null -> {}
        }
    }
}

/**
 * Tries each navigator in the set's iteration order. any stops at the first one that returns true,
 * so later navigators are not called. An empty set returns false.
 */
private fun navigateToTool(
    toolNavigators: Set<ToolNavigator>,
    toolId: ToolId,
    context: Context
): Boolean {
    return toolNavigators.any { it.navigate(toolId, context) }
}

/**
 * Shows a section title, an optional grey subtitle, and the section's items sized from the
 * available width.
 */
@Composable
internal fun Section(
    section: Section,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(vertical = 0.dp, horizontal = 2.gp),
            text = section.title,
            style = MaterialTheme.typography.h2
        )
        section.subtitle?.let {
            Spacer(
                modifier = Modifier.height(1.gp)
            )
            Text(
                modifier = Modifier.padding(vertical = 0.dp, horizontal = 2.gp),
                text = it,
                color = NoomColor.grey4,
                style = MaterialTheme.typography.subtitle2
            )
        }
        Spacer(
            modifier = Modifier.height(2.gp)
        )

        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // the width of an item is the lesser of half the available space (minus padding), or a max width.
            val itemWidth = remember(maxWidth) { minOf(((maxWidth - 6.gp) / 2), maxItemWidth) }
            // With the 200dp cap, the image is about 166.7dp tall (200 / 1.2).
            val imageHeight = remember(itemWidth) { itemWidth / IMAGE_ASPECT_RATIO }

            // Two or more items go in a horizontally scrolling row, with a 2.gp gap between two
            // items and 1.gp when there are three or more. With two items, the row spans 2.gp + 2
            // × itemWidth. When the half-width value applies, that equals maxWidth − 4.gp, so both
            // cards fit without scrolling.
            if (section.sectionItems.size > 1) {
                // The gap is applied as end padding inside each fixed-width slot, so it reduces
                // the card's content width rather than adding to the row.
                val gap = if (section.sectionItems.size == 2) 2.gp else 1.gp
                LazyRow(contentPadding = PaddingValues(start = 2.gp)) {
                    items(section.sectionItems) {
                        SectionItemCard(
                            sectionItem = it,
                            width = itemWidth,
                            height = imageHeight,
                            modifier = Modifier
                                .width(itemWidth)
                                .padding(end = gap)
                        )
                    }
                }
            } else {
                // An empty item list renders nothing below the header; exactly one item gets the
                // centred wide layout.
                section.sectionItems.firstOrNull()?.let {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The single card spans what two cards plus a 2.gp gap would, but keeps
                        // imageHeight, so its image is wider than 1.2:1. For example, itemWidth
                        // 200dp gives 400dp + 2.gp by about 166.7dp.
                        val width = 2 * itemWidth + 2.gp
                        SectionItemCard(
                            sectionItem = it,
                            width = width,
                            height = imageHeight,
                            modifier = Modifier
                                .width(width)
                                .padding(4.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Tappable card showing an item's image, title and optional subtitle. A tap dispatches a Navigate
 * action that opens the item's content.
 */
@Composable
internal fun SectionItemCard(
    sectionItem: SectionItem,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    // Test tag built from the lowercased title with spaces removed. For example, "Meal Plan"
    // becomes "mealplanSuccessKitTool", so titles differing only in case or spaces share a tag.
    val tag = "${sectionItem.title.lowercase().replace(" ", "")}SuccessKitTool"
    val cardModifier = modifier
        .testTag(tag)
        .clip(MaterialTheme.shapes.medium)
    Column(
        modifier = cardModifier.clickable {
            dispatch(Navigate(NavigationIntent.OpenSectionItem(sectionItem.content)))
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        // Remembered without keys, so the drawable is resolved once per card instance. getDrawable
        // may return null.
        val errorDrawable = remember {
            ContextCompat.getDrawable(context, R.drawable.ic_success_kit_error_placeholder)
        }
        // The same drawable is passed as the placeholder shown by the image state for this item's
        // URL.
        val glideState = rememberGlideState(
            uri = sectionItem.imageUrl,
            placeholder = errorDrawable
        )
        GlideImage(
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .width(width)
                .height(height),
            state = glideState,
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(1.gp))

        Text(text = sectionItem.title, style = MaterialTheme.typography.subtitle1)
        Spacer(
            modifier = Modifier.height(1.gp)
        )

        // The spacer below a subtitle is added only when a subtitle exists, so cards without one
        // end right after the title's spacer.
        sectionItem.subtitle?.let {
            Text(
                text = it,
                color = NoomColor.grey4,
                style = MaterialTheme.typography.subtitle2
            )

            Spacer(
                modifier = Modifier.height(1.gp)
            )
        }
    }
}

/**
 * Shows the loaded sections in a vertical list, optionally scrolling to one. It adds the
 * introduction either as the first list item or as a dialog, depending on state.introduction.
 */
@Composable
internal fun Content(state: ScreenState.Content, modifier: Modifier = Modifier) {
    val dispatch = LocalDispatch.current
    val listState = rememberLazyListState()
    // The index goes straight to the lazy list. When the introduction card is shown it is item 0,
    // so every section sits one position later in that case.
    if (state.scrollToSectionIndex != null) {
        // Keyed on the index, so the animated scroll runs again only when the requested index
        // changes.
        LaunchedEffect(key1 = state.scrollToSectionIndex) {
            listState.animateScrollToItem(state.scrollToSectionIndex)
        }
    }
    LazyColumn(modifier = modifier, state = listState) {
        if (state.introduction == Introduction.Card) {
            item {
                IntroductionCard()
            }
        }
        items(state.sections) {
            Section(it)
        }
    }

    // The popup is composed next to the list rather than inside it, and it stays shown until
    // state.introduction changes. Closing it sends CloseIntroPopup with the dialog's flag.
    if (state.introduction == Introduction.Popup) {
        IntroductionPopup { closed -> dispatch(CloseIntroPopup(closed)) }
    }
}

@Preview
@Composable
private fun SuccessKitErrorPreview() {
    SuccessKitTheme {
    }
}

@Preview
@Composable
private fun SuccessKitIntroductionCardPreview() {
    SuccessKitTheme {
    }
}

@Preview
@Composable
private fun SuccessKitIntroductionPopupPreview() {
    SuccessKitTheme {
    }
}

@Preview
@Composable
private fun SuccessKitScreenLargePreview() {
    SuccessKitTheme {
    }
}

@Preview
@Composable
private fun SuccessKitScreenSmallPreview() {
    SuccessKitTheme {
    }
}

@Preview
@Composable
private fun SuccessKitScreenPreview() {
    SuccessKitTheme {
    }
}

@Preview
@Composable
private fun SuccessKitNeoNavPreview() {
    SuccessKitTheme {
    }
}
