/*
 * Renders a home-screen article card in one of four layouts: the neo-style card when the theme
 * asks for it, otherwise a locked, completed or available card picked from the view state's
 * status. ArticleCard is the only public entry point and passes the same state, tap callbacks and
 * modifier down to whichever private card it picks. The three status cards share one structure: a
 * rounded, flat Card holding a Row with a weighted text Column and a trailing icon, test-tagged by
 * the item's content id. The previews build sample states and route them through ArticleCard
 * inside a themed wrapper, once for each style the preview provider supplies.
 */
package com.solveren.ui.home.tasks

import com.solveren.home.ui.HomeStylePreviewParameterProvider
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solveren.articles.util.getArticleIcon
import com.solveren.curriculum.CurriculumItem
import com.solveren.curriculum.CurriculumItemState.Status
import com.solveren.home.ui.HomeArticleButtons
import com.solveren.home.ui.HomeTheme
import com.solveren.home.ui.R
import com.solveren.home.ui.isNeoHomeStyle
import com.solveren.home.viewstate.ArticleButtonState
import com.solveren.home.viewstate.ArticleViewState
import com.solveren.home.viewstate.HomeItemStyle
import com.solveren.home.viewstate.HomeTheme
import com.solveren.home.viewstate.listenButtonState
import com.solveren.home.viewstate.readButtonState
import com.solveren.program.curriculum.AudioResource
import com.solveren.program.curriculum.ContentId
import com.solveren.program.curriculum.ContentUri
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

import java.net.URI

import kotlin.time.Duration.Companion.minutes

/**
 * Entry point that picks a layout, first by home style and then by article status; the caller's
 * modifier goes only to the chosen card, so padding or size set here applies to whichever variant
 * renders.
 */
@Composable
fun ArticleCard(
    state: ArticleViewState,
    onClick: () -> Unit,
    onListenTapped: () -> Unit,
    onReadTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The style check runs before the status, so under the neo style the status is never inspected
    // here and the whole state is passed to NeoArticleCard.
    if (HomeTheme.isNeoHomeStyle) {
        NeoArticleCard(
            state = state,
            onClick = onClick,
            onListenTapped = onListenTapped,
            onReadTapped = onReadTapped,
            modifier = modifier
        )
    } else {
        // The status decides the card when the neo style is off; each branch receives the same
        // state and modifier.
        when (state.status) {
            Status.Locked -> LockedArticleCard(
                state = state,
                onClick = onClick,
                onListenTapped = onListenTapped,
                onReadTapped = onReadTapped,
                modifier = modifier
            )
            // The completed card takes no listen or read callbacks, so those taps cannot reach the
            // caller from a completed article even though the caller passes them to ArticleCard.
            Status.Completed -> CompletedArticleCard(
                state = state,
                onClick = onClick,
                modifier = modifier
            )
            Status.Available -> AvailableArticleCard(
                state = state,
                onClick = onClick,
                onListenTapped = onListenTapped,
                onReadTapped = onReadTapped,
                modifier = modifier
            )
        }
    }
}

/**
 * Shared preview wrapper: it builds a HomeTheme value from the given item style and wraps
 * ArticleCard in the HomeTheme composable, so each preview runs through ArticleCard's own style
 * and status branching rather than calling a private card directly.
 */
@Composable
private fun ArticlePreview(
    state: ArticleViewState,
    style: HomeItemStyle
) {
    HomeTheme(HomeTheme(itemStyle = style)) {
        // Empty lambdas make taps in the preview do nothing.
        ArticleCard(
            state = state,
            onClick = { },
            onListenTapped = { },
            onReadTapped = { }
        )
    }
}

