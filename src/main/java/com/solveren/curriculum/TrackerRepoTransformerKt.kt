/*
 * Applies transform to trackers of type T and drops them on null. Trackers of other types pass
 * through unchanged and in place.
 */
@file:JvmName("TrackerRepoTransformerKt")

package com.solveren.curriculum

suspend inline fun <reified T> List<TrackerData>.mapTrackers(crossinline transform: suspend (T) -> TrackerData?): List<TrackerData> =
  mapNotNull { trackerData ->
    when (trackerData) {
      is T -> transform(trackerData)
      else -> trackerData
    }
  }
