/*
 * Renders an AI insight card and a companion toast from one Store of AiInsight.State, sending
 * AiInsight.Action values back for each user interaction. AiInsight is the entry point: it picks a
 * loading, error or content header from state flags, then reveals the message, quick topics and
 * feedback controls only when neither loading nor error is set. ContentHeader, InsightMessage,
 * QuickTopics and InsightFeedback each collect store.state themselves instead of receiving a
 * snapshot, while ErrorHeader gets a plain State and cannot send actions. Navigation and toast
 * visibility are both driven by state: the view performs the side effect and then reports back
 * with Navigated or HideInsightToast.
 */
package com.solveren.ai.insights

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solveren.tea.Store
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.ThemedSurface
import java.net.URI
import kotlinx.coroutines.delay

/**
 * Top-level card. The modifier applies only to the outer Column, source is used only in the Shown
 * action, and when isEnabled is false nothing is drawn although both effects below still run.
 */
@Composable
fun AiInsight(
    store: Store<AiInsight.State, AiInsight.Action>,
    modifier: Modifier = Modifier,
    source: String? = null,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // value seen here can lag the store while the screen is in the background.
    val state by store.state.collectAsStateWithLifecycle()

    if (state.isEnabled) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Order matters: loading is checked before error, so a state with both flags set shows
            // LoadingHeader, and ContentHeader appears only when both are false.
            when {
                state.isLoading -> LoadingHeader()
                state.isError -> ErrorHeader(state)
                else -> ContentHeader(store)
            }

            // The same two flags decide visibility, so the body is shown exactly when
            // ContentHeader is chosen above; it uses AnimatedVisibility's default enter and exit
            // animations.
            AnimatedVisibility(
                visible = !state.isLoading && !state.isError
            ) {
                // QuickTopics emits its header and row straight into this Column, so the 8.dp
                // spacing also separates the topic header from the chips.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    InsightMessage(store)
                    QuickTopics(store)
                    InsightFeedback(store)
                }
            }
        }
    }

    // Keyed on Unit, so Shown is sent once per entry into composition even when isEnabled is
    // false. A later change of source is not re-sent. Leaving composition sends nothing; the
    // store has no hidden action.
    DisposableEffect(Unit) {
        store.send(AiInsight.Action.Shown(source))
        onDispose { }
    }

    // Read during composition because a CompositionLocal cannot be read from inside the
    // LaunchedEffect coroutine.
    val uriHandler = LocalUriHandler.current

    // The effect restarts only when navigationAction changes by equals, so setting an equal
    // UriNavigation twice in a row opens the URI once.
    LaunchedEffect(state.navigationAction) {
        when (val action = state.navigationAction) {
            is AiInsight.NavigationAction.UriNavigation -> {
                // Navigated is sent only after openUri returns, telling the store the pending
                // navigation was handed to the platform.
                uriHandler.openUri(action.uri)
                store.send(AiInsight.Action.Navigated)
            }
            AiInsight.NavigationAction.None -> {}
        }
    }
}

/**
 * Static header that needs no state: a looping animation takes the avatar's place and the title is
 * always the default string, unlike the other headers, which prefer state.title.
 */
@Composable
private fun LoadingHeader() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // rememberLottieComposition loads asynchronously and .value is null until it finishes, so
        // the 48.dp slot stays empty at first.
        LottieAnimation(
            composition = rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.welli_insight_loading)
            ).value,
            modifier = Modifier.size(48.dp),
            iterations = LottieConstants.IterateForever
        )

        Column(verticalArrangement = Arrangement.spacedBy(8.dp),) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.default_ai_inisght_title),
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p3medium
                )
                BetaPill()
            }
            Text(
                text = stringResource(R.string.default_ai_insight_loading),
                color = NoomColor.grey4,
                style = NoomTypography.label
            )
        }
    }
}

/**
 * Takes a State snapshot instead of the store, so this header has no context menu and cannot send
 * actions.
 */
@Composable
private fun ErrorHeader(state: AiInsight.State) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.img_welli_insight),
            contentDescription = "",
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
        )

        Column(verticalArrangement = Arrangement.spacedBy(8.dp),) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Falls back only on null; an empty title renders as empty text next to the pill.
                Text(
                    text = state.title ?:
                    stringResource(R.string.default_ai_inisght_title),
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p3medium
                )
                BetaPill()
            }
            Text(
                text = stringResource(R.string.default_ai_insight_error),
                color = NoomColor.grey3,
                style = NoomTypography.label
            )
        }
    }
}

/**
 * Avatar, title with pill, optional subtitle, and the overflow menu pushed to the trailing edge.
 */