/**
 * Full-emphasis card for an open article: an optional extra-credit label, a 20sp title, an
 * optional duration line, optional read and listen buttons, and a circled icon chosen by content
 * id.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AvailableArticleCard(
    state: ArticleViewState,
    onClick: () -> Unit,
    onListenTapped: () -> Unit,
    onReadTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the locked and completed cards, this one draws a visible 1dp border; the other two
    // pass a 0dp stroke.
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
        border = BorderStroke(1.dp, NoomColor.Sand2),
        backgroundColor = NoomColor.White,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .testTag(state.item.contentId.value)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets the text column take all the width the trailing icon leaves, so long
            // titles wrap instead of pushing the icon off the card.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top gap of 16dp; the matching bottom gap comes either from the buttons' 12dp
                // bottom padding or from the spacer in the else branch.
                Spacer(modifier = Modifier.height(16.dp))
                if (state.isExtraCredit) {
                    Text(
                        text = stringResource(R.string.article_extra_credit_available),
                        color = NoomColor.Gold,
                        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                        style = NoomTypography.label
                    )
                }
                Text(
                    text = state.item.title,
                    color = NoomColor.Grey4,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .testTag("articleTitle"),
                    style = NoomTypography.h3,
                    fontSize = 20.sp
                )
                // inWholeMinutes truncates toward zero, so 90 seconds gives 1 and 59 seconds gives
                // 0.
                val minutes = state.item.duration.inWholeMinutes.toInt()
                // A duration under one minute hides the duration line here, while the locked card
                // shows it even for zero.
                if (minutes > 0) {
                    // pluralStringResource uses count to pick the plural form and the trailing
                    // minutes as the format argument, so 2 minutes selects the plural form and
                    // fills in 2.
                    Text(
                        text = pluralStringResource(
                            id = R.plurals.article_duration,
                            count = minutes,
                            minutes
                        ),
                        color = NoomColor.Grey3,
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                        style = NoomTypography.label,
                        fontSize = 12.sp
                    )
                }
                // readButtonState and listenButtonState are imported extension properties on
                // ArticleViewState, so their values are derived from the state rather than stored
                // in it.
                if (state.showReadAndListenButtons) {
                    // The extra flag given to HomeArticleButtons is true only when the listen
                    // button state is exactly BUTTON_OUTLINE_WEAK, and false for every other
                    // state.
                    val listenShouldShow = (state.listenButtonState == ArticleButtonState.BUTTON_OUTLINE_WEAK)
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .padding(start = 16.dp, bottom = 12.dp)
                            .fillMaxWidth()
                    ) {
                        HomeArticleButtons(
                            state.readButtonState, onReadTapped,
                            state.listenButtonState, onListenTapped,
                            listenShouldShow
                        )
                    }
                } else {
                    // Without buttons this 16dp spacer mirrors the top spacer, so the title block
                    // keeps equal padding above and below.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // getArticleIcon maps the view state's contentId to both an icon resource and a
            // background color used for the circle.
            val articleIcon = getArticleIcon(state.contentId.value)
            // Modifier order sets the geometry: 16dp of outer margin comes first, then the circle
            // background is painted at the 56dp size, and the inner 8dp padding leaves the icon
            // 40dp wide inside it, so the icon takes 88dp of row width in all.
            Image(
                painter = painterResource(articleIcon.iconRes),
                contentDescription = "Available Article",
                modifier = Modifier
                    .padding(16.dp)
                    .background(articleIcon.background, CircleShape)
                    .size(56.dp)
                    .padding(8.dp),
            )
        }
    }
}

/**
 * Baseline available card with an extra-credit label, buttons shown and no listening; it renders
 * once for each style the provider supplies.
 */
@Preview
@Composable
private fun AvailableArticlePreview(
    @PreviewParameter(HomeStylePreviewParameterProvider::class)
    style: HomeItemStyle
) {
    // The final two CurriculumItem arguments are passed positionally as null.
    val curriculumItem = CurriculumItem(
        contentId = ContentId(""),
        uri = ContentUri(URI.create("https://content.example")),
        title = "I am available",
        duration = 2.minutes,
        audioResource = AudioResource(URI.create("https://content.example")),
        articleTriggers = emptyList(),
        null,
        null
    )
    val articleViewState = ArticleViewState(
        item = curriculumItem,
        status = Status.Available,
        isExtraCredit = true,
        contentId = ContentId("available"),
        showReadAndListenButtons = true,
        isListening = false
    )
    ArticlePreview(articleViewState, style)
}

