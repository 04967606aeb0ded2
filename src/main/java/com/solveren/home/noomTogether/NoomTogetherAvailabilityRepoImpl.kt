/*
 * Turns three Parameters values into a NoomTogetherConfig. When Together is enabled, the native
 * flag is preferred over the web URL. A web config is returned only when the URL is present, and
 * every other case yields Disabled.
 */
package com.solveren.home.noomTogether

import com.solveren.parameters.Parameters
import com.solveren.together.noomTogetherNavBarUrl
import com.solveren.together.isNoomTogetherEnabled
import com.solveren.together.isNoomTogetherNative
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoomTogetherAvailabilityRepoImpl @Inject constructor(
  private val parameters: Parameters,
) : NoomTogetherAvailabilityRepo {

  private fun isNoomTogetherEnabled(): Boolean {
    return parameters.isNoomTogetherEnabled
  }

  private fun isNoomTogetherNativeEnabled(): Boolean {
    return parameters.isNoomTogetherNative
  }

  private fun noomTogetherWebUrl(): String? {
    return parameters.noomTogetherNavBarUrl
  }

  override fun config(): NoomTogetherConfig {
    val isNoomTogetherEnabled = isNoomTogetherEnabled()
    val webUrl: String? = noomTogetherWebUrl()

    return when {
      // Native is checked first, so a non-null web URL is ignored when both flags are true.
      isNoomTogetherEnabled && isNoomTogetherNativeEnabled() -> NoomTogetherConfig.Native
      // For example, enabled true, native false and a non-null url give Web with that url, while a
      // null url falls through to Disabled.
      isNoomTogetherEnabled && webUrl != null -> NoomTogetherConfig.Web(url = webUrl)

      else -> NoomTogetherConfig.Disabled
    }
  }
}
