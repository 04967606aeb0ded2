/*
 * The destinations a navigation request can target: close, medication history, a web URL, or a
 * deeplink URI.
 */
package com.solveren.telehealth.snapshot.state

import java.net.URI

sealed interface NavigationIntent {
  data object Close : NavigationIntent
  data object MedicationHistory : NavigationIntent
  data class OpenWebView(val url: String) : NavigationIntent
  data class Deeplink(val deeplink: URI) : NavigationIntent
}
