/*
 * Renders a chat channel's profile screen from a Store's state and turns button taps into actions
 * sent back to that store. ChannelProfileScreen reads the current state and builds a scrolling
 * column: a header image with an avatar, the title and subtitle, an optional premium-plus section,
 * the description, specialty chips and an optional upsell card. AppBar is drawn over that column
 * and reads the same ScrollState. It passes the scroll position to collapseFraction, so its title,
 * background and elevation fade in as the user scrolls. The file-level opt-in covers FlowRow,
 * which the specialties section uses.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package com.solveren.messaging.sendbird.userprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solveren.messaging.R
import com.solveren.messaging.sendbird.userprofile.ChannelProfile.Action
import com.solveren.messaging.sendbird.userprofile.ChannelProfile.Action.BookCoachingCallButtonClicked
import com.solveren.messaging.sendbird.userprofile.ChannelProfile.Action.TryLiveCoachingButtonClicked
import com.solveren.messaging.sendbird.userprofile.ChannelProfile.Content
import com.solveren.messaging.sendbird.userprofile.ChannelProfile.State
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.ThemedSurface
import java.util.Locale
import kotlin.math.max

/**
 * Root screen composable; every value it shows comes from the store's state, and it changes that
 * state only by sending BookCoachingCallButtonClicked or TryLiveCoachingButtonClicked to the
 * store.
 */
@Composable
fun ChannelProfileScreen(
    store: Store<State, Action>,
    modifier: Modifier = Modifier
) {
    // The no-argument collectAsState works on a StateFlow, so the first frame uses its current
    // value, and each new state emitted recomposes the screen.
    val state by store.state.collectAsState()
    // Remembered across recompositions and shared by the scrolling Column and AppBar, so the bar's
    // fade always matches the column's actual scroll offset.
    val scrollState = rememberScrollState()
    val content = state.content

    // The Box stacks its children, and AppBar is declared after the Column, so the bar is drawn on
    // top of the scrolling content.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With BottomStart alignment and the background padded 64dp at its bottom, the 128dp
            // avatar card straddles the image's lower edge: its top 64dp overlaps the image and
            // its bottom 64dp sits below it. Padding applied after size leaves a 96dp visible
            // circle.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomStart
            ) {
                //background
                Image(
                    painter = painterResource(id = R.drawable.chat_channel_profile_background),
                    contentDescription = "",
                    modifier = Modifier.padding(bottom = 64.dp).fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )

                //avatar
                Card(
                    shape = CircleShape,
                    elevation = 4.dp,
                    modifier = Modifier.size(128.dp).padding(16.dp)
                ) {
                    // The fallback shows the first character of content.title on the secondary
                    // colour, so the title must be non-empty here, because first() throws on an
                    // empty string.
                    if (content.avatarUrl == null) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CircleShape)
                                .background(MaterialTheme.colors.secondary)
                                .border(
                                    width = 2.dp,
                                    brush = SolidColor(NoomColor.white),
                                    shape = CircleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = content.title.first().toString(),
                                color = MaterialTheme.colors.onSecondary,
                                style = NoomTypography.p1medium.copy(fontSize = 64.sp)
                            )
                        }
                    } else {
                        // Loads the remote avatar with the same circular clip and 2dp white ring
                        // as the fallback, so both cases look alike.
                        GlideImage(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CircleShape)
                                .border(
                                    width = 2.dp,
                                    brush = SolidColor(NoomColor.white),
                                    shape = CircleShape
                                ),
                            url = content.avatarUrl?.toString(),
                            contentDescription = ""
                        )
                    }
                }
            }

            Column(
                modifier =  Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = content.title,
                    style = NoomTypography.h2
                )
                // Locale.ROOT makes the uppercasing independent of the device language, so letters
                // such as i are not changed by locale-specific rules.
                Text(
                    text = content.subtitle.uppercase(Locale.ROOT),
                    modifier = Modifier.padding(top = 16.dp),
                    style = NoomTypography.title
                )

                // Chooses the premium-plus section: BookLiveCall shows a booking button, Upsell
                // shows a short note here and adds UpsellCard further down the column, and null
                // adds nothing.
                when (content.premiumPlusState) {
                    is Content.PremiumPlusState.BookLiveCall -> {
                        Spacer(modifier = Modifier.height(16.dp))

                        // The click handler casts content.premiumPlusState again to read
                        // scheduleCallUrl, then sends that URL in BookCoachingCallButtonClicked.
                        Button(
                            onClick = {
                                val action = BookCoachingCallButtonClicked(
                                    url = (content.premiumPlusState as Content.PremiumPlusState.BookLiveCall).scheduleCallUrl
                                )
                                store.send(action)
                            },
                            shape = RoundedCornerShape(size = 20.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = NoomColor.lagoon
                            )
                        ) {
                            Icon(
                                modifier = Modifier.padding(end = 4.dp),
                                painter = painterResource(id = R.drawable.ic_premium_plus_diamond_bw),
                                tint = MaterialTheme.colors.onPrimary,
                                contentDescription = ""
                            )
                            Text(
                                text = stringResource(R.string.coach_profile_book_now),
                                color = Color.White,
                                style = NoomTypography.p1medium
                            )
                        }
                    }
                    is Content.PremiumPlusState.Upsell -> {
                        // This short note is only half of the Upsell case; the matching card with
                        // its call to action is added below the text column.
                        Text(
                            text = stringResource(R.string.coach_profile_coach_available_for_calls),
                            modifier = Modifier.padding(top = 8.dp),
                            color = NoomColor.lagoon,
                            style = NoomTypography.p3medium
                        )
                    }
                    null -> Unit // no premium plus
                }

                // The About header and its text appear only for a non-empty description, so an
                // empty description leaves no stray heading or 32dp gap.
                if (content.description.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = stringResource(R.string.coach_profile_about),
                        style = NoomTypography.p1medium
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = content.description,
                        style = NoomTypography.p2
                    )
                }

                // The section is skipped when coach or its specialties is null, but an empty list
                // still shows the Specialties header with no chips under it.
                content.coach?.specialties?.let { specialties ->
                    Spacer(modifier = Modifier.height(40.dp))
                    Text(
                        text = stringResource(R.string.coach_profile_specialties),
                        style = NoomTypography.p1medium
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // FlowRow wraps the chips onto new lines when they exceed the width, with 8dp
                    // between chips on a line.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier
                    ) {
                        specialties.forEach {
                            SpecialtiesChips(it)
                        }
                    }
                }
            }

            (content.premiumPlusState as? Content.PremiumPlusState.Upsell)?.let { upsell ->
                Spacer(modifier = Modifier.height(16.dp))
                Spacer(modifier = Modifier.weight(1f))
                // Uses the channel title as the coach name, and sends the matched Upsell's adId
                // and entryPoint when the card's button is tapped.
                UpsellCard(
                    content.title,
                    { store.send(TryLiveCoachingButtonClicked(upsell.adId, upsell.entryPoint)) },
                    Modifier.padding(16.dp)
                )
            }
        }

        // Given the column's scrollState so the bar's opacity follows how far the content has
        // scrolled.
        AppBar(scrollState, content.title)
    }
}