@Preview
@Composable
private fun AvailableArticleNoExtraCreditPreview(
    @PreviewParameter(HomeStylePreviewParameterProvider::class)
    style: HomeItemStyle
) {
    // The long title exercises wrapping inside the weighted column, and isExtraCredit = false
    // checks the card without the gold label.
    val curriculumItem = CurriculumItem(
        contentId = ContentId(""),
        uri = ContentUri(URI.create("https://content.example")),
        title = "I am available and have a very long title",
        duration = 2.minutes,
        audioResource = AudioResource(URI.create("https://content.example")),
        articleTriggers = emptyList(),
        null,
        null
    )
    val articleViewState = ArticleViewState(
        item = curriculumItem,
        status = Status.Available,
        isExtraCredit = false,
        contentId = ContentId("noextracredit"),
        showReadAndListenButtons = true,
        isListening = false
    )
    ArticlePreview(articleViewState, style)
}

@Preview
@Composable
private fun AvailableArticleNoButtonsPreview(
    @PreviewParameter(HomeStylePreviewParameterProvider::class)
    style: HomeItemStyle
) {
    // showReadAndListenButtons = false drives the card down the spacer branch instead of the
    // button row.
    val curriculumItem = CurriculumItem(
        contentId = ContentId(""),
        uri = ContentUri(URI.create("https://content.example")),
        title = "I am available",
        duration = 2.minutes,
        audioResource = AudioResource(URI.create("https://content.example")),
        articleTriggers = emptyList(),
        null,
        null
    )
    val articleViewState = ArticleViewState(
        item = curriculumItem,
        status = Status.Available,
        isExtraCredit = true,
        contentId = ContentId("extra"),
        showReadAndListenButtons = false,
        isListening = false
    )
    ArticlePreview(articleViewState, style)
}

@Preview
@Composable
private fun AvailableArticleListeningPreview(
    @PreviewParameter(HomeStylePreviewParameterProvider::class)
    style: HomeItemStyle
) {
    // Differs from AvailableArticlePreview only in isListening and contentId, so any change comes
    // through the derived button states.
    val curriculumItem = CurriculumItem(
        contentId = ContentId(""),
        uri = ContentUri(URI.create("https://content.example")),
        title = "I am available",
        duration = 2.minutes,
        audioResource = AudioResource(URI.create("https://content.example")),
        articleTriggers = emptyList(),
        null,
        null
    )
    val articleViewState = ArticleViewState(
        item = curriculumItem,
        status = Status.Available,
        isExtraCredit = true,
        contentId = ContentId("listening"),
        showReadAndListenButtons = true,
        isListening = true
    )
    ArticlePreview(articleViewState, style)
}

/**
 * Reduced card for a finished article: an optional extra-credit label, a smaller 16sp title and a
 * fixed completed icon, with no duration line and no buttons whatever the state's flags say.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CompletedArticleCard(
    state: ArticleViewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
        border = BorderStroke(0.dp, NoomColor.Sand2),
        backgroundColor = NoomColor.White,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .testTag(state.item.contentId.value)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                if (state.isExtraCredit) {
                    Text(
                        text = stringResource(R.string.article_extra_credit_completed),
                        color = NoomColor.Gold,
                        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                        style = NoomTypography.label
                    )
                }
                // The 16sp size and the Grey2 color set this title apart from the available card's
                // 20sp Grey4 title.
                Text(
                    text = state.item.title,
                    color = NoomColor.Grey2,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .testTag("articleTitle"),
                    style = NoomTypography.h3,
                    fontSize = 16.sp
                )
                // A fixed bottom spacer, because this card has no button row whose padding would
                // supply the gap.
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The icon is a fixed drawable with asymmetric padding (24dp at the end), not the
            // content-id-based circle icon used by the available card.
            Image(
                painter = painterResource(R.drawable.article_icon_completed),
                contentDescription = "Article Read",
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            )
        }
    }
}

/**
 * showReadAndListenButtons is true here, but the completed card never reads that flag, so no
 * buttons appear.
 */
