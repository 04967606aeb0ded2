/*
 * Reports, on each start, whether body scanning is supported and whether camera permission is
 * granted, sending one event to both analytics clients from a coroutine. onStart cancels any
 * earlier report before launching a new one, and onStop cancels and clears it.
 */
package com.solveren.bodyscan.internal

import android.Manifest
import android.content.Context

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.util.coroutines.MainSupervisor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

@Singleton
internal class BodyScanCompatInitializer @Inject constructor(
  private val context: Context,
  private val analytics: InternalAnalyticsClient,
  private val firebase: FirebaseAnalytics,
  @MainSupervisor private val scope: CoroutineScope = MainScope(),
) : Initializer {

  private var job: Job? = null

  override fun onStart(initializerListener: InitializerListener) {
    // Cancelling first leaves at most one report running when onStart is called again.
    job?.cancel()
    job = scope.launch {
      val hasCameraPermission = context.hasPermission(Manifest.permission.CAMERA)
      val event =
        "BodyScanSupport" to mapOf(
          "supported" to "${context.isBodyScanSupported()}",
          "permission" to "$hasCameraPermission",
        )
      analytics.trackExperimental(event.first, event.second)
      firebase.log(event.first) { event.second }.await()
    }
    // Signals readiness at once, without waiting for the launched report to finish.
    initializerListener.onInitialized()
  }

  override fun onStop() {
    job?.cancel()
    job = null
  }
}