/**
 * A display-only pill: the click handler does nothing, a 50 percent corner radius makes both ends
 * fully round, and the label stays on one line with an ellipsis for long text.
 */
@Composable
private fun SpecialtiesChips(title: String, modifier: Modifier = Modifier) {
    OutlinedButton(
        onClick = { },
        modifier = modifier,
        shape = RoundedCornerShape(50),
        border = null,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = NoomColor.offWhite
        ),
        contentPadding = PaddingValues(
            vertical = 0.dp,
            horizontal = 8.dp
        ),
        content = {
            Text(
                text = title,
                color = NoomColor.grey4,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = NoomTypography.p4
            )
        }
    )
}

@Composable
private fun AppBar(scrollState: ScrollState, title: String) {
    // Reading scrollState.value during composition recomposes the bar on every scroll change. One
    // alpha drives the title colour, background opacity and elevation; for example, a 350 px
    // scroll gives 0.5, so a half-transparent bar with 4dp elevation.
    val alpha = collapseFraction(scrollState)
    NoomAppBar(
        title = {
            Text(
                text = title,
                color = NoomColor.almostBlack().copy(alpha = alpha),
                style = NoomTypography.h3
            )
        },
        backgroundColor = MaterialTheme.colors.surface.copy(alpha),
        elevation = 8.dp * alpha,
    )
}

@Preview
@Composable
private fun ContentPreview() {
    ThemedSurface(content = ComposableSingletonsChannelProfileScreenKt.`lambda$1571316089`)
}

@Preview
@Composable
private fun PreviewUpsellCard() {
    // Previews the card with a sample coach name and a no-op click.
    ThemedSurface {
        UpsellCard(
            coachName = "Emily",
            onButtonClick = { }
        )
    }
}

/**
 * Card that invites the user to try live coaching. Its title is formatted with coachName, and its
 * button calls onButtonClick, which is the only way the card reports a tap.
 */
@Composable
fun UpsellCard(
    coachName: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card's content is stacked, so the waves image drawn first sits behind the text column.
    // IntrinsicSize.Min bases the card's height on the intrinsic heights of those stacked
    // children.
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = NoomColor.offWhite,
        elevation = 0.dp,
        modifier = modifier.height(IntrinsicSize.Min),
    ) {
        Box (Modifier.height(IntrinsicSize.Max)) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                painter = painterResource(id = R.drawable.ic_upsell_waves),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.BottomCenter,
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // coachName fills the format argument of the title string resource.
            Text(
                stringResource(R.string.coach_profile_upsell_card_title, coachName),
                style = NoomTypography.p1medium,
                color = NoomColor.almostBlack(),
            )
            Text(
                stringResource(R.string.coach_profile_upsell_card_description),
                style = NoomTypography.p2,
                color = NoomColor.almostBlack(),
                modifier = Modifier.padding(top = 8.dp)
            )
            // Styled like the booking button on the profile screen, with the same diamond icon,
            // lagoon background and 20dp corners.
            Button(
                onClick = onButtonClick,
                shape = RoundedCornerShape(size = 20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = NoomColor.lagoon
                )
            ) {
                Icon(
                    modifier = Modifier.padding(end = 4.dp),
                    painter = painterResource(id = R.drawable.ic_premium_plus_diamond_bw),
                    tint = MaterialTheme.colors.onPrimary,
                    contentDescription = ""
                )
                Text(
                    stringResource(R.string.coach_profile_upsell_card_cta),
                    color = Color.White,
                    style = NoomTypography.p1medium
                )
            }
        }
    }
}

// 0 until the content is scrolled 200 px, rising to 1 over the next 300 px
private fun collapseFraction(scrollState: ScrollState): Float =
    if (scrollState.value - 200 > 300) {
        // Any offset past 500 px clamps to 1, so elevation never exceeds 8dp.
        1f
    } else {
        // The subtraction stays integer before dividing by 300f. A 350 px offset gives 150 / 300 =
        // 0.5, exactly 500 px gives 1 because 300 is not greater than 300, and 100 px gives a
        // negative value that max raises to 0.
        max((scrollState.value - 200) / 300f, 0f)
    }
