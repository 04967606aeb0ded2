/*
 * Exposes an activity's intent as a flow and wraps starting an activity in a deferred Rx call.
 */
package com.solveren.android.util

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

val ComponentActivity.intentFlow: Flow<Intent>
    get() = channelFlow {
        // The current intent is sent at once and again on each resume. distinctUntilChanged drops
        // a repeat of the same intent, so a resume with an unchanged intent emits nothing.
        send(intent)
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            send(intent)
        }
    }.distinctUntilChanged()

fun Context.startActivityRx(intent: Intent): Single<Unit> {
    // Nothing starts until subscription. The Single errors if startActivity throws.
    return Single.fromCallable { startActivity(intent) }
}
