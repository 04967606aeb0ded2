/*
 * Each track method wraps its proto in a SendableEvent and passes it to trackInternal, which
 * routes it by the useEda flag. Until the init coroutine reads that flag from Parameters, events
 * wait in a synchronized buffer. The first assignment drains the buffer back through trackInternal
 * and starts an upload. When the flag is true, events go to EventingRepo.enqueue and uploads
 * launch a flush. When it is false, both tracking and uploads do nothing.
 */
package com.solveren.eventing

import androidx.annotation.VisibleForTesting
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.NoomEventProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ExperimentalAppEventProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.ExperimentalEvent
import com.solveren.eventing.events.MmpAnalyticsEvent
import com.solveren.eventing.events.NoomEvent
import com.solveren.eventing.events.SendableEvent
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.util.coroutines.Io
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Internal analytics client which behaves differently depending on relevant remote configuration values.
 * It buffers all events until it gets all required data from [Parameters].
 */
@Singleton
@Deprecated(
    "Remove kinesis",
)
public class InternalAnalyticsClientConfigAwareImpl @Inject constructor(
    private val eventingRepo: EventingRepo,
    private val parameters: Parameters,
    @Io private val scope: CoroutineScope,
) : InternalAnalyticsClient {

    /**
     * Null means the flag has not been read yet. The observable callback runs after the new value
     * is stored, so the replay in flushBufferedEvents sees the flag and routes events instead of
     * buffering them again.
     */
    private var useEda by Delegates.observable<Boolean?>(null) { _, oldValue, _ ->
        // flush events after we finish client initialization from Parameters
        if (oldValue == null) flushBufferedEvents()
    }

    /**
     * A synchronized list guards single calls. The compound check-then-add and copy-then-clear
     * steps also lock on the list itself.
     */
    private val bufferedEvents: MutableList<SendableEvent> = Collections.synchronizedList(mutableListOf())

    public override fun track(event: AppEventProto.EventType<*>) {
        trackInternal(GenericEventWrapper(event))
    }

    public override fun track(event: MMPEventProto.EventType<*>) {
        trackInternal(GenericMmpAnalyticsEventWrapper(event))
    }

    public override fun trackExperimental(
        eventName: String,
        experimentalProperties: Map<String, String>
    ) {
        trackInternal(
            GenericExperimentalEventWrapper(
                eventType = AppEventProto.EventType.ExperimentalAppEvent(
                    ExperimentalAppEventProto(experimentalEventType = eventName),
                ),
                experimentalProperties = experimentalProperties,
            )
        )
    }

    public override fun trackNoomEvent(event: NoomEventProto.EventType<*>) {
        trackInternal(GenericNoomEventWrapper(event))
    }

    /**
     * Re-tracks buffered events according to the configuration in [parameters],
     * then initiates upload of the already enqueued events.
     */
    @VisibleForTesting
    internal fun flushBufferedEvents() {
        // Copying and clearing in one locked step hands each buffered event to the replay once.
        // The replay then runs outside the lock.
        val bufferedEvents = synchronized(bufferedEvents) {
            val copy = bufferedEvents.toList()
            bufferedEvents.clear()
            copy
        }
        bufferedEvents.forEach { trackInternal(it) }
        uploadAllRecords()
    }

    private fun trackInternal(event: SendableEvent) {
        // The unlocked check is a fast path. The check is repeated under the lock so that an event
        // added while useEda is null is in the list before flushBufferedEvents takes its locked
        // copy.
        if (useEda == null) {
            synchronized(bufferedEvents) {
                if (useEda == null) { // re-check under the lock so the event is added inside the synchronized block
                    bufferedEvents.add(event)
                    return
                }
            }
        }
        // The local copy reads the delegated property once, so the branch below tests a single
        // value and can smart-cast it.
        val useEda = useEda
        if (useEda == null) {
            // should not happen once initialized; keep the event buffered
            bufferedEvents.add(event)
            return
        }

        // All four type branches call the same single-event enqueue on the repository.
        when (useEda) {
            true -> when (event) {
                is Event -> eventingRepo.enqueue(event)
                is NoomEvent -> eventingRepo.enqueue(event)
                is MmpAnalyticsEvent -> eventingRepo.enqueue(event)
                is ExperimentalEvent -> eventingRepo.enqueue(event)
            }
            false -> {} // do nothing
        }
    }

    public override fun uploadAllRecords() {
        // Before the flag is known this is a no-op; flushBufferedEvents starts the upload once the
        // flag arrives.
        when (useEda) {
            true -> {
                // This is fire-and-forget on the injected IO scope; the Boolean returned by flush
                // is ignored and the caller returns at once.
                scope.launch { eventingRepo.flush() }
            }
            false,
            null -> {/* do nothing */ }
        }
    }

    /**
     * The coroutine waits for logout-scope parameters before reading the flag. This is the only
     * place useEda is assigned, so the one-time drain is triggered on the IO scope.
     */
    init {
        scope.launch {
            parameters.waitForInitialization(ProviderScope.LOGOUT)

            useEda = parameters.isEdaEnabled()
        }
    }
}
