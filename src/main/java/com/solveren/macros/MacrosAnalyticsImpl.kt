/*
 * Implements MacrosAnalytics by sending each event through the injected InternalAnalyticsClient,
 * wrapping each proto in its AppEventProto event type. The two impressions carry empty protos,
 * while the button tap reuses the generic ButtonTapped event.
 */
package com.solveren.macros

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosEnableShownProto
import com.solveren.contracts.android.events.app.macros.NutritionHomeBarMacrosShownProto

import javax.inject.Inject

class MacrosAnalyticsImpl @Inject constructor(
  private val internalAnalyticsClient: InternalAnalyticsClient
) : MacrosAnalytics {

  /**
   * Sent as a generic tap, identified by the button name constant, with the screen context fixed
   * to Home.
   */
  override fun trackEnableMacrosButtonClicked() {
    internalAnalyticsClient.track(
      AppEventProto.EventType.ButtonTapped(
        ButtonTappedProto(
          ENABLE_MACROS_BUTTON_CLICKED,
          ButtonTappedProto.ButtonContext.ScreenName("Home")
        )
      )
    )
  }

  override fun trackEnableMacrosShown() {
    internalAnalyticsClient.track(
      AppEventProto.EventType.NutritionHomeBarMacrosEnableShown(
        NutritionHomeBarMacrosEnableShownProto()
      )
    )
  }

  override fun trackMacrosWidgetShown() {
    internalAnalyticsClient.track(
      AppEventProto.EventType.NutritionHomeBarMacrosShown(
        NutritionHomeBarMacrosShownProto()
      )
    )
  }

  private companion object {
    /**
     * Button name recorded in ButtonTappedProto, so changing it changes the value sent in every
     * tap event.
     */
    private const val ENABLE_MACROS_BUTTON_CLICKED: String = "HomeCarouselMacroPageSettingsButton"
  }
}
