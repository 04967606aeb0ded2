/*
 * Builds the FitOn web page URL for a LibrarySource by resolving a section path against the
 * configured endpoint, emitting at most one value.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.exercise.video.fiton.fitonConfig
import com.solveren.parameters.Parameters

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

import okhttp3.HttpUrl

class GetBaseUrlImpl @Inject constructor(
  private val library: LibrarySource,
  private val parameters: Parameters,
) : GetBaseUrl {

  override fun invoke(): Flow<HttpUrl> {
    // Without a config, the flow completes without emitting.
    val fitonConfig = parameters.fitonConfig ?: return emptyFlow()
    // Normalizing adds a trailing slash, so path /api resolves partner/browse to
    // /api/partner/browse rather than /partner/browse; nulls are dropped.
    return flowOf(fitonConfig.webContentEndpoint.toNormalizedUrl()?.addLibrary(library))
      .filterNotNull()
  }

  private fun HttpUrl.addLibrary(library: LibrarySource): HttpUrl? = when (library) {
    is LibrarySource.Browse -> resolve("partner/browse")
    is LibrarySource.MuscleDefense -> resolve("partner/muscledefense/detail")
    is LibrarySource.WorkoutPlan -> resolve("partner/browse/plan")
    is LibrarySource.Deeplink -> resolve(library.location)
  }
}
