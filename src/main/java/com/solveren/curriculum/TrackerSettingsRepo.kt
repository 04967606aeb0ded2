/*
 * Supplies tracker settings as an RxJava Observable stream of TrackerSettings values.
 */
package com.solveren.curriculum

import io.reactivex.Observable

interface TrackerSettingsRepo {
  val settings: Observable<TrackerSettings>
}
