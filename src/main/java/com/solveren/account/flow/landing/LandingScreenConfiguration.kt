package com.solveren.account.flow.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.flow.Analytics
import com.solveren.account.flow.LandingScreenRoute
import com.solveren.account.ui.NavigationTransition
import com.solveren.contracts.android.noom_configuration.registration.MobileLandingConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.neo.theme.NeoUiTheme
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Chooses the landing screen layout from the remote mobile landing configuration.
 */
@Singleton
class LandingScreenConfiguration @Inject constructor(
  parameters: Parameters,
  private val landingScreenParameters: LandingScreenParameters,
  private val analytics: Analytics,
) {

  private val mobileLandingConfigKey = JsonParameterKey(
    payloadType = MobileLandingConfigProto::class.java,
    name = "mobileLandingConfig",
  )

  /**
   * Read once, on first use, for the life of this singleton, so later parameter updates are not
   * picked up. It is null when the key is absent.
   */
  private val landingConfig by lazy {
    parameters.get(mobileLandingConfigKey)?.landingConfig
  }

  @Composable
  private fun DynamicLandingScreenLayout(
    dispatch: (AccountActionEvent) -> Unit,
  ) {
    ThemedSurface {
      // Keyed on Unit, so the event fires once per entry into composition, not on every
      // recomposition.
      LaunchedEffect(Unit) {
        analytics.landingScreenOpened()
      }
      LandingScreen(landingScreenParameters.getDynamicLayout(), dispatch)
    }
  }

  @Composable
  private fun FreemiumLandingScreenLayout(
    config: MobileLandingConfigProto.LandingConfig.FreemiumLandingConfig,
    transition: NavigationTransition? = null,
    dispatch: (AccountActionEvent) -> Unit,
  ) {
    LaunchedEffect(Unit) {
      analytics.landingScreenOpened(LandingScreenRoute.FreemiumOnboarding)
    }
    NeoUiTheme {
      // True unless the transition is backward, including when no transition is given.
      FreemiumLandingScreen(dispatch, transition != NavigationTransition.BACKWARD, config.value)
    }
  }

  @Composable
  fun LandingScreenContent(
    transition: NavigationTransition? = null,
    dispatch: (AccountActionEvent) -> Unit,
  ) {
    // A null config or any type other than freemium falls back to the dynamic layout.
    when (val dynamicLandingConfig = landingConfig) {
      is MobileLandingConfigProto.LandingConfig.FreemiumLandingConfig -> {
        FreemiumLandingScreenLayout(dynamicLandingConfig, transition, dispatch)
      }

      else -> {
        DynamicLandingScreenLayout(dispatch)
      }
    }
  }
}
