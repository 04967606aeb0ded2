package com.solveren.service.deeplink

import android.net.Uri
import com.solveren.contracts.android.noom_configuration.mobile_analytics.ExternalIpSourceConfigProto
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter

private val ExternalIpSourceConfig = JsonParameterKey(
  name = "externalIpSourceConfig", valueClass = ExternalIpSourceConfigProto::class.java
)

internal val Parameters.externalIpSource by parameter(ExternalIpSourceConfig)

/**
 * The target link is the decoded "_dl" parameter; a null Uri or a missing "_dl" yields empty
 * params.
 */
fun Uri?.parseSingularLink(): DeeplinkParams {
  val deeplink = this?.getQueryParameter("_dl") ?: return DeeplinkParams(emptyMap())
  val uri = Uri.parse(deeplink)
  // A repeated key keeps only its first value.
  val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }
  return DeeplinkParams(queryParams)
}
