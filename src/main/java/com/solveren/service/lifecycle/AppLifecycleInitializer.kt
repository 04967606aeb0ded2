/*
 * When the app's initializers run, registers the singleton AppLifecycleService to observe the
 * process-wide lifecycle. As a result, its start and stop handlers fire when the whole app enters
 * or leaves the foreground, not once per activity.
 */
package com.solveren.service.lifecycle

import androidx.lifecycle.ProcessLifecycleOwner

import com.solveren.di.AppInitializer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppLifecycleInitializer @Inject constructor(
  private val appLifecycleService: AppLifecycleService
) : AppInitializer() {
  override fun initialize() {
    ProcessLifecycleOwner.get()
      .lifecycle
      .addObserver(appLifecycleService)
  }
}
