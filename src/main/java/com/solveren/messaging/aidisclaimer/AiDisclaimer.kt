/*
 * Renders a scrollable disclaimer screen shown before an AI chat. It stacks, in one centered
 * column, a heading, a sample chatbot message bubble, a description, a policy sentence with two
 * links and a consent button. AiDisclaimerContent is the public entry point and calls the private
 * AiDescription and PolicyText helpers in a fixed top-to-bottom order. PolicyText gets its text
 * from buildPolicyText, which fills a string resource with link labels and link resources and then
 * converts it as markdown. Apart from the scroll position, no state is held here, and the caller
 * decides what consent does through the callback.
 */
package com.solveren.messaging.aidisclaimer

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.android.util.MarkdownLinks
import com.solveren.messaging.R
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.ThemedSurface

/**
 * The screen does not dismiss or change by itself. onConsentClick runs on every tap of the button,
 * so the caller must handle navigation and repeated taps.
 */
@Composable
fun AiDisclaimerContent(onConsentClick: () -> Unit) {
    // verticalScroll comes before padding, so the 3.gp vertical padding is part of the scrolled
    // content and moves with it instead of staying fixed at the edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 3.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.ai_disclaimer_before_you_chat),
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            style = NoomTypography.h3,
        )
        // Major blocks are separated by 3.gp, while the description and the policy text sit closer
        // together with 2.gp between them.
        Spacer(modifier = Modifier.height(3.gp))
        AiDescription()
        Spacer(modifier = Modifier.height(3.gp))
        Text(
            text = stringResource(R.string.ai_disclaimer_description),
            modifier = Modifier.padding(horizontal = 2.gp),
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
            style = NoomTypography.p2,
        )
        Spacer(modifier = Modifier.height(2.gp))
        PolicyText()
        Spacer(modifier = Modifier.height(3.gp))
        // fillMaxWidth is applied before the horizontal padding, so the button spans the full
        // width minus 2.gp on each side.
        SecondaryButton(
            text = stringResource(R.string.ai_disclaimer_i_understand),
            onClick = { onConsentClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.gp)
        )
    }
}

@Composable
private fun AiDescription() {
    // The 4.gp horizontal inset is twice the 2.gp used by the texts, so the bubble row sits
    // visibly narrower than the surrounding text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the avatar as decorative for accessibility services.
        // Align Bottom overrides the row's Top alignment, so the avatar sits at the row's bottom
        // while the bubble's 4.gp bottom padding lifts its squared corner to mid-avatar.
        Image(
            painter = painterResource(id = R.drawable.ic_ai_chatbot),
            contentDescription = null,
            modifier = Modifier
                .height(8.gp)
                .align(Alignment.Bottom)
        )
        // Chat bubble: all corners rounded except the bottom-start one next to the avatar
        Box(
            modifier = Modifier
                .padding(start = 1.gp, bottom = 4.gp)
                .shadow(elevation = 1.gp, shape = RoundedCornerShape(1.gp), clip = false)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 1.gp,
                        topEnd = 1.gp,
                        bottomEnd = 1.gp,
                        bottomStart = 0.dp
                    )
                )
                .background(NoomColor.offWhite),
            contentAlignment = Alignment.TopStart,
        ) {
            // The inner padding uses a fixed 10.dp rather than a gp multiple.
            Text(
                text = stringResource(id = R.string.ai_disclaimer_response),
                modifier = Modifier.padding(10.dp),
                color = NoomColor.almostBlack(),
                style = NoomTypography.p3,
            )
        }
    }
}

@Composable
private fun PolicyText() {
    // Color and alignment are copied into the p2 style instead of being passed as separate Text
    // parameters.
    Text(
        text = buildPolicyText(),
        modifier = Modifier.padding(horizontal = 2.gp),
        style = NoomTypography.p2.copy(
            color = NoomColor.almostBlack(),
            textAlign = TextAlign.Center,
        )
    )
}

@Composable
private fun buildPolicyText(): AnnotatedString {
    // The four arguments fill the policy string's placeholders in order: terms label, terms link,
    // privacy label, privacy link. Reordering them would pair labels with the wrong links.
    val text = stringResource(
        R.string.ai_disclaimer_policy,
        stringResource(R.string.ai_disclaimer_terms_and_conditions),
        stringResource(R.string.ai_disclaimer_terms_and_conditions_link),
        stringResource(R.string.ai_disclaimer_privacy_policy),
        stringResource(R.string.ai_disclaimer_privacy_policy_link),
    )
    // buildPolicyText has to be @Composable because stringResource and rememberMarkdown are called
    // inside it.
    return rememberMarkdown(text, MarkdownLinks.openLinks)
}

/**
 * Shows the screen inside ThemedSurface with a no-op consent callback.
 */
@Preview
@Composable
private fun ContentPreview() {
    ThemedSurface {
        AiDisclaimerContent(onConsentClick = {})
    }
}
