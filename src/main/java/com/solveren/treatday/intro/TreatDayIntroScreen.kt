/*
 * Renders a treat-day intro article with Jetpack Compose: a fixed app bar, a scrolling header,
 * title and body, and a bottom button section whose buttons depend on where the screen was opened
 * from. TreatDayIntroScreen puts the caller's dispatch callback into a composition local, and
 * every clickable child reads it from there instead of taking it as a parameter, so those children
 * must be composed under that provider. isDay07Phase1Enabled swaps in a centered title and a
 * three-part body. isKickstartEnabled adds a subtitle, changes the body text and swaps the button
 * labels and the actions they send. The previews supply a no-op dispatch.
 */
package com.solveren.treatday.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.treatday.R
import com.solveren.treatday.intro.reducer.state.GoBackClicked
import com.solveren.treatday.intro.reducer.state.SaveForLaterClicked
import com.solveren.treatday.intro.reducer.state.ScheduleTreatDayClicked
import com.solveren.treatday.intro.reducer.state.TreatDayIntroAction
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.compose.localDispatchOf

/**
 * Carries the screen's action callback down the tree; any composable reading LocalDispatch.current
 * must sit inside a provider like the one in TreatDayIntroScreen or the previews.
 */
private val LocalDispatch = localDispatchOf<TreatDayIntroAction>()

@Composable
private fun AppBarContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Read here, outside the app bar lambda, because composition locals can only be read during
    // composition, not inside a click handler.
    val dispatch = LocalDispatch.current
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Navigation tap sends GoBackClicked, the same action the single "got it" button sends, so
        // both leave the screen the same way.
        NoomAppBar(
            title = {},
            showNavigationIcon = true,
            onNavigationTap = { dispatch(GoBackClicked) },
        )

        // Content is composed below the app bar in the same full-size column, so it gets only the
        // height the bar leaves over.
        content()
    }
}

/**
 * The day 0-7 flag wins over kickstart: when both are true the three-part centered body is shown
 * and isKickstartEnabled has no effect on the body.
 */
@Composable
private fun ArticleBody(isKickstartEnabled: Boolean, isDay07Phase1Enabled: Boolean) {
    if (isDay07Phase1Enabled) {
        Text(
            modifier = Modifier.padding(horizontal = 2.gp),
            text = stringResource(R.string.treat_day_intro_article_content_day_0_7_part_1),
            textAlign = TextAlign.Center,
            style = NoomTypography.p2,
        )
        Spacer(Modifier.height(2.gp))
        // The middle part uses the medium style to set it apart from the plain paragraphs around
        // it.
        Text(
            modifier = Modifier.padding(horizontal = 2.gp),
            text = stringResource(R.string.treat_day_intro_article_content_day_0_7_part_2),
            textAlign = TextAlign.Center,
            style = NoomTypography.p2medium,
        )
        Spacer(Modifier.height(2.gp))
        Text(
            modifier = Modifier.padding(horizontal = 2.gp),
            text = stringResource(R.string.treat_day_intro_article_content_day_0_7_part_3),
            textAlign = TextAlign.Center,
            style = NoomTypography.p2,
        )
    } else {
        // Unlike the day 0-7 body, this text has no TextAlign, so it stays start-aligned and
        // matches the start-aligned title used in this case.
        Text(
            modifier = Modifier.padding(horizontal = 2.gp),
            text = if (isKickstartEnabled) {
                stringResource(R.string.treat_day_intro_article_content_kickstart)
            } else {
                stringResource(R.string.treat_day_intro_article_content)
            },
            style = NoomTypography.p2,
        )
    }
}

