/*
 * Builds the body of an introduction popup. It is a centred column: an uppercase caption, a
 * headline, a fixed-height illustration, a description and a full-width button. The gaps between
 * them grow from 2.gp near the top to 4.gp further down. The description is a classic TextView
 * hosted through AndroidView. The button reports back through the constructor callback. Nothing
 * else in this class calls that callback.
 */
package com.solveren.successkit.main

import android.view.Gravity
import android.widget.TextView

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat

import com.solveren.successkit.R
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton

/**
 * The Boolean tells the caller whether the dismissal came from the button. This class only ever
 * passes true.
 */
internal class IntroductionPopupContent(
    private val onDismissRequest: (isLetsGoClicked: Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Padding of 2.gp is applied on every side. Horizontal centring also centres the
        // fixed-height image and the hosted TextView, since neither fills the width.
        Column(
            modifier =
                Modifier
                    .padding(2.gp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(
                modifier = Modifier.height(2.gp),
            )
            // Kotlin's uppercase() is locale-invariant, so the caption converts the same way
            // whatever the device language.
            Text(
                stringResource(
                    R.string.introducing_success_kit,
                ).uppercase(),
                style = MaterialTheme.typography.caption,
            )
            Spacer(
                modifier = Modifier.height(2.gp),
            )
            Text(
                stringResource(R.string.on_demand_tools_for_in_the_moment_challenges),
                style = MaterialTheme.typography.h2.copy(fontWeight = FontWeight.Medium),
                textAlign = TextAlign.Center,
            )
            Spacer(
                modifier = Modifier.height(4.gp),
            )
            // A null content description marks the illustration as decorative for accessibility
            // services.
            Image(
                painterResource(R.drawable.ic_success_kit_intro),
                null,
                modifier = Modifier.height(150.dp),
            )
            Spacer(
                modifier = Modifier.height(4.gp),
            )
            // The description is a string resource that may hold markup, so it is shown in a TextView
            AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        // factory runs once to create the view. The appearance is applied before
                        // the typeface because applying an appearance can replace the typeface.
                        // Swapping the two would lose the custom font.
                        setTextAppearance(com.solveren.android.R.style.TextAppearance_Compass_Paragraph_P2)
                        typeface = ResourcesCompat.getFont(context, com.solveren.common.ui.R.font.untitled_sans_app_regular)
                        // Centre gravity matches the TextAlign.Center used by the Compose headline
                        // above.
                        gravity = Gravity.CENTER
                    }
                },
                update = { it.setText(R.string.success_kit_description) },
            )
            Spacer(
                modifier = Modifier.height(4.gp),
            )
            // The test tag lets UI tests locate this button. fillMaxWidth spans the column's width
            // inside its 2.gp padding.
            PrimaryButton(
                stringResource(R.string.let_s_go),
                onClick = { onDismissRequest(true) },
                modifier = Modifier.fillMaxWidth().testTag("letsGoButton"),
            )
        }
    }
}