@Composable
private fun ContentHeader(store: Store<AiInsight.State, AiInsight.Action>) {
    val state by store.state.collectAsStateWithLifecycle()

    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        val profileUrl = state.profileUrl
        // Null and empty URLs both take the local-drawable branch, so only a non-empty string is
        // parsed with URI().
        if (profileUrl?.isNotEmpty() == true) {
            // The same drawable is used as placeholder and error image, so a loading or failed
            // remote avatar looks like the else branch.
            GlideImage(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape),
                uri = URI(profileUrl),
                placeHolderDrawable = ContextCompat.getDrawable(
                    LocalContext.current,
                    R.drawable.img_welli_insight
                ),
                errorDrawable = ContextCompat.getDrawable(
                    LocalContext.current,
                    R.drawable.img_welli_insight
                )
            )
        } else {
            Image(
                painter = painterResource(R.drawable.img_welli_insight),
                contentDescription = "",
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
            )
        }

        Column(verticalArrangement = Arrangement.spacedBy(8.dp),) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = state.title ?:
                        stringResource(R.string.default_ai_inisght_title),
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p3medium,
                )
                BetaPill()
            }
            // When subtitle is null no Text is emitted, and the Column's 8.dp spacing is not added
            // either.
            state.subtitle?.let {
                Text(
                    text = it,
                    color = NoomColor.grey4,
                    style = NoomTypography.label
                )

            }
        }

        // A weighted Spacer in a Row takes all leftover width, which pushes the menu button to the
        // end.
        Spacer(modifier = Modifier.weight(1f))

        InsightContextMenu(store)
    }
}

/**
 * The Box gives DropdownMenu an anchor at the button's position. Whether the menu is open is local
 * UI state, not store state; each item sends its action and then closes the menu in the same
 * click.
 */
@Composable
private fun InsightContextMenu(store: Store<AiInsight.State, AiInsight.Action>) {
    Box {
        // Held with remember, so it resets to closed whenever ContentHeader leaves composition,
        // for example while the card shows the loading header.
        var isMenuExpanded by remember { mutableStateOf(false) }

        IconButton(onClick = { isMenuExpanded = true }) {
            Icon(
                modifier = Modifier.padding(8.dp),
                painter = painterResource(R.drawable.context_menu_three_dots_vertical),
                contentDescription = "",
                tint = NoomColor.grey4
            )
        }

        DropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false }
        ) {
            DropdownMenuItem(
                onClick = {
                    store.send(AiInsight.Action.HideForTodayTapped)
                    isMenuExpanded = false
                }
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.ai_insight_hide_for_today_menu_item_title),
                        style = NoomTypography.label,
                    )
                    Text(
                        text = stringResource(R.string.ai_insight_hide_for_today_menu_item_subtitle),
                        style = NoomTypography.caption,
                        color = NoomColor.grey2
                    )
                }
            }
            DropdownMenuItem(
                onClick = {
                    store.send(AiInsight.Action.SettingsTapped)
                    isMenuExpanded = false
                }
            ) {
                Text(
                    text = stringResource(R.string.ai_insight_settings_menu_item_title),
                    style = NoomTypography.label,
                )
            }
        }
    }
}

/**
 * Emits nothing when insight is null; otherwise the text starts with an inline icon, a space, then
 * the markdown-rendered insight.
 */
@Composable
private fun InsightMessage(store: Store<AiInsight.State, AiInsight.Action>) {
    val state by store.state.collectAsStateWithLifecycle()

    state.insight?.let { insight ->
        val message = buildAnnotatedString {
            // This id must match the key in the inlineContent map below exactly, or the icon is
            // not substituted for the placeholder.
            appendInlineContent("ai_icon")
            append(" ")
            append(rememberMarkdown(insight))
        }

        // The placeholder is sized in sp and so grows with the user's font scale, while the icon
        // box it hosts stays at a fixed 16.dp.
        Text(
            message,
            color = NoomColor.almostBlack(),
            style = NoomTypography.p3,
            inlineContent = mapOf(
                "ai_icon" to InlineTextContent(
                    Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
                    children = { AiInsightIcon() }
                )
            )
        )
    }
}

/**
 * Two copies of the same drawable in a 16.dp box, a larger one at top-end and a smaller one at
 * bottom-start. Their slots span 4 to 16 dp and 0 to 7 dp on each axis, so they overlap by 3.dp
 * both horizontally and vertically.
 */
