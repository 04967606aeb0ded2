package com.solveren.weightgraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.ui.compose.ThemedSurface
import com.solveren.upsell.ads.plateau.PlateauUpsellContent
import com.solveren.upsell.ads.plateau.PlateauUpsellScreenContent
import com.solveren.util.time.asWeek
import java.time.LocalDate

/**
 * Private and used only by the preview tooling; nothing outside this file can call it.
 */
@Preview
@Composable
private fun PreviewWeightGraph() {
    // Every date comes from LocalDate.now(), so the points always cover the last 14 days and the
    // event always falls 4 days ahead. The rendered dates therefore change each day the preview is
    // built. The 120f..170f range holds all plotted points (150–152 lb) and the 140 lb projection.
    // defaultScenario names the only key in the upsell map.
    val state = WeightGraphViewState(
        ContentViewState.Content(
            false,
            WeightGraphData(
                GraphMode.Standard,
                null,
                asPreviewDatePoints(
                    data = mapOf(
                        LocalDate.now().minusDays(14) to Measurement(150.0, Mass.Pounds),
                        LocalDate.now().minusDays(8) to Measurement(152.0, Mass.Pounds),
                        LocalDate.now().minusDays(3) to Measurement(151.0, Mass.Pounds),
                        LocalDate.now().minusDays(0) to Measurement(152.0, Mass.Pounds),
                    ),
                    preferredMass = Mass.Pounds,
                ),
                null,
                120f..170f,
                LocalDate.now().asWeek(),
                null,
            ),
            null,
            null,
            null,
            PlateauUpsellViewState(
                content = PlateauUpsellContent(
                    mapOf(
                        "plateau" to PlateauUpsellScreenContent.PlateauAd(
                            StringValue.of("Push past your plateau"),
                            StringValue.of("Lose 72% more weight on Acme Health"),
                            ImageValue.of("https://cdn.example/images/plateau-upsell.png"),
                            StringValue.of("Join thousands of users on a tailored plan with GLP-1 medication, 1-1 clinician support, and an on-demand care team."),
                            null,
                            null,
                            Measurement(140.0, Mass.Pounds),
                            LocalDate.now().plusDays(4),
                            null,
                        ),
                    ),
                    defaultScenario = "plateau",
                ),
                importantEvent = ImportantEventData(
                    bannerContent = StringValue.of("With Acme Health"),
                    eventDate = LocalDate.now().plusDays(4),
                    goalWeight = Measurement(152.0, Mass.Pounds),
                    projectionWeight = Measurement(140.0, Mass.Pounds),
                    mass = Mass.Pounds,
                    hasJoinedPlateauOrImportantEvent = null,
                ),
            ),
            null,
            null,
            null,
            null,
            null,
        ),
        false,
        ShareWeightGraphState.Idle,
        true,
    )

    // Wrapped in ThemedSurface so the screen renders with the app theme.
    ThemedSurface {
        // dispatch ignores every action, so interacting in the preview changes no state.
        WeightGraphScreen(
            state,
            dispatch = {},
        )
    }
}
