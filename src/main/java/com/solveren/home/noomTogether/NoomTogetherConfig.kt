/*
 * Holds the three Together modes; only Web carries a url.
 */
package com.solveren.home.noomTogether

sealed class NoomTogetherConfig {
  data class Web(val url: String) : NoomTogetherConfig()
  data object Native : NoomTogetherConfig()
  data object Disabled : NoomTogetherConfig()
}