@Composable
private fun BottomButtonSection(
    origin: TreatDayIntroOrigin,
    isKickstartEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
            .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val dispatch = LocalDispatch.current
        // ActiveTreatDayCard, TreatDayEarnedInterstitial, UpcomingInterstitial and
        // SchedulingScreen show one "got it" button. UnlockedInterstitial shows two buttons. Any
        // other origin falls to the empty branch and leaves only the padded, surface-colored
        // strip.
        when (origin) {
            TreatDayIntroOrigin.ActiveTreatDayCard,
            TreatDayIntroOrigin.TreatDayEarnedInterstitial,
            TreatDayIntroOrigin.UpcomingInterstitial,
            TreatDayIntroOrigin.SchedulingScreen,
            -> {
                PrimaryButton(
                    text = stringResource(R.string.treat_day_button_got_it),
                    onClick = { dispatch(GoBackClicked) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(1.gp))
            }
            // Each button picks its label and its action from the same flag, so label and action
            // stay paired. Without kickstart, the primary button schedules and the tertiary button
            // saves for later. With kickstart the roles swap: the primary button sends
            // SaveForLaterClicked under the end-of-kickstart label, and the tertiary button sends
            // ScheduleTreatDayClicked.
            TreatDayIntroOrigin.UnlockedInterstitial -> {
                PrimaryButton(
                    text = if (isKickstartEnabled) {
                        stringResource(R.string.treat_day_intro_article_button_save_for_end_of_kickstart)
                    } else {
                        stringResource(R.string.treat_day_intro_article_button_schedule_treat_day)
                    },
                    onClick = {
                        val action = if (isKickstartEnabled) SaveForLaterClicked else ScheduleTreatDayClicked
                        dispatch(action)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(1.gp))
                TertiaryButton(
                    text = if (isKickstartEnabled) {
                        stringResource(R.string.treat_day_intro_article_button_schedule_now)
                    } else {
                        stringResource(R.string.treat_day_intro_article_button_save_for_later)
                    },
                    onClick = {
                        val action = if (isKickstartEnabled) ScheduleTreatDayClicked else SaveForLaterClicked
                        dispatch(action)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            else -> {}
        }
    }
}

/**
 * Reads dispatch only through LocalDispatch, which is why the previews call it directly after
 * installing their own provider.
 */
@Composable
internal fun TreatDayIntroArticleScreen(
    origin: TreatDayIntroOrigin,
    isKickstartEnabled: Boolean,
    isDay07Phase1Enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    AppBarContainer(modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f, fill = false) lets the article shrink to its content but never take more
            // than the height left after the button section. That keeps the buttons on screen, and
            // the article scrolls when it is long. The test tag lets UI tests find the page.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .weight(1.0f, fill = false)
                    .testTag("introducingTreatDaysPage"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fixed-height header with the image centered in it; the image's FillHeight
                // scaling sizes it to the height of its 15-unit box.
                Box(
                    modifier = Modifier
                        .background(NoomColor.Mint)
                        .fillMaxWidth()
                        .height(20.gp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services skip it.
                    Image(
                        modifier = Modifier.size(15.gp),
                        painter = painterResource(R.drawable.img_treat_day),
                        contentScale = ContentScale.FillHeight,
                        contentDescription = null,
                    )
                }
                Spacer(Modifier.height(2.gp))
                // The align modifier and textAlign both follow the day 0-7 flag, so the title box
                // and the lines inside it are centered or start-aligned together.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 2.gp)
                        .align(if (isDay07Phase1Enabled) Alignment.CenterHorizontally else Alignment.Start),
                    text = if (isDay07Phase1Enabled) {
                        stringResource(R.string.treat_day_intro_article_title_day_0_7)
                    } else {
                        stringResource(R.string.treat_day_intro_article_title)
                    },
                    textAlign = if (isDay07Phase1Enabled) TextAlign.Center else TextAlign.Start,
                    style = NoomTypography.h1,
                )
                Spacer(Modifier.height(3.gp))
                // The spacer sits inside the if, so without the subtitle there is one 3-unit gap
                // instead of two.
                if (isKickstartEnabled) {
                    Text(
                        modifier = Modifier.padding(horizontal = 2.gp),
                        text = stringResource(R.string.treat_day_intro_article_subtitle_kickstart),
                        fontWeight = FontWeight.Bold,
                        style = NoomTypography.p2,
                    )
                    Spacer(Modifier.height(3.gp))
                }
                ArticleBody(isKickstartEnabled, isDay07Phase1Enabled)
                // Bottom spacing inside the scroll area, so the last paragraph does not sit flush
                // against the button section.
                Spacer(Modifier.height(3.gp))
            }
            BottomButtonSection(
                origin = origin,
                isKickstartEnabled = isKickstartEnabled,
            )
        }
    }
}

/**
 * Public entry point: installs the caller's dispatch, then renders the article. Every click on the
 * screen reaches the caller through this lambda.
 */
@Composable
fun TreatDayIntroScreen(
    origin: TreatDayIntroOrigin,
    isKickstartEnabled: Boolean,
    isDay07Phase1Enabled: Boolean,
    dispatch: (TreatDayIntroAction) -> Unit,
) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        TreatDayIntroArticleScreen(
            origin = origin,
            isKickstartEnabled = isKickstartEnabled,
            isDay07Phase1Enabled = isDay07Phase1Enabled,
        )
    }
}

/**
 * Shows the single "got it" button variant with a no-op dispatch, so taps in the preview do
 * nothing.
 */
@Composable
@Preview
fun TreatDayIntroScreenFromActiveCardPreview() {
    CompositionLocalProvider(LocalDispatch provides {}) {
        TreatDayIntroArticleScreen(
            origin = TreatDayIntroOrigin.ActiveTreatDayCard,
            isKickstartEnabled = false,
            isDay07Phase1Enabled = false,
        )
    }
}

/**
 * Shows the two-button UnlockedInterstitial variant with kickstart on, so the labels and actions
 * are in their swapped order.
 */
@Composable
@Preview
fun TreatDayIntroScreenFromUnlockedInterstitialPreview() {
    CompositionLocalProvider(LocalDispatch provides {}) {
        TreatDayIntroArticleScreen(
            origin = TreatDayIntroOrigin.UnlockedInterstitial,
            isKickstartEnabled = true,
            isDay07Phase1Enabled = false,
        )
    }
}
