/*
 * Holds the snapshot screen's content and pending navigation intent, and turns actions into
 * navigation requests. Navigation actions pass through, link and button clicks become Navigate
 * intents, and anything else gives null.
 */
package com.solveren.telehealth.snapshot.state

import java.net.URI

data class MedicationSnapshotState(
    val content: Screen,
    val navIntent: NavigationIntent?,
)

/**
 * A side effect click opens its deeplink in a web view, and other deeplink strings go through URI,
 * which throws URISyntaxException when they are malformed. CtaClicked ignores its text and goes to
 * medication history.
 */
fun MedicationSnapshotAction.toNavigationAction(): NavigationAction? = when {
  this is NavigationAction -> this
  this is ScreenAction.SideEffectClicked -> NavigationAction.Navigate(NavigationIntent.OpenWebView(sideEffect.deeplink))
  this is ScreenAction.SideEffectsCtaClicked -> NavigationAction.Navigate(NavigationIntent.Deeplink(URI(deeplink)))
  this is ScreenAction.EncouragementTextClicked -> NavigationAction.Navigate(NavigationIntent.Deeplink(URI(deeplink)))
  this is ScreenAction.CtaClicked -> NavigationAction.Navigate(NavigationIntent.MedicationHistory)
  this is ScreenAction.CloseClicked -> NavigationAction.Navigate(NavigationIntent.Close)
  else -> null
}
