package com.solveren.android.data

import com.solveren.android.navigation.WebViewEnterExitEvents
import java.net.URI

/**
 * The request for the web view activity contract. All parameters of this data class must be
 * [serializable][java.io.Serializable].
 */
data class WebViewActivityContractRequest(
  val url: URI,
  val title: WebViewTitle,
  val enterExitEvents: WebViewEnterExitEvents,
)
