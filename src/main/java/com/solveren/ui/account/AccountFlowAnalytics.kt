/*
 * Implements two analytics interfaces for the account flow by forwarding each call to Mixpanel,
 * and in one case to Firebase as well. Most methods send a single Mixpanel event, sometimes with
 * properties. Experiment activation also logs a Firebase event, and it is reported at most once
 * per experiment name for the life of this singleton instance.
 */
package com.solveren.ui.account

import com.solveren.account.Analytics
import com.solveren.account.flow.LandingScreenRoute
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.legacylogger.LogLevel
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountFlowAnalytics @Inject constructor(
    private val firebase: FirebaseAnalytics,
    private val mixpanel: MixpanelClient,
) : Analytics, com.solveren.account.flow.Analytics {

    /**
     * Names already reported by activateExperiment; held in memory only, so the set is empty again
     * whenever a new instance is created.
     */
    private val activatedExperiments: MutableSet<String> = mutableSetOf()

    override fun activateExperiment(experimentName: String, variantName: String) {
        // A repeat call for the same experiment sends nothing, even with a different variant, so
        // only the first variant seen is ever reported.
        if (experimentName in activatedExperiments) {
            return
        }
        activatedExperiments.add(experimentName)

        // The Firebase event name is built from the experiment name, for example "checkout" gives
        // "activate_checkout", and it carries no parameters.
        firebase.logUnsafe("activate_$experimentName", LogLevel.Analytics) { emptyMap() }

        // The language property is read from the device's default locale at the moment of
        // activation.
        mixpanel.event(CoachMixpanelEvent.EXPERIMENT_STARTED)
            .property("Experiment name", experimentName)
            .property("Variant name", variantName)
            .property("App language", Locale.getDefault().language)
            .track()
    }

    override fun landingScreenOpened(route: LandingScreenRoute?) {
        mixpanel.track(CoachMixpanelEvent.WELCOME_SCREEN_OPENED) {
            // With a null route the event is still sent, just without a Route-id property.
            if (route != null) {
                property("Route-id", route.id)
            }
        }
    }

    override fun signUpError(causes: List<String>) {
        mixpanel.track(CoachMixpanelEvent.SIGN_UP_EMAIL_ERROR) {
            // All causes are reported together under the single "cause" key.
            if (causes.isNotEmpty()) {
                property("cause", causes.joinToString(", "))
            }
        }
    }

    override fun signUpWithEmailSelected() {
        mixpanel.track(CoachMixpanelEvent.SIGN_UP_EMAIL_SELECTED)
    }

    override fun signUpWithEmailSubmitted() {
        mixpanel.track(CoachMixpanelEvent.SIGN_UP_EMAIL_CLICKED_SUBMIT)
    }
}
