/*
 * Picks the landing screen layout from remote parameters, gated by an experiment parameter. The
 * experiment is read lazily on first use, and only when it is Active is its name and variant
 * reported to analytics and the layout parameter consulted; otherwise the built-in default layout
 * is returned. Both values are cached for the life of this singleton.
 */
package com.solveren.account.flow.landing

import com.solveren.account.flow.Analytics
import com.solveren.parameters.JsonParameterWithDefaultKey
import com.solveren.parameters.Parameters
import javax.inject.Inject
import javax.inject.Singleton

private val landingExperimentParameter = JsonParameterWithDefaultKey(
    name = "landingScreenExperiment",
    defaultValue = LandingExperiment.Inactive,
    payloadType = LandingExperiment::class.java,
)

private val landingLayout = JsonParameterWithDefaultKey(
    name = "landingScreen",
    defaultValue = defaultLandingScreenLayout,
    payloadType = LandingScreenLayout::class.java,
)

@Singleton
class LandingScreenParameters @Inject constructor(
    private val parameters: Parameters,
    private val analytics: Analytics,
) {
    val dynamicLayout: LandingScreenLayout by lazy {
        // Checking the experiment first means the layout parameter is read only for Active
        // experiments.
        if (landingExperiment is LandingExperiment.Active) {
            activateExperimentIfNeeded()
            parameters[landingLayout]
        } else {
            defaultLandingScreenLayout
        }
    }

    private val landingExperiment: LandingExperiment by lazy {
        // The analytics call sits inside the lazy initializer, so it fires at most once per
        // instance.
        parameters
            .get(landingExperimentParameter)
            .also { experiment ->
                if (experiment is LandingExperiment.Active) {
                    analytics.activateExperiment(
                        experiment.name,
                        experiment.variant.toString()
                    )
                }
            }
    }

    // Reading the lazy experiment reports its activation to analytics once.
    private fun activateExperimentIfNeeded() {
        landingExperiment
    }
}
