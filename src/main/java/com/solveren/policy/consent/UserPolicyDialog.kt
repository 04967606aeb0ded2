package com.solveren.policy.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.android.util.MarkdownLinks
import com.solveren.policy.R
import com.solveren.policy.consent.repo.ConsentInterstitial
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.theme.NeoUiTheme

/**
 * Sample data only. The body has wrapped lines and links so the markdown rendering can be seen in
 * the preview.
 */
@Preview
@Composable
private fun Preview_UserPolicyDialog() {
    NeoUiTheme {
        UserPolicyDialog(
            interstitial = ConsentInterstitial(
                title = "Example Co's Privacy Policy/Terms of Use",
                markdownBody = """
                    Based on current privacy laws and regulatory requirements in your region, we need you 
                    to acknowledge that we've updated our [Privacy Policy](http://policies.example/privacy) and [Terms of Use](http://policies.example/terms) in connection with 
                    the purchase and use of the service. For more details about these changes and your 
                    obligations please review the relevant [Privacy Policy](http://policies.example/privacy) and [Terms of 
                    Use](http://policies.example/terms).
                """.trimIndent(),
                positiveButtonText = "I Agree",
            ),
            onAcceptPolicy = {},
        )
    }
}

/**
 * Shows a header image, the title, the markdown body and a single accept button. There is no
 * decline control, so onAcceptPolicy is the only action this dialog offers. It records nothing
 * itself.
 */
@Composable
fun UserPolicyDialog(
    interstitial: ConsentInterstitial,
    onAcceptPolicy: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderWithImage()

        // Padding sits on this inner column, not the outer one, so the header above stays full
        // width.
        Column(
            modifier = Modifier
                .padding(horizontal = 4.gp)
                .padding(top = 3.gp),
            verticalArrangement = Arrangement.spacedBy(4.gp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = interstitial.title,
                style = MaterialTheme.typography.h4,
            )
            // Links in the body are handled by MarkdownLinks.openLinks, so tapping one follows the
            // link rather than accepting.
            Text(
                text = rememberMarkdown(
                    text = interstitial.markdownBody,
                    linkHandler = MarkdownLinks.openLinks,
                ),
                style = MaterialTheme.typography.body1,
            )

            Neo.Button(
                onClick = onAcceptPolicy,
                style = NeoButtonDefaults.primary.large,
                text = interstitial.positiveButtonText,
            )
        }
    }
}

@Composable
private fun HeaderWithImage() {
    // clip comes before background so the sky fill follows the shape. Only the bottom-end corner
    // is rounded, by 70.dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 70.dp))
            .background(color = NoomColor.sky),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the image as decorative. Padding is applied after size,
        // so the drawing shrinks inside the fixed 150.dp box.
        Image(
            painter = painterResource(id = R.drawable.terms_and_conditions),
            contentDescription = null,
            modifier = Modifier
                .size(150.dp)
                .padding(2.gp)
        )
    }
}
