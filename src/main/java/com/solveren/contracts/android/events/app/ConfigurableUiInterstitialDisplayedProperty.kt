/*
 * Returns an unbound reference to the configurableUiInterstitialDisplayed property of
 * AppEventProto; get(event) gives that event's ConfigurableUIInterstitialDisplayedProto, or null.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.configurable_ui.ConfigurableUIInterstitialDisplayedProto
import kotlin.reflect.KProperty1

val configurableUiInterstitialDisplayed: KProperty1<AppEventProto, ConfigurableUIInterstitialDisplayedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::configurableUiInterstitialDisplayed
