/*
 * Events an interstitial screen can report: navigation requests, being shown, being dismissed
 * through its close button, and taps on a content button.
 */
package com.solveren.configurableui.interstitial

import com.solveren.configurableui.components.Button
import com.solveren.configurableui.components.CloseButton

sealed interface ConfigurableInterstitialAction {
  data class Navigate(
    val action: NavigationAction,
  ) : ConfigurableInterstitialAction {
    /**
     * Shorthand that wraps a target in NavigationAction.Navigate, while NavigationFinished must go
     * through the primary constructor.
     */
    constructor(target: NavigationTarget) : this(NavigationAction.Navigate(target))
  }

  data object Shown : ConfigurableInterstitialAction

  data class Dismissed(
    val closeButton: CloseButton,
  ) : ConfigurableInterstitialAction

  data class ButtonClicked(
    val button: Button,
  ) : ConfigurableInterstitialAction
}