@Composable
internal fun AiInsightIcon() {
    Box(
        modifier = Modifier.size(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding applied after size insets the drawing, so the image is drawn at 10.dp inside its
        // 12.dp slot.
        Image(
            painter = painterResource(R.drawable.diamond),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .padding(1.dp)
                .align(Alignment.TopEnd)
        )
        // Same rule: 7.dp minus 1.dp on each side leaves a 5.dp image.
        Image(
            painter = painterResource(R.drawable.diamond),
            contentDescription = null,
            modifier = Modifier
                .size(7.dp)
                .padding(1.dp)
                .align(Alignment.BottomStart)
        )
    }
}

/**
 * The rationale dialog and the thumbs row are gated by separate flags, so either can appear
 * without the other.
 */
@Composable
private fun InsightFeedback(store: Store<AiInsight.State, AiInsight.Action>) {
    val state by store.state.collectAsStateWithLifecycle()

    if (state.showRationale) {
        // Dismissing by back press or outside tap only sends RationaleCancelled; the dialog stays
        // until the store clears showRationale.
        Dialog(onDismissRequest = { store.send(AiInsight.Action.RationaleCancelled) }) {
            RationaleDialog(store)
        }
    }

    // feedbackOptionSelected is a single value, so at most one button is highlighted, and any
    // value other than Liked or Disliked highlights neither.
    if (state.feedbackRequested) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            FeedbackButton(
                onClick = { store.send(AiInsight.Action.LikedInsightTapped) },
                selected = state.feedbackOptionSelected == AiInsight.State.FeedbackOption.Liked,
                icon = painterResource(id = R.drawable.thumbs_up),
                contentDescription = stringResource(id = R.string.feedback_like)
            )

            FeedbackButton(
                onClick = { store.send(AiInsight.Action.DislikedInsightTapped) },
                selected = state.feedbackOptionSelected == AiInsight.State.FeedbackOption.Disliked,
                icon = painterResource(id = R.drawable.thumbs_down),
                contentDescription = stringResource(id = R.string.feedback_did_not_like)
            )
        }
    }
}

/**
 * Colors come from feedbackButtonColor; the content color is provided through LocalContentColor so
 * Icon's default tint picks it up, with Material's LocalContentAlpha still applied.
 */
@Composable
private fun FeedbackButton(
    onClick: () -> Unit,
    selected: Boolean,
    icon: Painter,
    contentDescription: String
) {
    val (background, contentColor) = feedbackButtonColor(selected)
    IconButton(
        onClick = onClick,
        modifier = Modifier.background(background, CircleShape)
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            Icon(painter = icon, contentDescription = contentDescription)
        }
    }
}

/**
 * Returns (background, content). Selected uses the theme's secondary color with its matching
 * content color from contentColorFor; unselected is a transparent background with grey2 content.
 */
@Composable
private fun feedbackButtonColor(selected: Boolean) : Pair<Color, Color> {
    return if (selected) {
        val colors = MaterialTheme.colors
        val backgroundColor = colors.secondary
        backgroundColor to colors.contentColorFor(backgroundColor)
    } else {
        Color.Transparent to NoomColor.grey2
    }
}

/**
 * Free text is local state and is sent only on submit. The close button and the Dialog's own
 * dismissal both send RationaleCancelled.
 */
@Composable
internal fun RationaleDialog(store: Store<AiInsight.State, AiInsight.Action>) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp)
    ) {
        // Remembered inside the Card, so typed text is lost once the dialog leaves composition and
        // reopening starts empty.
        var text by remember { mutableStateOf("") }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // align(End) moves only the close button; the rest of the Column keeps its Start
            // alignment.
            IconButton(
                onClick = { store.send(AiInsight.Action.RationaleCancelled) },
                modifier = Modifier.align(Alignment.End)
            ) {
                Icon(Icons.Filled.Close, contentDescription = "Close")
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.message_feedback_additional_dialog_title),
                    style = NoomTypography.h2
                )
                Spacer(modifier = Modifier.height(24.dp))
                // minLines = 3 sets a minimum height; with no maxLines the field grows as the text
                // gets longer.
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text("Type here")
                    },
                    minLines = 3,
                    shape = RoundedCornerShape(8.dp)
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The button is always enabled, so blank text can be submitted; any filtering is
                // left to the store.
                Button(
                    onClick = { store.send(AiInsight.Action.RationaleSubmitted(text)) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text(text = stringResource(R.string.message_feedback_submit_button_text))
                }
            }
        }
    }
}

/**
 * Nothing is emitted for an empty topic list; the header text additionally needs actionHeader to
 * be non-null. Both are emitted into the caller's Column and not wrapped in their own container.
 */
@Composable
private fun QuickTopics(store: Store<AiInsight.State, AiInsight.Action>) {
    val state by store.state.collectAsStateWithLifecycle()

    if (state.quickTopics.isNotEmpty()) {
        state.actionHeader?.let {
            Text(
                text = it,
                color = NoomColor.grey4,
                style = NoomTypography.caption
            )
        }

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No key is given, so items are identified by position in the list.
            items(state.quickTopics) { topic ->
                QuickTopicItem(topic, store)
            }
        }
    }
}

