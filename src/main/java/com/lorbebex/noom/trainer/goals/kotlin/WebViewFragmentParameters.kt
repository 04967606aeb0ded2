package com.lorbebex.noom.trainer.goals.kotlin

/**
 * [WebViewFragment] parameters.
 *
 * @param mixpanelApiToken Track analytics from Conman
 * @param mixpanelDistinctId Track analytics from Conman
 */
class WebViewFragmentParameters(
    private val conmanApiVersion: String = "1",
    val hideAudio: Boolean,
    val mixpanelApiToken: String?,
    val mixpanelDistinctId: String?
) {
  /**
   * "api" is always present, and the other keys appear only when they are non-null. For example,
   * hideAudio=true with no mixpanel values gives {api=1, slide=iOS1}.
   */
  fun asMap() : Map<String, String> {
    val parameters: MutableMap<String, String> = mutableMapOf()
    parameters["api"] = conmanApiVersion
    slide?.let { parameters["slide"] = it }
    mixpanelApiToken?.let { parameters["mixpanel_token"] = it }
    mixpanelDistinctId?.let { parameters["mixpanel_distinct_id"] = it }
    return parameters
  }

  val slide: String?
    // Special slide to control the output to WebViewFragment.
    get() = if (hideAudio) "iOS1" else null
}
