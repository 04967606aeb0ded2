/*
 * Turns home screen actions into analytics calls inside a fire-and-forget effect, so tracking
 * never changes state or dispatches new actions. Init records a screen view, item clicks record
 * the tapped position, and button clicks record which button was pressed. A privacy policy click
 * records a page view, and all other actions are ignored.
 */
package com.solveren.bodyscan.home

import com.solveren.bodyscan.analytics.AnalyticsReducer
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanButton
import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget

import javax.inject.Inject

/**
 * Every event below is reported under this one screen name.
 */
private val ScreenName = BodyScanScreen.listHome

class BodyScanHomeAnalyticsReducer @Inject constructor(
    override val analytics: BodyScanAnalyticsClient
) : AnalyticsReducer<State, Action> {
    override fun EffectBuilder<Action>.effects(state: State, action: Action) =
        fireAndForget {
            when (action) {
                // The screen is passed directly rather than through ScreenName, though the value
                // is the same, together with a fixed card name.
                Action.Init -> analytics.trackScreenViewed(BodyScanScreen.listHome, "ReportSummaryTaskCard")
                is Action.ItemClicked -> analytics.trackListItemTapped(ScreenName, contentType = "HealthReportItem", position = action.position)
                Action.GuidanceClicked -> analytics.trackButtonTapped(ScreenName, BodyScanButton.Guidance)
                is Action.PrivacyPolicyLinkClicked -> this@effects.fireAndForget {
                    // The page name sent is the string form of the policy value carried by the
                    // action.
                    analytics.trackPageViewed(ScreenName, action.privacyPolicy.policy.toString())
                }
                Action.StartScanClicked -> analytics.trackButtonTapped(ScreenName, BodyScanButton.StartScan)
                Action.SettingsClicked -> analytics.trackButtonTapped(ScreenName, BodyScanButton.Settings)
                else -> Unit
            }
        }
}
