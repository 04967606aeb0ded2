/*
 * Runs the body scan settings screen as a reducer: each action maps the current state to the next
 * one and schedules effects on the EffectBuilder. Init and RetryClicked start a load and show
 * Loading. The load runs as a single effect, and its result comes back as a Loaded action (which
 * becomes Content) or a Failed action (which becomes Error). The scanning toggle writes the
 * preference in the background and updates Content. It and the privacy policy link report
 * analytics as fire-and-forget effects.
 */
package com.solveren.bodyscan.settings

import com.solveren.bodyscan.analytics.AnalyticsOwner
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.data.BodyScanMode
import com.solveren.bodyscan.data.BodyScanPreferencesRepo
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.bodyscan.settingsConfig
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject
import kotlinx.coroutines.flow.first

internal class BodyScanSettingsScreenReducer @Inject constructor(
  override val analytics: BodyScanAnalyticsClient,
  private val preferencesRepo: BodyScanPreferencesRepo,
  private val repo: BodyScanRepo,
  private val parameters: Parameters
) :
  Reducer<BodyScanSettingsScreenState, BodyScanSettingsScreenAction>,
  AnalyticsOwner {

  private val screen = BodyScanScreen.settings


  override fun EffectBuilder<BodyScanSettingsScreenAction>.reduce(
    state: BodyScanSettingsScreenState,
    action: BodyScanSettingsScreenAction,
  ): BodyScanSettingsScreenState = when (action) {
    // Only Init reports the screen view; RetryClicked reloads without tracking it again.
    BodyScanSettingsScreenAction.Init -> {
      fireAndForget {
        analytics.trackScreenViewed(screen)
      }
      loadBodyScanSettings()
      BodyScanSettingsScreenState.Loading
    }

    is BodyScanSettingsScreenAction.Loaded ->
      BodyScanSettingsScreenState.Content(
        isBodyScanEnabled = action.isBodyScanEnabled,
        privacyPolicy = action.privacyPolicy,
        bodyScanMode = action.bodyScanMode
      )

    BodyScanSettingsScreenAction.Failed -> BodyScanSettingsScreenState.Error

    BodyScanSettingsScreenAction.RetryClicked -> {
      loadBodyScanSettings()
      BodyScanSettingsScreenState.Loading
    }

    is BodyScanSettingsScreenAction.EnableScanningPreferenceChanged -> {
      fireAndForget {
        analytics.trackPreferenceChanged(
          name = PREF_NAME_ENABLE_BODY_SCAN,
          newValue = action.isEnabled.toString()
        )
      }
      fireAndForget {
        preferencesRepo.setShowBodyScan(action.isEnabled)
      }
      // The preference is written, and Content reflects the new enabled value.
      if (state is BodyScanSettingsScreenState.Content) {
        BodyScanSettingsScreenState.Content(
          isBodyScanEnabled = action.isEnabled,
          privacyPolicy = state.privacyPolicy,
          bodyScanMode = state.bodyScanMode
        )
      } else {
        // A toggle that arrives while Loading or Error leaves the state as is, but the preference
        // write above still runs.
        state
      }
    }

    is BodyScanSettingsScreenAction.PrivacyPolicyLinkClicked -> {
      fireAndForget {
        analytics.trackPageViewed(
          screen = screen,
          context = action.privacyPolicy.policy.toString()
        )
      }
      state
    }

    // Mode clicks change nothing here and schedule no effect.
    BodyScanSettingsScreenAction.BodyScanModeClicked -> {
      state
    }
  }

  /**
   * Emits exactly one action: Failed if the settings config is missing or the mode lookup fails,
   * otherwise Loaded, where a null field means the config hides that setting.
   */
  private fun EffectBuilder<BodyScanSettingsScreenAction>.loadBodyScanSettings() {
    single {
      val settingsConfig = parameters.settingsConfig?.toConfig()
      if (settingsConfig != null) {
        val privacyPolicy = repo.getBodyScanPolicy()
        val isBodyScanEnabled = if (settingsConfig.isBodyScanEnableAvailable()) {
          // Takes only the current value of the preference flow, so later changes to it do not
          // reach this screen.
          preferencesRepo.canShowBodyScan().first()
        } else {
          null
        }
        val bodyScanMode = if (settingsConfig.isBodyScanModeAvailable()) {
          val bodyScanModeResult = repo.getBodyScanMode()
          // A failed mode lookup discards the policy and toggle already read and fails the whole
          // load; a successful null falls back to NORMAL.
          if (bodyScanModeResult.isFailure) {
            return@single BodyScanSettingsScreenAction.Failed
          } else {
            bodyScanModeResult.getOrNull() ?: BodyScanMode.NORMAL
          }
        } else {
          null
        }

        BodyScanSettingsScreenAction.Loaded(isBodyScanEnabled, privacyPolicy, bodyScanMode)
      } else {
        NoomLogger.e("BodyScanSettings", "Body scan settings config is null")
        BodyScanSettingsScreenAction.Failed
      }
    }
  }

  private companion object {
    /**
     * Sent as the analytics preference name, with the new value as the string "true" or "false".
     */
    const val PREF_NAME_ENABLE_BODY_SCAN = "BodyScanEnabledSettings"
  }
}
