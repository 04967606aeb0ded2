package com.solveren.service.startup

import android.content.Intent
import arrow.core.Option
import arrow.core.toOption
import com.solveren.android.base.interfaces.LauncherService
import com.solveren.service.deeplink.DeeplinkParams
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private val TAG = "LauncherService"

@Suppress("PropertyName")
internal val PARAMETERS_INIT_TIMEOUT_DURATION: Duration = 3.toDuration(DurationUnit.SECONDS)

/**
 * Resolves the launch intent for the given deeplink parameters as a [Single],
 * wrapped in an [Option] that is empty when no intent is available.
 */
fun LauncherService.getLaunchIntentRx(
  params: DeeplinkParams,
  sourceIntent: Intent
): Single<Option<Intent>> {
  // Unconfined starts the suspend call on the subscribing thread and resumes wherever it last
  // suspended, so no thread switch is added.
  return rxSingle(Dispatchers.Unconfined) {
    // A null intent becomes an empty Option.
    getLaunchIntent(params, sourceIntent).toOption()
  }
}
