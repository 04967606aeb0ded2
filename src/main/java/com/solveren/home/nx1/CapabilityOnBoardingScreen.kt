/*
 * Renders a scrollable onboarding screen driven by the state held in a Store: a hero image on a
 * coloured band, a title, a styled body paragraph and two full-width buttons. The screen collects
 * the store's state and recomposes on each new value. Button clicks call the callbacks carried on
 * that state rather than dispatching actions here. The body text goes through textResource and
 * StyledText so that styling spans in the string resource reach a platform TextView.
 */
package com.solveren.home.nx1

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.solveren.home.ui.R
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.TertiaryButton

/**
 * Width-to-height ratio of the hero band; on a 360dp-wide screen the band is about 360 / 1.893939
 * ≈ 190dp tall.
 */
private const val HERO_IMAGE_ASPECT = 1.893939f

@Composable
fun CapabilityOnBoardingScreen(
    store: Store<CapabilityOnBoarding.State, CapabilityOnBoarding.Action>,
    modifier: Modifier = Modifier
) {
    // Reads the latest value of the store's state; each new emission recomposes this screen.
    val state by store.state.collectAsState()

    Column(
        modifier = modifier
            .background(NoomColor.white)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag("capabilityOnBoardingScreen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The hero band sits outside the padded column so its background colour runs edge to edge.
        HeroImageSection(
            imageRes = state.imageResourceId,
            backgroundColor = state.imageBackgroundColorResource,
        )



        Column(
            modifier = Modifier.fillMaxSize().padding(2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(state.titleResourceId),
                style = NoomTypography.h1.copy(
                    color = NoomColor.almostBlack()
                )
            )

            Spacer(
                Modifier
                    .height(1.gp)
            )

            // Uses the CharSequence form of the resource because stringResource returns a plain
            // String and would drop any styling markup.
            StyledText(textResource(state.contentResourceId))

            Spacer(
                Modifier
                    .height(2.gp)
            )

            // The lambda calls the callback on the state captured by the most recent composition.
            PrimaryButton(
                text = stringResource(state.positiveActionTextResourceId),
                onClick = { state.onPositiveActionClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("capabilityOnboardingScreenPrimaryButton")
            )
            Spacer(modifier = Modifier.height(1.gp))
            TertiaryButton(
                text = stringResource(id = R.string.capability_onboarding_negative_button),
                onClick = { state.onNegativeActionClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("maybeLaterButton")
            )

            Spacer(
                Modifier
                    .height(2.gp)
            )
        }
    }
}

@Composable
private fun HeroImageSection(
    @DrawableRes imageRes: Int,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // The band's height follows from its width through the aspect ratio. The image fills that
    // height, and ContentScale.Inside only shrinks it, never enlarges it, so it stays centred on
    // the background colour.
    Box(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .aspectRatio(HERO_IMAGE_ASPECT),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = modifier.fillMaxHeight(),
            contentScale = ContentScale.Inside
        )
    }
}

@Composable
fun StyledText(text: CharSequence, modifier: Modifier = Modifier) {
    // The factory creates and styles the TextView once. Update runs after creation and again when
    // recomposition supplies new text, so only the text is reassigned.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                setTextAppearance(com.solveren.android.R.style.TextAppearance_Compass_Paragraph_P1)
            }
        },
        update = {
            it.text = text
        }
    )
}

@Composable
@ReadOnlyComposable
fun textResource(@StringRes id: Int) : CharSequence {
    // Resources.getText keeps the string resource's styling spans. The function is marked
    // ReadOnlyComposable because it only reads a composition local.
    return LocalContext.current.resources.getText(id)
}
