/*
 * Labels a request by URL, adding the Apollo operation-name header when present.
 */
package com.solveren.network.http

import okhttp3.Request

@PublishedApi
internal fun Request.describe(): String {
  val op = header("X-apollo-operation-name")
  return if (op != null) {
    "${url} for $op"
  } else {
    url.toString()
  }
}
