/*
 * Renders a static profile screen that introduces who answers in this chat. It shows a header, two
 * profile sections each with a response time, and a tappable support-chat card. The state-taking
 * entry point puts the dispatch callback into a composition local and shows either a loading
 * screen or the content. The content composable reads dispatch back from that local, so it must
 * run inside a provider. Taps never navigate directly: they dispatch a Navigate action carrying a
 * navigation intent, either going back or opening the support chat.
 */
package com.solveren.messaging.aichatprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solveren.messaging.R
import com.solveren.messaging.excludeFontPadding
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.localDispatchOf

import java.util.Locale

/**
 * Holds the action callback so nested composables can dispatch without passing it through every
 * parameter list; `.current` yields the screen's dispatch only inside the provider set up by the
 * state-taking overload or the preview.
 */
private val LocalDispatch = localDispatchOf<AiChatProfileAction>()

@Composable
fun AiChatProfileScreen(
    state: AiChatProfileState,
    dispatch: (AiChatProfileAction) -> Unit
) {
    // The provider wraps both branches, so the content overload below can read
    // LocalDispatch.current.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // Loading is matched as a single value, while Content is matched by type so that its
        // showBackButton flag can be read.
        when (state) {
            AiChatProfileState.Loading -> LoadingScreen(Modifier.fillMaxSize())
            is AiChatProfileState.Content -> AiChatProfileScreen(state.showBackButton)
        }
    }
}

/**
 * This overload has no dispatch parameter, so a caller must first provide LocalDispatch, as the
 * state overload and the preview both do.
 */
@Composable
fun AiChatProfileScreen(showBackButton: Boolean) {
    val dispatch = LocalDispatch.current
    Column(
        modifier = Modifier.padding(1.gp)
    ) {
        // The back button appears only when the flag is true, and tapping it dispatches a
        // NavigateBack intent.
        if (showBackButton) {
            IconButton(
                onClick = {
                    dispatch(AiChatProfileAction.Navigate(AiChatProfileState.NavigationIntent.NavigateBack))
                }
            ) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, null, Modifier) }
        }
        // With the back button, the inner column scrolls on its own. Without it, the column does
        // not scroll itself and instead joins nested scrolling through a View-interop connection,
        // so a scrolling host outside Compose can react. In both branches the padding comes after
        // the scroll modifier, so the padding sits inside the scrolled content.
        val columnModifier = when {
            showBackButton -> Modifier
                .verticalScroll(rememberScrollState())
                .padding(2.gp)

            else -> Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .padding(2.gp)
        }
        Column(modifier = columnModifier) {
            // Adds top space only in the layout without a back button, where no IconButton sits
            // above this column.
            if (!showBackButton) Spacer(modifier = Modifier.height(5.gp))
            Image(
                painterResource(R.drawable.ic_your_team),
                null,
                Modifier
                    .height(7.gp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(2.gp))
            Text(
                text = stringResource(R.string.your_team),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = NoomColor.almostBlack(),
                style = NoomTypography.h2
            )
            Spacer(modifier = Modifier.height(4.gp))
            // Uppercasing with Locale.ROOT keeps the casing the same on every device locale,
            // including locales such as Turkish with special i rules.
            Text(
                text = stringResource(R.string.available_in_this_chat).uppercase(Locale.ROOT),
                color = NoomColor.grey4,
                style = NoomTypography.title
            )
            Spacer(modifier = Modifier.height(2.gp))
            Divider()
            // The two sections differ only in their resources and icon height (4.gp versus 5.gp).
            // Dividers sit above, between and below the sections.
            ProfileSection(
                profileImage = painterResource(R.drawable.ic_coaches),
                iconSize = 4.gp,
                title = stringResource(R.string.noom_coaches),
                subtitle = stringResource(R.string.human_experts),
                description = stringResource(R.string.noom_coaches_description),
                responseTime = stringResource(R.string.response_hours),
                modifier = Modifier.padding(top = 2.gp, bottom = 3.gp)
            )
            Divider()
            ProfileSection(
                profileImage = painterResource(R.drawable.ic_ai_chatbot),
                iconSize = 5.gp,
                title = stringResource(R.string.ai_chatbot_name),
                subtitle = stringResource(R.string.ai_coach),
                description = stringResource(R.string.ai_chatbot_description),
                responseTime = stringResource(R.string.response_minutes),
                modifier = Modifier.padding(top = 2.gp, bottom = 3.gp)
            )
            Divider()
            Spacer(modifier = Modifier.height(5.gp))
            Text(
                text = stringResource(R.string.more).uppercase(Locale.ROOT),
                color = NoomColor.grey4,
                style = NoomTypography.title
            )
            Spacer(modifier = Modifier.height(2.gp))
            // Tapping the card dispatches the SupportChat intent through the same LocalDispatch as
            // the back button.
            MoreSection(
                icon = painterResource(R.drawable.ic_bolt),
                title = stringResource(R.string.support_chat),
                description = stringResource(R.string.support_chat_description),
                onClick = {
                    dispatch(AiChatProfileAction.Navigate(AiChatProfileState.NavigationIntent.SupportChat))
                }
            )
        }
    }
}

