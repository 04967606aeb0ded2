/*
 * Closed set of navigation targets: a web page URL, or a redeem-rewards web page URL with string
 * headers.
 */
package com.solveren.rewards.levels

sealed interface NavigationIntent {
    data class OpenWebView(val url: String) : NavigationIntent

    data class OpenRedeemRewardsWebView(
        val url: String,
        val headers: Map<String, String>,
    ) : NavigationIntent
}