@Preview
@Composable
private fun CompletedArticlePreview(
    @PreviewParameter(HomeStylePreviewParameterProvider::class)
    style: HomeItemStyle
) {
    val curriculumItem = CurriculumItem(
        contentId = ContentId(""),
        uri = ContentUri(URI.create("https://content.example")),
        title = "I am complete",
        duration = 2.minutes,
        audioResource = AudioResource(URI.create("https://content.example")),
        articleTriggers = emptyList(),
        null,
        null
    )
    val articleViewState = ArticleViewState(
        item = curriculumItem,
        status = Status.Completed,
        isExtraCredit = true,
        contentId = ContentId("completed"),
        showReadAndListenButtons = true,
        isListening = false
    )
    ArticlePreview(articleViewState, style)
}

/**
 * Locked variant: it uses the available card's structure, including the optional buttons and
 * callbacks, but with muted 16sp Grey2 text, a smaller 10sp duration line and a fixed lock icon.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LockedArticleCard(
    state: ArticleViewState,
    onClick: () -> Unit,
    onListenTapped: () -> Unit,
    onReadTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
        border = BorderStroke(0.dp, NoomColor.Sand2),
        backgroundColor = NoomColor.White,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .testTag(state.item.contentId.value)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                if (state.isExtraCredit) {
                    Text(
                        text = stringResource(R.string.article_extra_credit_locked),
                        color = NoomColor.Gold,
                        modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                        style = NoomTypography.label
                    )
                }
                Text(
                    text = state.item.title,
                    color = NoomColor.Grey2,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .testTag("articleTitle"),
                    style = NoomTypography.h3,
                    fontSize = 16.sp
                )
                // Unlike the available card, the duration line is always shown; a duration under
                // one minute truncates to 0 and is rendered with the zero-count plural form.
                val minutes = state.item.duration.inWholeMinutes.toInt()
                val pluralizedMinutes = pluralStringResource(
                    id = R.plurals.article_duration,
                    count = minutes,
                    minutes
                )
                Text(
                    text = pluralizedMinutes,
                    color = NoomColor.Grey2,
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                    style = NoomTypography.label,
                    fontSize = 10.sp
                )
                // The buttons follow the same rule as on the available card, so a locked article
                // can still show read and listen buttons and forward their taps.
                if (state.showReadAndListenButtons) {
                    val listenShouldShow = (state.listenButtonState == ArticleButtonState.BUTTON_OUTLINE_WEAK)
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .padding(start = 16.dp, bottom = 12.dp)
                            .fillMaxWidth()
                    ) {
                        HomeArticleButtons(
                            state.readButtonState, onReadTapped,
                            state.listenButtonState, onListenTapped,
                            listenShouldShow
                        )
                    }
                } else {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // The lockedArticleIcon tag lets tests tell this variant apart, since all three cards
            // share the content-id tag and the articleTitle tag.
            Image(
                painter = painterResource(R.drawable.article_icon_locked),
                contentDescription = "Locked Article",
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
                    .testTag("lockedArticleIcon"),
            )
        }
    }
}

/**
 * Locked sample with buttons enabled, so the preview shows how the button row looks on a locked
 * card.
 */
@Preview
@Composable
private fun LockedArticlePreview(
    @PreviewParameter(HomeStylePreviewParameterProvider::class)
    style: HomeItemStyle
) {
    val curriculumItem = CurriculumItem(
        contentId = ContentId(""),
        uri = ContentUri(URI.create("https://content.example")),
        title = "I am locked",
        duration = 2.minutes,
        audioResource = AudioResource(URI.create("https://content.example")),
        articleTriggers = emptyList(),
        null,
        null
    )
    val articleViewState = ArticleViewState(
        item = curriculumItem,
        status = Status.Locked,
        isExtraCredit = true,
        contentId = ContentId("locked"),
        showReadAndListenButtons = true,
        isListening = false
    )
    ArticlePreview(articleViewState, style)
}
