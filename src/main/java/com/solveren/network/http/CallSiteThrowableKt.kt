package com.solveren.network.http

import com.solveren.exception.findRootCause
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal val STRIP_ELEMENTS = arrayOf(
  "com.solveren.network.http.RequestTagger",
  "com.solveren.di.",
  "java.lang.",
  "java.util.concurrent.",
  "\$Proxy", // proxies
  "android.",
  "androidx.",
  "com.android.internal.",
  "kotlinx.coroutines.",
  "kotlin.coroutines.",
  "retrofit2.",
  "com.solveren.network.retrofit.TaggingCallAdapter",
  "com.solveren.util.rx.",
  "io.reactivex.",
  "com.solveren.graphql.GraphqlModule",
  "com.solveren.graphql.websocket.GraphqlWebsocketModule",
  "com.apollographql.apollo.network.http.",
)

/**
 * This appends an additional [Throwable] as a cause for all
 * errors happened inside flow, but not inside their chain (downstream)
 *
 * It'll have a stack trace from the flow definition
 */
fun <T> Flow<T>.wrapCallSite(desc: String): Flow<T> {
  // Captured when the flow is built, not when it fails, so the trace points at where wrapCallSite
  // was called.
  val throwable = CallSiteThrowable(desc)
    .fillInStackTrace()

  return catch { e ->
    e.findRootCause().also {
      // initCause throws if the cause was already initialized. That failure is ignored, and e is
      // still rethrown unchanged.
      runCatching { it.initCause(throwable) }
    }
    throw e
  }
}
