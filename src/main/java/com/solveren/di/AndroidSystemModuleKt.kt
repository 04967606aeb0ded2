package com.solveren.di

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.solveren.system.Clock
import com.solveren.system.MutableClock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.merge

@ExperimentalCoroutinesApi
@FlowPreview
private fun dateTrigger(context: Context) = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // onReceive cannot suspend; after conflate the buffer never fills, so this only fails
            // once the channel is closed.
            trySend(Unit)
        }
    }
    context.registerReceiver(receiver, IntentFilter(Intent.ACTION_DATE_CHANGED))
    // Emit once as soon as the flow is collected
    send(Unit)
    // Keeps the flow open until the collector cancels, then unregisters so the receiver does not
    // outlive it.
    awaitClose { context.unregisterReceiver(receiver) }
}.conflate() // Collapse changes into single emissions

/**
 * Decorate the given [Clock] with change notifications for date changes.
 *
 * @param context Context which is used to register for [Intent.ACTION_DATE_CHANGED] intents.
 */
@ExperimentalCoroutinesApi
internal fun <C : Clock> C.withDateTrigger(
    context: Context,
): C {
    // callbackFlow is cold, so each collector registers its own receiver, and the wrapped clock's
    // own trigger keeps firing alongside it.
    val dateTrigger = merge(dateTrigger(context), this.dateTrigger)
    @Suppress("UNCHECKED_CAST")
    return when (this) {
        is MutableClock -> object : MutableClock by this {
            override val dateTrigger = dateTrigger
        } as C
        else -> object : Clock by this {
            override val dateTrigger = dateTrigger
        } as C
    }
}
