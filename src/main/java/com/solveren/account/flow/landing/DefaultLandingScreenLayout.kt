/*
 * Defines the fixed landing layout built from local assets and known strings: a logo title, a
 * collage image, a centered body line, then sign-up and inline log-in buttons.
 */
package com.solveren.account.flow.landing

import com.solveren.account.flow.components.DynamicString
import com.solveren.account.flow.components.Image
import com.solveren.account.flow.components.ImageComponent
import com.solveren.account.flow.components.LocalImages
import com.solveren.account.flow.components.LogInButton
import com.solveren.account.flow.components.Logo
import com.solveren.account.flow.components.SignUpButton
import com.solveren.account.flow.components.Spacer
import com.solveren.account.flow.components.Text

/**
 * Components render top to bottom in list order. The Spacer entries separate the image, text and
 * buttons, and the trailing Spacer(8) pads below the log-in button.
 */
val defaultLandingScreenLayout = LandingScreenLayout(
    title = Logo(height = 20),
    spacing = 8,
    components = listOf(
        ImageComponent.Local(
            id = LocalImages.LandingCollage.id,
            image = Image(false, Image.Mode.Fill, 336)
        ),
        Spacer(24),
        Text(
            text = DynamicString.KnownString.WE_USE_PSYCHOLOGY,
            style = Text.Style.Body,
            alignment = Text.Alignment.Center
        ),
        Spacer(24),
        SignUpButton(DynamicString.KnownString.TRY_7_DAY_RISK_FREE),
        LogInButton(DynamicString.KnownString.ALREADY_HAVE_AN_ACCOUNT, style = LogInButton.Style.Inline),
        Spacer(8)
    )
)
