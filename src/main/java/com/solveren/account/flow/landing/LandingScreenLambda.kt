/*
 * Builds an alternative landing layout inline and renders it with LandingScreen, using a remote
 * image and literal English texts rather than local assets and known strings.
 */
package com.solveren.account.flow.landing

import androidx.compose.runtime.Composable
import com.solveren.account.flow.components.DynamicString
import com.solveren.account.flow.components.Image
import com.solveren.account.flow.components.ImageComponent
import com.solveren.account.flow.components.LogInButton
import com.solveren.account.flow.components.Logo
import com.solveren.account.flow.components.SignUpButton
import com.solveren.account.flow.components.Spacer
import com.solveren.account.flow.components.Text
import java.net.URI

/**
 * Internal composable lambda; each invocation constructs a new layout object before passing it to
 * LandingScreen.
 */
internal val LandingScreenLambda: @Composable () -> Unit = {
    LandingScreen(
        LandingScreenLayout(
            title = Logo(height = 20),
            spacing = 8,
            components = listOf(
                ImageComponent.Remote(
                    url = URI("https://images.example/uploads/food-list.jpg"),
                    image = Image(false, Image.Mode.Fill, 300)
                ),
                Spacer(24),
                Text(
                    text = DynamicString.LocalizedString(
                        mapOf(
                            "en" to "Results that last"
                        )
                    ),
                    style = Text.Style.Heading,
                    alignment = Text.Alignment.Center
                ),
                Text(
                    text = DynamicString.LocalizedString(
                        mapOf(
                            "en" to "Powered by psychology to unlock the secret to sustainable weight loss."
                        )
                    ),
                    style = Text.Style.Body,
                    alignment = Text.Alignment.Center
                ),
                Spacer(),
                SignUpButton(DynamicString.LocalizedString(
                    mapOf(
                        "en" to "Get started"
                    )
                )),
                LogInButton(
                    DynamicString.LocalizedString(
                        mapOf(
                            "en" to "Log In"
                        )
                    ),
                    style = LogInButton.Style.Outline
                ),
                Spacer(8)
            )
        )
    )
}
