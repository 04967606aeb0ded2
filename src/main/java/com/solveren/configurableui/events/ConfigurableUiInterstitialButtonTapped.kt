package com.solveren.configurableui.events

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialButtonTappedProto
import com.solveren.eventing.events.Event

/**
 * Sent when a user clicks a button in a configurable
 * interstitial
 *
 * @param interstitialId ID of the screen that was shown
 * @param buttonType Type of clicked button
 * @param buttonText Text shown on that button, if applicable
 */
data class ConfigurableUiInterstitialButtonTapped(
  val interstitialId: String,
  val buttonType: ConfigurableUIInterstitialButtonTappedProto.ButtonType,
  val buttonText: String?,
) : Event {
  /**
   * The proto arguments are positional, so their order must match its constructor. A null
   * buttonText is passed through unchanged.
   */
  override fun toProto(): AppEventProto.EventType<*> = AppEventProto.EventType.ConfigurableUiInterstitialButtonTapped(
    ConfigurableUIInterstitialButtonTappedProto(
      interstitialId,
      buttonType,
      buttonText,
    ),
  )
}
