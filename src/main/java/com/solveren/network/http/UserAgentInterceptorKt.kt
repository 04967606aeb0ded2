/*
 * Formats the fields as, for example, App/1.2 (id; build: 5; Android 13).
 */
package com.solveren.network.http

internal fun UserAgent.asString(): String {
  return "$appName/$appVersion ($appId; build: $buildNumber; $os $osVersion)"
}
