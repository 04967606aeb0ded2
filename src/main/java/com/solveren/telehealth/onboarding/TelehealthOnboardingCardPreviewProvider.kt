package com.solveren.telehealth.onboarding

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.net.URI

/** Preview parameter provider for [TelehealthOnboardingCardState] previews. */
@Suppress("MaxLineLength")
internal class TelehealthOnboardingCardPreviewProvider :
    PreviewParameterProvider<TelehealthOnboardingCardState> {

    /**
     * Every preview state is copied from this one, so a change here shows up in every variant that
     * doesn't override that field. Only the title and icon are set and isProminent is true.
     */
    private val baseState =
        TelehealthOnboardingCardState(
            title = "Telehealth Card",
            subtitle = null,
            body = null,
            iconUrl =
                URI("https://www.pokemon.com/static-assets/content-assets/cms2/img/pokedex/full/007.png"),
            fullCardCtaUrl = null,
            ctas = emptyList(),
            isProminent = true,
        )

    /**
     * Two entries, shared by the "With CTAs" and "Complete Example" states.
     */
    private val ctas =
        listOf(
            TelehealthOnboardingCardState.CallToAction("Primary CTA", URI("http://www.example.com")),
            TelehealthOnboardingCardState.CallToAction(
                "Secondary CTA",
                URI("http://www.example.com/secondary"),
            ),
        )

    /**
     * Each entry changes only the fields named in its copy. "Not Prominent" is the only state with
     * isProminent false.
     */
    override val values: Sequence<TelehealthOnboardingCardState> =
        sequenceOf(
            baseState,
            baseState.copy(
                title = "With Subtitle",
                subtitle = "This is a subtitle",
            ),
            baseState.copy(
                title = "With Body",
                body = "This is the body text of the card",
            ),
            baseState.copy(
                title = "With Subtitle & Body",
                subtitle = "This is a subtitle",
                body = "This is the body text of the card",
            ),
            baseState.copy(
                title = "With Card CTA",
                fullCardCtaUrl = URI("http://www.example.com"),
            ),
            baseState.copy(title = "With CTAs", ctas = ctas),
            baseState.copy(
                title = "Complete Example",
                subtitle = "This is a subtitle",
                body = "This is the body text of the card",
                ctas = ctas,
                fullCardCtaUrl = URI("http://www.example.com"),
            ),
            baseState.copy(
                title = "Not Prominent",
                subtitle = "This card is not prominent",
                isProminent = false,
            ),
        )
}