@Preview
@Composable
private fun AiChatProfilePreview() {
    // Supplies a no-op dispatch so the taps in the preview do nothing. Passing showBackButton =
    // true selects the verticalScroll branch.
    val dispatch = LocalDispatch provides {}
    CompositionLocalProvider(dispatch) {
        AiChatProfileScreen(showBackButton = true)
    }
}

@Composable
private fun MoreSection(
    icon: Painter,
    title: String,
    description: String,
    onClick: () -> Unit
) {
    // Elevation is zero, so the card stands apart only by its background colour.
    Card(
        backgroundColor = NoomColor.lightGrey,
        elevation = 0.dp
    ) {
        // Because clickable comes before padding, the whole card area, padding included, responds
        // to taps.
        Column(modifier = Modifier
            .clickable(onClick = onClick)
            .padding(2.gp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(icon, null, modifier = Modifier.size(2.gp))
                Spacer(modifier = Modifier.width(1.gp))
                // A weight of 1f makes the title take all the remaining width, which pushes the
                // chevron to the row's end.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p1medium
                )
                // The chevron drawable comes from com.solveren.android.R, not from this module's R.
                Image(painterResource(com.solveren.android.R.drawable.chevron_right), null)
            }
            Spacer(modifier = Modifier.height(1.gp))
            Text(
                text = description,
                color = NoomColor.grey4,
                style = NoomTypography.p3
            )
        }
    }
}

/**
 * This composable is public and takes a required modifier with no default. iconSize sets only the
 * image height, so the width follows the painter's proportions.
 */
@Composable
fun ProfileSection(
    profileImage: Painter,
    iconSize: Dp,
    title: String,
    subtitle: String,
    description: String,
    responseTime: String,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier.padding(vertical = 1.gp),
                color = NoomColor.almostBlack(),
                style = NoomTypography.p1medium
            )
            // The weighted spacer pushes the profile image to the end of the row, whatever the
            // title's length.
            Spacer(modifier = Modifier.weight(1f))
            Image(profileImage, null, Modifier.height(iconSize))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = subtitle,
                color = NoomColor.grey2,
                style = NoomTypography.label.excludeFontPadding()
            )
            // This is a literal pipe separator. It is given a colour but no style, so it uses the
            // default text style, unlike the label-styled texts beside it.
            Text(
                text = "|",
                modifier = Modifier.padding(horizontal = 1.gp),
                color = NoomColor.grey2
            )
            // The stopwatch image has no modifier, so it is drawn at the painter's own size.
            Image(painterResource(R.drawable.ic_stopwatch), null)
            Spacer(modifier = Modifier.width(.5.gp))
            Text(
                text = responseTime,
                color = NoomColor.grey2,
                style = NoomTypography.label.excludeFontPadding()
            )
        }
        Spacer(modifier = Modifier.height(2.gp))
        Text(
            text = description,
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2
        )
    }
}