/**
 * One quick topic as a rounded chip; tapping it sends QuickTopicTapped with that topic.
 */
@Composable
private fun QuickTopicItem(
    topic: ContextualInsight.QuickTopic,
    store: Store<AiInsight.State, AiInsight.Action>,
) {
    // clip comes before clickable so the ripple stays inside the pill, and padding comes after
    // clickable so the whole padded pill is tappable. A 100.dp corner radius exceeds half the
    // pill's height and is clamped, giving fully round ends.
    Text(
        text = topic.text,
        style = NoomTypography.p3.copy(color = NoomColor.almostBlack()),
        modifier = Modifier
            .clip(RoundedCornerShape(100.dp))
            .border(1.dp, NoomColor.grey3, RoundedCornerShape(100.dp))
            .clickable { store.send(AiInsight.Action.QuickTopicTapped(topic)) }
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/**
 * The message default is resolved with stringResource in the caller's composition. With a null
 * message no toast is drawn, but the hide timer still runs while visible.
 */
@Composable
fun AiInsightToast(
    store: Store<AiInsight.State, AiInsight.Action>,
    modifier: Modifier = Modifier,
    toastModifier: Modifier = Modifier,
    durationMillis: Long = 4000L,
    message: String? = stringResource(id = R.string.ai_insight_hide_for_today_toast),
    @DrawableRes iconRes: Int? = null,
    color: Color? = NoomColor.almostBlack(),
) {
    val state by store.state.collectAsStateWithLifecycle()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This composable never hides the toast itself; it only shows while the store's
        // isInsightToastVisible is true.
        AnimatedVisibility(
            visible = state.isInsightToastVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            if (message != null) {
                Toast(
                    modifier = toastModifier,
                    message = message,
                    iconRes = iconRes,
                    color = color
                )
            }

            // The effect lives inside the animated content, so it starts each time the toast
            // enters and sends HideInsightToast durationMillis later, 4000 ms by default. Keyed on
            // store, so a changed durationMillis does not restart a running timer.
            LaunchedEffect(store) {
                delay(durationMillis)
                store.send(AiInsight.Action.HideInsightToast)
            }
        }
    }
}

/**
 * A null color falls back to almostBlack. Padding comes before clip and background, so the 16.dp
 * horizontal margin lies outside the rounded background.
 */
@Composable
internal fun Toast(
    modifier: Modifier,
    message: String,
    @DrawableRes iconRes: Int?,
    color: Color?
) {
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = color ?: NoomColor.almostBlack(),
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row spacing is added only between emitted children, so there is no leading 16.dp gap
            // without an icon.
            if (iconRes != null) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
            // Text is always white, whatever background color was passed.
            Text(
                text = message,
                style = NoomTypography.p2.copy(color = NoomColor.white)
            )
        }
    }
}

/**
 * The border is drawn before the padding, so the outline surrounds the padded text; lineHeight
 * overrides the tag style to 12.sp.
 */
@Composable
private fun BetaPill() {
    val title = stringResource(R.string.beta_feature_tag)
    Text(
        text = title,
        color = NoomColor.grey3,
        style = NoomTypography.tag.copy(lineHeight = 12.sp),
        modifier = Modifier
            .border(1.dp, NoomColor.grey3, RoundedCornerShape(100.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp),
    )
}

@Composable
@Preview
fun ToastMessagePreview() = CompassTheme {
    // remember keeps one mock store across recompositions, which keeps the toast's
    // LaunchedEffect(store) key stable.
    val store = remember { AiInsight.createMockStore() }
    AiInsightToast(store = store)
}

/**
 * The previews render parts in isolation; those built on createMockStore show whatever state that
 * mock provides.
 */
@Preview
@Composable
private fun AiInsightLoadingPreview() {
    ThemedSurface { LoadingHeader() }
}

@Preview
@Composable
private fun AiInsightErrorPreview() {
    ThemedSurface { ErrorHeader(createState(withError = true)) }
}

@Preview
@Composable
private fun AiInsightMealPreview() {
    ThemedSurface { ContentHeader(AiInsight.createMockStore()) }
}

@Preview
@Composable
private fun AiInsightSnackPreview() {
    ThemedSurface { ContentHeader(AiInsight.createMockStore()) }
}

@Preview
@Composable
private fun AiInsightFeedbackPreview() {
    ThemedSurface { InsightFeedback(AiInsight.createMockStore()) }
}

@Preview
@Composable
private fun AiInsightFeedbackRationaleDialogPreview() {
    CompassTheme { RationaleDialog(AiInsight.createMockStore()) }
}
