/*
 * Forwards events to the Iterable SDK on the injected IO scope, holding each call back until the
 * manager's initialization wait returns. Both public methods go through one helper, so neither
 * blocks its caller.
 */
package com.solveren.iterable.analytics

import com.iterable.iterableapi.IterableApi
import com.solveren.iterable.IterableManager
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IterableAnalyticsImpl @Inject constructor(
    private val iterableManager: IterableManager,
    @Io private val ioScope: CoroutineScope
) : IterableAnalytics {

    /**
     * Launches a new coroutine for every call, so the caller returns at once; the block runs only
     * after waitForInitialization resumes.
     */
    private fun trackWhenInitialized(block: () -> Unit) {
        ioScope.launch {
            iterableManager.waitForInitialization()
            block.invoke()
        }
    }

    override fun track(event: IterableEvent) {
        trackWhenInitialized {
            IterableApi.getInstance().track(event.name, event.dataFields)
        }
    }

    override fun trackPushOpen(event: IterablePushEvent) {
        trackWhenInitialized {
            // A null template id becomes -1 because this SDK call takes a plain Int.
            IterableApi.getInstance().trackPushOpen(
                event.campaignId,
                event.templateId ?: -1,
                event.messageId,
                event.dataFields
            )
        }
    }
}
